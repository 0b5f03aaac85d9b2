/*
 * Fills one item row with a title, a source header and a media area; the header holds a label, an
 * optional category color and the publish date. bindView reads the per-feature UI properties from
 * PreboardingStandardsApplicationHandler to choose the image or video aspect ratio. For images it
 * also adds an extra-images label, capped by the shared multi-image slot limit. Clicks on the
 * whole row go to the holder itself as its click listener.
 */
package dk.alririo.coop.sales.preboarding.ui.adapter.viewHolders;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.MediaComponent;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.coop.sales.preboarding.R;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;
import dk.alririo.coop.sales.preboarding.data.models.PreboardingItemModel;
import dk.alririo.coop.sales.preboarding.interfaces.PreboardingStandardsApplicationHandler;
import dk.alririo.coop.sales.preboarding.interfaces.PreboardingUIProperties;

public class PreboardingItemViewHolder extends BaseSingleAdapterViewHolder<PreboardingItemModel> {

    protected MediaComponent mediaComponent;
    protected SourceDateComponent topSourceDateComponent;
    protected ETitleView titleView;

    protected PreboardingItemModel model;

    public PreboardingItemViewHolder(View itemView) {
        super(itemView);

        initView(itemView);
        itemView.setOnClickListener(this);
    }

    private void initView(@NonNull View itemView) {
        topSourceDateComponent = itemView.findViewById(R.id.topSourceComponent);
        titleView = itemView.findViewById(R.id.titleView);

        mediaComponent = itemView.findViewById(R.id.mediaComponent);
    }

    @Override
    public void bindView(PreboardingItemModel value) {
        // Binding without a category leaves the source header uncolored.
        bindView(value, null);
    }

    public void bindView(PreboardingItemModel value, PreboardingCategoryDTO preboardingCategoryDTO) {
        initUI();
        titleView.setText(value.getTitle());

        topSourceDateComponent.setNameText(itemView.getResources().getString(R.string.preboarding_source_label));

        // A null category or an empty color string leaves the header's current colors as they are.
        // The color string must be in a form Color.parseColor accepts, such as #RRGGBB, or
        // parseColor throws IllegalArgumentException.
        String color = preboardingCategoryDTO != null ? preboardingCategoryDTO.getColor() : null;
        if (!TextUtils.isEmpty(color)) {
            int colorInt = Color.parseColor(color);
            topSourceDateComponent.setBackgroundColor(colorInt);
            topSourceDateComponent.setNameTextColor(BIColor.generalTextWhite());
            topSourceDateComponent.setDateTextColor(BIColor.generalTextWhite());
        }

        // 0 means no publish date, and then the date text is cleared.
        if (value.getPublishDate() != 0) {
            topSourceDateComponent.setDateText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(value.getPublishDate()));
        } else {
            topSourceDateComponent.setDateText("");
        }

        PreboardingStandardsApplicationHandler standardsHandler = PreboardingStandardsApplicationHandler.getInstance();
        PreboardingUIProperties uiProperties = standardsHandler.getUIProperties(itemView.getContext(), value.getFeatureId());

        // Null or empty media shows the no-image state. Otherwise the first media item drives the
        // whole media area, and a null first item leaves that area as it was.
        if (value.getMedia() == null || value.getMedia().isEmpty()) {
            mediaComponent.setNoImage();
        } else {
            BIMedia media = value.getMedia().first();
            if (media == null) {
                return;
            }

            String mimeType = media.getMimeType();
            // Either of these two MIME types is treated as a video link.
            boolean isVideo = TextUtils.equals(mimeType, "text/uri-list") ||
                    TextUtils.equals(mimeType, "video/url");

            double imageAspectRatio;
            // A feature-wide ratio overrides the media's own ratio, and a media ratio of 0 is
            // replaced by 1, which is square.
            if(uiProperties.getImageAspectRatio() != null){
                imageAspectRatio = uiProperties.getImageAspectRatio();
            }else {
                imageAspectRatio = media.getImageAspectRatio();
                imageAspectRatio = imageAspectRatio == 0 ? 1 : imageAspectRatio;
            }

            if (isVideo) {
                // Videos fall back to a 16:9 aspect ratio
                imageAspectRatio = uiProperties.getVideoAspectRatio() != null ?
                        uiProperties.getVideoAspectRatio() :
                        1.777777777777778;

                mediaComponent.showVideoUI();
            } else {
                // Only images get the extra-images label; videos skip it.
                bindExtraImagesCount(value);
            }

            String url = media.getDownloadURL();
            mediaComponent.setImage(url, imageAspectRatio);
        }
    }

    protected void bindExtraImagesCount(PreboardingItemModel value) {
        int maximumMultiImageSlotsCount = CommonStandardApplicationHandler.getInstance().getMaximumMultiImageSlotsCount();

        int extraImagesCount = 0;

        if(value.getOptionalMediaCount() > 1){
            // For example, with 4 slots and 6 optional media, min(3, 5) gives 3 extra images. With
            // 1 or 0 optional media, the count stays 0.
            extraImagesCount = Math.min(maximumMultiImageSlotsCount - 1, value.getOptionalMediaCount() - 1);
        }

        String extraImgsMsg = null;
        if (extraImagesCount > 0) {
            extraImgsMsg = itemView.getContext().getResources().getString(R.string.media_additional_images_label, extraImagesCount);
        }
        // Called even when there are no extras, in which case the message is null.
        mediaComponent.showExtraImgsText(extraImgsMsg);
    }

    /**
     * Empty hook that runs at the start of every bind, before any view is filled.
     */
    protected void initUI() {
    }

}
