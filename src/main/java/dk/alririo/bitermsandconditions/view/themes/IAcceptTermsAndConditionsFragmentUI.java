/*
 * The view the theme manager's no-op accept-screen overload receives.
 */
package dk.alririo.bitermsandconditions.view.themes;

import android.view.View;

public interface IAcceptTermsAndConditionsFragmentUI {

    View getMainLayout();
}
