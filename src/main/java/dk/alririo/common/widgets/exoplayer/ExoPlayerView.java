/*
 * A PlayerView with a fixed control setup. Rewind, fast-forward, next/previous, shuffle, subtitle
 * and VR buttons are hidden, and the background is black. An optional exo_volume button inside the
 * controller toggles device mute. The mute icon follows deviceMuted, which is set by the button,
 * by setPlayer from the attached player, and by the player listener's volume callbacks. Fullscreen
 * requests from ExoPlayerSharedInstance are passed on to the Listener set by the owner.
 */
package dk.alririo.common.widgets.exoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import dk.alririo.bicommon.R;

import java.util.Objects;

public class ExoPlayerView extends PlayerView {
    private boolean hasVolumeControls;
    /**
     * Mirrors the mute state the volume button shows; it has no effect on its own until written to
     * the player.
     */
    private boolean deviceMuted = false;
    private ImageButton volumeButton;
    private Listener listener;

    public interface Listener {
        void setFullscreenMode(boolean fullscreen);
    }

    public ExoPlayerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ExoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Resolves to null if the controller layout has no exo_volume button, and then the mute
        // feature is left out.
        volumeButton = findViewById(androidx.media3.ui.R.id.exo_controller).findViewById(R.id.exo_volume);
        setShowRewindButton(false);
        setShowFastForwardButton(false);
        setShowNextButton(false);
        setShowPreviousButton(false);
        setShowShuffleButton(false);
        setShowSubtitleButton(false);
        setShowVrButton(false);
        setBackgroundColor(Color.BLACK);
        setShutterBackgroundColor(Color.BLACK);
        if (volumeButton != null) {
            hasVolumeControls = true;
            // During construction no player has been set yet, so this usually starts unmuted;
            // setPlayer corrects the state once a player is attached.
            Player player = getPlayer();
            if (player != null && player.isDeviceMuted()) {
                deviceMuted = true;
            }
            else {
                deviceMuted = false;
            }
            onMutedStateChanged();
            volumeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    deviceMuted = !deviceMuted;
                    // Requires an attached player, since requireNonNull throws otherwise;
                    // VOLUME_FLAG_SHOW_UI also shows the system volume UI.
                    Objects.requireNonNull(getPlayer()).setDeviceMuted(deviceMuted,C.VOLUME_FLAG_SHOW_UI);
                    onMutedStateChanged();
                }
            });
        }
        else {
            hasVolumeControls = false;
        }
    }

    /**
     * Called by ExoPlayerSharedInstance.switchFullscreen after the player has moved; without a
     * listener it does nothing.
     */
    public void setFullscreenMode(boolean fullscreenMode) {
        if (listener != null) {
            listener.setFullscreenMode(fullscreenMode);
        }
    }


    /**
     * Registered on whichever player setPlayer attaches, so the icon follows volume changes made
     * outside the button.
     */
    Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onVolumeChanged(float volume) {
            Player.Listener.super.onVolumeChanged(volume);
            // A player volume of exactly 0 counts as muted and any other value as unmuted.
            deviceMuted = volume == 0;
            onMutedStateChanged();
        }

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {
            Player.Listener.super.onDeviceVolumeChanged(volume, muted);
            deviceMuted = muted;
            onMutedStateChanged();
        }
    };

    private void onMutedStateChanged() {
        if (volumeButton == null) {
            return;
        }
        volumeButton.setImageResource(deviceMuted ?
                R.drawable.ic_volume_off_24 :
                R.drawable.ic_volume_up_24);
    }

    @Override
    public void setPlayer(@Nullable Player player) {
        // The listener moves with the player; PlayerView.switchTargetView calls setPlayer on both
        // views, so the old player stops updating this view.
        Player oldPlayer = getPlayer();
        if (oldPlayer != null) {
            oldPlayer.removeListener(playerListener);
        }
        super.setPlayer(player);
        if (player != null) {
            player.addListener(playerListener);
            // The state is read from the new player, and detaching resets it to unmuted.
            deviceMuted = player.isDeviceMuted();
        } else {
            deviceMuted = false;
        }
        onMutedStateChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
