package dk.alririo.bilogin.views.themes;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Views of the username/e-mail step of the forgot password wizard.
 */
public interface IChangePasswordEmailFragmentUI {
    EditText getEmailEditText();
    TextView getFragmentDescriptionTextView();
}
