/*
 * Keeps terms-acceptance state in one private preferences file. Objects are stored as Gson JSON
 * strings and read back into their classes, and a plain boolean holds the accepted flag. A single
 * instance is created lazily and keeps the application context, so BaseApplicationController must
 * exist before the first getInstance call.
 */
package dk.alririo.bitermsandconditions.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dk.alririo.bitermsandconditions.services.model.TermsAndConditionsTextDTO;
import dk.alririo.bitermsandconditions.services.model.UserAcceptTermsAndConditionsRequest;
import dk.alririo.common.BaseApplicationController;

/**
 * Singleton over the private preferences file "BITermsAndConditionsUserPreferences": the accepted
 * terms, whether they are accepted, and an acceptance made while logged out (sent at the next
 * logged-in load).
 */
public class BITermsAndConditionsUserPreferences {

    /**
     * Keys for the stored terms, the accepted flag and the acceptance made while logged out.
     */
    private static final String ACCEPTED_TERMS = "ACCEPTED_TERMS";
    private static final String TERMS_ACCEPTED = "TERMS_ACCEPTED";
    private static final String ACCEPTED_TERMS_OFFLINE = "ACCEPTED_TERMS_OFFLINE";

    private static BITermsAndConditionsUserPreferences instance;

    private final Context context;
    private final Gson gson = new Gson();

    public static BITermsAndConditionsUserPreferences getInstance() {
        if (instance == null) {
            instance = new BITermsAndConditionsUserPreferences();
        }
        return instance;
    }

    /**
     * Public, so other instances can be made as well; they all use the same file.
     */
    public BITermsAndConditionsUserPreferences() {
        this.context = BaseApplicationController.getInstance();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("BITermsAndConditionsUserPreferences", Context.MODE_PRIVATE);
    }

    private <T> T read(String key, Class<T> type) {
        // A missing key reads as null instead of being parsed.
        String json = getPreferences().getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    private void write(String key, Object value) {
        // In SharedPreferences, putString with null removes the key, so writing null clears an
        // entry and the next read returns null.
        getPreferences().edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    public TermsAndConditionsTextDTO getAcceptedTerms() {
        return read(ACCEPTED_TERMS, TermsAndConditionsTextDTO.class);
    }

    public void setAcceptedTerms(TermsAndConditionsTextDTO acceptedTerms) {
        write(ACCEPTED_TERMS, acceptedTerms);
    }

    public boolean getTermsAccepted() {
        // With nothing stored, the terms count as not accepted.
        return getPreferences().getBoolean(TERMS_ACCEPTED, false);
    }

    public void setTermsAccepted(boolean termsAccepted) {
        getPreferences().edit().putBoolean(TERMS_ACCEPTED, termsAccepted).apply();
    }

    public UserAcceptTermsAndConditionsRequest getAcceptedTermsOffline() {
        return read(ACCEPTED_TERMS_OFFLINE, UserAcceptTermsAndConditionsRequest.class);
    }

    /**
     * Passing null removes the pending offline acceptance.
     */
    public void setAcceptedTermsOffline(UserAcceptTermsAndConditionsRequest request) {
        write(ACCEPTED_TERMS_OFFLINE, request);
    }

    public void clearAllUserPreferences() {
        // Removes every key in the file at once, so afterwards the getters return null and false.
        getPreferences().edit().clear().apply();
    }
}
