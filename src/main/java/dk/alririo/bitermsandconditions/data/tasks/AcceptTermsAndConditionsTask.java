/*
 * Saves a user's accept or reject decision as a single-result use case. When logged in, it sends
 * the decision to the server through the manager. After that it either fetches the accepted terms
 * and marks them accepted in the user preferences, or clears both on reject. When logged out, it
 * only stores the request in preferences, where GetTermsAndConditionsTask later uploads it. Any
 * failing call throws out of executeTask; otherwise the result is always true.
 */
package dk.alririo.bitermsandconditions.data.tasks;

import dk.alririo.bitermsandconditions.R;
import dk.alririo.bitermsandconditions.data.preferences.BITermsAndConditionsUserPreferences;
import dk.alririo.bitermsandconditions.services.model.TermsAndConditionsTextDTO;
import dk.alririo.bitermsandconditions.services.model.UserAcceptTermsAndConditionsRequest;
import dk.alririo.bitermsandconditions.services.utils.TermsAndConditionsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

public class AcceptTermsAndConditionsTask extends SingleUseCase<Boolean> {

    private UserAcceptTermsAndConditionsRequest request;

    private long featureId;

    private boolean userLoggedIn;

    public AcceptTermsAndConditionsTask(UserAcceptTermsAndConditionsRequest request, boolean userLoggedIn,
                                        long featureId) {
        this.request = request;
        this.userLoggedIn = userLoggedIn;
        this.featureId = featureId;
    }

    @Override
    protected Boolean executeTask() throws Exception {

        BaseApplicationController appController = BaseApplicationController.getInstance();

        if (userLoggedIn) {

            // The upload runs before the accepted-terms fetch, so that fetch starts only after the
            // server call has returned.
            TermsAndConditionsManager.acceptRejectTermsAndConditions(appController,
                    appController.getResources().getInteger(R.integer.solutionId),
                    featureId, request);
            if (request.isAccept()) {
                TermsAndConditionsTextDTO acceptedTerms = TermsAndConditionsManager.getAcceptedTerms(appController,
                        appController.getResources().getInteger(R.integer.solutionId),
                        featureId, appController.getCurrentUserId(), appController.getLanguage());
                // Both the terms and the flag are written, so the preferences keep them in step.
                BITermsAndConditionsUserPreferences.getInstance().setAcceptedTerms(acceptedTerms);
                BITermsAndConditionsUserPreferences.getInstance().setTermsAccepted(true);
            } else {
                BITermsAndConditionsUserPreferences.getInstance().setAcceptedTerms(null);
                BITermsAndConditionsUserPreferences.getInstance().setTermsAccepted(false);
            }
        } else {
            // Only the raw request is kept offline, and the accepted flag is left unchanged until
            // a later logged-in run uploads it.
            BITermsAndConditionsUserPreferences.getInstance().setAcceptedTermsOffline(request);
        }
        return true;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setRequest(UserAcceptTermsAndConditionsRequest request) {
        this.request = request;
    }

    public void setUserLoggedIn(boolean userLoggedIn) {
        this.userLoggedIn = userLoggedIn;
    }
}
