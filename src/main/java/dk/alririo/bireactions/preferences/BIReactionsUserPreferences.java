/*
 * Hands out new local keys for three kinds of reaction rows from three counters in one private
 * SharedPreferences file. Each public increment method passes its own key to decrement, which
 * reads, lowers and stores the counter.
 */
package dk.alririo.bireactions.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counters for the local primary keys of reaction rows. They count down through negative
 * numbers, so local keys never meet server ids.
 */
public class BIReactionsUserPreferences {

    private static final String LAST_INSERTED_REACTION_ID = "LAST_INSERTED_REACTION_ID";
    private static final String LAST_INSERTED_ENTITY_COUNT_REACTION_ID = "LAST_INSERTED_ENTITY_COUNT_REACTION_ID";
    private static final String LAST_INSERTED_ENTITY_AVERAGE_REACTION_ID = "LAST_INSERTED_ENTITY_AVERAGE_REACTION_ID";

    private static BIReactionsUserPreferences instance;

    private BIReactionsUserPreferences() {
    }

    public static BIReactionsUserPreferences getInstance() {
        if (instance == null) {
            instance = new BIReactionsUserPreferences();
        }
        return instance;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("bireactions_user_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two callers on this singleton can't read the same value and return the same
     * id; apply() updates the in-memory values at once, so the next read already sees the new one.
     */
    private synchronized int decrement(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        // An unset key reads as -1, so the first id handed out is -2, then -3, and so on.
        int id = preferences.getInt(key, -1) - 1;
        preferences.edit().putInt(key, id).apply();
        return id;
    }

    public int incrementReactionLastInsertId(Context context) {
        return decrement(context, LAST_INSERTED_REACTION_ID);
    }

    public int incrementEntityCountReactionsLastInsertId(Context context) {
        return decrement(context, LAST_INSERTED_ENTITY_COUNT_REACTION_ID);
    }

    public int incrementEntityAverageReactionsLastInsertId(Context context) {
        return decrement(context, LAST_INSERTED_ENTITY_AVERAGE_REACTION_ID);
    }

    /**
     * Removes all three counters, so each next id starts again at -2.
     */
    public void clearAllUserPreferences(Context context) {
        getPreferences(context).edit().clear().apply();
    }
}
