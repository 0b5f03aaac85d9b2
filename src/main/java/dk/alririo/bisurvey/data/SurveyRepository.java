/*
 * Gives callers a thin layer over the survey web service: both methods pass their arguments
 * straight to the shared SurveyService instance and return its Observable as is.
 */
package dk.alririo.bisurvey.data;

import android.content.Context;

import dk.alririo.bisurvey.data.api.SurveyService;
import dk.alririo.bisurvey.data.api.models.SurveyDTO;
import dk.alririo.bisurvey.data.api.models.UserResponseDTO;
import dk.alririo.common.BaseApplicationController;

import io.reactivex.rxjava3.core.Observable;

public class SurveyRepository {

    protected static final String TAG = "SurveyRepository";
    protected final Context applicationContext;

    /**
     * The context comes from the global application controller rather than from a caller, so it is
     * the application context, not an activity.
     */
    public SurveyRepository() {
        applicationContext = BaseApplicationController.getInstance().getApplicationContext();
    }

    public Observable<SurveyDTO> getSurveyWithResponses(long featureId) {
        return SurveyService.getInstance().getSurveyWithResponses(featureId);
    }

    /**
     * The survey ID is sent apart from the response body, and the returned Observable emits a
     * SurveyDTO rather than the submitted response.
     */
    public Observable<SurveyDTO> submitResponse(UserResponseDTO response, Long surveyId) {
        return SurveyService.getInstance().submitResponse(response, surveyId);
    }
}
