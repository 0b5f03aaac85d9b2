/*
 * Holds one AuthState per application context. The state is read lazily from a private preferences
 * file on first use and written back as JSON on every replace. The update methods apply an
 * authorization or token response to the current state and persist it through replace, so memory
 * and storage move together. Every access to the state is synchronized on the manager.
 */
package dk.alririo.biopenidlogin;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

/**
 * Keeps the OpenID AuthState of the signed-in user, in memory and as JSON in the private
 * preferences file "OpenIdAuthState", so the tokens survive a restart of the app.
 */
public class OpenIdAuthStateManager {

    private static final String TAG = "OpenIdAuthStateManager";
    private static final String KEY_STATE = "state";

    private static OpenIdAuthStateManager instance;

    private final SharedPreferences preferences;
    private AuthState current;

    /**
     * One manager per application instance.
     */
    public static synchronized OpenIdAuthStateManager getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A different application context replaces the manager and drops the cached state, which
        // is then read again from storage.
        if (instance == null || instance.applicationContext != applicationContext) {
            instance = new OpenIdAuthStateManager(applicationContext);
        }
        return instance;
    }

    private final Context applicationContext;

    private OpenIdAuthStateManager(Context context) {
        applicationContext = context;
        preferences = context.getSharedPreferences("OpenIdAuthState", Context.MODE_PRIVATE);
    }

    public synchronized AuthState getCurrent() {
        if (current == null) {
            // Read from storage only once. Later calls return the cached object, so edits made to
            // the preferences elsewhere are not seen.
            current = readState();
        }
        return current;
    }

    public synchronized AuthState replace(AuthState state) {
        // apply writes in the background, but the in-memory state changes at once, so getCurrent
        // reflects it immediately. A null state throws here.
        preferences.edit().putString(KEY_STATE, state.jsonSerializeString()).apply();
        current = state;
        return state;
    }

    public synchronized AuthState updateAfterAuthorization(AuthorizationResponse response, AuthorizationException ex) {
        AuthState state = getCurrent();
        state.update(response, ex);
        return replace(state);
    }

    public synchronized AuthState updateAfterTokenResponse(TokenResponse response, AuthorizationException ex) {
        AuthState state = getCurrent();
        state.update(response, ex);
        return replace(state);
    }

    private AuthState readState() {
        String json = preferences.getString(KEY_STATE, null);
        if (json == null) {
            // With nothing stored, or with unreadable JSON below, an empty AuthState is returned
            // and is not saved until the next replace.
            return new AuthState();
        }
        try {
            return AuthState.jsonDeserialize(json);
        } catch (JSONException e) {
            Log.w(TAG, "Stored auth state could not be read, starting over", e);
            return new AuthState();
        }
    }
}
