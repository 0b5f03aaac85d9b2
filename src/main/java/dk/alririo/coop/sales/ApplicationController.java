/*
 * Owns the app's two modes, private and public, and switches between them.
 * changeRealmConfiguration first points the base class's featureControllers at the current mode's
 * cached array, then re-creates the database, whose configuration picks a file per mode and
 * records which mode it was built for so the migration matches. Handler getters mostly return
 * library singletons; the news handler is found among the current controllers and the login
 * handler is created once and cached. It also holds session values other screens read and write:
 * the preboarding brand, vacant-position filters, the opening notification and the startup timer.
 */
package dk.alririo.coop.sales;

import android.content.res.Resources;

import dk.alririo.bianalyticsempact.AnalyticsEmpactApplicationHandler;
import dk.alririo.bianalyticsempact.AnalyticsEmpactDataFeatureController;
import dk.alririo.biannouncement.AnnouncementFeatureController;
import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.StandardFeatureController;
import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.interfaces.IBIStandardApplication;
import dk.alririo.biappstandard.preferences.NonClearableUserPreferences;
import dk.alririo.bichat.ChatFeatureController;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.interfaces.IChatStandardApplication;
import dk.alririo.bicontent.ContentFeatureController;
import dk.alririo.bicontent.interfaces.ContentStandardApplicationHandler;
import dk.alririo.bicontent.interfaces.IContentStandardApplication;
import dk.alririo.bihistory.HistoryFeatureController;
import dk.alririo.bilogin.BMPLoginFeatureController;
import dk.alririo.bilogin.LoginFeatureController;
import dk.alririo.bimydashboard.MyDashboardFeatureController;
import dk.alririo.binewsstandard.NewsFeatureController;
import dk.alririo.binewsstandard.interfaces.INewsStandardApplication;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.bionboarding.OnboardingFeatureController;
import dk.alririo.bionboarding.interfaces.IOnboardingStandardApplication;
import dk.alririo.bionboarding.interfaces.OnboardingStandardApplicationHandler;
import dk.alririo.bireactionstandardutils.ReactionsFeatureController;
import dk.alririo.bireactionstandardutils.interfaces.IReactionsStandardApplication;
import dk.alririo.bireactionstandardutils.interfaces.ReactionsStandardsApplicationHandler;
import dk.alririo.bisurvey.SurveyFeatureController;
import dk.alririo.bitaskmanagement.TaskManagementFeatureController;
import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.bitermsandconditions.TermsAndConditionsApplicationHandler;
import dk.alririo.bitermsandconditions.TermsAndConditionsFeatureController;
import dk.alririo.bmp.biclientupdate.ClientUpdateFeatureController;
import dk.alririo.bmp.biintroflow.IntroflowFeatureController;
import dk.alririo.bmp.binews.NewsDataFeatureController;
import dk.alririo.bmp.binews.services.INewsApplication;
import dk.alririo.bmp.biometric.BiometricsFeatureController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.CommonFeatureController;
import dk.alririo.common.LocalizationFeatureController;
import dk.alririo.common.ThemeFeatureController;
import dk.alririo.common.UserMentionFeatureController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.utils.CustomFontUtil;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.AnalyticsUtils;
import dk.alririo.coop.sales.alarms.AlarmsFeatureController;
import dk.alririo.coop.sales.data.models.VacantPositionsRequest;
import dk.alririo.coop.sales.di.AppInjector;
import dk.alririo.coop.sales.openjobs.OpenJobsFeatureController;
import dk.alririo.coop.sales.phonebook.PhonebookFeatureController;
import dk.alririo.coop.sales.preboarding.PreboardingFeatureController;
import dk.alririo.coop.sales.publicmode.standardHandlers.PublicCommonApplicationHandler;
import dk.alririo.coop.sales.publicmode.standardHandlers.PublicLoginApplicationHandler;
import dk.alririo.coop.sales.publicmode.standardHandlers.PublicNewsStandardHandler;
import dk.alririo.coop.sales.publicmode.standardHandlers.PublicPreboardingStandardApplicationHandler;
import dk.alririo.coop.sales.publicmode.standardHandlers.PublicStandardApplicationHandler;
import dk.alririo.coop.sales.realm.migration.CoopRealmMigration;
import dk.alririo.coop.sales.shifts.ShiftsFeatureController;
import dk.alririo.coop.sales.standardHandlers.CoopAkutNumreStandardApplicationHandler;
import dk.alririo.coop.sales.standardHandlers.CoopBiometricsStandardApplicationHandler;
import dk.alririo.coop.sales.standardHandlers.CoopChatStandardApplicationHandler;
import dk.alririo.coop.sales.standardHandlers.CoopCommonApplicationHandler;
import dk.alririo.coop.sales.standardHandlers.CoopContentStandardApplicationHandler;
import dk.alririo.coop.sales.standardHandlers.CoopFaqStandardApplicationHandler;
import dk.alririo.coop.sales.standardHandlers.CoopGroupsStandardHandler;
import dk.alririo.coop.sales.standardHandlers.CoopIntroFlowStandardHandler;
import dk.alririo.coop.sales.standardHandlers.CoopKpiStandardHandler;
import dk.alririo.coop.sales.standardHandlers.CoopLoginApplicationHandler;
import dk.alririo.coop.sales.standardHandlers.CoopMinButikStandardHandler;
import dk.alririo.coop.sales.standardHandlers.CoopMinKaedeStandardHandler;
import dk.alririo.coop.sales.standardHandlers.CoopMyDashboardApplicationHandler;
import dk.alririo.coop.sales.standardHandlers.CoopNewsApplicationHandler;
import dk.alririo.coop.sales.standardHandlers.CoopNewsStandardHandler;
import dk.alririo.coop.sales.standardHandlers.CoopOnboardingStandardHandler;
import dk.alririo.coop.sales.standardHandlers.CoopReactionsStandardHandler;
import dk.alririo.coop.sales.standardHandlers.CoopStandardApplicationHandler;
import dk.alririo.coop.sales.standardHandlers.CoopSuccessFactorsStandardApplicationHandler;
import dk.alririo.coop.sales.successfactors.SuccessFactorsFeatureController;
import dk.alririo.coop.sales.successfactors.interfaces.ISuccessFactorsStandardApplication;
import dk.alririo.coop.sales.successfactors.interfaces.SuccessFactorsStandardsApplicationHandler;
import dk.alririo.coop.sales.utils.AppConstants;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.faqstandard.FaqFeatureController;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application class. It creates the feature controllers and handlers of private mode
 * and of public mode, builds the injection graph and keeps one Realm database per mode.
 * <p>
 * It has no injected fields of its own: the graph fills only the base class members.
 */
public class ApplicationController extends StandardApplicationController implements
        INewsStandardApplication, INewsApplication, IChatStandardApplication, IContentStandardApplication,
        IReactionsStandardApplication, IOnboardingStandardApplication, IBIStandardApplication,
        ISuccessFactorsStandardApplication {

    /**
     * The startup a duration is tracked for.
     */
    public enum StartupType {
        /**
         * Its name, "NORMAL_HOME", is what trackStartupEndEvent sends as the screen name.
         */
        NORMAL_HOME
    }

    /**
     * File names of the two databases; isPublicMode at configuration time picks one.
     */
    private static final String PRIVATE_REALM_NAME = "app.realm";
    private static final String PUBLIC_REALM_NAME = "public.realm";

    /**
     * Each mode gets its own controllers, built once, so the handler caches keyed by mode keep
     * returning the same instances.
     */
    private BaseFeatureController[] privateFeatureControllers;
    /**
     * Null until public mode is first entered, then kept for the rest of the process.
     */
    private BaseFeatureController[] publicFeatureControllers;

    /**
     * The mode the last database configuration was built for; getRealmMigration reads this rather
     * than isPublicMode, so the migration names the same file even if the mode flag changes
     * afterwards.
     */
    private boolean publicRealmConfiguration;

    private BrandDTO preboardingBrand;
    /**
     * Starts empty and is replaced, never merged, by updateVacantPositionsFilterParams.
     */
    private List<VacantPositionsRequest.VacantPositionFilterRequest> vacantPositionsFilterParams = new ArrayList<>();
    private Serializable notificationData;

    /**
     * 0 means no startup is being timed.
     */
    private long appStartBeginTime;

    public static ApplicationController getInstance() {
        // The cast relies on the base class's instance holding this app's Application object.
        return (ApplicationController) instance;
    }

    @Override
    public void onCreate() {
        // The graph is built before the base registers the lifecycle callbacks, so no callback
        // sees the controller uninjected.
        AppInjector.init(this);
        super.onCreate();
    }

    @Override
    protected Class getAppBuildConfig() {
        // The base class reads the constants of this app's BuildConfig through this class object.
        return BuildConfig.class;
    }

    @Override
    protected RealmMigration getRealmMigration() {
        // Each database file gets its migration built with that file's name.
        return new CoopRealmMigration(publicRealmConfiguration ? PUBLIC_REALM_NAME : PRIVATE_REALM_NAME);
    }

    /**
     * Same configuration as the base one, except that public mode keeps its data in a database of
     * its own, so a private user's data never mixes with the public user's.
     */
    @Override
    protected RealmConfiguration getRealmConfiguration() {
        // Set before the builder runs, because the builder calls getRealmMigration, which reads
        // this flag.
        publicRealmConfiguration = isPublicMode();
        // Both files share the schema version, the key from getDbPassword and the modules, so the
        // only difference between modes is the file name.
        return new RealmConfiguration.Builder()
                .schemaVersion(REALM_DATABASE_VERSION)
                .name(publicRealmConfiguration ? PUBLIC_REALM_NAME : PRIVATE_REALM_NAME)
                .encryptionKey(NonClearableUserPreferences.getInstance().getDbPassword(this))
                .modules(Realm.getDefaultModule(), getRealmModules())
                .migration(getRealmMigration())
                .allowWritesOnUiThread(true)
                .build();
    }

    public boolean isPublicRealmConfiguration() {
        return publicRealmConfiguration;
    }

    /**
     * Switches to the given mode: its feature controllers and its database.
     */
    public void changeRealmConfiguration(boolean isPublic) {
        // The mode is set first because both steps of changeRealmConfiguration read isPublicMode.
        setPublicMode(isPublic);
        changeRealmConfiguration();
    }

    /**
     * Sets the feature controllers and the database of the current mode.
     */
    public void changeRealmConfiguration() {
        // The controllers are swapped before the database is set up again for the new mode.
        initFeatureControllers();
        initRealm();
    }

    @Override
    protected void initFeatureControllers() {
        // Each array is built on first use and reused afterwards: switching private, public,
        // private builds the private controllers once and the public ones once.
        if (isPublicMode()) {
            if (publicFeatureControllers == null) {
                publicFeatureControllers = createPublicFeatureControllers();
            }
            featureControllers = publicFeatureControllers;
        } else {
            if (privateFeatureControllers == null) {
                privateFeatureControllers = createPrivateFeatureControllers();
            }
            featureControllers = privateFeatureControllers;
        }
    }

    private BaseFeatureController[] createPrivateFeatureControllers() {
        Resources resources = getResources();
        List<BaseFeatureController> controllers = new ArrayList<>();

        // Standard and common come first in both modes, followed by the shared controllers and
        // then the mode's own.
        controllers.add(withHandler(new StandardFeatureController(0), new CoopStandardApplicationHandler()));
        controllers.add(withHandler(new CommonFeatureController(resources.getInteger(R.integer.pushServiceFeatureId)), new CoopCommonApplicationHandler()));
        addSharedFeatureControllers(controllers, resources);

        // This must stay the first NewsFeatureController in the list, since
        // getNewsStandardsApplicationHandler returns the handler of the first one it finds.
        controllers.add(withHandler(new NewsFeatureController(resources.getInteger(R.integer.feed_news_id)), new CoopNewsStandardHandler()));
        controllers.add(withHandler(new NewsFeatureController(resources.getInteger(R.integer.min_kaede_id)), new CoopMinKaedeStandardHandler()));
        controllers.add(withHandler(new NewsFeatureController(resources.getInteger(R.integer.min_butik_id)), new CoopMinButikStandardHandler()));
        controllers.add(withHandler(new NewsFeatureController(resources.getInteger(R.integer.feed_groups_id)), new CoopGroupsStandardHandler()));
        controllers.add(withHandler(new NewsFeatureController(resources.getInteger(R.integer.kpi_feature_id)), new CoopKpiStandardHandler()));
        // News feeds shown by the app's own screens rather than the news library.
        controllers.add(withHandler(new NewsDataFeatureController<>(resources.getInteger(R.integer.feed_recall_news_id)), new CoopNewsApplicationHandler()));
        // Each feed gets a new handler instance of the same class, so no handler state is shared
        // between these feeds.
        controllers.add(withHandler(new NewsDataFeatureController<>(resources.getInteger(R.integer.feed_rap_news_id)), new CoopNewsApplicationHandler()));
        controllers.add(withHandler(new NewsDataFeatureController<>(resources.getInteger(R.integer.feed_vacant_position)), new CoopNewsApplicationHandler()));

        controllers.add(withHandler(new FaqFeatureController(resources.getInteger(R.integer.faq_feature_id)), new CoopFaqStandardApplicationHandler()));
        controllers.add(withHandler(new FaqFeatureController(resources.getInteger(R.integer.akute_number_feature_id)), new CoopAkutNumreStandardApplicationHandler()));
        controllers.add(withHandler(new ChatFeatureController(resources.getInteger(R.integer.chat_feature_id)), new CoopChatStandardApplicationHandler()));
        controllers.add(withHandler(new OnboardingFeatureController(resources.getInteger(R.integer.onboarding_feature_id)), new CoopOnboardingStandardHandler()));
        controllers.add(withHandler(new SuccessFactorsFeatureController(resources.getInteger(R.integer.feed_success_factors_id)), new CoopSuccessFactorsStandardApplicationHandler()));
        // Unlike the others, this id is a fixed -1 instead of a resource value.
        controllers.add(withHandler(new MyDashboardFeatureController(-1L), new CoopMyDashboardApplicationHandler()));
        controllers.add(withHandler(new TaskManagementFeatureController(resources.getInteger(R.integer.task_management_feature_id)), new TaskManagementApplicationHandler()));
        // Controllers from here on are added without a handler.
        controllers.add(new UserMentionFeatureController(0));
        controllers.add(new SurveyFeatureController(resources.getInteger(R.integer.survey_feature_id)));
        controllers.add(new AnnouncementFeatureController(resources.getInteger(R.integer.announcement_feature_id)));
        controllers.add(new HistoryFeatureController(resources.getInteger(R.integer.history_feature_id)));
        controllers.add(new AlarmsFeatureController(resources.getInteger(R.integer.alarms_feature_id)));
        controllers.add(new ShiftsFeatureController(resources.getInteger(R.integer.rap_feature_id)));
        controllers.add(new OpenJobsFeatureController(resources.getInteger(R.integer.openjobs_feature_id)));
        controllers.add(new PhonebookFeatureController(resources.getInteger(R.integer.phonebook_feature_id)));
        controllers.add(new PreboardingFeatureController(resources.getInteger(R.integer.feed_preboarding_id)));

        // An array of length 0 lets toArray size the result to the list.
        return controllers.toArray(new BaseFeatureController[0]);
    }

    private BaseFeatureController[] createPublicFeatureControllers() {
        Resources resources = getResources();
        List<BaseFeatureController> controllers = new ArrayList<>();

        // The public list reuses the same feature ids where the private one has them, but with the
        // public handlers.
        controllers.add(withHandler(new StandardFeatureController(0), new PublicStandardApplicationHandler()));
        controllers.add(withHandler(new CommonFeatureController(resources.getInteger(R.integer.pushServiceFeatureId)), new PublicCommonApplicationHandler()));
        addSharedFeatureControllers(controllers, resources);

        // The only news controller in public mode, with a fixed id from AppConstants, so the news
        // handler lookup returns PublicNewsStandardHandler here.
        controllers.add(withHandler(new NewsFeatureController(AppConstants.PUBLIC_NEWS_FEATURE_ID), new PublicNewsStandardHandler()));
        // Preboarding has a public handler in this mode but no handler in private mode.
        controllers.add(withHandler(new PreboardingFeatureController(resources.getInteger(R.integer.feed_preboarding_id)), new PublicPreboardingStandardApplicationHandler()));
        controllers.add(new OpenJobsFeatureController(resources.getInteger(R.integer.openjobs_feature_id)));

        return controllers.toArray(new BaseFeatureController[0]);
    }

    /**
     * Controllers both modes have. The public (user name) login comes before the OpenID login:
     * the last login controller is the one BaseLoginApplicationHandler hands out, and that is the
     * login handler this controller gives for both modes.
     */
    private void addSharedFeatureControllers(List<BaseFeatureController> controllers, Resources resources) {
        // Added without handlers; the ids are 0 for all but the client update controller.
        controllers.add(new ThemeFeatureController(0));
        controllers.add(new LocalizationFeatureController(0));
        controllers.add(new ClientUpdateFeatureController(resources.getInteger(R.integer.clientUpdateFeatureId)));
        controllers.add(withHandler(new BMPLoginFeatureController(0), new PublicLoginApplicationHandler()));
        // getLoginApplicationHandler returns one cached instance, so the login controllers of both
        // modes carry the same handler object.
        controllers.add(withHandler(new LoginFeatureController<>(0), getLoginApplicationHandler()));
        controllers.add(withHandler(new BiometricsFeatureController(0), new CoopBiometricsStandardApplicationHandler()));
        controllers.add(withHandler(new IntroflowFeatureController(0), new CoopIntroFlowStandardHandler()));
        controllers.add(withHandler(new TermsAndConditionsFeatureController(resources.getInteger(R.integer.termsAndConditionsId)), new TermsAndConditionsApplicationHandler()));
        controllers.add(withHandler(new ContentFeatureController(resources.getInteger(R.integer.about_content_feature_id)), new CoopContentStandardApplicationHandler()));
        controllers.add(withHandler(new ReactionsFeatureController(resources.getInteger(R.integer.reactions_feature_id)), new CoopReactionsStandardHandler()));
        controllers.add(withHandler(new AnalyticsEmpactDataFeatureController(0), new AnalyticsEmpactApplicationHandler()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static BaseFeatureController withHandler(BaseFeatureController controller, dk.alririo.common.BaseFeatureHandler handler) {
        // Returns the same controller so the call can sit inside controllers.add.
        controller.setHandler(handler);
        return controller;
    }

    @Override
    public CoopLoginApplicationHandler getLoginApplicationHandler() {
        // Created on first request with this app as its argument and cached in the base class's
        // field; later calls, from either mode, get the same object.
        if (loginApplicationHandler == null) {
            loginApplicationHandler = new CoopLoginApplicationHandler(this);
        }
        return (CoopLoginApplicationHandler) loginApplicationHandler;
    }

    public void goGetUserDetailsScreen(Serializable data) {
        // Fails with a ClassCastException if the active activity is not a BaseActivity.
        getLoginApplicationHandler().goGetUserDetailsScreen((BaseActivity) getCurrentActiveActivity(), data);
    }

    @Override
    public BIStandardsApplicationHandler getStandardApplicationHandler() {
        // This handler and the other singleton getters below come from getInstance, not from the
        // controller arrays, so they do not change with the mode.
        return BIStandardsApplicationHandler.getInstance();
    }

    public CommonStandardApplicationHandler getCommonApplicationHandler() {
        return CommonStandardApplicationHandler.getInstance();
    }

    /**
     * The handler of the first news feed of the current mode: the news tab, or the public news.
     */
    @Override
    public NewsStandardsApplicationHandler getNewsStandardsApplicationHandler() {
        // Walks the current mode's controllers in list order and takes the first news controller;
        // with none in the list the result is null.
        for (BaseFeatureController controller : getFeatureControllers()) {
            if (controller instanceof NewsFeatureController) {
                return ((NewsFeatureController) controller).getHandler();
            }
        }
        return null;
    }

    @Override
    public ChatStandardApplicationHandler getChatStandardApplicationHandler() {
        return ChatStandardApplicationHandler.getInstance();
    }

    @Override
    public ContentStandardApplicationHandler getContentStandardApplicationHandler() {
        return ContentStandardApplicationHandler.getInstance();
    }

    @Override
    public ReactionsStandardsApplicationHandler getReactionsStandardsApplicationHandler() {
        return ReactionsStandardsApplicationHandler.getInstance();
    }

    @Override
    public OnboardingStandardApplicationHandler getOnboardingStandardsApplicationHandler() {
        return OnboardingStandardApplicationHandler.getInstance();
    }

    @Override
    public SuccessFactorsStandardsApplicationHandler getSuccessFactorsStandardsApplicationHandler() {
        return SuccessFactorsStandardsApplicationHandler.getInstance();
    }

    public int getBrandColour(ColorThemeUtils.BrandColour brandColour) {
        // Delegates to the common handler singleton, so the colour follows that handler's current
        // brand.
        return getCommonApplicationHandler().getBrandColour(brandColour);
    }

    public String getBrandWebFont(CustomFontUtil.Font font) {
        return getCommonApplicationHandler().getBrandWebFont(font);
    }

    public BrandDTO getCurrentPreboardingBrand() {
        return preboardingBrand;
    }

    public void setPreboardingBrand(BrandDTO brand) {
        preboardingBrand = brand;
    }

    /**
     * A brand counts as selected exactly when one has been stored; setting null clears the choice.
     */
    public boolean preboardingBrandSelected() {
        return preboardingBrand != null;
    }

    /**
     * The vacant positions request for the page at the given offset, with the stored filters. A
     * null size asks for the default page size.
     */
    public VacantPositionsRequest getVacantPositionRequest(int offset, Integer size) {
        // Example: offset 20 with a null size asks for DEFAULT_REFRESH_REQ_SIZE items from offset
        // 20 of the vacant-position feed, with the stored filter list passed in as is.
        return new VacantPositionsRequest(getResources().getInteger(R.integer.feed_vacant_position), offset,
                size == null ? VacantPositionsRequest.DEFAULT_REFRESH_REQ_SIZE : size, vacantPositionsFilterParams);
    }

    public List<VacantPositionsRequest.VacantPositionFilterRequest> getVacantPositionsFilterParams() {
        // The stored list itself is returned, so changes a caller makes to it reach the next
        // request.
        return vacantPositionsFilterParams;
    }

    public void updateVacantPositionsFilterParams(List<VacantPositionsRequest.VacantPositionFilterRequest> filterParams) {
        // The reference is replaced; a null passed here is what the next request receives.
        vacantPositionsFilterParams = filterParams;
    }

    /**
     * The notification the app was opened from, while it is being handled.
     */
    public Serializable getNotificationData() {
        return notificationData;
    }

    public void setNotificationData(Serializable notificationData) {
        this.notificationData = notificationData;
    }

    public void trackAnalyticsLogoff(String reason) {
        AnalyticsUtils.trackAnalyticsLogoff(reason);
    }

    public void markStartupBeginTime() {
        // Uses wall-clock time, the same clock endAppStartTimeTracking subtracts from.
        beginAppStartTimeTracking(System.currentTimeMillis());
    }

    public void beginAppStartTimeTracking(long beginTime) {
        appStartBeginTime = beginTime;
    }

    /**
     * Sends the time from the tracked begin to now, in milliseconds, for the given screen. Nothing
     * is sent when no begin was tracked.
     */
    public void endAppStartTimeTracking(String screenName) {
        // Also makes a second end call for the same start send nothing, since the first one resets
        // the begin time.
        if (appStartBeginTime == 0) {
            return;
        }
        // Example: a begin of 1000 and a current time of 3500 send "2500".
        long duration = System.currentTimeMillis() - appStartBeginTime;
        // Reset before the tracking manager check, so the timing is dropped when there is no
        // manager.
        appStartBeginTime = 0;
        if (getTrackingManager() != null) {
            getTrackingManager().trackEventWithName("APP_START_DURATION", screenName, String.valueOf(duration));
        }
    }

    public void trackStartupEndEvent(StartupType startupType) {
        // The enum constant's name stands in as the screen name.
        endAppStartTimeTracking(startupType.name());
    }
}
