/*
 * Wraps InputMethodManager calls to show and hide the soft keyboard, and detects whether the
 * keyboard is open from layout changes. addKeyboardToggleListener attaches a global-layout
 * listener to the activity's content view. It records that listener and the view in two static
 * maps keyed by the caller's listener, so removeKeyboardToggleListener can find and detach it
 * later. Because the maps are static, each view stays referenced until its listener is removed,
 * either singly or through removeAllKeyboardToggleListeners.
 */
package dk.alririo.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows and hides the soft keyboard, and tells listeners when it opens or closes.
 */
public class KeyboardUtils {

    /**
     * The keyboard counts as open when the strip of screen it covers is taller than a quarter of
     * the root view height.
     */
    private static final int KEYBOARD_MIN_HEIGHT_RATIO = 4;
    private static final long SHOW_DELAY = 200;

    private static final Map<SoftKeyboardToggleListener, ViewTreeObserver.OnGlobalLayoutListener> listeners = new HashMap<>();
    private static final Map<SoftKeyboardToggleListener, View> listenerRoots = new HashMap<>();

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboardDelayed(final View view) {
        if (view == null) {
            return;
        }
        // The call runs SHOW_DELAY milliseconds later, and the context is read from the view at
        // that moment.
        view.postDelayed(() -> showKeyboard(view.getContext(), view), SHOW_DELAY);
    }

    public static void showSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        showKeyboard(view.getContext(), view);
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void addKeyboardToggleListener(Activity activity, final SoftKeyboardToggleListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        // Any earlier registration of the same listener is removed first, so adding it twice never
        // leaves two layout listeners firing.
        removeKeyboardToggleListener(listener);
        final View root = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean wasVisible;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int screenHeight = root.getRootView().getHeight();
                // Example: with a root height of 2000, a frame bottom of 1200 leaves 800 covered,
                // which is more than 2000/4 = 500, so the keyboard is visible. A bottom of 1900
                // leaves 100 covered, so it is not.
                boolean visible = screenHeight - r.bottom > screenHeight / KEYBOARD_MIN_HEIGHT_RATIO;
                // wasVisible starts as null so the first layout always reports the state; after
                // that, only changes are reported.
                if (wasVisible == null || visible != wasVisible) {
                    wasVisible = visible;
                    listener.onToggleSoftKeyboard(visible);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        listeners.put(listener, layoutListener);
        listenerRoots.put(listener, root);
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = listeners.remove(listener);
        View root = listenerRoots.remove(listener);
        if (layoutListener != null && root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public static void removeAllKeyboardToggleListeners() {
        // The loop runs over a copy of the keys because removeKeyboardToggleListener removes
        // entries from listeners while it runs.
        for (SoftKeyboardToggleListener listener : new HashMap<>(listeners).keySet()) {
            removeKeyboardToggleListener(listener);
        }
    }
}
