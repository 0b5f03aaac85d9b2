package dk.alririo.bilogin.views.themes;

import android.view.View;
import android.widget.EditText;

/**
 * Views the theme manager recolours on the PIN code step.
 */
public interface IChangePasswordCodeFragmentUI {
    View getMainLayout();
    EditText getPinEditText1();
    EditText getPinEditText2();
    EditText getPinEditText3();
    EditText getPinEditText4();
}
