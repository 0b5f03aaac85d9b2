/*
 * Shows a video as a thumbnail with a play button that swaps to an inline player when tapped.
 * setSource stores the video and thumbnail URIs and passes the video to the player widget. When
 * showThumbnailWithPlayButton is set, it also hides the player and loads the thumbnail, and
 * onClick reverses that and starts playback. playerWidgetListener forwards full-screen changes to
 * the block's Listener and restores the thumbnail when playback leaves this block's player view.
 * The host drives initializePlayer, onPause, releasePlayer or onDestroy and the save and restore
 * methods from its own lifecycle.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.utils.VideoUtils;
import dk.alririo.common.widgets.exoplayer.ExoPlayerSharedInstance;
import dk.alririo.common.widgets.exoplayer.ExoPlayerView;
import dk.alririo.common.widgets.exoplayer.ExoVideoPlayerWidget;

/**
 * View for showing exoplayer
 */
public class VideoPlayerBlock
        extends ConstraintLayout
        implements View.OnClickListener {

    private Uri sourceUri;
    private Uri thumbnailUri;
    private ExoVideoPlayerWidget videoPlayer;
    /**
     * playWhenReady and currentWindow are only kept for the save and restore round trip;
     * playbackPosition is also pushed to the player.
     */
    private boolean playWhenReady;
    private int currentWindow;
    private long playbackPosition;
    /**
     * Used only by setSource(BIMedia) to pick a thumbnail, so it must be set before that call.
     */
    private Double aspectRatio;
    private Listener listener;
    /**
     * Read by setSource and onPlayerViewChanged, so changing it affects only later calls, not what
     * is currently visible.
     */
    private boolean showThumbnailWithPlayButton = true;
    protected DynamicImageView imageView;
    protected View playButton;
    protected ImageView playButtonIcon;

    /**
     * Bundle keys written in onSaveInstanceState and read back in onRestoreInstanceState.
     */
    public static final String KEY_POSITION = "position";
    private static final String KEY_PLAY_WHEN_READY = "play_when_ready";
    private static final String KEY_WINDOW = "window";

    ExoVideoPlayerWidget.Listener playerWidgetListener =
            new ExoVideoPlayerWidget.Listener() {
                @Override
                public boolean onViewModeChanged(ExoPlayerView playerView, boolean isFullScreen) {
                    // Matching by view id limits the callback to this block's own player view;
                    // without a Listener the change is reported as unhandled by returning false.
                    if (playerView != null
                            && playerView.getId() == videoPlayer.getPlayerView().getId()
                            && listener != null) {
                        return listener.onViewModeChanged(isFullScreen);
                    }

                    return false;
                }

                @Override
                public void onPlayerViewChanged(ExoPlayerView oldPlayerView,
                                                ExoPlayerView newPlayerView) {
                    // When the player leaves this block's view, the thumbnail and play button come
                    // back so the block does not show an empty player.
                    if (oldPlayerView != null
                            && oldPlayerView == videoPlayer.getPlayerView()
                            && showThumbnailWithPlayButton) {
                        videoPlayer.setVisibility(GONE);
                        playButton.setVisibility(VISIBLE);
                        imageView.setVisibility(VISIBLE);
                    }
                }
            };

    public VideoPlayerBlock(Context context) {
        super(context);
        init();
    }


    public VideoPlayerBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoPlayerBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VideoPlayerBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflation attaches the layout to this view. The child lookups must run before listeners are
     * set and the theme applied, because both use those children.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.video_player_block_widget, this, true);
        videoPlayer = view.findViewById(R.id.videoPlayer);
        imageView = view.findViewById(R.id.imageView);
        playButton = view.findViewById(R.id.playButton);
        playButtonIcon = view.findViewById(R.id.playButtonIcon);

        initListeners();
        applyTheme();
    }

    public void applyTheme() {
        setBackgroundColor(BIColor.contentBackground());
        playButtonIcon.setColorFilter(BIColor.generalTextWhite());
    }

    public void onDestroy() {
        releasePlayer();
    }

    /**
     * An inline block gets the whole shared instance; otherwise only its full-screen player view
     * is handed over.
     */
    public void setExoPlayerSharedInstance(ExoPlayerSharedInstance exoPlayerSharedInstance, boolean inlinePlayer) {
        if (inlinePlayer) {
            videoPlayer.setExoPlayerSharedInstance(exoPlayerSharedInstance);
        } else {
            videoPlayer.setFullscreenPlayerView(exoPlayerSharedInstance.getFullscreenPlayerView());
        }
    }

    public void setSource(String uriString, String thumbnailUriString) {
        // Null strings become null URIs instead of being parsed.
        Uri uri = uriString != null ? Uri.parse(uriString) : null;
        Uri thumbnailUri = thumbnailUriString != null ? Uri.parse(thumbnailUriString) : null;

        setSource(uri, thumbnailUri);
    }

    public void setSource(Uri uri, Uri thumbnailUri) {
        this.sourceUri = uri;
        this.thumbnailUri = thumbnailUri;
        // The player gets the source even while the thumbnail is shown, so a later tap or play
        // call can start it.
        videoPlayer.setSource(sourceUri);
        if (showThumbnailWithPlayButton) {
            videoPlayer.setVisibility(GONE);
            playButton.setVisibility(VISIBLE);
            imageView.setVisibility(VISIBLE);

            // Falls back from the thumbnail to the video URI itself; with neither, the loader gets
            // null together with the placeholder drawable.
            String loadStr = thumbnailUri != null
                    ? thumbnailUri.toString()
                    : sourceUri != null
                    ? sourceUri.toString()
                    : null;
            ImageLoadUtils.loadImageToImageView(imageView, loadStr, R.drawable.ic_content_place_holder);
        }
    }


    public void setSource(BIMedia media) {
        Uri uri = null;
        Uri thumbUri = null;

        if (media != null) {
            // The first listed format wins; the download URL is only used when no formats are
            // listed. A null media leaves both URIs null.
            if (media.getAvailableFormats().isEmpty()) {
                uri = Uri.parse(media.getDownloadURL());
            } else {
                uri = Uri.parse(media.getAvailableFormats().get(0).getUrl());
            }

            // An empty or null result leaves the thumbnail null, so the other setSource falls back
            // to the video URI.
            String thumbStr = VideoUtils.getVideoThumbnail(media.getAvailableThumbnails(), aspectRatio, false);
            if (!TextUtils.isEmpty(thumbStr)) {
                thumbUri = Uri.parse(thumbStr);
            }
        }

        setSource(uri, thumbUri);
    }


    private void initListeners() {
        playButton.setOnClickListener(this);

        videoPlayer.setListener(playerWidgetListener);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Without saved state, playback defaults to auto-start in window 0 and the position is
        // left unchanged.
        if (savedInstanceState == null) {
            playWhenReady = true;
            currentWindow = 0;
        } else {
            playWhenReady = savedInstanceState.getBoolean(KEY_PLAY_WHEN_READY);
            currentWindow = savedInstanceState.getInt(KEY_WINDOW);
            // Goes through the setter so the restored position also reaches the player.
            setPlaybackPosition(savedInstanceState.getLong(KEY_POSITION));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_PLAY_WHEN_READY, playWhenReady);
        outState.putInt(KEY_WINDOW, currentWindow);
        outState.putLong(KEY_POSITION, playbackPosition);
    }

    @Override
    public void onClick(View view) {
        // Reveals the player and hides the thumbnail before playing, the reverse of what setSource
        // does.
        if (view.getId() == R.id.playButton) {
            videoPlayer.setVisibility(VISIBLE);
            playButton.setVisibility(GONE);
            imageView.setVisibility(GONE);
            videoPlayer.play();
        }
    }

    public void initializePlayer() {
        videoPlayer.initializePlayer();
    }

    public void releasePlayer() {
        videoPlayer.releasePlayer();
    }

    public void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
        this.videoPlayer.setPlaybackPosition(playbackPosition);
    }

    public void play() {
        // Re-sends the stored source before playing, so the player always uses the block's current
        // sourceUri.
        videoPlayer.setSource(sourceUri);
        videoPlayer.play();
    }

    public void onPause() {
        videoPlayer.onPause();
    }

    public void setAspectRatio(Double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setShowThumbnailWithPlayButton(boolean show) {
        this.showThumbnailWithPlayButton = show;
    }

    /**
     * Returns true when the change was handled; that value is passed back to the player widget.
     */
    public interface Listener {
        boolean onViewModeChanged(boolean isFullScreen);
    }
}
