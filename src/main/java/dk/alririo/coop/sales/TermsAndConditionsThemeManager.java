/*
 * Sets the title text on the terms-and-conditions review screen by overriding the base theme
 * manager's two applyTheme hooks. The accept-screen hook is empty, so that screen gets nothing
 * from this class.
 */
package dk.alririo.coop.sales;

import android.widget.TextView;

import dk.alririo.bitermsandconditions.view.themes.BITermsAndConditionsThemeManager;
import dk.alririo.bitermsandconditions.view.themes.IAcceptTermsAndConditionsFragmentUI;
import dk.alririo.bitermsandconditions.view.themes.IReviewTermsAndConditionsFragment;

public class TermsAndConditionsThemeManager extends BITermsAndConditionsThemeManager {

    @Override
    public void applyTheme(IReviewTermsAndConditionsFragment fragment) {
        TextView textView = (TextView) fragment.getMainLayout().findViewById(R.id.titleField);
        // A layout without a titleField view is left as it is instead of failing.
        if (textView != null) {
            textView.setText(R.string.terms_and_conditions_title);
        }
    }

    @Override
    public void applyTheme(IAcceptTermsAndConditionsFragmentUI fragmentUI) {}
}
