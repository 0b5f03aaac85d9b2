package dk.alririo.common.views;

import android.view.View;

/**
 * Sets up the hidden help menu that five taps on the given view open.
 */
public interface FiveTapsListener {
    void onFiveTaps(View viewToAddTouchListener);
}
