/*
 * A ConstraintLayout that inflates a layout holding an ExoPlayerView and drives it through an
 * ExoPlayerSharedInstance. The instance is either supplied with setExoPlayerSharedInstance or
 * created on first use with its own player. ownsSharedInstance records the second case, so when
 * another instance replaces it the widget releases only a player it built itself. Callers set a
 * URI with setSource and then call play(). The fullscreen button and the Listener callbacks are
 * routed through the shared instance.
 */
package dk.alririo.common.widgets.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.ExoPlayer;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.themes.BIColor;

public class ExoVideoPlayerWidget extends ConstraintLayout {
    private ExoPlayerView playerView;
    private ExoPlayerSharedInstance exoPlayerSharedInstance;
    /**
     * True only for an instance this widget created itself.
     */
    private boolean ownsSharedInstance;
    private Listener listener;
    private ExoPlayerView fullscreenPlayerView;
    /**
     * Held until play(); setSource alone starts nothing.
     */
    private Uri sourceUri;

    public ExoVideoPlayerWidget(@NonNull Context context) {
        super(context);
        init();
    }

    public ExoVideoPlayerWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExoVideoPlayerWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ExoVideoPlayerWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.exo_video_player_layout, this, true);
        playerView =  root.findViewById(R.id.videoView);
        initObservers();
        initListeners();
        applyTheme();
    }

    public void applyTheme() {
        setBackgroundColor(BIColor.contentBackground());
    }

    public void onDestroy() {
        removeObservers();
        // This releases the player of whichever instance is in use, a supplied shared one
        // included.
        releasePlayer();
    }

    public void setExoPlayerSharedInstance(ExoPlayerSharedInstance instance) {
        // The old instance forgets this widget's listener, and its player is released only if this
        // widget created it.
        if (exoPlayerSharedInstance != null && exoPlayerSharedInstance != instance) {
            exoPlayerSharedInstance.removeListener(listener);
            if (ownsSharedInstance) {
                exoPlayerSharedInstance.releasePlayer();
            }
            ownsSharedInstance = false;
        }
        exoPlayerSharedInstance = instance;
        // The instance must not be null; a null here throws.
        exoPlayerSharedInstance.addListener(listener);
    }

    private ExoPlayerSharedInstance getExoPlayerSharedInstance() {
        if (exoPlayerSharedInstance == null) {
            ExoPlayer player = new ExoPlayer.Builder(getContext()).
                    setDeviceVolumeControlEnabled(true).build();
            // The fullscreen view is taken as it is at this moment; a null makes switchFullscreen
            // use the listener or activity path.
            exoPlayerSharedInstance = new ExoPlayerSharedInstance(player,fullscreenPlayerView);
            ownsSharedInstance = true;
            exoPlayerSharedInstance.addListener(listener);
        }
        return exoPlayerSharedInstance;
    }

    public void setFullscreenPlayerView(ExoPlayerView fullscreenPlayerView) {
        this.fullscreenPlayerView = fullscreenPlayerView;
        // With no instance yet, the view is picked up when the instance is created on first use.
        if (exoPlayerSharedInstance != null) {
            exoPlayerSharedInstance.setFullscreenPlayerView(fullscreenPlayerView);
        }
    }

    public void initializePlayer() {
        getExoPlayerSharedInstance().initializePlayer(getContext());
    }

    public void releasePlayer() {
        // The listener is removed before release, so it gets no further callbacks from this
        // instance.
        getExoPlayerSharedInstance().removeListener(listener);
        getExoPlayerSharedInstance().releasePlayer();
    }

    public void onPause() {
        // Pausing keeps the player and its position; after releasePlayer there is no player and
        // this does nothing.
        if (getExoPlayerSharedInstance().getPlayer() != null) {
            getExoPlayerSharedInstance().getPlayer().pause();
        }
    }

    public void play() {
        // A null URI makes the shared instance clear its media items instead of loading a source.
        getExoPlayerSharedInstance().play(playerView, sourceUri);
    }

    public void setPlaybackPosition(long position) {
        // Stored even when no player exists, and applied before prepare() on the next play().
        getExoPlayerSharedInstance().setPlaybackPosition(position);
    }

    private void initObservers() {

    }

    private void removeObservers() {

    }

    private void initListeners() {
        playerView.setFullscreenButtonClickListener( view-> {
            // The controller is shown, then the shared instance decides how to switch.
            playerView.showController();
            getExoPlayerSharedInstance().switchFullscreen();
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        // addListener ignores null and duplicates, so calling this again with the same listener is
        // harmless.
        getExoPlayerSharedInstance().addListener(listener);
    }

    public interface Listener {
        void onPlayerViewChanged(ExoPlayerView oldView,ExoPlayerView newView);
        /**
         * Returning true means the listener handled the mode change itself, and no activity is
         * opened.
         */
        boolean onViewModeChanged(ExoPlayerView targetView,boolean showFullscreen);
    }

    public ExoPlayerView getPlayerView() {
        return playerView;
    }

    public void setSource(Uri uri) {
        sourceUri = uri;
    }
}
