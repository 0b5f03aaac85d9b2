/*
 * Static helpers that call the terms-and-conditions web service. Each method appends a path, built
 * by formatting a string resource with its ids, to the base address from
 * BaseApplicationController.getRunningInstance, sends the request through BIHttpClient, and maps
 * JSON with a Gson set up with DATE_FORMAT. Three methods GET and parse a
 * TermsAndConditionsTextDTO; one POSTs a UserAcceptTermsAndConditionsRequest and discards the
 * reply. Every method logs the path and the raw response, and on any exception logs it under its
 * response tag and rethrows it unchanged, so callers must handle the failure.
 */
package dk.alririo.bitermsandconditions.services.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dk.alririo.bitermsandconditions.R;
import dk.alririo.bitermsandconditions.services.model.TermsAndConditionsTextDTO;
import dk.alririo.bitermsandconditions.services.model.UserAcceptTermsAndConditionsRequest;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;

public class TermsAndConditionsManager {


    /**
     * Pattern Gson uses to write and read Date fields of the request and response models: date and
     * time with milliseconds followed by a numeric zone offset in the form +hhmm.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /**
     * Fetches the terms text for a solution, feature, user and language. Returns null when the
     * response body is null or empty.
     */
    public static TermsAndConditionsTextDTO getTermsAndConditions(Context context, long solutionId, long featureId,
                                                                  long userId, String language)
            throws HTTPException {

        try {
            BaseApplicationController controller = BaseApplicationController.getInstance();
            // The running instance is the server root and the resource supplies only the path; the
            // two are joined by plain concatenation, so the slash between them must come from one
            // of the two strings.
            String baseAddress =controller.getRunningInstance();

            // The R.string.getTermsAndConditions template must take its format arguments in this
            // order: solutionId, featureId, userId, language.
            String user_path = String.format(context.getString(R.string.getTermsAndConditions), solutionId, featureId, userId, language);

            String servicePath = baseAddress + user_path;

            Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

            LogsHandler.logDevMessage("getTermsAndConditions servicePath", servicePath);
            String resultString = BIHttpClient.getInstance(context, true).get(servicePath);

            TermsAndConditionsTextDTO termsAndConditionsTextDTOS = null;

            // A null or empty body skips parsing, and the method returns null instead of a DTO.
            if(!TextUtils.isEmpty(resultString))
                termsAndConditionsTextDTOS = gson.fromJson(resultString, TermsAndConditionsTextDTO.class);

            LogsHandler.logDevMessage("getTermsAndConditions response", resultString);
            return termsAndConditionsTextDTOS;
        } catch (Exception e) {
            // The exception is only logged here and rethrown as-is, so the caller still receives
            // the original HTTPException or runtime error.
            LogsHandler.logDevMessage("getTermsAndConditions response", e.toString());
            throw e;
        }
    }



    /**
     * Posts the user's accept or reject decision as JSON to the feature's endpoint. The response
     * body is logged but neither parsed nor returned, so success shows only as the absence of an
     * exception.
     */
    public static void acceptRejectTermsAndConditions(Context context, long solutionId, long featureId, UserAcceptTermsAndConditionsRequest request) throws HTTPException {
        try {
            BaseApplicationController controller = BaseApplicationController.getInstance();
            String baseAddress = controller.getRunningInstance();

            // The template takes only solutionId and featureId; version and language travel in the
            // request body.
            String user_path = String.format(context.getString(R.string.acceptRejectTermsAndConditions), solutionId, featureId);

            String servicePath = baseAddress + user_path;
            Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

            LogsHandler.logDevMessage("acceptRejectTermsAndConditions servicePath", servicePath);
            // The request object becomes the whole POST body; Gson leaves out its null fields by
            // default.
            String postData = gson.toJson(request);
            String resultString = BIHttpClient.getInstance(context, true).post(servicePath, postData);

            LogsHandler.logDevMessage("acceptRejectTermsAndConditions response",resultString);
        } catch (Exception e) {
            LogsHandler.logDevMessage("acceptRejectTermsAndConditions response",e.toString());
            throw e;
        }
    }

    /**
     * Fetches the terms the user has already accepted. Unlike the other two fetches there is no
     * empty-body check: the body goes straight to Gson, and a body that is not a matching JSON
     * object makes Gson throw, which the catch below logs and rethrows.
     */
    public static TermsAndConditionsTextDTO getAcceptedTerms(Context context, long solutionId, long featureId,
                                                             long userId, String language)
            throws HTTPException {

        try {
            BaseApplicationController controller = BaseApplicationController.getInstance();
            String baseAddress =controller.getRunningInstance();

            String user_path = String.format(context.getString(R.string.getAcceptedTerms), solutionId, featureId, userId, language);

            String servicePath = baseAddress + user_path;

            Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

            LogsHandler.logDevMessage("getAcceptedTerms servicePath", servicePath);

            String resultString = BIHttpClient.getInstance(context, true).get(servicePath);

            TermsAndConditionsTextDTO termsAndConditionsTextDTOS =  gson.fromJson(resultString, TermsAndConditionsTextDTO.class);

            LogsHandler.logDevMessage("getAcceptedTerms response",  resultString);
            return termsAndConditionsTextDTOS;
        } catch (Exception e) {
            LogsHandler.logDevMessage("getAcceptedTerms response",e.toString());
            throw e;
        }
    }

    /**
     * Builds its path from the same getTermsAndConditions resource as getTermsAndConditions and
     * handles the reply the same way, so for equal arguments both send the identical request; only
     * the log tags differ.
     */
    public static TermsAndConditionsTextDTO getLatestTermsAndConditions(Context context, long solutionId, long featureId,
                                                              long userId, String language)
            throws HTTPException {

        try {
            BaseApplicationController controller = BaseApplicationController.getInstance();
            String baseAddress =controller.getRunningInstance();

            String user_path = String.format(context.getString(R.string.getTermsAndConditions), solutionId, featureId, userId, language);

            String servicePath = baseAddress + user_path;

            Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

            LogsHandler.logDevMessage("getLatestTermsAndConditions servicePath", servicePath);
            String resultString = BIHttpClient.getInstance(context, true).get(servicePath);

            TermsAndConditionsTextDTO termsAndConditionsTextDTOS = null;

            if(!TextUtils.isEmpty(resultString))
                termsAndConditionsTextDTOS = gson.fromJson(resultString, TermsAndConditionsTextDTO.class);

            LogsHandler.logDevMessage("getLatestTermsAndConditions response", resultString);
            return termsAndConditionsTextDTOS;
        } catch (Exception e) {
            LogsHandler.logDevMessage("getLatestTermsAndConditions response", e.toString());
            throw e;
        }
    }


}
