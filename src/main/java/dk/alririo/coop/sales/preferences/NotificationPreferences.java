/*
 * Stores notification settings in a private SharedPreferences file: push tokens, a token-refresh
 * flag, per-feature badge counts and visit timestamps, and interest toggles. Every accessor goes
 * through getPreferences, which first moves any push tokens found in UserPreferences into this
 * file if it has none yet. That means the first call of any method may do the move and set the
 * refresh flag. Each interest setter also stores NOTIFICATION_INTERESTS_CHANGED as true, and
 * getNotificationsInterestsChanged reports this until setNotificationsInterestsChanged stores
 * false. clearBadges wipes everything except the token data.
 */
package dk.alririo.coop.sales.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.biappstandard.utils.Utils;

public class NotificationPreferences {
    private static NotificationPreferences instance;
    private static final String USER_NOTIFICATION_PREFERENCES = "notification_user_preferences";
    private static final String DEVICE_PUSH_TOKEN = "DEVICE_PUSH_TOKEN";
    private static final String OLD_DEVICE_PUSH_TOKEN = "OLD_DEVICE_PUSH_TOKEN";

    /**
     * Stored badge keys are this prefix plus the feature ID; for example, fid 7 gives
     * "NOTIFICATION_BADGE_KEY7".
     */
    public static final String NOTIFICATION_BADGE_KEY = "NOTIFICATION_BADGE_KEY";
    private final String NOTIFICATION_INTERESTS_CHANGED = "user_interestes_changed";

    private final String CONTENT_CARDS_INTEREST = "CONTENT_CARDS_INTEREST";
    private final String QUIZ_CHALLENGES_INTEREST = "QUIZ_CHALLENGES_INTEREST";
    private final String POST_COMMENTS_INTEREST = "POST_COMMENTS_INTEREST";
    private final String QUESTIONNAIRE_POLLS_INTEREST = "QUESTIONNAIRE_POLLS_INTEREST";
    private final String PROFILE_INTEREST = "PROFILE_INTEREST";

    /**
     * Timestamps use the same suffix scheme; for example, fid 7 gives "lastFeatureIdVisit7".
     */
    private static final String LAST_FEATURE_VISIT_TIMESTAMP = "lastFeatureIdVisit";

    private static final String NOTIFICATION_CREATORS_STATUS_CHANGE_KEY = "NOTIFICATION_CREATORS_STATUS_CHANGE_KEY";
    /**
     * Read through isTokenRefresh, which treats an absent flag as true.
     */
    private static final String DO_TOKEN_REFRESH_FLOW = "DO_TOKEN_REFRESH_FLOW";

    private final String NOTIFICATION_ON_COMMENTS_ENABLED = "NOTIFICATION_ON_COMMENTS_ENABLED";

    public NotificationPreferences() {
    }

    /**
     * Get singleton instance of {@link NotificationPreferences}
     *
     * @return {@link NotificationPreferences}
     */
    public static NotificationPreferences getInstance() {
        if (instance == null) {
            instance = new NotificationPreferences();
        }
        return instance;
    }

    /**
     * Get shared preferences
     *
     * @param context
     * @return {@link SharedPreferences}
     */
    private SharedPreferences getPreferences(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER_NOTIFICATION_PREFERENCES, Context.MODE_PRIVATE);

        // The move runs only while this file lacks DEVICE_PUSH_TOKEN, so it is checked on every
        // call until a token is present here.
        if(!sp.contains(DEVICE_PUSH_TOKEN)) {
            // Check if user preferences contains device push token
            SharedPreferences userPreferences = UserPreferences.getInstance().getPreferences(context);
            if (userPreferences.contains(DEVICE_PUSH_TOKEN)) {
                // Write device push token to notification preferences
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(DEVICE_PUSH_TOKEN, userPreferences.getString(DEVICE_PUSH_TOKEN, null));
                editor.putString(OLD_DEVICE_PUSH_TOKEN, userPreferences.getString(OLD_DEVICE_PUSH_TOKEN, null));

                // Remove device push token from userpreferences
                SharedPreferences.Editor userPreferencesEditor = userPreferences.edit();
                userPreferencesEditor.remove(DEVICE_PUSH_TOKEN);
                userPreferencesEditor.remove(OLD_DEVICE_PUSH_TOKEN);
                userPreferencesEditor.remove(DO_TOKEN_REFRESH_FLOW);
                // commit writes synchronously, unlike the apply calls used elsewhere, so the move
                // has been written to disk by the time getPreferences returns.
                userPreferencesEditor.commit();

                // Do an automatic token refresh flow
                editor.putBoolean(DO_TOKEN_REFRESH_FLOW, true);
                // The two tokens and the refresh flag are written together in this one commit.
                editor.commit();
            }
        }

        return sp;
    }

    /**
     * Get shared preferences  editor
     *
     * @param context
     * @return {@link SharedPreferences.Editor}
     */
    private SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

    /**
     * The listener is attached to the same file the accessors use, so it hears every setter in
     * this class, including clearAllUserPreferences and clearBadges.
     */
    public void registerListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener)
    {
        getPreferences(context).registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener)
    {
        getPreferences(context).unregisterOnSharedPreferenceChangeListener(listener);
    }


    /**
     * Removes everything, push tokens included, unlike clearBadges.
     */
    public void clearAllUserPreferences(Context context) {
        getPreferences(context).edit().clear().apply();
    }

    public void clearBadges(Context context ) {
        SharedPreferences userPreference = getPreferences(context);
        // The token values are read before the clear so they can be written back afterwards.
        String deviceToken = getDeviceToken(context);
        String deviceOldToken = getOldDeviceToken(context);
        // An absent flag reads as true, so clearBadges on a file without the flag stores true.
        boolean doTokenRefresh = isTokenRefresh(context);
        userPreference.edit().clear().apply();
        // Both apply calls update memory in order, so this restore always lands after the clear
        // above; a null token is passed straight to putString.
        userPreference.edit().putString(DEVICE_PUSH_TOKEN, deviceToken)
                .putString(OLD_DEVICE_PUSH_TOKEN, deviceOldToken)
                .putBoolean(DO_TOKEN_REFRESH_FLOW, doTokenRefresh).apply();
    }

    public void setDeviceToken(Context context, String deviceToken) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putString(DEVICE_PUSH_TOKEN, deviceToken);
        editor.apply();
    }

    public String getDeviceToken(Context context) {
        return getPreferences(context).getString(DEVICE_PUSH_TOKEN, null);
    }

    public String getOldDeviceToken(Context context) {
        return getPreferences(context).getString(OLD_DEVICE_PUSH_TOKEN, null);
    }

    public void setOldDeviceToken(Context context, String deviceToken) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putString(OLD_DEVICE_PUSH_TOKEN, deviceToken);
        editor.apply();
    }

    public void clearOldDeviceToken(Context context) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.remove(OLD_DEVICE_PUSH_TOKEN);
        editor.apply();
    }

    public void setTokenRefresh(Context context, boolean doRefresh) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putBoolean(DO_TOKEN_REFRESH_FLOW, doRefresh);
        editor.apply();
    }

    public boolean isTokenRefresh(Context context) {
        // Defaults to true, so a file that has never stored the flag reports that a refresh flow
        // is due.
        return getPreferences(context).getBoolean(DO_TOKEN_REFRESH_FLOW, true);
    }

    public void setLastFeatureVisitTimestamp(Context context, int fid, long timestamp) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putLong(LAST_FEATURE_VISIT_TIMESTAMP+fid,timestamp);
        editor.apply();
    }

    public long getLastFeatureVisitTimestamp(Context context, int fid) {
        // On the first read for a feature, the current Denmark time is stored as its baseline;
        // that same value is returned on later calls until another setter changes it.
        if(!getPreferences(context).contains(LAST_FEATURE_VISIT_TIMESTAMP+fid)) {
            long time = Utils.getDenmarkTimeInMillis();
            setLastFeatureVisitTimestamp(context, fid, time);
        }
        // apply updates the in-memory map at once, so the value just stored is read here and the 0
        // default is not reached after the store above.
        return getPreferences(context).getLong(LAST_FEATURE_VISIT_TIMESTAMP+fid, 0);
    }

    public int getBadgeForFeatureID(Context context, int fid) {
        // -1 means no badge has ever been stored for the feature, which is distinct from 0, a
        // cleared badge.
        return getPreferences(context).getInt(NOTIFICATION_BADGE_KEY+fid, -1);
    }

    public void clearBadgeForFeatureID(Context context, int fid) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putInt(NOTIFICATION_BADGE_KEY+fid,0);
        // The visit timestamp is written through its own editor and applied before the badge reset
        // is applied below.
        setLastFeatureVisitTimestamp(context, fid, Utils.getDenmarkTimeInMillis());
        editor.apply();
    }

    public void setBadgeForFeatureID(Context context, int fid) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        // Read, add one, write: an absent badge goes from -1 to 0, and a stored 2 becomes 3.
        int previousBadges = getBadgeForFeatureID(context, fid) ;
        previousBadges++;
        editor.putInt(NOTIFICATION_BADGE_KEY+fid,previousBadges);
        editor.apply();
    }

    public void setBadgeForFeatureID(Context context, int fid, int numberOfUpdates) {
        int previousBadges = getBadgeForFeatureID(context, fid);
        // A stored count is replaced, not added to; for example, a stored 3 with numberOfUpdates 5
        // becomes 5.
        int badges = numberOfUpdates;
        // A feature without a stored badge starts at zero
        if(previousBadges == -1) badges = 0;
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putInt(NOTIFICATION_BADGE_KEY + fid, badges);
        editor.apply();
    }

    public void setBadgeForFeatureIDToOne(Context context, int fid) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putInt(NOTIFICATION_BADGE_KEY+fid,1);
        editor.apply();
    }

    public boolean getNotificationCreatorsStatusChangeInterest(Context context) {
        // Defaults to true when the key is unset; no method here writes it.
        return getPreferences(context).getBoolean(NOTIFICATION_CREATORS_STATUS_CHANGE_KEY, true);
    }

    public void setNotificationsInterestsChanged(Context context, boolean changed) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putBoolean(NOTIFICATION_INTERESTS_CHANGED, changed);
        editor.apply();
    }

    public boolean getNotificationsInterestsChanged(Context context) {
        // Defaults to false, so the flag reads as set only after a setter has stored true.
        return getPreferences(context).getBoolean(NOTIFICATION_INTERESTS_CHANGED, false);
    }

    public void setContentCardsInterest(Context context,boolean contentCardsInterest) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        // The change flag and the interest value are applied in one edit, so both land together.
        editor.putBoolean(NOTIFICATION_INTERESTS_CHANGED, true);
        editor.putBoolean(CONTENT_CARDS_INTEREST,contentCardsInterest);
        editor.apply();
    }

    public boolean getContentCardsInterest(Context context) {
        // Each interest reads as true until it has been set explicitly.
        return getPreferences(context).getBoolean(CONTENT_CARDS_INTEREST, true);
    }

    public void setQuizChallengesInterest(Context context,boolean quizChallengesInterest) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putBoolean(NOTIFICATION_INTERESTS_CHANGED, true);
        editor.putBoolean(QUIZ_CHALLENGES_INTEREST,quizChallengesInterest);
        editor.apply();
    }

    public boolean getQuizChallengesInterest(Context context) {
        return getPreferences(context).getBoolean(QUIZ_CHALLENGES_INTEREST, true);
    }

    public void setQuestionnairePollsInterest(Context context,boolean questionnairePollsInterest) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putBoolean(NOTIFICATION_INTERESTS_CHANGED, true);
        editor.putBoolean(QUESTIONNAIRE_POLLS_INTEREST,questionnairePollsInterest);
        editor.apply();
    }

    public boolean getQuestionnairePollsInterest(Context context) {
        return getPreferences(context).getBoolean(QUESTIONNAIRE_POLLS_INTEREST, true);
    }

    public void setPostCommentsInterest(Context context,boolean postCommentsInterests) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putBoolean(NOTIFICATION_INTERESTS_CHANGED, true);
        editor.putBoolean(POST_COMMENTS_INTEREST,postCommentsInterests);
        editor.apply();
    }

    public boolean getPostCommentsInterest(Context context) {
        return getPreferences(context).getBoolean(POST_COMMENTS_INTEREST, true);
    }

    public void setProfileInterest(Context context, boolean profileInterest) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putBoolean(NOTIFICATION_INTERESTS_CHANGED, true);
        editor.putBoolean(PROFILE_INTEREST,profileInterest);
        editor.apply();
    }

    public boolean getProfileInterest(Context context) {
        return getPreferences(context).getBoolean(PROFILE_INTEREST, true);
    }

    public void setNotificationOnComments(Context context, boolean enabled) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putBoolean(NOTIFICATION_INTERESTS_CHANGED, true);
        editor.putBoolean(NOTIFICATION_ON_COMMENTS_ENABLED,enabled);
        editor.apply();
    }

    public void setNotificationOnComments(Context context) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putBoolean(NOTIFICATION_INTERESTS_CHANGED, true);
        // Toggles the current value; because an unset value reads as true, the first call stores
        // false.
        editor.putBoolean(NOTIFICATION_ON_COMMENTS_ENABLED,!isNotificationOnCommentsEnabled(context));
        editor.apply();
    }

    public boolean isNotificationOnCommentsEnabled(Context context) {
        return getPreferences(context).getBoolean(NOTIFICATION_ON_COMMENTS_ENABLED, true);
    }
}
