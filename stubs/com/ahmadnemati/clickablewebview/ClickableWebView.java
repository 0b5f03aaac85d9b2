// Stand-in for the unserved library com.ahmadnemati:clickablewebview (not on Maven Central): a
// WebView that reports a tap on an image, written from the app's calls.
package com.ahmadnemati.clickablewebview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import com.ahmadnemati.clickablewebview.listener.OnWebViewClicked;

/**
 * WebView that tells its listener the address of an image the user taps (a tap: down and up
 * close together in place and time).
 */
public class ClickableWebView extends WebView {

    private OnWebViewClicked onWebViewClicked;
    private float downX;
    private float downY;
    private long downTime;

    public ClickableWebView(Context context) {
        super(context);
    }

    public ClickableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnWebViewClickListener(OnWebViewClicked onWebViewClicked) {
        this.onWebViewClicked = onWebViewClicked;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTime = event.getEventTime();
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                boolean tap = Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop
                        && event.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout();
                if (tap) {
                    handleTap();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Reports the tapped image, if the last touch hit one.
     */
    protected void handleTap() {
        HitTestResult result = getHitTestResult();
        if (result == null) {
            return;
        }
        int type = result.getType();
        if ((type == HitTestResult.IMAGE_TYPE || type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) && result.getExtra() != null) {
            onImageClicked(result.getExtra());
        }
    }

    protected void onImageClicked(String url) {
        if (onWebViewClicked != null) {
            onWebViewClicked.onClick(url);
        }
    }
}
