/*
 * The review-screen views the theme manager styles; a getter returning null skips that styling.
 */
package dk.alririo.bitermsandconditions.view.themes;

import android.view.View;

public interface IReviewTermsAndConditionsFragment {

    View getMainLayout();
    View getAcceptLegalTermsCheck();
    View getCancelButton();
}
