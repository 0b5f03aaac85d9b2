/*
 * Stores per-user reaction state in the private SharedPreferences file "ideas_user_preferences",
 * reached through a lazily created shared instance. Per-entity values use keys made from a fixed
 * prefix plus the entity id, so the rating for entity 42 lives under "ideaRating42" and its rating
 * id under "ideaRatingId42". Writes go through getPreferencesEditor, which always opens the file
 * from the application controller, and most setters finish with commit; the bulk setters first
 * remove every key with a matching prefix and then write the new set, so they replace stored
 * entries rather than merge with them. The notification and comment switches read as true when
 * unset.
 */
package dk.alririo.bireactionstandardutils.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

import java.util.ArrayList;
import java.util.Map;

public class ReactionPreferences {

    private final String IDEAS_LIKING_VALUE = "ideasLikeing";
    private final String IDEAS_LIKING_ID = "ideasLikeingId";

    private final String IDEA_RATING_VALUE = "ideaRating";
    private final String IDEA_RATING_ID = "ideaRatingId";

    private final String COMMENT_VALUE = "commentValue";
    private final String COMMENT_ID = "commentId";
    private final String LIKE_ID = "likeId";
    public static final String NOTIFICATIONS_ENABLED = "NOTIFICATIONS_ENABLED";
    private final String REACT_ON_COMMENT_ENABLED = "REACT_ON_COMMENT_ENABLED";
    private final String REPLY_ON_COMMENT_ENABLED = "REPLY_ON_COMMENT_ENABLED";
    /**
     * Created on the first getInstance call and reused afterwards; the public constructor still
     * allows separate instances, which all read and write the same file.
     */
    private static ReactionPreferences instance;

    public ReactionPreferences() {
    }

    public static ReactionPreferences getInstance() {
        if (instance == null)
            instance = new ReactionPreferences();
        return instance;
    }

    /**
     * Every context opens the same file name in private mode, so all methods work on one store.
     */
    SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("ideas_user_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences(BaseApplicationController.getInstance()).edit();
    }

    public void clearAllUserPreferences(Context context) {
        getPreferences(context).edit().clear().apply();
    }

    @Deprecated
    public int getEntityRating(Context context, long entityId) {
        // Returns 0 when no rating is stored, so a zero rating and a missing one look the same to
        // callers.
        return getPreferences(context).getInt(IDEA_RATING_VALUE + entityId,0);
    }

    @Deprecated
    public long getEntityRatingId(Context context, long entityId) {
        return getPreferences(context).getLong(IDEA_RATING_ID + entityId, 0);
    }

    @Deprecated
    public void setEntityRatingValue(Context context, long entityId, long ratingId, int rating) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putInt(IDEA_RATING_VALUE + entityId, rating);
        editor.putLong(IDEA_RATING_ID + entityId, ratingId);
        // commit writes both keys together and blocks until they are saved, so a following read
        // sees them.
        editor.commit();
    }

    @Deprecated
    public void removeEntityRating(Context context, long entityId) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.remove(IDEA_RATING_VALUE + entityId);
        editor.remove(IDEA_RATING_ID + entityId);
        editor.commit();
    }

    @Deprecated
    public void setEntityRatingValue(Context context, long[] entityId, long[] ratingId, int[] rating) {
        SharedPreferences.Editor editor = getPreferencesEditor();

        // Loops over entityId's length; ratingId and rating must be at least that long, otherwise
        // indexing throws before commit and nothing from this call is saved.
        for (int i = 0; i < entityId.length; i++) {
            editor.putInt(IDEA_RATING_VALUE + entityId[i], rating[i]);
            editor.putLong(IDEA_RATING_ID + entityId[i], ratingId[i]);
        }
        editor.commit();
    }

    @Deprecated
    public boolean getEntityLiked(Context context, long entityId) {
        return getPreferences(context).getBoolean(IDEAS_LIKING_VALUE + entityId, false);
    }

    @Deprecated
    public long getEntityLikeId(Context context, long entityId) {
        return getPreferences(context).getLong(IDEAS_LIKING_ID + entityId, 0);
    }

    @Deprecated
    public void setEntityLiked(Context context, long entityId, long likeId) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        // The boolean flag marks the entity as liked; the like id sits beside it under the
        // parallel prefix, and removeEntityLiked clears both.
        editor.putBoolean(IDEAS_LIKING_VALUE + entityId, true);
        editor.putLong(IDEAS_LIKING_ID + entityId, likeId);
        editor.commit();
    }

    @Deprecated
    public void removeEntityLiked(Context context, long entityId) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.remove(IDEAS_LIKING_VALUE + entityId);
        editor.remove(IDEAS_LIKING_ID + entityId);
        editor.commit();
    }

    @Deprecated
    public boolean getCommentEntityLiked(Context context, long entityId) {
        return getPreferences(context).getBoolean(COMMENT_VALUE + entityId, false);
    }

    @Deprecated
    public long getLikedCommentEntityId(Context context, long entityId) {
        return getPreferences(context).getLong(COMMENT_ID + entityId, 0);
    }

    @Deprecated
    public long getCommentLikeEntityId(Context context, long entityId) {
        return getPreferences(context).getLong(LIKE_ID + entityId, 0);
    }

    @Deprecated
    public void setCommentEntityLiked(Context context, long entityId, long likeId) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(COMMENT_VALUE + entityId, true);
        // Stores the entity id itself under the comment-id key, so getLikedCommentEntityId returns
        // the id it was asked about when liked, or 0 when not.
        editor.putLong(COMMENT_ID + entityId, entityId);
        editor.putLong(LIKE_ID + entityId, likeId);
        editor.commit();
    }

    @Deprecated
    public void removeCommentEntityLiked(Context context, long entityId) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.remove(COMMENT_VALUE + entityId);
        editor.remove(COMMENT_ID + entityId);
        editor.remove(LIKE_ID + entityId);
        editor.commit();
    }

    @Deprecated
    public void setEntitiesLiked(Context context, ArrayList<Long> ideas, ArrayList<Long> likeIds) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        // Removals are queued in the editor and only applied at commit, so this loop never sees
        // its own deletions. Prefix matching on "ideasLikeing" also catches the "ideasLikeingId"
        // keys.
        for (Map.Entry<String, ?> entry : getPreferences(context).getAll().entrySet()) {
            if (entry.getKey().startsWith(IDEAS_LIKING_VALUE) || entry.getKey().startsWith(IDEAS_LIKING_ID))
                editor.remove(entry.getKey());
        }
        // If either list is null, all liked entries are cleared and none are added; likeIds must
        // be at least as long as ideas, otherwise get throws before commit and the removals above
        // are not saved.
        if (ideas != null && likeIds != null) {
            for (int i = 0; i < ideas.size(); i++) {
                editor.putBoolean(IDEAS_LIKING_VALUE + String.valueOf(ideas.get(i)), true);
                editor.putLong(IDEAS_LIKING_ID + String.valueOf(ideas.get(i)), likeIds.get(i));
            }
        }
        editor.commit();
    }

    @Deprecated
    public void setCommentsLiked(Context context, ArrayList<Long> comments) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        for (Map.Entry<String, ?> entry : getPreferences(context).getAll().entrySet()) {
            if (entry.getKey().startsWith(COMMENT_VALUE) || entry.getKey().startsWith(COMMENT_ID) || entry.getKey().startsWith(LIKE_ID))
                editor.remove(entry.getKey());
        }
        // Writes only the flag and comment-id keys for each id; like-id keys removed above stay
        // removed.
        if (comments != null) {
            for (int i = 0; i < comments.size(); i++) {
                editor.putBoolean(COMMENT_VALUE + String.valueOf(comments.get(i)), true);
                editor.putLong(COMMENT_ID + String.valueOf(comments.get(i)), comments.get(i));
            }
        }
        editor.commit();
    }

    /**
     * Uses the application controller as its context, so callers need no Context; returns true
     * when nothing has been stored.
     */
    public boolean getNotificationsEnabled() {
        return getPreferences(BaseApplicationController.getInstance()).getBoolean(NOTIFICATIONS_ENABLED, true);
    }

    public boolean isReactOnCommentEnabled(Context context) {
        return getPreferences(context).getBoolean(REACT_ON_COMMENT_ENABLED, true);
    }

    public boolean isReplyOnCommentEnabled(Context context) {
        return getPreferences(context).getBoolean(REPLY_ON_COMMENT_ENABLED, true);
    }

    public void setNotificationsEnabled(boolean enabled) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(NOTIFICATIONS_ENABLED, enabled);
        // apply writes to disk asynchronously, unlike the commit used elsewhere, but the in-memory
        // value changes at once, so getNotificationsEnabled returns the new value straight away.
        editor.apply();
    }
}
