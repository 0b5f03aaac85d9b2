/*
 * Lists the login screen's text fields, check box, button, layouts and progress view as getters,
 * so theming code can reach and restyle them through this interface alone instead of through the
 * concrete fragment class.
 */
package dk.alririo.bilogin.views.themes;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Views the theme manager recolours on the username/password login screen.
 */
public interface IBMPLoginFragmentUI {
    TextView getAppInfoField();
    TextView getInfoScreenText();
    CheckBox getKeepMeLoggedInCheck();
    Button getLoginButton();
    View getLoginLayout();
    View getMainLayout();
    EditText getPasswordField();
    View getProgressBar();
    View getSplash_layout();
    EditText getUsernameField();
}
