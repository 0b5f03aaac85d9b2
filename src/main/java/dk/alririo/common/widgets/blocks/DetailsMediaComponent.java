/*
 * Shows the media of a detail screen: a single image, a multi-image grid, and a play button that
 * opens an external video in a web view through a VideoPlayerHandler. The host must call init with
 * an activity and the full-screen and player containers to create that handler. The pause, resume
 * and destroy forwarders do nothing until the handler exists. setVideoUrl should run before
 * initListeners, because initListeners reads videoUrl to decide whether the image gets a click
 * listener.
 */
package dk.alririo.common.widgets.blocks;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.VideoPlayerHandler;
import dk.alririo.common.widgets.DynamicImageView;
import dk.alririo.common.widgets.imageGrid.MultiImageView;

import io.realm.RealmList;

public class DetailsMediaComponent extends ConstraintLayout implements BIBuildingBlock, View.OnClickListener {

    public WebView externalVideoView;
    public DynamicImageView imageView;
    public MultiImageView multiImage;
    public ImageView playButton;

    protected String videoUrl;

    protected VideoPlayerHandler videoPlayerHandler;

    public DetailsMediaComponent(Context context) {
        super(context);
        init();
    }

    public DetailsMediaComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DetailsMediaComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.details_media_component_layout, this);

        externalVideoView = findViewById(R.id.externalVideoView);
        imageView = findViewById(R.id.imageView);
        multiImage = findViewById(R.id.multiImage);
        playButton = findViewById(R.id.playButton);


        applyTheme();
    }

    @Override
    public void applyTheme() {
        if (isInEditMode()) return;
    }

    public void initListeners() {
        // The decision is made once, from videoUrl at call time. An empty but non-null URL still
        // attaches the listener, and a later setVideoUrl call does not re-run this.
        imageView.setOnClickListener(videoUrl == null ? null : this);
        playButton.setOnClickListener(this);
    }

    public void onPause() {
        if (videoPlayerHandler != null) videoPlayerHandler.onPause();
    }

    public void onResume() {
        if (videoPlayerHandler != null) videoPlayerHandler.onResume();
    }

    public void onMediaDestroy() {
        if (videoPlayerHandler != null) videoPlayerHandler.onMediaDestroy();
    }

    /**
     * Init.
     *
     * @param activity the activity
     */
    public void init(Activity activity, FrameLayout fullScreenLayout, ConstraintLayout playerContainerView) {
        // Each call replaces the previous handler, without calling its onMediaDestroy.
        videoPlayerHandler = new VideoPlayerHandler(activity, externalVideoView, fullScreenLayout, playerContainerView);
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;

        // TextUtils.isEmpty treats both null and "" as no video, so the play button is hidden for
        // either.
        if (TextUtils.isEmpty(videoUrl)) {
            playButton.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.VISIBLE);
            playButton.setColorFilter(BIColor.generalTextWhite());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Only the play button's id is acted on here.
        if (id == R.id.playButton) {
            videoPlayerHandler.openVideoPlayer(videoUrl);
            playButton.setVisibility(View.GONE);
            // INVISIBLE, rather than GONE, keeps the image's space in the layout while the player
            // takes its place.
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    public void setMedia(RealmList<BIMedia> media, double aspectRatio) {

        multiImage.setSingleMediaAspectRatio(aspectRatio);
        multiImage.setBIMedias(media);

        // The single image is hidden only when the grid has at least one media. Null or empty
        // leaves its visibility as it was.
        if (media != null && !media.isEmpty()) imageView.setVisibility(GONE);
    }
}
