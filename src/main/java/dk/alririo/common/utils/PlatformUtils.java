/*
 * Two static view helpers: one hides the soft keyboard for an activity, and one enables or
 * disables a whole view tree.
 */
package dk.alririo.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard and input-state helpers.
 */
public class PlatformUtils {

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // The focused view's window token is used when something has focus. Otherwise the decor
        // view supplies it, since hideSoftInputFromWindow needs a token from this window.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Enables or disables the group and every view inside it.
     */
    public static void changeFieldState(ViewGroup viewGroup, boolean enabled) {
        if (viewGroup == null) {
            return;
        }
        viewGroup.setEnabled(enabled);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // Nested groups are handled depth first, so every descendant gets the state, and each
            // group is set by its own call at the top.
            if (child instanceof ViewGroup) {
                changeFieldState((ViewGroup) child, enabled);
            } else {
                child.setEnabled(enabled);
            }
        }
    }
}
