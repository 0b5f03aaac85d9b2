/*
 * Exposes the root layout and the three password fields so BILoginThemeManager can style them;
 * NewPasswordFragment returns views looked up in onCreateView, so calls made before then return
 * null.
 */
package dk.alririo.bilogin.views.themes;

import android.view.View;
import android.widget.EditText;

public interface INewPasswordFragmentUI {
    View getMainLayout();
    EditText getOldPasswordEditText();
    EditText getNewPasswordEditText();
    EditText getNewPasswordConfirmEditText();
}
