/*
 * Shows or hides the soft keyboard through the InputMethodManager of the activity that
 * ApplicationController reports as currently active.
 */
package dk.alririo.coop.sales.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dk.alririo.coop.sales.ApplicationController;

public class KeyboardUtils {

    public static void hideKeyboard(View view){
        InputMethodManager imm = (InputMethodManager) ApplicationController.getInstance().getCurrentActiveActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The passed view's window token selects the window whose keyboard is hidden. Flags 0 hide
        // it even if it was shown explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(){
        InputMethodManager imm = (InputMethodManager) ApplicationController.getInstance().getCurrentActiveActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so a keyboard that is already showing gets
        // hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
    }
}
