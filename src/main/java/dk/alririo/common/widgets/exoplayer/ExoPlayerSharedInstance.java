/*
 * Keeps one ExoPlayer that can move between ExoPlayerView surfaces. It also holds the source URI
 * and the saved window and position, so playback can resume after the player is released and
 * rebuilt. play() builds a media source for the URI, attaches the player to the given view,
 * reapplies the saved position and prepares. switchFullscreen() moves the player to a separate
 * fullscreen view if one is set; otherwise it lets a listener take over the change or opens
 * VideoPlayerActivity with the URI. releasePlayer() records the position first, and the next
 * play() rebuilds the player through initializePlayer() and seeks back to it.
 */
package dk.alririo.common.widgets.exoplayer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.PlayerView;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.activities.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayerSharedInstance {
    private ExoPlayer player;
    private ExoPlayerView fullscreenPlayerView;
    private ExoPlayerView currentPlayerView;
    /**
     * True while the fullscreen view holds the player or, without a fullscreen view, after a
     * listener accepted the change; it flips only on a switch that actually happens.
     */
    private boolean showFullscreen;
    private final List<ExoVideoPlayerWidget.Listener> listeners = new ArrayList<>();
    private Uri sourceUri;
    /**
     * Starts at 0 rather than C.INDEX_UNSET, so seeks target window 0 until releasePlayer records
     * the real index.
     */
    private int currentWindow;
    /**
     * In milliseconds, as Player positions are; play() reapplies it each time.
     */
    private long playbackPosition;

    public ExoPlayerSharedInstance(ExoPlayer player, ExoPlayerView fullscreenPlayerView) {
        this.player = player;
        this.fullscreenPlayerView = fullscreenPlayerView;
    }

    public void switchFullscreen() {
        if (fullscreenPlayerView != null) {
            if (showFullscreen) {
                showFullscreen = false;
                // Gives the player back to the inline view; PlayerView.switchTargetView detaches
                // it from the fullscreen view.
                PlayerView.switchTargetView(player,fullscreenPlayerView,currentPlayerView);
            }
            else {
                showFullscreen = true;
                PlayerView.switchTargetView(player,currentPlayerView,fullscreenPlayerView);
                // Set each time fullscreen opens, so the fullscreen view's own button calls this
                // method again and returns to the inline view.
                fullscreenPlayerView.setFullscreenButtonClickListener( view -> switchFullscreen());
            }
            fullscreenPlayerView.setFullscreenMode(showFullscreen);
        } else {
            // The first listener that returns true takes over the switch, and later listeners are
            // not asked; if none accepts, the code falls through to opening the activity.
            for (ExoVideoPlayerWidget.Listener listener : listeners) {
                if (listener.onViewModeChanged(currentPlayerView,!showFullscreen)) {
                    showFullscreen = !showFullscreen;
                    return;
                }
            }
            // Without a source there is nothing to open in the player activity
            if (sourceUri == null) {
                return;
            }
            // Read the playing state before stop() resets it
            boolean wasPlaying = player != null && player.isPlaying();
            stop();
            Context context  = currentPlayerView.getContext();
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            // "play_when_ready" and "position" are added only when a player exists; after
            // releasePlayer only the URL is passed.
            intent.putExtra("url_key",sourceUri.toString());
            if (player != null) {
                intent.putExtra("play_when_ready",wasPlaying);
                intent.putExtra("position",player.getCurrentPosition());
            }
            // BaseActivity contexts start the activity through their own helper with no animation;
            // any other context uses plain startActivity.
            if (context instanceof BaseActivity baseActivity) {
                baseActivity.startActivityWithAnimation(intent, BaseActivity.AnimationType.NONE);
            }
            else {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Unlike releasePlayer, this keeps the player allocated; with no player it does nothing.
     */
    public void stop() {
        Player player = getPlayer();
        if (player == null) {
            return;
        }
        player.stop();
    }

    public void play(ExoPlayerView exoPlayerView,Uri uri) {
        stop();
        Context context = exoPlayerView.getContext();
        // Creates a player only if none exists, such as after releasePlayer.
        initializePlayer(context);
        exoPlayerView.requestFocus();
        sourceUri = uri;
        if (uri != null) {
            DataSource.Factory dataSourceFactory = ExoPlayerUtils.getFactory(context,uri);
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
            MediaItem mediaItem = MediaItem.fromUri(uri);
            MediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);
            player.setMediaSource(mediaSource);
        } else {
            player.clearMediaItems();
        }
        // Playing again into the current view clears currentPlayerView, so switchTargetView just
        // attaches the player to it. The check below then still holds, and listeners get null as
        // the old view.
        if (currentPlayerView == exoPlayerView) {
            currentPlayerView = null;
        }
        PlayerView.switchTargetView(player,currentPlayerView,exoPlayerView);
        if (currentPlayerView != exoPlayerView) {
            for (ExoVideoPlayerWidget.Listener listener : listeners) {
                listener.onPlayerViewChanged(currentPlayerView,exoPlayerView);
            }
            currentPlayerView = exoPlayerView;
        }
        // Playback starts on its own once prepare() has buffered enough.
        player.setPlayWhenReady(true);
        // The position saved by releasePlayer or given to setPlaybackPosition is applied before
        // prepare(), so a rebuilt player resumes where the old one stopped.
        setPlaybackPosition(playbackPosition);
        player.prepare();
    }

    public void initializePlayer(Context context) {
        if (player != null) {
            return;
        }
        // Device volume control lets setDeviceMuted from ExoPlayerView's mute button take effect.
        player = new ExoPlayer.Builder(context).
                setDeviceVolumeControlEnabled(true).build();
    }

    /**
     * Called only from releasePlayer, to snapshot window and position before the player is
     * released.
     */
    private void updateStartPosition() {
        Player player = getPlayer();
        if (player == null) {
            return;
        }
        playbackPosition = player.getCurrentPosition();
        currentWindow = player.getCurrentWindowIndex();
    }

    /**
     * The value is stored even without a player, e.g. setPlaybackPosition(30000) before play()
     * makes play() seek to 30000 ms before prepare().
     */
    public void setPlaybackPosition(long position) {
        playbackPosition = position;
        Player player = getPlayer();
        if (player == null) {
            return;
        }
        if (currentWindow != C.INDEX_UNSET) {
            player.seekTo(currentWindow, position);
        }
        else {
            player.seekTo(position);
        }
    }

    public void addListener(ExoVideoPlayerWidget.Listener listener) {
        // Null and duplicate listeners are ignored, because the widget may register the same
        // listener from several calls.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ExoVideoPlayerWidget.Listener listener) {
        listeners.remove(listener);
    }

    public void releasePlayer() {
        if (player == null) {
            return;
        }
        updateStartPosition();
        player.release();
        // Until initializePlayer runs again, getPlayer returns null and stop, pause and position
        // updates do nothing.
        player = null;
    }

    public ExoPlayerView getFullscreenPlayerView() {
        return fullscreenPlayerView;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    /**
     * A null view makes switchFullscreen use the listener or activity path instead.
     */
    public void setFullscreenPlayerView(ExoPlayerView fullscreenPlayerView) {
        this.fullscreenPlayerView = fullscreenPlayerView;
    }
}
