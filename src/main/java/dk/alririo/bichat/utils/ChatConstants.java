/*
 * Shared intent keys, analytics action names and a page size used by chat code.
 */
package dk.alririo.bichat.utils;

public class ChatConstants {

    public static final String CHAT_LIST_FEATURE_ID_KEY = "FEATURE_ID_KEY";
    public static final String SHOW_CONVERSATION_DETAILS = "SHOW_CONVERSATION_DETAILS";

    /**
     * Not final, so any code can change this value at runtime, and every reader then sees the new
     * value.
     */
    public static int LOAD_USER_SIZE = 10;

    public static final String ANALYTICS_ACTION_RENAME = "rename";
    public static final String ANALYTICS_ACTION_LIKE = "like";
    public static final String ANALYTICS_ACTION_UNLIKE = "unlike";
    public static final String ANALYTICS_ACTION_REMOVE = "remove";
    public static final String ANALYTICS_ACTION_LEAVE = "leave";
    public static final String ANALYTICS_ACTION_ADD = "add";
    public static final String ANALYTICS_REPLY = "reply";

    public static final String GROUP_CHAT = "GROUP_CHAT";
}
