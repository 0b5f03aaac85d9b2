/*
 * Switches a WebView page's video between inline and full screen by swapping two views.
 * onShowCustomView hides the page view, puts the video view the WebView hands over into the
 * container and stores the callback. onHideCustomView undoes those steps and reports back through
 * that stored callback. The isVideoFullscreen flag stops either method from running twice in a
 * row. onBackPressed leaves full screen through the same path. A ToggledFullscreenCallback set
 * with setOnToggledFullscreen is told after each switch, and DefaultTogledFullscreenImplementation
 * uses that call to change the window flags and orientation.
 */
package dk.alririo.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * WebChromeClient that shows a web page's video in full screen: the page's own view is hidden and
 * the video view the page hands over is put into the given full screen container.
 */
public class FullscreenChromeClient extends WebChromeClient {

    private final View activityNonVideoView;
    private final ViewGroup activityVideoView;
    private View videoViewContainer;
    private CustomViewCallback videoViewCallback;
    private boolean isVideoFullscreen;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    public FullscreenChromeClient(View activityNonVideoView, ViewGroup activityVideoView) {
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
        this.isVideoFullscreen = false;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second request while a video is already shown is refused at once by telling its
        // callback the view is hidden, so the container never holds two video views.
        if (isVideoFullscreen) {
            callback.onCustomViewHidden();
            return;
        }
        isVideoFullscreen = true;
        videoViewContainer = view;
        videoViewCallback = callback;
        // Either view may be null; each view step is then skipped, but the state and the toggle
        // callback still switch.
        if (activityNonVideoView != null) {
            activityNonVideoView.setVisibility(View.GONE);
        }
        if (activityVideoView != null) {
            activityVideoView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            activityVideoView.setVisibility(View.VISIBLE);
        }
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        if (!isVideoFullscreen) {
            return;
        }
        isVideoFullscreen = false;
        // The view removed here is the one stored and added in onShowCustomView.
        if (activityVideoView != null) {
            activityVideoView.setVisibility(View.GONE);
            activityVideoView.removeView(videoViewContainer);
        }
        if (activityNonVideoView != null) {
            activityNonVideoView.setVisibility(View.VISIBLE);
        }
        // This reports to the WebView that its custom view is gone. It runs before the fields are
        // cleared because it reads the callback from them.
        if (videoViewCallback != null) {
            videoViewCallback.onCustomViewHidden();
        }
        videoViewContainer = null;
        videoViewCallback = null;
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(false);
        }
    }

    /**
     * @return true when full screen was on and the back press left it
     */
    public boolean onBackPressed() {
        // A back press goes through onHideCustomView, so it restores the views and notifies both
        // callbacks just as an exit started by the page does.
        if (isVideoFullscreen) {
            onHideCustomView();
            return true;
        }
        return false;
    }

    public boolean isVideoFullscreen() {
        return isVideoFullscreen;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback toggledFullscreenCallback) {
        this.toggledFullscreenCallback = toggledFullscreenCallback;
    }

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    /**
     * Sets the window flags and the orientation (passed to Activity.setRequestedOrientation) of
     * each mode.
     */
    public static class DefaultTogledFullscreenImplementation implements ToggledFullscreenCallback {
        private final Activity act;
        private final int orientationFullScreen;
        private final int orientationExit;

        public DefaultTogledFullscreenImplementation(final Activity act, final int orientationFullScreen, final int orientationExit) {
            this.act = act;
            this.orientationFullScreen = orientationFullScreen;
            this.orientationExit = orientationExit;
        }

        @Override
        public void toggledFullscreen(final boolean fullscreen) {
            // The flags are edited on this attributes object and then applied with setAttributes.
            WindowManager.LayoutParams attrs = act.getWindow().getAttributes();
            if (fullscreen) {
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                act.getWindow().setAttributes(attrs);
                act.setRequestedOrientation(orientationFullScreen);
                act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                // Leaving full screen clears only these two bits with &= ~, so any other window
                // flags stay as they were.
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                act.getWindow().setAttributes(attrs);
                act.setRequestedOrientation(orientationExit);
                act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }
}
