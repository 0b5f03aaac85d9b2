/*
 * Drives the app's login classes under Robolectric and checks what they leave behind: the activity
 * classes started, the texts on screens and dialogs, StandInServer's store records, preferences
 * and Realm rows. Most tests let AppDriver follow the app from its launcher or from a signed-in
 * home, stepping the main looper until a screen and condition hold. The username/password tests
 * build BMPLoginActivity directly and poll the main looper until its dialog shows. Tests seed or
 * strip store records first, and the store is reset after each one. The helpers at the end search
 * fragments and their child fragment managers for dialog texts and buttons.
 */
package dk.alririo.coop.sales.start;

import static dk.alririo.coop.sales.start.StartFlow.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.bilogin.views.activities.BMPLoginActivity;
import dk.alririo.bitermsandconditions.view.activities.TermsAndConditionsActivity;
import dk.alririo.bmp.biauthentication.UserGroupUtils;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.biintroflow.preferences.BIIntroFlowUserPreferences;
import dk.alririo.bmp.biintroflow.ui.intro.IntroFlowActivity;
import dk.alririo.common.widgets.blocks.ECheckboxButton;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;
import dk.alririo.coop.sales.standardHandlers.CoopLoginApplicationHandler;
import dk.alririo.coop.sales.ui.main.CoopSettingsMainScreenActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.coop.sales.ui.startup.ClientUpdateActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.openid.appauth.AuthState;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * The login part's jobs through the app's own classes against the stand-in server and sign-in:
 * the version check, the OpenID session (terms, intro flow, refresh, expiry, logout), the
 * biometric unlock, and the errors the username/password login handles.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends WithStandInServer {

    /**
     * The user id the store is expected to hold for StartFlow.USER; the acceptance, refresh-token
     * and Realm lookups filter on it.
     */
    private static final long SIGNED_IN_USER_ID = 2;

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Tests change the server's store (version rules, refresh tokens, added users), so it is reset
     * after each one to keep a later test from inheriting those changes.
     */
    @After
    public void resetServer() {
        StandInServer.reset();
    }

    @Test
    public void requiredVersionHoldsTheAppAtTheUpdateDialog() {
        // A minimumVersion of "999" is raised on every clientVersions rule, and updateTitle is
        // removed; the test then expects the app's own required-update title in the dialog.
        for (JsonObject rule : StandInServer.store().all("clientVersions")) {
            rule.addProperty("minimumVersion", "999");
            rule.remove("updateTitle");
        }
        AppDriver driver = new AppDriver(StartFlow.USER);
        driver.launch();

        String title = app.getString(R.string.alert_title_client_update_feature_update_required);
        // runUntil returns null unless a ClientUpdateActivity is on top, not finishing, with that
        // title among its dialog texts before TIMEOUT runs out.
        Activity start = driver.runUntil(ClientUpdateActivity.class, () -> dialogTexts(driver.top()).contains(title), StartFlow.TIMEOUT);
        assertNotNull("the update dialog", start);
        // The condition never holds, so this only keeps stepping the driver for one second, giving
        // the app time to start anything behind the dialog; the next assertion shows nothing did.
        driver.waitFor(() -> false, 1_000);
        assertTrue("no login behind the dialog", driver.top() instanceof ClientUpdateActivity);
    }

    @Test
    public void firstSignInGoesThroughTheTermsAndTheIntroFlow() {
        AppDriver driver = new AppDriver(StartFlow.USER);

        // A non-null result means the sign-in reached the signed-in home.
        assertNotNull(signIn(driver));

        assertTrue(driver.started().contains(TermsAndConditionsActivity.class));
        // Only a record with accept true counts; longOf's default of 0 keeps a record without
        // userId from matching, since the id is 2.
        JsonObject acceptance = StandInServer.store().first("termsAcceptances",
                a -> Store.longOf(a, "userId", 0) == SIGNED_IN_USER_ID && Store.bool(a, "accept"));
        assertNotNull("acceptance sent to the server", acceptance);
        assertEquals("1.0", Store.str(acceptance, "version"));
        assertTrue(driver.started().contains(IntroFlowActivity.class));
        // The intro flow's enabling preference must read false after the run, so it would not show
        // again.
        assertFalse("the intro flow runs once", BIIntroFlowUserPreferences.getInstance().getIntroflowEnabled());
    }

    @Test
    public void termsRejectedFromSettingsLogTheUserOut() {
        AppDriver driver = new AppDriver(StartFlow.USER);
        HomeActivity home = signIn(driver);
        assertNotNull(home);

        // Started from home, the intent lands in Robolectric's app-wide started-activity record,
        // which the driver's next step picks up and starts on top of home.
        home.startActivity(new Intent(home, CoopSettingsMainScreenActivity.class).putExtra("SCREEN_TYPE_KEY", "GO_TO_TERMS"));
        // Held in an AtomicReference because the lambda cannot assign a local; the condition
        // stores the checkbox it finds so the click after the wait uses the same view.
        AtomicReference<ECheckboxButton> reject = new AtomicReference<>();
        // The checkbox must be checked, i.e. the terms shown as accepted, before clicking it turns
        // them to rejected.
        assertNotNull("accepted terms shown", driver.runUntil(CoopSettingsMainScreenActivity.class, () -> {
            reject.set(find(driver.top().getWindow().getDecorView(), ECheckboxButton.class));
            return reject.get() != null && reject.get().isChecked();
        }, StartFlow.TIMEOUT));
        reject.get().performClick();
        String yes = app.getString(R.string.btn_title_yes);
        // clickDialogButton returns true only after it found and clicked a button reading the yes
        // text, so waitFor keeps stepping until the confirmation dialog has a view.
        assertTrue("confirmation asked", driver.waitFor(() -> clickDialogButton(driver.top(), yes), StartFlow.TIMEOUT));

        assertNotNull("public home after the rejection", driver.runUntil(PublicHomeActivity.class, () -> true, StartFlow.TIMEOUT));
        JsonObject decision = StandInServer.store().first("termsAcceptances", a -> Store.longOf(a, "userId", 0) == SIGNED_IN_USER_ID);
        assertNotNull(decision);
        assertFalse("rejection sent to the server", Store.bool(decision, "accept"));
    }

    @Test
    public void rejectedAccessTokenIsRefreshedAndTheCallRepeated() throws Exception {
        AppDriver driver = new AppDriver(StartFlow.USER);
        assertNotNull(signIn(driver));
        CoopLoginApplicationHandler handler = loginHandler();
        // replaceAccessToken returns its argument, so rejected is "rejected-token".
        String rejected = replaceAccessToken(handler, "rejected-token");

        // The URL is the running_instance string followed by the auth-details path; an answer
        // containing the user name shows the repeated call got through, and a stored token other
        // than the rejected one shows a refresh replaced it.
        String answer = getOffMainThread(driver, app.getString(R.string.running_instance) + app.getString(R.string.get_auth_details_service_path));

        assertTrue(answer, answer.contains(StartFlow.USER));
        assertNotEquals(rejected, handler.getCurrentAuthState().getAccessToken());
    }

    @Test
    public void failedRefreshExpiresTheSessionAndLeadsBackThroughTheStart() throws Exception {
        AppDriver driver = new AppDriver(StartFlow.USER);
        assertNotNull(signIn(driver));
        CoopLoginApplicationHandler handler = loginHandler();
        replaceAccessToken(handler, "rejected-token");
        // With every refresh token gone from the store, the refresh fails as well as the access
        // token.
        StandInServer.store().removeWhere("refreshTokens", t -> true);

        getOffMainThread(driver, app.getString(R.string.running_instance) + app.getString(R.string.get_auth_details_service_path));

        // The biappstandard ClientUpdateActivity is a different class from the one imported;
        // finding it in started() shows the start sequence ran again.
        assertNotNull("signed in again", StartFlow.followToHome(driver));
        assertTrue(driver.started().contains(dk.alririo.biappstandard.ui.startup.ClientUpdateActivity.class));
        assertTrue(handler.isAuthorized());
        assertNotEquals("rejected-token", handler.getCurrentAuthState().getAccessToken());
    }

    @Test
    public void logoutEndsTheProviderSessionAndReturnsToPublicMode() {
        AppDriver driver = new AppDriver(StartFlow.USER);
        assertNotNull(signIn(driver));
        CoopLoginApplicationHandler handler = loginHandler();

        // Logout is called outside any screen; runUntil's steps then follow the activities it
        // leads to.
        StandardApplicationController.getInstance().logout();

        assertNotNull("public home after logout", driver.runUntil(PublicHomeActivity.class, () -> true, StartFlow.TIMEOUT));
        assertFalse(handler.isAuthorized());
        assertTrue(BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(app));
        // No refresh token may remain for the user in the store.
        assertTrue("provider session ended", StandInServer.store().where("refreshTokens",
                t -> Store.longOf(t, "userId", 0) == SIGNED_IN_USER_ID).isEmpty());
    }

    @Test
    public void storedSessionIsUnlockedWithBiometrics() {
        AppDriver driver = new AppDriver(StartFlow.USER);
        assertNotNull(signIn(driver));
        // The fingerprint feature, detected hardware and the biometrics preference together make
        // the device offer biometric unlock.
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        dk.alririo.common.preferences.CommonPreferences.getInstance().setBiometricsEnabled(true);
        // as after a restart of the app: the stored session, no sign-in in the browser
        loginHandler().setManualLogin(false);

        // The same driver launches again, so its stack still holds the screens from the sign-in
        // below the new launcher activity.
        driver.launch();
        dk.alririo.bmp.biometric.BiometricLoginActivity unlock =
                driver.runUntil(dk.alririo.bmp.biometric.BiometricLoginActivity.class, () -> true, StartFlow.TIMEOUT);
        assertNotNull("biometric unlock screen", unlock);
        // the sensor recognises the user
        unlock.onAuthenticationSuccessful((androidx.biometric.BiometricPrompt.AuthenticationResult) null);

        assertNotNull("home after the unlock", StartFlow.followToHome(driver));
    }

    @Test
    public void wrongPasswordIsReported() {
        // The username exists but the password is wrong; the dialog must carry the failed-login
        // message.
        List<String> texts = loginWith("coop_public", "wrong-password");

        assertTrue(texts.toString(), texts.contains(app.getString(R.string.login_view_alert_message_failed_to_login)));
    }

    @Test
    public void inactiveAccountIsOfferedTheActivationMail() {
        // The user gets active set to false, so the password matches but the account is inactive.
        addUser("inactive.user", "active", false);

        List<String> texts = loginWith("inactive.user", "Test1234");

        assertTrue(texts.toString(), texts.contains(app.getString(R.string.login_view_alert_message_account_not_active)));
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.login_view_send_activation_email_button)));
    }

    @Test
    public void offlineLoginWithCredentialsThatDoNotMatchShowsTheFormAndTheError() {
        StandardApplicationController.getInstance().setPublicMode(false);
        // A null active network reports no connection to the app.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        String invalid = app.getString(R.string.login_view_alert_message_failed_to_login_invalid_credentials);
        // a user signed in before; keep-me-logged-in has run out, so the stored password is cleared
        UserModel stored = new UserModel();
        stored.setUsername("coop.user");
        BIAuthentificationUserPreferences.getInstance().setUser(app, stored);

        BMPLoginActivity login = startLogin("coop.user", "Test1234", false);

        List<String> texts = dialogTextsOnceShown(login);
        assertTrue(texts.toString(), texts.contains(invalid));
        // The login form stays visible alongside the error.
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginLayout).getVisibility());
    }

    @Test
    public void blockedUserIsStopped() {
        // Here the added flag is blocked, set to true.
        addUser("blocked.user", "blocked", true);

        List<String> texts = loginWith("blocked.user", "Test1234");

        assertTrue(texts.toString(), texts.contains(app.getString(R.string.error_please_try_again)));
    }

    @Test
    public void passwordLoginStoresTheUsersGroupsAndRoles() {
        // This driver only serves waitFor: it has started no activity, so its step just runs the
        // main looper.
        AppDriver driver = new AppDriver(StartFlow.USER);
        startLogin(StartFlow.USER, "Test1234", true);

        // try-with-resources closes the Realm instance once the checks are done.
        try (Realm realm = StandardApplicationController.getInstance().getRealm()) {
            // Polls until the login has written the user row; the same query then reads it.
            assertTrue("user stored", driver.waitFor(() -> realm.where(UserModel.class).equalTo("userId", SIGNED_IN_USER_ID).findFirst() != null, StartFlow.TIMEOUT));
            UserModel user = realm.where(UserModel.class).equalTo("userId", SIGNED_IN_USER_ID).findFirst();
            // The user must come out in group 1 with exactly one role.
            assertEquals(1, UserGroupUtils.getInstance().getUserGroupId(user, app));
            assertEquals(1, user.getRoles().size());
        }
    }

    // ---- the start as the user goes through it ----

    /** From the launcher to the public home, then the OpenID sign-in to the signed-in home. */
    private HomeActivity signIn(AppDriver driver) {
        PublicHomeActivity publicHome = StartFlow.toPublicHome(driver);
        assertNotNull("public home", publicHome);
        return StartFlow.signIn(driver, publicHome);
    }

    private CoopLoginApplicationHandler loginHandler() {
        // The cast fails the test with a ClassCastException if the controller's handler is of
        // another class.
        return (CoopLoginApplicationHandler) StandardApplicationController.getInstance().getLoginApplicationHandler();
    }

    /** Puts a token the server does not know in place of the stored access token. */
    private static String replaceAccessToken(CoopLoginApplicationHandler handler, String replacement) throws Exception {
        AuthState state = handler.getCurrentAuthState();
        String token = state.getAccessToken();
        assertNotNull(token);
        // The state goes to JSON, every occurrence of the token text is swapped, and the result is
        // deserialized and put in the manager; with a token "abc", each "abc" in the JSON becomes
        // the replacement.
        handler.getAuthStateManager().replace(AuthState.jsonDeserialize(state.jsonSerializeString().replace(token, replacement)));
        return replacement;
    }

    /** A GET through the app's HTTP client on a worker thread, as the app's tasks make it. */
    private static String getOffMainThread(AppDriver driver, String url) throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        // The call runs on its own thread while waitFor keeps stepping the main looper, so any
        // main-thread work the request depends on can still run.
        Thread worker = new Thread(() -> {
            try {
                answer.set(BIHttpClient.getInstance(RuntimeEnvironment.getApplication(), true).get(url));
            } catch (Exception e) {
                failure.set(e);
            }
        });
        worker.start();
        driver.waitFor(() -> !worker.isAlive(), StartFlow.TIMEOUT);
        // Returns the answer, else the failure's text; if the worker neither answered nor failed
        // in time, String.valueOf yields "null".
        return answer.get() != null ? answer.get() : String.valueOf(failure.get());
    }

    // ---- the username/password login ----

    private static void addUser(String username, String flag, boolean value) {
        // Each added user has password "Test1234", its username as name, and one given flag set to
        // the given value.
        JsonObject user = new JsonObject();
        user.addProperty("username", username);
        user.addProperty("password", "Test1234");
        user.addProperty("name", username);
        user.addProperty(flag, value);
        StandInServer.store().add("users", user);
    }

    /** The public login screen with the given credentials; the texts of the dialog it ends with. */
    private List<String> loginWith(String username, String password) {
        return dialogTextsOnceShown(startLogin(username, password, true));
    }

    /** The login screen logging in at once with the given credentials, as the public login or a private one. */
    private BMPLoginActivity startLogin(String username, String password, boolean publicUser) {
        // The extras carry the credentials and ask the screen to log in as soon as it starts.
        Intent intent = new Intent(app, BMPLoginActivity.class)
                .putExtra(BMPLoginActivity.AUTOMATICALLY_LOGIN_KEY, true)
                .putExtra(BMPLoginActivity.USERNAME_KEY, username)
                .putExtra(BMPLoginActivity.PASS_KEY, password);
        if (publicUser) {
            intent.putExtra(BMPLoginActivity.IS_DEFAULT_USER, true);
        }
        // setup() runs the activity's lifecycle here, outside the driver, so no driver stack is
        // involved.
        return Robolectric.buildActivity(BMPLoginActivity.class, intent).setup().get();
    }

    /** The texts of the dialog the login screen ends with. */
    private static List<String> dialogTextsOnceShown(BMPLoginActivity login) {
        // An empty list means no dialog yet; after TIMEOUT the list is returned even if still
        // empty.
        long end = System.currentTimeMillis() + StartFlow.TIMEOUT;
        List<String> texts = dialogTexts(login);
        while (texts.isEmpty() && System.currentTimeMillis() < end) {
            // Running the main looper lets posted results reach the screen and show its dialog.
            shadowOf(Looper.getMainLooper()).idle();
            AppDriver.sleep(50);
            texts = dialogTexts(login);
        }
        return texts;
    }

    // ---- helpers ----

    /** The texts of the dialogs an activity shows. */
    private static List<String> dialogTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // A null or non-fragment activity has no support fragments to search, giving an empty
        // list.
        if (!(activity instanceof FragmentActivity)) {
            return texts;
        }
        dialogTexts(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), texts);
        return texts;
    }

    /** Dialogs are shown by the activity or, through their child fragment manager, by its fragments. */
    private static void dialogTexts(List<Fragment> fragments, List<String> texts) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment) {
                DialogFragment dialog = (DialogFragment) fragment;
                // A dialog fragment with a content view yields that view's texts; otherwise those
                // of its Dialog's window, when both exist.
                if (dialog.getView() != null) {
                    texts.addAll(AppDriver.texts(dialog.getView()));
                } else if (dialog.getDialog() != null && dialog.getDialog().getWindow() != null) {
                    texts.addAll(AppDriver.texts(dialog.getDialog().getWindow().getDecorView()));
                }
            }
            // Only added fragments are searched for nested dialogs.
            if (fragment.isAdded()) {
                dialogTexts(fragment.getChildFragmentManager().getFragments(), texts);
            }
        }
    }

    /** Clicks the button with the given text in a dialog the activity shows. */
    private static boolean clickDialogButton(Activity activity, String text) {
        return activity instanceof FragmentActivity
                && clickDialogButton(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), text);
    }

    /** As with the texts, the dialog may belong to a fragment's child fragment manager. */
    private static boolean clickDialogButton(List<Fragment> fragments, String text) {
        for (Fragment fragment : fragments) {
            // Only dialogs with a content view are searched, unlike dialogTexts, which also falls
            // back to the dialog's window.
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                TextView button = findText(fragment.getView(), text);
                if (button != null) {
                    button.performClick();
                    return true;
                }
            }
            if (fragment.isAdded() && clickDialogButton(fragment.getChildFragmentManager().getFragments(), text)) {
                return true;
            }
        }
        return false;
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares with the CharSequence as shown; the search is depth first,
        // returns the first match, and includes hidden views.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
