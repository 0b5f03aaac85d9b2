/*
 * Abstract application base that tracks which activity is in front and records the latest
 * lifecycle step and the screen size. It also caches localization strings from Realm, wires Dagger
 * injection into activities and their fragments, and forwards analytics to a tracking manager that
 * subclasses supply. In onCreate it registers itself for every activity's lifecycle callbacks and
 * as a process lifecycle observer. Those callbacks update stateOfLifeCycle and the two weak
 * activity references, which onTrimMemory and the getters then read. Subclasses fill the feature
 * controllers array, which handler lookups such as the biometrics getInstance scan.
 */
package dk.alririo.common;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import dk.alririo.bianalyticscore.ITrackingManager;
import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsArticleList;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.data.models.LocalizationMessage;
import dk.alririo.common.di.Injectable;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.service.model.UserProfileDTO;
import dk.alririo.common.ui.themes.AppThemeModel;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;

import io.realm.Realm;
import io.realm.exceptions.RealmFileException;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public
abstract class BaseApplicationController extends BmpApplication implements RealmProvider, Application.ActivityLifecycleCallbacks, ComponentCallbacks2,
                                                                           LifecycleObserver, HasAndroidInjector {

    /**
     * It starts as an empty array rather than null, so a caller that iterates
     * getFeatureControllers before subclasses fill it sees no controllers instead of failing.
     */
    protected BaseFeatureController[] featureControllers = new BaseFeatureController[0];


    /**
     * Holds the name of the last activity callback seen (Create, Start, Resume, Pause, Stop,
     * Destroy); onTrimMemory compares it with "Stop".
     */
    public String stateOfLifeCycle = "";
    /**
     * Only onTrimMemory sets this to true, and only while the last callback was Stop; the create
     * and destroy callbacks of any activity reset it to false.
     */
    public boolean wasInBackground = false;
    /**
     * The reference is weak so a finished activity can still be garbage collected; it is cleared
     * when that same activity stops or is destroyed.
     */
    public WeakReference<Activity> currentActiveActivity = null;
    /**
     * Unlike the active reference, this one keeps pointing at the last started or resumed activity
     * after it stops, and is cleared only when that activity is destroyed.
     */
    public WeakReference<Activity> currentStoppedActivity = null;

    public Map<String, String> localizationMessages = new HashMap<>();
    public String deviceLanguage;
    /**
     * Wall-clock milliseconds of the latest move of the process to the foreground.
     */
    public long startTimestamp = 0;

    private String syncedLocalizationLanguage;

    /**
     * Filled lazily by getSupportedLanguages, which reloads it while it is null or empty.
     */
    private List<String> supportedLanguages = null;

    /**
     * Both sizes stay zero until onCreate reads the display, and stay zero if no window manager is
     * returned; nothing in this class refreshes them later, for example on rotation.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;

    /**
     * The theme's per-view settings, read by the custom views when theme version 01 is on.
     */
    protected AppThemeModel appThemeModel;


    public static
    BaseApplicationController getInstance() {

        // The static instance comes from BmpApplication, and the cast fails with
        // ClassCastException if that instance is some other application type.
        return (BaseApplicationController) instance;
    }


    @Override
    public
    void onCreate() {

        super.onCreate();

        // This object now receives callbacks for every activity and the process-wide start and
        // stop events that set startTimestamp.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        DisplayMetrics metrics = new DisplayMetrics();



        // This goes through getInstance rather than this, so it depends on the inherited static
        // instance already pointing at this object.
        WindowManager wm = (WindowManager) BaseApplicationController.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if(wm!=null) {
            wm.getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
    }

    @Override
    protected
    void attachBaseContext(Context base) {

        // The base context is swapped for one carrying the locale from AppUtils before anything
        // else uses it, so resources resolve in that language.
        super.attachBaseContext(AppUtils.updateBaseContextLocale(base));
    }

    public
    void initLocalization() {
        // This needs an openable default Realm, because getRealm returns null when it catches a
        // RealmFileException.
        List<LocalizationMessage> localizationMessages = getRealm().where(LocalizationMessage.class).findAll();
        for (LocalizationMessage message : localizationMessages) {
            // New entries are merged into the current map: existing keys are overwritten and keys
            // not stored in Realm are kept.
            this.localizationMessages.put(message.getKey(), message.getValue());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected
    void onEnterForeground() {

        // ProcessLifecycleOwner sends ON_START when the process's first activity starts, so this
        // marks the start of a foreground session.
        startTimestamp = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected
    void onEnterBackground() {

    }

    @Override
    public
    void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        // A newly created activity means the app is in use, so the background flag is reset.
        wasInBackground = false;
        stateOfLifeCycle = "Create";

        // Injects the activity and hooks its fragment manager so fragments are injected as they
        // are created.
        handleActivity(activity);
    }

    @Override
    public
    void onActivityStarted(Activity activity) {

        stateOfLifeCycle = "Start";
        // Start and Resume both write both references, so the stopped reference always follows the
        // newest foreground activity.
        currentActiveActivity = new WeakReference<>(activity);
        currentStoppedActivity = new WeakReference<>(activity);

    }

    @Override
    public
    void onActivityResumed(Activity activity) {

        stateOfLifeCycle = "Resume";
        currentActiveActivity = new WeakReference<>(activity);
        currentStoppedActivity = new WeakReference<>(activity);
    }

    @Override
    public
    void onActivityPaused(Activity activity) {

        stateOfLifeCycle = "Pause";
    }

    @Override
    public
    void onActivityStopped(Activity activity) {

        stateOfLifeCycle = "Stop";
        // The reference is cleared only if the stopping activity is the recorded one. When
        // activity A opens B, B starts and resumes before A stops, so B stays recorded.
        if (currentActiveActivity != null) {
            if (currentActiveActivity.get() == activity) {
                currentActiveActivity = null;
            }
        }
    }

    @Override
    public
    void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public
    void onActivityDestroyed(Activity activity) {

        wasInBackground = false;
        stateOfLifeCycle = "Destroy";
        if (currentActiveActivity != null) {
            if (currentActiveActivity.get() == activity) {
                currentActiveActivity = null;
            }
        }
        // Once destroyed, an activity is no longer reported as the stopped one either.
        if (currentStoppedActivity != null) {
            if (currentStoppedActivity.get() == activity) {
                currentStoppedActivity = null;
            }
        }
    }

    @Override
    public
    void onTrimMemory(int level) {

        // A memory trim that arrives while the last callback was Stop is taken as the app having
        // gone to the background.
        if (stateOfLifeCycle.equals("Stop")) {
            wasInBackground = true;
        }
        super.onTrimMemory(level);
    }

    public
    boolean isCurrentActiveActivity(Activity activity) {

        if (currentActiveActivity != null) {
            // The comparison is by identity, so it is true only for the same activity object, not
            // another instance of the same class.
            if (currentActiveActivity.get() == activity) {
                return true;
            }
        }
        return false;
    }

    public
    Activity getCurrentActiveActivity() {

        if (currentActiveActivity != null) {
            // This can still return null when the weakly held activity has already been collected.
            return currentActiveActivity.get();
        }
        return null;
    }

    public
    Activity getCurrentStoppedActivity() {

        if (currentStoppedActivity != null) {
            return currentStoppedActivity.get();
        }
        return null;
    }

    private static
    void handleActivity(Activity activity) {

        // Only activities that implement HasAndroidInjector receive members injection.
        if (activity instanceof HasAndroidInjector) {
            AndroidInjection.inject(activity);
        }
        // Passing true registers the callbacks recursively, so child fragments nested in fragments
        // are injected too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public
                void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {

                    // Only fragments marked Injectable are injected, as each is created.
                    if (f instanceof Injectable) {
                        AndroidSupportInjection.inject(f);
                    }
                }
            }, true);
        }
    }

    // Tracked automatically when getScreenName is declared in one of the shared base packages.
    public
    boolean autoTracked(Class c) {

        // getMethod also finds inherited public methods, so the declaring class is the class where
        // getScreenName was last overridden.
        try {
            Method getScreenNameMethod = c.getMethod("getScreenName");
            Class methodClass = getScreenNameMethod.getDeclaringClass();

            // Class.toString gives "class " followed by the full name, for example "class
            // dk.alririo.common.views.BaseActivity", which is why the prefixes below include the
            // word class.
            String stringScreenname = methodClass.toString();

            // An override declared in any package outside these three prefixes makes the class not
            // auto-tracked.
            if (stringScreenname.startsWith("class dk.alririo.common") || stringScreenname.startsWith("class dk.alririo.bmp") || stringScreenname.startsWith(
                    "class dk.alririo.startup")) {
                return true;
            } else {
                return false;

            }
        } catch (NoSuchMethodException e) {
            // A class with no public getScreenName also counts as auto-tracked.
            return true;
        }
    }

    public
    void trackScreenDidAppearWithScreenName(String screenName, Map<String, String> extraEntries) {

        // Nothing is tracked when the subclass returns no tracking manager.
        ITrackingManager trackingManager = getTrackingManager();
        if (trackingManager != null) {
            trackingManager.trackScreenDidAppearWithScreenName(screenName, extraEntries);
        }
    }

    public
    void trackScreenDidDisappearWithScreenName(String screenName, Map<String, String> extraEntries) {

        ITrackingManager trackingManager = getTrackingManager();
        if (trackingManager != null) {
            trackingManager.trackScreenDidDisappearWithScreenName(screenName, extraEntries);
        }
    }

    public
    CommonStandardApplicationHandler getCommonApplicationHandler() {

        return CommonStandardApplicationHandler.getInstance();
    }

    public
    AppThemeModel getAppThemeModel() {

        return appThemeModel;
    }

    public
    void trackEvent(AnalyticsEventStructure event) {

        // List events and single-article events go to separate AnalyticsManager calls; any other
        // event type is ignored.
        if (event instanceof AnalyticsArticleList) {
            AnalyticsManager.trackListEvent((AnalyticsArticleList) event);
        }
        else if(event instanceof AnalyticsArticleEvent){
            AnalyticsManager.trackDetailsEvent((AnalyticsArticleEvent) event);
        }
    }

    @Override
    public
    Realm getRealm() {

        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
        }
        catch (RealmFileException e) {
            // After logging, the method returns null, so every caller has to handle a null Realm.
            LogsHandler.logException(e);
        }

        return realm;
    }

    public abstract
    void updateUserDetails(UserProfileDTO userDTO);

    public abstract
    UserProfileDTO getUserDetails();

    public abstract
    long getCurrentUserId();

    public abstract
    String getUsername();

    public abstract
    BrandDTO getCurrentBrand();

    public abstract
    String getEmpactVersion();

    /**
     * Does nothing here; subclasses may override it.
     */
    public
    void logout() {

    }

    public abstract
    void goToLoginScreen(BaseActivity currentActiveActivity);



    public abstract
    boolean isPublicMode();

    protected abstract
    void setPublicMode(boolean isPublicMode);

    /**
     * Expected to fill featureControllers, which handler lookups like the biometrics getInstance
     * scan.
     */
    protected abstract
    void initFeatureControllers();

    public abstract
    int getColorPrimary();

    public
    Map<String, String> getLocalizationMessages() {

        return localizationMessages;
    }

    public
    void setLocalizationMessages(Map<String, String> localizationMessages) {

        // Replaces the map reference; a later initLocalization merges its entries into this
        // replacement.
        this.localizationMessages = localizationMessages;
    }


    public
    String getSyncedLocalizationLanguage() {

        return syncedLocalizationLanguage;
    }

    public
    void setSyncedLocalizationLanguage(String syncedLocalizationLanguage) {

        this.syncedLocalizationLanguage = syncedLocalizationLanguage;
    }

    public
    String getLanguage() {

        // The answer is fixed at "en" here whatever deviceLanguage holds; subclasses may override
        // it.
        return "en";
    }

    public abstract
    ITrackingManager getTrackingManager();

    public
    List<String> getSupportedLanguages(Context context) {

        // An empty list is treated like null and read again on every call, so a read that returned
        // nothing is retried.
        if (supportedLanguages == null || supportedLanguages.isEmpty()) {
            supportedLanguages = AppUtils.getLocalesFromResources(context);
        }

        return supportedLanguages;
    }

    /**
     * Dagger fills this when the application component injects this object; until then
     * androidInjector returns null.
     */
    @Inject
    protected DispatchingAndroidInjector<Object> activityDispatchingAndroidInjector;


    @Override
    public
    AndroidInjector<Object> androidInjector() {

        return activityDispatchingAndroidInjector;
    }

    public abstract
    Intent getReportIntent(Bitmap screenshot);

    public
    boolean isClientUpdateDialogActive() {

        // Always false here; subclasses may override it.
        return false;
    }

    public
    int getScreenWidth() {

        return screenWidth;
    }

    public
    int getScreenHeight() {

        return screenHeight;
    }

    public
    BaseFeatureController[] getFeatureControllers() {

        // The array itself is returned, so callers can change its slots and see the same array the
        // handler lookups scan.
        return featureControllers;
    }
}
