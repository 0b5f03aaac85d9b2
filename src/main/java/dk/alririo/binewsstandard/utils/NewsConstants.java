/*
 * Holds the string keys, field names and entity prefixes shared by the news code, plus a sentinel
 * article id and a search threshold. The entity names become prefixes of translation keys. For
 * example, NewsUtils joins NEWS_SOURCE_ENTITY_NAME, an underscore, a server id and "_name".
 */
package dk.alririo.binewsstandard.utils;

public class NewsConstants {

    /**
     * Prefix of category translation keys: a category id of 7 gives "newsCategory_7_name" in
     * NewsUtils.
     */
    public static final String NEWS_ENTITY_NAME            = "newsCategory";
    public static final String NEWS_STARTED_FROM_LIST = "list";
    public static final String NEWS_STARTED_FROM_CAROUSEL = "carousel";
    public static final String NEWS_STARTED_FROM_NEXT_ARTICLE = "nextArticle";
    public static final String NEWS_STARTED_FROM_NOTIFICATION = "notification";
    /**
     * Prefix of source translation keys: a source server id of 12 gives "newsSource_12_name".
     */
    public static final String NEWS_SOURCE_ENTITY_NAME     = "newsSource";
    public static final String NOTIFICATION_ENTITY         = "Notification";
    public static final String STARTED_FROM_KEY            = "started_from_key";
    public static final String STARTED_FROM_COMMENTS       = "from_comments";
    public static final String STARTED_FROM_COMMENTS_COUNT = "from_comments_count";
    public static final String STARTED_FROM_SHARE          = "from_share";
    public static final String VIEW_TYPE                   = "viewType";
    public static final String MODEL_KEY                   = "model";
    public static final String OPENED_FROM                 = "OPENED_FROM";
    public static final String NEWS_BUSINESS_ID_EXTRA      = "NEWS_BUSINESS_ID_EXTRA";
    public static final String NEWS_SOLUTION_ID_EXTRA      = "NEWS_SOLUTION_ID_EXTRA";
    public static final String LIST_FEATURE_ID_KEY         = "LIST_FEATURE_ID_KEY";
    public static final String FEATURE_TITLE_KEY           = "featureTitle";
    public static final String COMMENT_ID_KEY              = "COMMENT_ID_KEY";
    public static final String FIELD_NAME                  = "name";
    public static final String FIELD_CATEGORY              = "category";
    public static final String EXTRA_FORCE_REFRESH_FOR_SOURCE_ID = "EXTRA_FORCE_REFRESH_FOR_SOURCE_ID";
    public static final String LIST_CATEGORY_KEY           = "LIST_CATEGORY_KEY";
    public static final String LIST_CATEGORY_INTERNAL_SOURCE_KEY           = "LIST_CATEGORY_KEY_INTERNAL_SOURCE";
    public static final String DEEPLINK_ENTITY             = "Deeplink";
    /**
     * Long.MIN_VALUE is used as the unavailable-article id. It is a boxed Long, so compare it with
     * equals: == between two boxed Longs only works inside the small cached range, and this value
     * lies outside it.
     */
    public static final Long UNAVAILABLE_ARTICLE_SERVER_ID = Long.MIN_VALUE;
    public static final String USE_SOURCE_COLOR = "USE_SOURCE_COLOR";
    public static final String USE_SOURCE_COLOR_FOR_ICON = "USE_SOURCE_COLOR_FOR_ICON";
    /**
     * Plain int threshold of 2 characters; no code in this class applies it.
     */
    public static final int MIN_SEARCH_CHAR = 2;


    /**
     * The private constructor prevents instances, since the class only carries constants.
     */
    private NewsConstants() {
    }

}
