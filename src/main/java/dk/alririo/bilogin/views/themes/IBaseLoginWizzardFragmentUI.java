package dk.alririo.bilogin.views.themes;

import android.view.View;
import android.widget.TextView;

/**
 * Views the theme manager recolours on every wizard step (forgot password, create account).
 */
public interface IBaseLoginWizzardFragmentUI {
    View getMainLayout();
    TextView getCancelButton();
    TextView getNextButton();
}
