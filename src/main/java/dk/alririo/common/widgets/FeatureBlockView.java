/*
 * Shows a featured media block: an image grid, plus a play button for video-type media or a link
 * button for url media, chosen from the first item passed to setData. The layout is inflated in
 * every constructor, and initListeners must then be called for taps to do anything. onViewCreated
 * builds the VideoPlayerHandler, and the play tap uses it without a null check, so that call must
 * come first. The pause, resume and destroy calls reach the handler only once it exists.
 */
package dk.alririo.common.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.ui.InAppWebViewActivity;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.ImageUtils;
import dk.alririo.common.utils.VideoPlayerHandler;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.imageGrid.MultiImageView;

import java.util.List;

/**
 * A view used to show a featured media block, with a play button for video media and a link button for
 * url media.
 */
public class FeatureBlockView extends ConstraintLayout implements View.OnClickListener {

    protected WebView externalVideoView;
    protected View playButton;
    protected ImageView playButtonIcon;
    protected MultiImageView featureMultiImageView;
    protected View linkButton;
    /**
     * Set only by setFullScreenVideo and handed to the handler when onViewCreated runs, so it must
     * be set before that call to reach the handler.
     */
    protected FrameLayout fullScreenVideo;
    /**
     * The first item of the last non-empty list given to setData; both click branches read its
     * url.
     */
    protected BIMedia featuredMedia = null;

    protected VideoPlayerHandler videoPlayerHandler;

    public FeatureBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig(context);
    }

    public FeatureBlockView(Context context) {
        super(context);
        initConfig(context);
    }

    public FeatureBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context);
    }

    private void initConfig(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.feature_block_layout, this, true);

        externalVideoView = findViewById(R.id.externalVideoView);
        featureMultiImageView = (MultiImageView) findViewById(R.id.featureMultiImageView);
        playButton = findViewById(R.id.playButton);
        playButtonIcon = findViewById(R.id.playButtonIcon);
        linkButton = findViewById(R.id.linkButton);
    }

    public void onPause() {
        if (videoPlayerHandler != null) videoPlayerHandler.onPause();
    }

    public void onResume() {
        if (videoPlayerHandler != null) videoPlayerHandler.onResume();
    }

    public void onDestroy() {
        if (videoPlayerHandler != null) videoPlayerHandler.onMediaDestroy();
    }

    public void onViewCreated(Activity activity, ViewGroup fullScreenVideo) {

        // The field this.fullScreenVideo and the parameter of the same name are two different
        // containers, and both go to the handler.
        videoPlayerHandler = new VideoPlayerHandler(activity, externalVideoView, this.fullScreenVideo, fullScreenVideo);
    }

    public void initListeners() {
        playButton.setOnClickListener(this);
        linkButton.setOnClickListener(this);
        playButtonIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.playButton || id == R.id.playButtonIcon) {
            videoPlayerHandler.openVideoPlayer(featuredMedia.getUrl());
            // INVISIBLE rather than GONE keeps the image grid's space in the layout after the
            // video opens.
            playButton.setVisibility(GONE);
            featureMultiImageView.setVisibility(INVISIBLE);
        } else if (id == R.id.linkButton) {
            // The target page gets the media url under "WEB_URL_KEY"; the intent is built on the
            // application context.
            Intent intent = new Intent(BaseApplicationController.getInstance(), InAppWebViewActivity.class);
            intent.putExtra("WEB_URL_KEY", featuredMedia.getUrl());
            Context context = (getContext());
            // A BaseActivity starts the page through its own helper with no animation; any other
            // context uses a plain startActivity.
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).startActivityWithAnimation(intent, BaseActivity.AnimationType.NONE);
            } else {
                context.startActivity(intent);
            }
        }
    }

    public void setData(List<BIMedia> biMedias, Double contentVideoAspectRatio, Double contentImageAspectRatio,
                        int placeHolderScaleType) {
        // A null or empty list only hides the grid, leaving featuredMedia and the button states
        // from any earlier call unchanged.
        if (biMedias == null || biMedias.size() <= 0) {
            this.featureMultiImageView.setVisibility(GONE);
            return;
        }
        this.featuredMedia = biMedias.get(0);
        String mediaType = featuredMedia.getMimeType();
        boolean isVideoOrEmbedded = false;
        // Both "video/url" and "text/uri-list" count as playable video; this method only ever
        // makes buttons visible and never hides them.
        if ("video/url".equals(mediaType) || "text/uri-list".equals(mediaType)) {
            isVideoOrEmbedded = true;
            playButton.setVisibility(View.VISIBLE);
            playButtonIcon.setColorFilter(BIColor.generalTextWhite());
        } else if ("text/url".equals(mediaType)) {
            linkButton.setVisibility(View.VISIBLE);
        }

        // Worked cases: video with a null video ratio gives 16/9, about 1.78; an image with scale
        // type 1 and a null image ratio uses the media's own ratio; an image with any other scale
        // type stays at 1.0, a square.
        double singleMediaAspectRatio = 1.0;
        if (isVideoOrEmbedded) {
            singleMediaAspectRatio = null != contentVideoAspectRatio ? contentVideoAspectRatio : 16.0 / 9.0;
        } else {
            if (placeHolderScaleType == 1) {
                singleMediaAspectRatio = null != contentImageAspectRatio ? contentImageAspectRatio : featuredMedia.getImageAspectRatio();
            }
        }

        // ConstraintLayout reads the ratio as a string through dimensionRatio, so the double is
        // converted before it is set on the layout params.
        String layoutDimensionRatio = ImageUtils.getLayoutDimensionRatioFromImageAspectRatio(singleMediaAspectRatio);
        ConstraintLayout.LayoutParams params = (LayoutParams) featureMultiImageView.getLayoutParams();

        params.dimensionRatio = layoutDimensionRatio;
        featureMultiImageView.setLayoutParams(params);
        // The grid receives the same ratio directly, alongside the layout constraint.
        featureMultiImageView.setSingleMediaAspectRatio(singleMediaAspectRatio);
        featureMultiImageView.setVisibility(View.VISIBLE);
        // The whole list goes to the grid, even though only its first item decides the buttons and
        // the ratio.
        featureMultiImageView.setBIMedias(biMedias);

    }

    public BIMedia getFeaturedMedia() {
        return this.featuredMedia;
    }

    public void setFullScreenVideo(FrameLayout fullScreenVideo) {
        this.fullScreenVideo = fullScreenVideo;
    }
}
