/*
 * Exposes survey loading and response submission as RxJava Observables through one lazily created
 * shared instance, deferring each blocking SyncSurveyManager call until subscription.
 */
package dk.alririo.bisurvey.data.api;

import dk.alririo.bisurvey.data.api.models.SurveyDTO;
import dk.alririo.bisurvey.data.api.models.UserResponseDTO;
import dk.alririo.bisurvey.services.utils.SyncSurveyManager;

import io.reactivex.rxjava3.core.Observable;

public class SurveyService {

    private static SurveyService surveyService;

    public static SurveyService getInstance() {
        if (surveyService == null) {
            surveyService = new SurveyService();
        }
        return surveyService;
    }

    /**
     * fromCallable runs the manager call only when subscribed, on the subscriber's scheduler, and
     * delivers a thrown exception or a null result as an error.
     */
    public Observable<SurveyDTO> getSurveyWithResponses(long itemId) {
        return Observable.fromCallable(() -> SyncSurveyManager.getInstance().getSurveyWithResponses(itemId));
    }

    public Observable<SurveyDTO> submitResponse(UserResponseDTO userResponseDTO,  Long itemId) {
        return Observable.fromCallable(() -> SyncSurveyManager.getInstance().submitResponse(userResponseDTO, itemId));
    }

}
