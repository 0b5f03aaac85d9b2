/*
 * Sets up the app in onCreate in a fixed order. onPreCreate copies settings from the app's
 * BuildConfig into shared constants. The base setup, crash reporting and StrictMode follow, then
 * onPostCreate adds notification channels, preferences and feature controllers. Tracking, the
 * Realm database and the favourite brand come last. The foreground and background callbacks drive
 * the client version check and usage tracking, and each background transition resets
 * numStartedActivities, clientUpdateTask and alreadyDidPerformVersionCheck. User, session and HTTP
 * header calls go to loginApplicationHandler and the stored preferences. Realm modules are
 * gathered from the feature controllers registered in onPostCreate, so that step must come before
 * initRealm.
 */
package dk.alririo.biappstandard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.Gson;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.Crashes;

import dk.alririo.bianalyticscore.ITrackingManager;
import dk.alririo.bianalyticscore.SuperTrackingManager;
import dk.alririo.bianalyticsempact.BMPTrackingManager;
import dk.alririo.biappstandard.data.model.UserKeyValues;
import dk.alririo.biappstandard.interfaces.IBIStandardApplication;
import dk.alririo.biappstandard.interfaces.ILoginApplicationHandler;
import dk.alririo.biappstandard.preferences.NonClearableUserPreferences;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.biappstandard.ui.startup.ClientUpdateActivity;
import dk.alririo.biappstandard.ui.startup.NotificationHandlerActivity;
import dk.alririo.biappstandard.utils.ReportUtils;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.biclientupdate.CheckClientUpdateTask;
import dk.alririo.bmp.biclientupdate.ClientUpdateHandler;
import dk.alririo.bmp.biclientupdate.interfaces.ClientUpdateStandardApplicationHandler;
import dk.alririo.bmp.biclientupdate.models.ClientInfoToReceiveModel;
import dk.alririo.bmp.bicore.BmpConstants;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.bicore.preferences.BICoreUserPreferences;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.BaseFCMMessageReceiverService;
import dk.alririo.common.notifications.model.INotificationModel;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.common.service.SyncWithDBBrandsManager;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.service.model.UserProfileDTO;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppConfig;
import dk.alririo.common.utils.AppConstants;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.BaseActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Class used to hold application speciffic logic
 * <p>
 * Make sure to always override this class to get a proper instance of the ApplicationController
 * <p>
 */

public abstract class StandardApplicationController extends BaseApplicationController implements IBIStandardApplication {

    /**
     * Subscriber of the latest version check. checkVersion disposes it before making a new one, so
     * a check still in flight does not deliver its result.
     */
    private DefaultSingleSubscriber<ClientInfoToReceiveModel> clientUpdateSubscriber = null;
    /**
     * Schema version given to the Realm configuration. If it is raised and the migration from
     * getRealmMigration cannot open the existing file, initRealm deletes the database.
     */
    protected static int REALM_DATABASE_VERSION = 13;

    /**
     * Set by the check callbacks and read through didPerformVersionCheck. It is true after a check
     * that returned no required version or failed, and false again after every background
     * transition.
     */
    private boolean alreadyDidPerformVersionCheck;

    private ClientUpdateHandler clientUpdateHandler;
    /**
     * Latest check task, replaced on each checkVersion call and cleared in onEnterBackground.
     */
    private CheckClientUpdateTask clientUpdateTask;

    /**
     * All header, session, login and logout methods below hand off to this handler. Nothing in
     * this class assigns it, so a subclass provides it.
     */
    protected ILoginApplicationHandler loginApplicationHandler;
    /**
     * Set from the favourite BIBrand in initBrand or through setBrand, and null until then.
     */
    private BrandDTO currentBrand;

    /**
     * Filled by initHttpInterceptors and returned as is by getHttpInterceptors.
     */
    private List<Interceptor> httpInterceptors;

    /**
     * Built lazily by getTrackingManager. onChangedUserId sets it to null so that a fresh
     * composite is built.
     */
    protected ITrackingManager trackingManager;

    /**
     * Counts activity starts since the app last went to the background. saveAppStartInfo runs
     * only when this reaches 1.
     */
    private int numStartedActivities = 0;

    /**
     * Static method that allows other modules to get their application controller properly
     *
     * @return the current application controller
     */
    public static StandardApplicationController getInstance() {
        // The constructor stores this object in instance. The class is abstract, so any instance
        // is a subclass and the cast holds.
        return (StandardApplicationController) instance;
    }

    /**
     * A subclass returns its own BuildConfig class. initParametersFromAppBuildConfig reads that
     * class's fields by name using its qualified name.
     */
    protected abstract Class getAppBuildConfig();

    public StandardApplicationController() {
        // Because instance is set here, getInstance already works before onCreate runs.
        instance = this;
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so constants such as DEBUG_MODE and the crash reporting key
        // are set before they are read below.
        onPreCreate();
        super.onCreate();

        String secretKey = AppConfig.APPCENTER_APP_KEY;
        // Crash reporting starts only in non-debug builds whose BuildConfig supplied a non-empty
        // key.
        if (!BmpConstants.DEBUG_MODE && !TextUtils.isEmpty(secretKey)) {
            AppCenter.start(this, secretKey, Crashes.class);
        }

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        clientUpdateHandler = new ClientUpdateHandler();

        if (BmpConstants.DEBUG_MODE) {
            // In debug builds, network access on the main thread crashes the app. On Android S and
            // later, unsafe intent launches are also detected.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectNetwork()
                    .penaltyDeathOnNetwork()
                    .build());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                        .detectUnsafeIntentLaunch()
                        .build());
            }
        }

        // Errors that RxJava cannot deliver are printed instead of going to its default handler,
        // which would rethrow them and crash the app.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        getLoginApplicationHandler();

        onPostCreate();
        // In this class getTrackingManager always creates the manager, so this call also makes
        // sure the field is set before it is used directly.
        if (getTrackingManager() != null) {
            trackingManager.setTrackingEnabled(true);
        }
        // Realm setup comes after onPostCreate because getRealmModules reads the feature
        // controllers created there. initBrand comes last because it queries the database.
        initRealm();
        initBrand();
    }

    /**
     * Entry point for applications, to one way to change the default constants is to override this method
     */
    protected void onPreCreate() {
        // getEmpactVersion later strips any suffix after a dash from this value.
        AppConstants.EMPACT_STANDARD_VERSION = BuildConfig.EMPACT_STANDARD_VERSION;
        BmpConstants.HTTPS_MODE = true;
        // Runs last so that values from the app's BuildConfig, such as DEBUG_MODE, are in place
        // before onCreate reads them.
        initParametersFromAppBuildConfig();
    }


    /**
     * Called during onCreate, after the base application setup
     */
    protected void onPostCreate() {
        if (BmpConstants.DEBUG_MODE) {
            AppConstants.LOGGING_LEVEL = "debug";
        } else {
            AppConstants.LOGGING_LEVEL = "info";
        }

        // Creates both the visible and the silent notification channel; each call only creates its
        // channel if it does not exist yet.
        BaseFCMMessageReceiverService.createAppNotificationChannelIfNotExists(this);
        BaseFCMMessageReceiverService.createSilentNotificationChannelIfNotExists(this);

        // Marks the database as encrypted, which matches the encryption key set in
        // getRealmConfiguration.
        BICoreUserPreferences.getInstance().setIsDbEncrypted(getApplicationContext(), true);

        UserPreferences.getInstance().setAppLaunchedTime(getApplicationContext(), System.currentTimeMillis());

        // The controllers registered here are the source of the Realm modules that initRealm needs
        // later.
        initFeatureControllers();
    }


    /**
     * Tries to read the application constants from the application's BuildConfig.
     * those values will be read and set to the appropiate constants
     */
    protected void initParametersFromAppBuildConfig() {
        String appName = getAppBuildConfig().getName();
        // Each field is read by name. A result of another type, including null, leaves the current
        // constant as it was.
        Object debugModeValue = AppUtils.getBuildConfigValue(appName, "DEBUG");
        if (debugModeValue instanceof Boolean) {
            BmpConstants.DEBUG_MODE = (boolean) debugModeValue;
        }


        Object darkModeValue = AppUtils.getBuildConfigValue(appName, "ENABLE_DARK_MODE");
        if (darkModeValue instanceof Boolean) {
            BIColor.DARK_MODE_SUPPORTED = (boolean) darkModeValue;
        }


        Object fileAuthorityValue = AppUtils.getBuildConfigValue(appName, "FILE_AUTHORITY");
        if (fileAuthorityValue instanceof String) {
            AppConfig.FILE_AUTHORITY = (String) fileAuthorityValue;
        }

        // This field name is lower case, unlike the others.
        Object secretKey = AppUtils.getBuildConfigValue(appName, "appcenter_app_key");
        if (secretKey instanceof String) {
            AppConfig.APPCENTER_APP_KEY = (String) secretKey;
        }

        Object versionNameValue = AppUtils.getBuildConfigValue(appName, "VERSION_NAME");
        if (versionNameValue instanceof String) {
            AppConfig.VERSION_NAME = (String) versionNameValue;
        } else {
            // Without a VERSION_NAME field, the name comes from AppUtils. The version code below
            // falls back the same way.
            AppConfig.VERSION_NAME = AppUtils.getAppVersionName();
        }

        Object versionCodeValue = AppUtils.getBuildConfigValue(appName, "VERSION_CODE");
        if (versionCodeValue instanceof Integer) {
            AppConfig.VERSION_CODE = (int) versionCodeValue;
        } else {
            AppConfig.VERSION_CODE = AppUtils.getAppVersionCode();
        }
    }


    @Override
    protected void onEnterForeground() {
        super.onEnterForeground();

        // The check runs only when the current activity is neither the update screen nor the
        // notification hand-off screen.
        if (getCurrentActiveActivity() != null && !(getCurrentActiveActivity() instanceof ClientUpdateActivity)
                && !(getCurrentActiveActivity() instanceof NotificationHandlerActivity)) {
            checkVersion();
        }
    }


    @Override
    protected void onEnterBackground() {
        super.onEnterBackground();

        // Send time spent in app, in minutes, to the tracking manager
        if (getTrackingManager() != null) {
            // Time since startTimestamp in minutes, rounded. For example, 150000 ms gives 150000 /
            // 1000 / 60 = 2.5, which Math.round turns into 3.
            getTrackingManager().trackEventWithName("APP_USE_DURATION", "",
                    String.valueOf(Math.round(((System.currentTimeMillis() * 1.0f - startTimestamp) / 1000 / 60))));
            getTrackingManager().trackEventWithName("CLOSE_APP", "", "");
        }

        // Resets state so that the next foreground period can run a new check and its first
        // activity start counts as 1 again.
        clientUpdateTask = null;
        alreadyDidPerformVersionCheck = false;
        numStartedActivities = 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        numStartedActivities++;
        LogsHandler.logDebugMessage("onActivityStarted", activity.getLocalClassName());

        // Only the first activity started after launch or after returning from the background
        // records where the app was opened from.
        if (numStartedActivities == 1) {
            saveAppStartInfo(activity);
        }
    }

    /**
     * Stores "Launcher" for the update screen, "Notification_" plus the notification id for the
     * hand-off screen, and "Unknown" for anything else. For example, id 42 gives
     * "Notification_42". A missing extra or a null model gives "Notification_0".
     */
    protected void saveAppStartInfo(Activity activity) {
        if (activity instanceof ClientUpdateActivity) {
            CommonPreferences.getInstance().setAppOpenedFrom("Launcher");
        } else if (activity instanceof NotificationHandlerActivity) {
            long notificationId = 0;
            if (activity.getIntent().hasExtra("DATA_KEY")) {
                INotificationModel intentNotification = (INotificationModel) activity.getIntent().getSerializableExtra("DATA_KEY");
                if (intentNotification != null) {
                    notificationId = intentNotification.getNotificationId();
                }
            }
            CommonPreferences.getInstance().setAppOpenedFrom("Notification_" + notificationId);
        } else {
            CommonPreferences.getInstance().setAppOpenedFrom("Unknown");
        }
    }

    /**
     * Starts a client version check for the current activity
     *
     * @return true if the query was dispatched, otherwise false
     */
    public boolean checkVersion() {

        // Returns false without starting anything when there is no connection, no current
        // activity, an activity that is not a BaseActivity, or an update dialog already on screen.
        if (!Utils.getInstance().getInternetConnection(this)) {
            return false;
        }

        if (getCurrentActiveActivity() == null) {
            return false;
        }

        if (!(getCurrentActiveActivity() instanceof BaseActivity)) {
            return false;
        }

        BaseActivity baseActivity = (BaseActivity) getCurrentActiveActivity();
        if (baseActivity.isClientUpdateDialogActive()) {
            return false;
        }

        ClientUpdateStandardApplicationHandler clientHandler = ClientUpdateStandardApplicationHandler.getInstance();
        // The task is built from the solution id, the feature id and the app version given by the
        // shared handlers.
        clientUpdateTask = new CheckClientUpdateTask(clientHandler.getSolutionId(),
                clientHandler.getFeatureId(),
                CommonStandardApplicationHandler.getInstance().getAppVersionUsedForClientUpdate());

        if (clientUpdateSubscriber != null) {
            clientUpdateSubscriber.dispose();
        }
        clientUpdateSubscriber = new DefaultSingleSubscriber<ClientInfoToReceiveModel>() {
            @Override
            public void onSuccess(ClientInfoToReceiveModel clientInfoToReceiveModel) {
                super.onSuccess(clientInfoToReceiveModel);
                clientVersionCallback(clientInfoToReceiveModel);

                // The flag stays false when the server reported a required version, and becomes
                // true when none came back.
                alreadyDidPerformVersionCheck = TextUtils.isEmpty(clientInfoToReceiveModel.getRequiredVersion());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passes null so that the update handler sees a failed check. The flag is then set
                // so the check counts as done.
                clientVersionCallback(null);

                alreadyDidPerformVersionCheck = true;
            }
        };


        // True means only that the check was started. The result arrives later through the
        // subscriber.
        clientUpdateTask.execute(clientUpdateSubscriber);
        return true;
    }

    /**
     * Called when a client version check is done
     * <p>
     * Hands the result to the client update handler for the current activity
     * <p>
     */

    public void clientVersionCallback(ClientInfoToReceiveModel clientInfo) {
        // The result is dropped when no activity is tracked or the current one is not a
        // BaseActivity.
        if (currentActiveActivity != null && currentActiveActivity.get() instanceof BaseActivity) {
            BaseActivity mainActivity = (BaseActivity) currentActiveActivity.get();
            clientUpdateHandler.clientVersionCallback(mainActivity, clientInfo);
        }
    }

    @Override
    public String getEmpactVersion() {
        String version = AppConstants.EMPACT_STANDARD_VERSION;
        try {
            // For example, "5.4.3-beta" becomes "5.4.3". A version without a dash comes back
            // unchanged.
            version = version.split("-")[0];
        } catch (Exception ex) {
            LogsHandler.logException(ex);
        }
        return version;
    }


    @Override
    public String getLanguage() {
        List<String> lang = getSupportedLanguages(this);
        // The device language is used only when the app supports it; otherwise the base class
        // decides.
        if (lang != null && lang.contains(deviceLanguage)) {
            return deviceLanguage;
        } else {
            return super.getLanguage();
        }
    }

    @Override
    public Intent getReportIntent(Bitmap imageBitmap) {
        return ReportUtils.getReportIntent(imageBitmap);
    }

    @Override
    public void setPublicMode(boolean publicMode) {
        BIAuthentificationUserPreferences.getInstance().setIsPublicUserEnabledState(this, publicMode);
    }

    @Override
    public boolean isPublicMode() {
        return BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(this);
    }

    public void setBrand(BIBrand biBrand) {
        // Stored as a BrandDTO, and passing null clears the current brand.
        currentBrand = biBrand == null ? null : BrandDTO.fromDbModel(biBrand);
    }

    protected void initBrand() {
        // Try-with-resources closes the Realm afterwards, so setBrand must convert the brand while
        // the Realm is still open.
        try (Realm realm = getRealm()) {
            // If the sync throws HTTPException, the favourite lookup is skipped and currentBrand
            // stays as it was.
            SyncWithDBBrandsManager.syncTheme(this, realm, true);
            BIBrand favouriteBrand = realm.where(BIBrand.class).equalTo("isFavourite", true).findFirst();
            if (favouriteBrand != null) {
                setBrand(favouriteBrand);
            }
        } catch (HTTPException e) {
            // A failed theme sync is ignored
        }
    }

    @Override
    public int getColorPrimary() {
        return BIColor.generalText();
    }

    public UserModel getUserModel() {
        return BIAuthentificationUserPreferences.getInstance().getUserModel(this);
    }

    @Override
    public UserProfileDTO getUserDetails() {
        UserModel userModel = getUserModel();

        UserProfileDTO userProfileDTO = new UserProfileDTO();

        userProfileDTO.setId(userModel.getUserId());
        userProfileDTO.setUsername(userModel.getUsername());
        userProfileDTO.setName(userModel.getName());
        userProfileDTO.setEmail(userModel.getEmail());
        userProfileDTO.setLocation(userModel.getLocation());
        userProfileDTO.setPhone(userModel.getPhone());
        userProfileDTO.setTitle(userModel.getTitle());
        userProfileDTO.setProfileImageUrl(userModel.getProfileImageUrl());

        // Only the description is copied from the stored key values, so other keys stay out of the
        // profile. When the JSON is null or empty, Gson returns null and no profile string is set.
        UserKeyValues userKeyValues = new Gson().fromJson(userModel.getKeyValues(), UserKeyValues.class);

        if (userKeyValues != null) {
            UserKeyValues minimalUserKeyValues = new UserKeyValues();
            minimalUserKeyValues.description = userKeyValues.description;
            userProfileDTO.setUserProfile(new Gson().toJson(minimalUserKeyValues));
        }
        return userProfileDTO;
    }

    @Override
    public void updateUserDetails(UserProfileDTO userProfileDTO) {
        UserModel userModel = getUserModel();

        // The id and username are not taken from the DTO, so the stored identity stays the same.
        userModel.setName(userProfileDTO.getName());
        userModel.setEmail(userProfileDTO.getEmail());
        userModel.setLocation(userProfileDTO.getLocation());
        userModel.setPhone(userProfileDTO.getPhone());
        userModel.setTitle(userProfileDTO.getTitle());
        userModel.setProfileImageUrl(userProfileDTO.getProfileImageUrl());

        // Copies only the description into the existing key values and keeps their other keys. A
        // null or empty profile JSON leaves the key values untouched.
        UserKeyValues userProfileKeyValues = new Gson().fromJson(userProfileDTO.getUserProfile(), UserKeyValues.class);

        if (userProfileKeyValues != null) {
            UserKeyValues userModelKeyValues = new Gson().fromJson(userModel.getKeyValues(), UserKeyValues.class);
            if (userModelKeyValues == null) {
                userModelKeyValues = new UserKeyValues();
            }
            userModelKeyValues.description = userProfileKeyValues.description;
            userModel.setKeyValues(new Gson().toJson(userModelKeyValues));
        }
        // Saves the changed model so that later getUserModel calls return it.
        BIAuthentificationUserPreferences.getInstance().setUser(this, userModel);
    }

    @Override
    public String getUsername() {
        UserModel model = BIAuthentificationUserPreferences.getInstance().getUserModel(this);
        // Returns null when no user is stored. getCurrentUserId returns 0 in that case.
        if (model == null) {
            return null;
        }

        return model.getUsername();
    }

    @Override
    public long getCurrentUserId() {
        UserModel model = BIAuthentificationUserPreferences.getInstance().getUserModel(this);
        if (model == null) {
            return 0;
        } else {
            return model.getUserId();
        }
    }

    @Override
    public Map<String, String> getHTTPHeaders(Uri currentPath) {
        return loginApplicationHandler.getHTTPHeaders(currentPath);
    }

    @Override
    public Map<String, String> getHTTPHeaders() {
        // Same as the overload above, with null as the path.
        return loginApplicationHandler.getHTTPHeaders(null);
    }

    public void setHTTPHeaders(Map<String, String> headers) {
        loginApplicationHandler.setHTTPHeaders(headers);
    }

    public ILoginApplicationHandler getLoginApplicationHandler() {
        return loginApplicationHandler;
    }

    @Override
    public boolean refreshSession() {
        return loginApplicationHandler.refreshSession(null);
    }

    @Override
    public void onSessionExpired(URL url, String error) {
        loginApplicationHandler.onSessionExpired(currentActiveActivity.get(), url, error);
    }

    @Override
    public void goToLoginScreen(BaseActivity activity) {
        loginApplicationHandler.onDoLogin(activity, true);
    }

    @Override
    public void logout() {
        loginApplicationHandler.logout();
    }


    protected void initRealm() {
        // Sets the default configuration, which later calls to Realm.getDefaultInstance, such as
        // the one in initBrand, use.
        Realm.init(this);

        RealmConfiguration configuration = getRealmConfiguration();
        Realm.setDefaultConfiguration(configuration);
        // Try and open the realm, so the migration can happen
        try {
            // Opening once forces any migration to run now. If that fails, the file is deleted,
            // its local data is lost, and the next open creates an empty database.
            Realm realm = Realm.getDefaultInstance();
            if (realm != null) {
                realm.close();
            }
        } catch (Exception e) {
            LogsHandler.logErrorMessage("Realm migration failed, DB will be recreated");
            LogsHandler.logException(e);
            Realm.deleteRealm(configuration);
        }
    }

    protected RealmConfiguration getRealmConfiguration() {
        // Builds the configuration for the file app.realm, encrypted with the stored database
        // password. It combines the default module with the feature modules and allows writes on
        // the UI thread.
        return new RealmConfiguration.Builder()
                .schemaVersion(REALM_DATABASE_VERSION)
                .name("app.realm")
                .encryptionKey(NonClearableUserPreferences.getInstance().getDbPassword(this))
                .modules(Realm.getDefaultModule(), getRealmModules())
                .migration(getRealmMigration())
                .allowWritesOnUiThread(true)
                .build();
    }

    protected abstract RealmMigration getRealmMigration();

    /**
     * Takes each controller's first and second module, skipping nulls and repeats, so a module
     * shared by two controllers is added only once.
     */
    protected Object[] getRealmModules() {
        List<Object> realmsModules = new ArrayList<>();

        for (BaseFeatureController controller : getInstance().getFeatureControllers()) {
            if (controller.getRealmModule() != null && !realmsModules.contains(controller.getRealmModule())) {
                realmsModules.add(controller.getRealmModule());
            }

            if (controller.getSecondRealmModule() != null && !realmsModules.contains(controller.getSecondRealmModule())) {
                realmsModules.add(controller.getSecondRealmModule());
            }
        }
        return realmsModules.toArray();
    }

    @Override
    public ITrackingManager getTrackingManager() {
        if (trackingManager == null) {
            // A composite with auto tracking on and one enabled BMPTrackingManager added to it.
            trackingManager = new SuperTrackingManager();
            trackingManager.setAutoTrackingEnabled(true);

            ITrackingManager bmpTrackingManager = new BMPTrackingManager();
            bmpTrackingManager.setTrackingEnabled(true);

            trackingManager.addTrackingManager(bmpTrackingManager);
        }
        return trackingManager;
    }

    public void onChangedUserId() {
        // Drops the old manager so that the next call builds a fresh one, which then gets the new
        // user id.
        trackingManager = null;
        getTrackingManager().setUserId(getCurrentUserId());
    }

    @Override
    public BrandDTO getCurrentBrand() {
        return currentBrand;
    }

    @Override
    protected void initHttpInterceptors() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS logs request and response lines with their headers but not their bodies. The
        // Authorization and Cookie values are redacted.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Keep credentials out of the logged headers
        loggingInterceptor.redactHeader("Authorization");
        loggingInterceptor.redactHeader("Cookie");

        // List.of returns an unmodifiable list, so callers cannot add interceptors to it.
        httpInterceptors = List.of(loggingInterceptor);
    }

    @Override
    public List<Interceptor> getHttpInterceptors() {
        return httpInterceptors;
    }

    public boolean didPerformVersionCheck() {
        return alreadyDidPerformVersionCheck;
    }
}
