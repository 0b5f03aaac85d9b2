/*
 * Tints the review screen's controls with the application's primary color. The cancel control gets
 * a color filter if it is an ImageView or a text color if it is a TextView. A CheckBox gets a
 * state list of tinted checkmark drawables. Any other type, including null, is left unstyled, and
 * the overload for the accept screen does nothing.
 */
package dk.alririo.bitermsandconditions.view.themes;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import dk.alririo.bitermsandconditions.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.AppUtils;

public class BITermsAndConditionsThemeManager {

    public BITermsAndConditionsThemeManager() {
    }

    public void applyTheme(IAcceptTermsAndConditionsFragmentUI ui) {
    }

    public void applyTheme(IReviewTermsAndConditionsFragment ui) {
        Context context = BaseApplicationController.getInstance();
        int colorPrimary = BaseApplicationController.getInstance().getColorPrimary();

        // ImageView is tested first; a control of neither type falls through both branches.
        if(ui.getCancelButton() instanceof ImageView) {
            ImageView cancelButton = (ImageView) ui.getCancelButton();
            cancelButton.setColorFilter(colorPrimary);
        } else if (ui.getCancelButton() instanceof TextView){
            TextView cancelTextButton = (TextView) ui.getCancelButton();
            cancelTextButton.setTextColor(colorPrimary);
        }

        // checkmark
        if(ui.getAcceptLegalTermsCheck() instanceof CheckBox) {
            CheckBox acceptCheckbox = ((CheckBox) ui.getAcceptLegalTermsCheck());

            StateListDrawable stateListDrawable = new StateListDrawable();
            // Order matters here: a StateListDrawable uses the first state that matches, and
            // WILD_CARD matches every state, so the checked state must be added before it.
            stateListDrawable.addState(new int[]{android.R.attr.state_checked}, AppUtils.getColoredDrawable(context.getResources().getDrawable(R.drawable.checkmark_selected), colorPrimary));
            stateListDrawable.addState(StateSet.WILD_CARD, AppUtils.getColoredDrawable(context.getResources().getDrawable(R.drawable.checkmark_unselected), colorPrimary));

            acceptCheckbox.setButtonDrawable(stateListDrawable);

            acceptCheckbox.setTextColor(colorPrimary);
        }
    }
}
