/*
 * Decides whether terms must be shown and returns the terms to show, or null. When logged in, it
 * first uploads any offline decision, then asks for the user's pending terms. A null result counts
 * as already accepted: the accepted terms are fetched and the flag is set to true, while a
 * non-null result sets the flag to false. When logged out, it asks for the latest terms instead,
 * and a null result clears the stored terms and sets the flag to true.
 */
package dk.alririo.bitermsandconditions.data.tasks;

import android.text.TextUtils;

import dk.alririo.bitermsandconditions.R;
import dk.alririo.bitermsandconditions.data.preferences.BITermsAndConditionsUserPreferences;
import dk.alririo.bitermsandconditions.services.model.TermsAndConditionsTextDTO;
import dk.alririo.bitermsandconditions.services.model.UserAcceptTermsAndConditionsRequest;
import dk.alririo.bitermsandconditions.services.utils.TermsAndConditionsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

public class GetTermsAndConditionsTask extends SingleUseCase<TermsAndConditionsTextDTO> {

    private long userId;

    private boolean userLoggedIn;

    /**
     * Fixed per task, unlike the user id and the login state, which have setters.
     */
    private final long featureId;

    public GetTermsAndConditionsTask(long featureId, boolean userLoggedIn, long userId) {
        this.userLoggedIn = userLoggedIn;
        this.userId = userId;
        this.featureId = featureId;
    }

    @Override
    protected TermsAndConditionsTextDTO executeTask() throws Exception {

        BaseApplicationController appController = BaseApplicationController.getInstance();
        // Treats -1 as meaning the current user. The resolved id overwrites the field, so running
        // the task again reuses it unless setUserId resets it.
        if (userId == -1) {
            userId = appController.getCurrentUserId();
        }

        TermsAndConditionsTextDTO termsAndConditionsTextDTO;
        BITermsAndConditionsUserPreferences preferences = BITermsAndConditionsUserPreferences.getInstance();
        if (userLoggedIn) {
            UserAcceptTermsAndConditionsRequest offlineTerms = preferences.getAcceptedTermsOffline();
            // The request's version defaults to an empty string, so only a request with a real
            // version is uploaded. The upload runs before the fetch below so that the fetch sees
            // the saved decision.
            if (offlineTerms != null && !TextUtils.isEmpty(offlineTerms.getVersion())) {
                TermsAndConditionsManager.acceptRejectTermsAndConditions(appController,
                        appController.getResources().getInteger(R.integer.solutionId),
                        featureId, offlineTerms);
            }
            termsAndConditionsTextDTO = TermsAndConditionsManager.getTermsAndConditions(appController,
                    appController.getResources().getInteger(R.integer.solutionId), featureId,
                    userId, appController.getLanguage());

            // For example, a user who accepted offline and whose upload just succeeded would
            // typically get null here, and is then marked accepted.
            if (termsAndConditionsTextDTO == null) {
                preferences.setAcceptedTerms(TermsAndConditionsManager.getAcceptedTerms(appController,
                        appController.getResources().getInteger(R.integer.solutionId), featureId, userId,
                        appController.getLanguage()));
                preferences.setTermsAccepted(true);
            } else {
                preferences.setTermsAccepted(false);
            }
        } else {
            termsAndConditionsTextDTO = TermsAndConditionsManager.getLatestTermsAndConditions(appController,
                    appController.getResources().getInteger(R.integer.solutionId), featureId, userId,
                    appController.getLanguage());
            // Logged out, there is no user-specific accepted record to fetch, so the stored terms
            // are cleared rather than refreshed.
            if (termsAndConditionsTextDTO == null) {
                preferences.setAcceptedTerms(null);
                preferences.setTermsAccepted(true);
            } else {
                preferences.setTermsAccepted(false);
            }
        }
        // The saved offline decision is cleared only when logged in, after it was uploaded. This
        // line is reached only if no call above threw, so a failed upload keeps it for the next attempt.
        if (userLoggedIn) {
            preferences.setAcceptedTermsOffline(null);
        }
        // May be null, which callers take as nothing to show.
        return termsAndConditionsTextDTO;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserLoggedIn(boolean userLoggedIn) {
        this.userLoggedIn = userLoggedIn;
    }
}
