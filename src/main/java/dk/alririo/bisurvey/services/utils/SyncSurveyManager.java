/*
 * Fetches a survey together with its responses, and posts a user's answer to one question,
 * decoding each JSON reply into a SurveyDTO with Gson. Both requests build the URL the same way:
 * the running instance from the application controller, followed by a formatted string resource.
 * Callers reach the code through a lazily created static instance, which setInstance can replace.
 */
package dk.alririo.bisurvey.services.utils;

import com.google.gson.Gson;

import dk.alririo.bisurvey.R;
import dk.alririo.bisurvey.data.api.models.SurveyDTO;
import dk.alririo.bisurvey.data.api.models.UserResponseDTO;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;

public class SyncSurveyManager {

    private static SyncSurveyManager instance;

    /**
     * Creates the instance on the first call, unless setInstance has already stored one.
     */
    public static SyncSurveyManager getInstance() {
        if (instance == null) {
            instance = new SyncSurveyManager();
        }
        return instance;
    }

    public SurveyDTO getSurveyWithResponses(long surveyId) throws HTTPException {
        BaseApplicationController appController = BaseApplicationController.getInstance();
        BIHttpClient biHttpClient = BIHttpClient.getInstance(appController, true);

        String instance = appController.getRunningInstance();
        // The survey id fills the placeholder in the string resource, and the result is appended
        // directly to the instance prefix.
        String requestURL = instance + appController.getResources().getString(R.string.getSurveyWithResponses, surveyId);

        String getSurveyWithResponsesResponse = biHttpClient.get(requestURL);
        return new Gson().fromJson(getSurveyWithResponsesResponse, SurveyDTO.class);
    }

    public SurveyDTO submitResponse(UserResponseDTO userResponseDTO, Long questionId) throws HTTPException {
        BaseApplicationController appController = BaseApplicationController.getInstance();
        BIHttpClient biHttpClient = BIHttpClient.getInstance(appController, true);

        String instance = appController.getRunningInstance();
        String requestURL = instance
                + appController.getResources().getString(R.string.submitSurveyQuestionResponse, questionId);

        // The request body is the Gson JSON of the response object, and the reply is parsed as a
        // whole SurveyDTO rather than as the response alone.
        String submitResponseResponse = biHttpClient.post(requestURL, new Gson().toJson(userResponseDTO));
        return new Gson().fromJson(submitResponseResponse, SurveyDTO.class);
    }

    /**
     * Later getInstance calls return this object; passing null makes the next getInstance call
     * create a new manager.
     */
    public static void setInstance(SyncSurveyManager instance) {
        SyncSurveyManager.instance = instance;
    }
}
