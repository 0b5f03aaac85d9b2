/*
 * Fetches the terms the current user has accepted for this feature, in the app language, and
 * stores them in the user preferences. It leaves the accepted flag untouched and returns true
 * unless a call throws.
 */
package dk.alririo.bitermsandconditions.data.tasks;

import dk.alririo.bitermsandconditions.R;
import dk.alririo.bitermsandconditions.data.preferences.BITermsAndConditionsUserPreferences;
import dk.alririo.bitermsandconditions.services.model.TermsAndConditionsTextDTO;
import dk.alririo.bitermsandconditions.services.utils.TermsAndConditionsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

public class GetAcceptedTermsAndConditionsTask extends SingleUseCase<Boolean> {

    private long featureId;

    public GetAcceptedTermsAndConditionsTask(long featureId) {
        this.featureId = featureId;
    }

    @Override
    protected Boolean executeTask() throws Exception {

        BaseApplicationController appController = BaseApplicationController.getInstance();
        // The user id always comes from the app controller, because this task has no way to pass
        // one in.
        TermsAndConditionsTextDTO acceptedTerms = TermsAndConditionsManager.getAcceptedTerms(appController,
                appController.getResources().getInteger(R.integer.solutionId), featureId, appController.getCurrentUserId(),
                appController.getLanguage());

        // Whatever the manager returns overwrites the stored terms, including null if that is what
        // comes back.
        BITermsAndConditionsUserPreferences.getInstance().setAcceptedTerms(acceptedTerms);
        return true;
    }
}
