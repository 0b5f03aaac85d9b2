package dk.alririo.bilogin.views.themes;

import android.widget.EditText;

/**
 * Views of the new password step of the forgot password wizard.
 */
public interface IChangePasswordNewPasswordFragmentUI {
    EditText getPasswordConfirmEditText();
    EditText getPasswordEditText();
}
