package dk.alririo.bichat.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

/**
 * This class is used to persist user preferences for chat module
 */
public class BIChatUserPreferences {

    //region Constants
    private static final String USER_PREFERENCES = "BIIdeaUserPreferences";
    private static final String LAST_INSERTED_CHAT_MESSAGE_ID
            = "LAST_INSERTED_CHAT_MESSAGE_ID";
    //endregion

    private static final String LAST_INSERTED_CHAT_USER_ID = "LAST_INSERTED_CHAT_USER_ID";
    private static final String LAST_INSERTED_CHAT_CONVERSATION_ID = "LAST_INSERTED_CHAT_CONVERSATION_ID";
    private static final String LAST_INSERTED_CHAT_USER_CONVERSATION_ID = "LAST_INSERTED_CHAT_USER_CONVERSATION_ID";

    //region Singleton Field
    private static BIChatUserPreferences instance;
    //endregion

    /**
     * Empty private constructor
     */
    private BIChatUserPreferences() {
    }

    /**
     * Singleton method
     *
     * @return BIChatUserPreferences instance
     */
    public static BIChatUserPreferences getInstance() {
        if (instance == null) {
            instance = new BIChatUserPreferences();
        }
        return instance;
    }

    /**
     * All keys live in this one private file, and clearAllUserPreferences wipes every key in it.
     */
    private SharedPreferences getPreferences() {
        return BaseApplicationController.getInstance()
                .getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Gets an instance of Shared Preferences Editor
     *
     * @return shared preferences Editor
     */
    public SharedPreferences.Editor getPreferencesEditor() {
        // Each call returns a new editor. Its changes take effect only once the caller applies or
        // commits it.
        return getPreferences().edit();
    }

    /**
     * Clears all the application preferences
     */
    public void clearAllUserPreferences() {
        // This also resets the id counters below, so the next generated id is -2 again.
        getPreferences().edit().clear().apply();
    }

    /**
     * Decrements the last inserted id for Chat conversations
     *
     * @return the new id for the chat conversation
     */
    public int incrementChatConversationLastInsertId() {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        // Ids run downwards from -1. With no stored value the first call returns -2, then -3, and
        // so on.
        int currentId = preferences.getInt(LAST_INSERTED_CHAT_CONVERSATION_ID, -1);
        int nextId = currentId - 1;
        preferencesEditor.putInt(LAST_INSERTED_CHAT_CONVERSATION_ID, nextId);
        // apply() updates the in-memory values at once, so an immediate next call reads nextId
        // before the disk write finishes.
        preferencesEditor.apply();
        return nextId;
    }

    /**
     * Decrements the last inserted id for Chat User conversations
     *
     * @return the new id for the Chat User conversation
     */
    public int incrementChatUserConversationLastInsertId() {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        // Same descending sequence as conversation ids, but counted under its own key.
        int currentId = preferences.getInt(LAST_INSERTED_CHAT_USER_CONVERSATION_ID, -1);
        int nextId = currentId - 1;
        preferencesEditor.putInt(LAST_INSERTED_CHAT_USER_CONVERSATION_ID, nextId);
        preferencesEditor.apply();
        return nextId;
    }

    /**
     * Decrements the last inserted id for Chat Messages
     *
     * @return the new id for the Chat message
     */
    public int incrementChatMessageLastInsertId() {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        // Same descending sequence, counted under its own key. The first message id is -2.
        int currentId = preferences.getInt(LAST_INSERTED_CHAT_MESSAGE_ID, -1);
        int nextId = currentId - 1;
        preferencesEditor.putInt(LAST_INSERTED_CHAT_MESSAGE_ID, nextId);
        preferencesEditor.apply();
        return nextId;
    }
}
