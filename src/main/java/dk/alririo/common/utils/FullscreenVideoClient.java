/*
 * Keeps an ExoPlayerView and an optional companion view in step with one fullscreen flag. The
 * player reports toggles through its Listener into setFullscreenMode, which shows the video and
 * hides the other view (or the reverse) and then tells an optional callback. onBackPressed lets
 * the host leave fullscreen by clicking the player's exo_fullscreen view when it exists, or by
 * hiding directly. DefaultTogledFullscreenImplementation is a ready callback that switches window
 * flags, orientation and system UI on an Activity.
 */
package dk.alririo.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import dk.alririo.bicommon.R;
import dk.alririo.common.widgets.exoplayer.ExoPlayerView;

/**
 * Controller for the full screen video
 */

public class FullscreenVideoClient implements ExoPlayerView.Listener {

    /**
     * Optional view swapped against the video; when null, only the video's visibility changes.
     */
    private View activityNonVideoView;
    private ExoPlayerView activityVideoView;
    /**
     * Guards onHideFullscreenVideo, so a hide while not fullscreen changes nothing and does not
     * fire the callback.
     */
    private boolean isVideoFullscreen;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    /**
     * Fields stay null here; the show, hide and fullscreen back paths dereference
     * activityVideoView, so they need the two-argument constructor.
     */
    public FullscreenVideoClient() {
    }

    public FullscreenVideoClient(final View activityNonVideoView, final ExoPlayerView activityVideoView) {

        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;

        this.isVideoFullscreen = false;
        // Registers for the player's fullscreen toggles, so activityVideoView must not be null.
        activityVideoView.setListener(this);
    }

    /** Called when the ExoPlayerView has been switched to full screen mode */
    public void onShowFullscreenVideo() {
        // Set before the callback runs, so isVideoFullscreen() already reads true inside it; there
        // is no guard, so repeated shows re-fire the callback.
        isVideoFullscreen = true;
        if (activityNonVideoView != null)
            activityNonVideoView.setVisibility(View.GONE);
        activityVideoView.setVisibility(View.VISIBLE);
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    /** Called when the ExoPlayerView has been switched to normal mode */
    public void onHideFullscreenVideo(){
        if(isVideoFullscreen){
            activityVideoView.setVisibility(View.GONE);
            if (activityNonVideoView != null)
                activityNonVideoView.setVisibility(View.VISIBLE);
            // Cleared before notifying, so the callback sees the new state.
            isVideoFullscreen = false;
            if(toggledFullscreenCallback != null){
                toggledFullscreenCallback.toggledFullscreen(false);
            }
        }
    }

    @Override
    public void setFullscreenMode(final boolean fullscreen) {

        // Maps the player's request onto the show or hide path.
        if(fullscreen)
            onShowFullscreenVideo();
        else
            onHideFullscreenVideo();
    }

    /**
     * Allows to exit full screen mode when back button is pressed
     *
     * @return true if, full screen mode is active and the back press was handled.
     */
    public boolean onBackPressed() {
        if (isVideoFullscreen) {
            // Searches only inside the player view's hierarchy.
            View exoButton = activityVideoView.findViewById(R.id.exo_fullscreen);
            if(exoButton != null) {
                exoButton.performClick();
            } else {
                onHideFullscreenVideo();
            }
            // The back press is consumed whichever branch ran.
            return true;
        }
        return false;
    }

    public boolean isVideoFullscreen() {
        return isVideoFullscreen;
    }

    /**
     * Replaces any earlier callback; passing null stops notifications.
     */
    public void setOnToggledFullscreen(ToggledFullscreenCallback toggledFullscreenCallback) {
        this.toggledFullscreenCallback = toggledFullscreenCallback;
    }

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    public static class DefaultTogledFullscreenImplementation implements ToggledFullscreenCallback{
        private final Activity act;
        /**
         * Passed unchanged to Activity.setRequestedOrientation.
         */
        private final int orientationFullScreen;
        private final int orientationExit;

        public DefaultTogledFullscreenImplementation(final Activity act, final int orientationFullScreen, final int orientationExit) {

            this.act = act;
            this.orientationFullScreen = orientationFullScreen;
            this.orientationExit = orientationExit;
        }

        @Override
        public void toggledFullscreen(final boolean fullscreen) {
            if(fullscreen) {
                WindowManager.LayoutParams attrs = act.getWindow().getAttributes();
                // OR sets only these bits and keeps the window's other flags.
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                act.getWindow().setAttributes(attrs);

                act.setRequestedOrientation(orientationFullScreen);
                // Low profile dims the system bars instead of hiding them.
                act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                WindowManager.LayoutParams attrs = act.getWindow().getAttributes();
                // AND with the complement clears just these two bits.
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                act.getWindow().setAttributes(attrs);
                act.setRequestedOrientation(orientationExit);
                act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }
}
