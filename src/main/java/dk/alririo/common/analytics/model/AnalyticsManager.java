/*
 * Turns analytics event objects into string key/value maps and sends them to the app's tracking
 * manager under a named event. Each track method adds a key only when its source value is non-null
 * or, for strings, non-empty. It then gets the singleton BaseApplicationController, takes its
 * tracking manager and calls trackEventWithName with a null second argument. An
 * IllegalArgumentException from that call is logged and swallowed; other exceptions reach the
 * caller.
 */
package dk.alririo.common.analytics.model;

import android.text.TextUtils;

import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsManager {
    public static final String DB_ID = "DbID";
    public static final String SOURCE_GROUP = "SourceGroup";
    public static final String ENTITY_TITLE = "EntityTitle";
    public static final String MODULES = "Module";
    public static final String HAS_FEATURE_IMAGE = "HasFeatureImage";
    public static final String ARTICLE_AUTHOR = "ArticleAuthor";
    public static final String REACTION_NO_LIKES = "Reaction_NoLikes";
    public static final String REACTION_NO_COMMENTS = "Reaction_NoComments";
    public static final String ACCEPTED = "Accepted";
    public static final String UPVOTE = "Upvote";
    public static final String DOWNVOTE = "Downvote";

    /**
     * Key under which each event's deferredFrom value is sent.
     */
    public static final String FILTER_SOURCE = "Deferred";
    /**
     * Only a module equal to this value turns a write event into "LoginScreenWrite".
     */
    private static final String LOGIN_MODULE = "Login";
    public static final String FILTER = "Filter";
    public static final String ACTION = "Action";
    public static final String STATUS = "Status";

    public static void trackDetailsEvent(AnalyticsArticleEvent articleRead) {

        Map<String, String> values = new HashMap<>();
        if (articleRead.getId() != null)
            values.put(DB_ID, articleRead.getId().toString());
        if (!TextUtils.isEmpty(articleRead.getSourceGroup()))
            values.put(SOURCE_GROUP, articleRead.getSourceGroup());
        if (!TextUtils.isEmpty(articleRead.getTitle()))
            values.put(ENTITY_TITLE, articleRead.getTitle());
        if (!TextUtils.isEmpty(articleRead.getModule()))
            values.put(MODULES, articleRead.getModule());
        // The key is added only when the flag is true, so its value is always "true". False and
        // null both leave it out.
        if (articleRead.getFeatureMedia() != null && articleRead.getFeatureMedia())
            values.put(HAS_FEATURE_IMAGE, articleRead.getFeatureMedia().toString());
        if (!TextUtils.isEmpty(articleRead.getAuthor()))
            values.put(ARTICLE_AUTHOR, articleRead.getAuthor());
        // Example: likesCount 5 with fromIdeas TRUE gives Upvote=5. With fromIdeas false or null
        // it gives Reaction_NoLikes=5.
        if (articleRead.getLikesCount() != null) {
            if (Boolean.TRUE.equals(articleRead.getFromIdeas())) {
                values.put(UPVOTE, articleRead.getLikesCount().toString());
            } else {
                values.put(REACTION_NO_LIKES, articleRead.getLikesCount().toString());
            }
        }
        if (articleRead.getDownVoteCount() != null)
            values.put(DOWNVOTE, articleRead.getDownVoteCount().toString());
        if (articleRead.getCommentsCount() != null)
            values.put(REACTION_NO_COMMENTS, articleRead.getCommentsCount().toString());
        if (articleRead.isAccepted() != null)
            values.put(ACCEPTED, articleRead.isAccepted().toString());
        if (!TextUtils.isEmpty(articleRead.getDeferredFrom()))
            values.put(FILTER_SOURCE, articleRead.getDeferredFrom());

        BaseApplicationController appController = BaseApplicationController.getInstance();

        // Only READ maps to "ArticleRead". WRITE and LIST both map to "ArticleWrite".
        String eventType = articleRead.eventType.equals(AnalyticsEventStructure.AnalyticsEventType.READ) ? "ArticleRead" : "ArticleWrite";

        try {
            appController.getTrackingManager().trackEventWithName(eventType, null, values);
        } catch (IllegalArgumentException ex) {
            LogsHandler.logException(ex);
        }
    }

    /**
     * Sends "ArticleList" with at most three keys (Module, Filter and Deferred), each only when
     * non-empty.
     */
    public static void trackListEvent(AnalyticsArticleList listInfo) {
        Map<String, String> values = new HashMap<>();

        if (!TextUtils.isEmpty(listInfo.getModule()))
            values.put(MODULES, listInfo.getModule());
        if (!TextUtils.isEmpty(listInfo.getFilter()))
            values.put(FILTER, listInfo.getFilter());
        if (!TextUtils.isEmpty(listInfo.getDeferredFrom()))
            values.put(FILTER_SOURCE, listInfo.getDeferredFrom());

        BaseApplicationController appController = BaseApplicationController.getInstance();

        try {
            appController.getTrackingManager().trackEventWithName("ArticleList", null, values);
        } catch (IllegalArgumentException ex) {
            LogsHandler.logException(ex);
        }
    }

    /**
     * Builds a map like trackDetailsEvent, plus Action and Status. Here likes always go under
     * Reaction_NoLikes whatever fromIdeas is, and no Downvote key is added.
     */
    public static void trackWriteEvent(ArticleWriteEvent articleWriteEvent) {

        Map<String, String> values = new HashMap<>();

        if (articleWriteEvent.getId() != null)
            values.put(DB_ID, articleWriteEvent.getId().toString());
        if (!TextUtils.isEmpty(articleWriteEvent.getSourceGroup()))
            values.put(SOURCE_GROUP, articleWriteEvent.getSourceGroup());
        if (!TextUtils.isEmpty(articleWriteEvent.getTitle()))
            values.put(ENTITY_TITLE, articleWriteEvent.getTitle());
        if (!TextUtils.isEmpty(articleWriteEvent.getModule()))
            values.put(MODULES, articleWriteEvent.getModule());
        if (articleWriteEvent.getFeatureMedia() != null && articleWriteEvent.getFeatureMedia())
            values.put(HAS_FEATURE_IMAGE, articleWriteEvent.getFeatureMedia().toString());
        if (!TextUtils.isEmpty(articleWriteEvent.getAuthor()))
            values.put(ARTICLE_AUTHOR, articleWriteEvent.getAuthor());
        if (articleWriteEvent.getLikesCount() != null)
            values.put(REACTION_NO_LIKES, articleWriteEvent.getLikesCount().toString());
        if (articleWriteEvent.getCommentsCount() != null)
            values.put(REACTION_NO_COMMENTS, articleWriteEvent.getCommentsCount().toString());
        if (articleWriteEvent.isAccepted() != null)
            values.put(ACCEPTED, articleWriteEvent.isAccepted().toString());
        if (!TextUtils.isEmpty(articleWriteEvent.getDeferredFrom()))
            values.put(FILTER_SOURCE, articleWriteEvent.getDeferredFrom());
        if (!TextUtils.isEmpty(articleWriteEvent.getAction()))
            values.put(ACTION, articleWriteEvent.getAction());
        if (!TextUtils.isEmpty(articleWriteEvent.getStatus()))
            values.put(STATUS, articleWriteEvent.getStatus());

        BaseApplicationController appController = BaseApplicationController.getInstance();

        // The name choice sits inside the try, ahead of the send. equals is called on the
        // constant, so a null module falls through to "ArticleWrite".
        try {
            // depending to which module the event is tracked to
            String eventType = LOGIN_MODULE.equals(articleWriteEvent.getModule()) ? "LoginScreenWrite" : "ArticleWrite";

            appController.getTrackingManager().trackEventWithName(eventType, null, values);
        } catch (IllegalArgumentException ex) {
            LogsHandler.logException(ex);
        }
    }

    // just to track the write for Deep Link
    public static void deeplinkAnalyticsTrackWriteEvent(String action) {
        // Of these arguments, only Module, Deferred=Direct and a non-empty action reach the map.
        // The empty strings and nulls fail trackWriteEvent's checks, and the module is not
        // "Login", so the event is sent as "ArticleWrite".
        trackWriteEvent(new ArticleWriteEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                "Building blocks - with user interaction", AnalyticsEventStructure.AnalyticsEventType.WRITE,
                null, "", "", "",
                null, null, null, null, action, "", false, null));
    }
}
