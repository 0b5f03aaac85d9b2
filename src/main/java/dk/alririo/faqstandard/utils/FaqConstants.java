/*
 * Shared string constants for the FAQ feature: entity and field names, plus keys for the parent
 * category, activity container, feature id, last search query and deeplink entity. The private
 * constructor prevents instances.
 */
package dk.alririo.faqstandard.utils;

public class FaqConstants {

    private FaqConstants() {}

    public static final String FAQ_ENTITY_NAME = "faqCategory";
    public static final String FIELD_NAME = "name";

    public static final String FAQ_PARENT_CATEGORY_ID = "FAQ_PARENT_CATEGORY_ID";
    public static final String FAQ_USE_ACTIVITY_CONTAINER = "FAQ_USE_ACTIVITY_CONTAINER";
    public static final String FAQ_FEATURE_ID = "FAQ_FEATURE_ID";
    public static final String LAST_SEARCH_QUERY_KEY = "last_search_query";
    public static final String DEEPLINK_ENTITY = "Deeplink";


}
