/*
 * A media thumbnail with a corner badge that shows either a video label or a count of additional
 * images. setMedias is the main entry: it takes the first media, chooses video or image mode by
 * MIME type, settles the aspect ratio and loads the best large thumbnail through setImage. The
 * component hides itself when there is no media and becomes visible again through setImage,
 * showVideoUI or getImageViewForExternalUse. applyTheme colors the badge and relies on init having
 * bound the child views first.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.MediaFormatEnum;
import dk.alririo.common.widgets.DynamicImageView;

import java.util.List;

public class MediaComponent extends ConstraintLayout implements BIBuildingBlock {

    private LinearLayout countLayout;
    private DynamicImageView imageView;
    private TextView textView;
    private ImageView extraIconVideo, extraIconImages;

    public MediaComponent(@NonNull final Context context) {
        super(context);
        init();
    }
    public MediaComponent(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaComponent(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.base_media_component, this);
        this.countLayout = findViewById(R.id.countFrame);
        this.imageView = findViewById(R.id.newsThumbnail);
        this.extraIconVideo = findViewById(R.id.extra_video_media_icon);
        this.extraIconImages = findViewById(R.id.extra_images_media_icon);
        this.textView = findViewById(R.id.text_media_corner_card);
        applyTheme();
    }

    @Override
    public void applyTheme() {
        if(isInEditMode()) return;
        countLayout.setBackgroundTintList(ColorStateList.valueOf(BIColor.colorAdditionalBox()));
        FontUtils.applyNewFont(textView, BIFont.Caption1_Bold);
        textView.setTextColor(BIColor.cardBackground());
        extraIconVideo.setColorFilter(BIColor.cardBackground());
        extraIconImages.setColorFilter(BIColor.cardBackground());
    }

    /**
     * Makes the component visible as a side effect, so an image the caller loads into the returned
     * view is displayed.
     */
    public DynamicImageView getImageViewForExternalUse() {
        setVisibility(View.VISIBLE);
        return imageView;
    }

    public void showVideoUI() {
        countLayout.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(getContext().getString(R.string.listCardVideo));
        extraIconVideo.setVisibility(View.VISIBLE);
        extraIconImages.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    public void showExtraImgsText(final String text) {
        // A null or empty text hides only the badge container; the text and icons inside keep
        // their previous visibility.
        if(TextUtils.isEmpty(text)) {
            countLayout.setVisibility(View.GONE);
        } else {
            countLayout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            extraIconVideo.setVisibility(View.GONE);
            extraIconImages.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public void setImage(final String imageUrl, final double aspectRatio) {
        setVisibility(VISIBLE);
        imageView.setAspectRatio(aspectRatio);
        // Uses ic_content_place_holder as the placeholder; the three-argument overload takes a
        // caller-chosen one.
        ImageLoadUtils.loadImageToImageViewNoCrop(imageView, imageUrl, R.drawable.ic_content_place_holder);
    }

    public void setImage(final String imageUrl, final double aspectRatio, final int placeholderDrawable) {
        setVisibility(VISIBLE);
        imageView.setAspectRatio(aspectRatio);
        ImageLoadUtils.loadImageToImageViewNoCrop(imageView, imageUrl, placeholderDrawable);
    }

    /**
     * Hides the whole component, badge included; setImage, showVideoUI or
     * getImageViewForExternalUse make it visible again.
     */
    public void setNoImage() {
        setVisibility(GONE);
    }

    /**
     * Hides only the badge and its contents, leaving the image shown.
     */
    public void setNoVideo() {
        countLayout.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        extraIconVideo.setVisibility(View.GONE);
        extraIconImages.setVisibility(View.GONE);
    }

    /**
     * Shows the first media as the image, with either the video label or the extra images label
     */
    public void setMedias(final List<BIMedia> medias, final int imageCount, Double albumAspectRatio, final Double videoAspectRatio) {
        if (medias == null || medias.isEmpty()) {
            // hide the whole component
            setNoImage();
            return;
        }

        final BIMedia media = medias.get(0);
        // A null first entry returns without touching any view, so whatever the component showed
        // before stays.
        if (media == null) return;
        final String mimeType = media.getMimeType();
        // Both MIME types count as video. Any albumAspectRatio passed in is then replaced by
        // videoAspectRatio, or by 16/9 (1.777…) when that is null, giving a 16:9 frame.
        if ("text/uri-list".equals(mimeType) || "video/url".equals(mimeType)) {
            // VIDEO
            albumAspectRatio = videoAspectRatio != null ? videoAspectRatio : 1.777777777777778;
            showVideoUI();
        } else {
            // IMG EXTRA LABEL
            bindExtraImagesCount(imageCount);
        }
        // Reached with null only for non-video media: the media's own ratio is used when it is
        // positive, otherwise 1, so a ratio of 0 gives a square frame.
        if (albumAspectRatio == null) {
            albumAspectRatio = media.getImageAspectRatio() > 0 ? media.getImageAspectRatio() : 1;
        }
        // Load Image
        final String imageUrl = AppUtils.pickBestThumbnailForMedia(BIMedia.toDTO(media), MediaFormatEnum.LARGE);
        setImage(imageUrl, albumAspectRatio);
    }

    /**
     * Shows the number of images beyond the main one, capped by the maximum number of image slots
     * @param imageCount All images+ video count in this media
     */
    public void bindExtraImagesCount(final int imageCount) {
        final int maxImages = CommonStandardApplicationHandler.getInstance().getMaximumMultiImageSlotsCount();

        // first photos is a MAIN so need to subtract -1
        final int extraImages = imageCount > 1 ? Math.min(maxImages - 1, imageCount - 1) : 0;
        final boolean showExtra = extraImages > 0;
        final String extraImageCount = showExtra ?
                                       getContext().getResources().getString(R.string.media_additional_images_label, extraImages) : null;

        showExtraImgsText(extraImageCount);
    }
}
