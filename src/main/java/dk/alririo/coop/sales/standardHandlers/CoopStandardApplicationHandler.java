/*
 * Supplies the sales app's platform handler with its navigation model: the settings menu tree, the
 * notification-settings list, the home tabs, the startup-sync hooks and the login decision. Most
 * lists are rebuilt on each call. Each one reads feature ids from integer resources and asks the
 * local Realm whether a RoleEntityPermissionModel row grants READ on that feature, so what a user
 * sees follows the permissions stored at call time. Settings entries are anonymous
 * SettingsItemModel subclasses whose click handlers do one of three things: open
 * CoopSettingsMainScreenActivity with a SCREEN_TYPE_KEY string, start another activity, or swap a
 * fragment into the current activity. Brand data decides whether logistics-specific labels are
 * used for two news feeds.
 */
package dk.alririo.coop.sales.standardHandlers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.settings.StandardSettingsProvider;
import dk.alririo.biappstandard.ui.models.MenuHomeItemModel;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsToggleItemModel;
import dk.alririo.bichat.settings.ChatSettingsProvider;
import dk.alririo.bicontent.ui.ContentScreenActivity;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesFragment;
import dk.alririo.bimydashboard.ui.models.MyDashboardHomeItemModel;
import dk.alririo.binewsstandard.ui.models.NewsHomeItemModel;
import dk.alririo.binewsstandard.ui.settings.NewsNotificationSettingsFragment;
import dk.alririo.binewsstandard.ui.settings.NewsSettingsProvider;
import dk.alririo.bionboarding.ui.list.OnboardingListFragment;
import dk.alririo.bionboarding.ui.settings.OnboardingNotificationSettingsFragment;
import dk.alririo.biopenidlogin.views.activities.OpenIdLoginActivity;
import dk.alririo.bireactionstandardutils.settings.ReactionSettingsProvider;
import dk.alririo.bitaskmanagement.ui.list.TaskListsActivity;
import dk.alririo.bitaskmanagement.ui.settings.TaskManagementSettingsProvider;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.biintroflow.preferences.BIIntroFlowUserPreferences;
import dk.alririo.bmp.biintroflow.ui.intro.IntroFlowActivity;
import dk.alririo.bmp.biintroflow.ui.intro.IntroFlowProvider;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.common.ui.models.HomeItemModel;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.data.SyncManager;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.alarms.data.AlarmsRepository;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsFragment;
import dk.alririo.coop.sales.alarms.ui.AlarmNotificationSettingsFragment;
import dk.alririo.coop.sales.data.CoopRepository;
import dk.alririo.coop.sales.data.SyncWithDBCoopManager;
import dk.alririo.coop.sales.data.models.RoleEntityPermissionModel;
import dk.alririo.coop.sales.data.models.UserBrandsModel;
import dk.alririo.coop.sales.phonebook.ui.PhonebookListFragment;
import dk.alririo.coop.sales.shifts.ui.RapNotificationsSettingsFragment;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsFragment;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsNotificationSettingsFragment;
import dk.alririo.coop.sales.ui.main.CoopSettingsMainScreenActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each getter here overrides or extends the base handler's menu and tab definitions. None of them
 * caches its result, so every call repeats its Realm permission queries.
 */
public class CoopStandardApplicationHandler extends BIStandardsApplicationHandler {

    /**
     * Construction only sets the inherited uiProperties to one settings tile per column; the class
     * declares no fields of its own.
     */
    public CoopStandardApplicationHandler() {
        uiProperties.setSettingsTilesPerColumn(1);
    }
    /**
     * Dispatches on the parent settings type: null means the top-level menu, 1 to 5 select the
     * submenus, and any other value falls through to the base handler. The null check has to stay
     * first, because the later comparisons unbox the Integer and would throw NullPointerException
     * on null. Example: 3 fails the checks for 1 and 2 and returns the activities submenu, while 7
     * passes no check and reaches super.
     */
    @Override
    public List<SettingsItemModel> getSettingsItemModel(Integer parentSettingsType) {
        if(parentSettingsType == null)
            return getMainSettingsItems();
        if(parentSettingsType == 1)
            return getSettingsSubmenuItems();
        if(parentSettingsType == 2)
            return getPhoneNumbersSubmenuItems();
        if(parentSettingsType == 3)
            return getActivitiesSubmenuItems();
        if(parentSettingsType == 4)
            return getCoopSubmenuItems();
        if(parentSettingsType == 5)
            return getCLocalSubmenuItems();

        // Values outside 1 to 5, including 0 and negatives, are left to the base handler's own
        // menus.
        return super.getSettingsItemModel(parentSettingsType);
    }

    /**
     * Builds the top-level menu. Four feature ids come from resources, then one Realm session
     * checks READ permission for each. Schedule, alerts and local info are shown only when
     * permitted; task management, learning, settings and company info are always present. Entries
     * are added in display order, so moving an add call moves the entry in the menu.
     */
    private List<SettingsItemModel> getMainSettingsItems(){

        // Feature ids are app resources, so the click handlers further down can re-read the same
        // ids from resources when tapped.
        Resources resources = BaseApplicationController.getInstance().getResources();
        int rapFeatureId = resources.getInteger(R.integer.rap_feature_id);
        int alerts_feature_id = resources.getInteger(R.integer.alarms_feature_id);
        int kpi_feature_id = resources.getInteger(R.integer.kpi_feature_id);
        int activeusers_feature_id = resources.getInteger(R.integer.activeusers_feature_id);
        boolean rapVisible;
        boolean alertsVisible;
        boolean localVisible;
        boolean activeUsersVisible;

        // try-with-resources closes the Realm instance after the four counts; only plain booleans
        // leave the block, so nothing Realm-backed is used afterwards.
        try (Realm realm = ApplicationController.getInstance().getRealm()) {

            // A feature counts as visible when at least one stored permission row has entityType
            // FEATURE, the feature's id and permissionValue READ. The same three-filter query is
            // repeated for every gated entry in this class. With no permission rows stored, all
            // four flags are false.
            rapVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", rapFeatureId)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
            alertsVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", alerts_feature_id)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
            localVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", kpi_feature_id)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
            activeUsersVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", activeusers_feature_id)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
        }

        List<SettingsItemModel> list = new ArrayList<>();

        // When rapVisible is false no schedule entry is added at all, so the list simply starts
        // with the next entry that qualifies.
        if(rapVisible)
            list.add(new SettingsItemModel(R.string.schedule_label,R.drawable.ic_rap_burger_menu, R.drawable.vagter) {
                @Override
                public void onItemClick(BaseActivity activity, View view) {
                    // Most main-menu entries reopen CoopSettingsMainScreenActivity and differ only
                    // in the SCREEN_TYPE_KEY string they pass, which is the only thing telling
                    // their targets apart.
                    Intent intent = new Intent(activity, CoopSettingsMainScreenActivity.class);
                    intent.putExtra("SCREEN_TYPE_KEY", "GO_TO_RAP");
                    activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
                }
            });
        if(alertsVisible)
            list.add(new SettingsItemModel(R.string.alerts_screen_title,R.drawable.ic_alarm_burger_menu,R.drawable.alarms) {
                @Override
                public void onItemClick(BaseActivity activity, View view) {

                    Intent intent = new Intent(activity, CoopSettingsMainScreenActivity.class);
                    intent.putExtra("SCREEN_TYPE_KEY", "GO_TO_ALARMS");
                    activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
                }
            });

        // Task management opens TaskListsActivity directly rather than through the settings
        // screen, and it is added regardless of permissions.
        list.add(new SettingsItemModel(R.string.burgerMenuTaskManagement, R.drawable.ic_taskm ,R.drawable.taskm) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                Intent intent = new Intent(activity, TaskListsActivity.class);
                // The feature id is cast to long before putExtra so it is stored as a long extra;
                // an int extra would not be returned by getLongExtra on the receiving side.
                intent.putExtra("featureId", (long) activity.getResources().getInteger(R.integer.task_management_feature_id));
                activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });


        // Learning, settings and company info are listed for every user and differ only in their
        // SCREEN_TYPE_KEY value.
        list.add(new SettingsItemModel(R.string.learning_screen_title, R.drawable.ic_activities, R.drawable.learning) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                Intent intent = new Intent(activity, CoopSettingsMainScreenActivity.class);
                intent.putExtra("SCREEN_TYPE_KEY", "GO_TO_ACTIVITIES");
                activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);

            }
        });
        list.add(new SettingsItemModel(R.string.burgerMenuSettings, R.drawable.ic_setting, R.drawable.settings) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                Intent intent = new Intent(activity, CoopSettingsMainScreenActivity.class);
                intent.putExtra("SCREEN_TYPE_KEY", "GO_TO_SETTINGS_SUBMENU");
                activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);

            }
        });
        list.add(new SettingsItemModel(R.string.burgerCoopInfo, R.drawable.ic_coop , R.drawable.company) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                Intent intent = new Intent(activity, CoopSettingsMainScreenActivity.class);
                intent.putExtra("SCREEN_TYPE_KEY", "GO_TO_COOP_INFO");
                activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);

            }
        });
        // Local info is shown when either the KPI or the active-users permission is present, which
        // matches the two gated entries of the local submenu. Example: a user with only
        // active-users READ sees this entry, and the submenu then holds just the active-users
        // item.
        if(localVisible  || activeUsersVisible)
            list.add(new SettingsItemModel(R.string.burgerLocalInfo, R.drawable.ic_local, R.drawable.local) {
                @Override
                public void onItemClick(BaseActivity activity, View view) {

                    Intent intent = new Intent(activity, CoopSettingsMainScreenActivity.class);
                    intent.putExtra("SCREEN_TYPE_KEY", "GO_TO_LOCAL_INFO");
                    activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);

                }
            });

        return list;
    }

    /**
     * Builds the settings submenu (type 1) from four fixed entries with no permission checks. Each
     * entry passes 0 as the third constructor argument, where the main menu passes a second
     * drawable.
     */
    private List<SettingsItemModel> getSettingsSubmenuItems(){

        List<SettingsItemModel> list = new ArrayList<>();

        list.add(new SettingsItemModel(R.string.burgerMenuIntroFlow, R.drawable.ic_settings_intro_flow, 0){
            @Override
            public void onItemClick( BaseActivity activity, View view ) {
                Intent intent = new Intent( activity, IntroFlowActivity.class);

                // STARTED_FROM_SETTINGS_KEY flags this launch as coming from settings. No
                // INTRO_STEP_KEY is passed here, unlike the biometrics entry below.
                intent.putExtra("STARTED_FROM_SETTINGS_KEY", true);
                intent.putExtra("NAVIGATION_TITLE_KEY",  activity.getResources().getString(R.string.burgerMenuIntroFlow));
                activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        list.add(new SettingsItemModel(R.string.burgerMenuBiometrics, R.drawable.ic_settings_biometrics, 0){
            @Override
            public void onItemClick( BaseActivity activity, View view ) {
                Intent intent = new Intent( activity, IntroFlowActivity.class);
                intent.putExtra("STARTED_FROM_SETTINGS_KEY", true);
                // Both entries start the same IntroFlowActivity; this one differs only in passing
                // the biometrics step set and a biometrics navigation title.
                intent.putExtra("INTRO_STEP_KEY", IntroFlowProvider.getBiometricsIntroSteps());
                intent.putExtra("NAVIGATION_TITLE_KEY", activity.getResources().getString(R.string.biometricNavigationBarTitle));
                activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        list.add(new SettingsItemModel(R.string.burgerMenuNotifications, R.drawable.ic_settings_notifications, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                Intent intent = new Intent(activity, CoopSettingsMainScreenActivity.class);
                // Notifications and terms both go through CoopSettingsMainScreenActivity, each
                // with its own SCREEN_TYPE_KEY value.
                intent.putExtra("SCREEN_TYPE_KEY", "GO_TO_NOTIFICATIONS_SUBMENU");
                activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        list.add(new SettingsItemModel(R.string.burgerMenuTermsAndConditions, R.drawable.ic_settings_terms, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                Intent intent = new Intent(activity, CoopSettingsMainScreenActivity.class);
                intent.putExtra("SCREEN_TYPE_KEY", "GO_TO_TERMS");
                activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        return list;
    }

    /**
     * Phone-number submenu (type 2). The emergency-numbers entry is always present; the phonebook
     * entry appears only with READ on the phonebook feature, which is queried once per call.
     */
    public List<SettingsItemModel> getPhoneNumbersSubmenuItems(){
        List<SettingsItemModel> list = new ArrayList<>();

        int phonebookFeatureId = BaseApplicationController.getInstance().getResources().getInteger(R.integer.phonebook_feature_id);
        boolean phonebookVisible;
        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            phonebookVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", phonebookFeatureId)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
        }

        list.add(new SettingsItemModel(R.string.akutnumreSettingsTitle, R.drawable.ic_emergency_contact, 0){
            @Override
            public void onItemClick( BaseActivity activity, View view ) {
                // Unlike the main menu, these entries replace the fragment in the current activity
                // through switchToFragment instead of starting an activity. Emergency numbers are
                // shown as an FAQ category list for their own feature id.
                activity.switchToFragment(FaqCategoriesFragment.newInstance(activity.getResources().getInteger(R.integer.akute_number_feature_id)), "GO_TO_FAQ_EMERGENCY", true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        if(phonebookVisible){
            list.add(new SettingsItemModel(R.string.settings_list_button_text_show_phonebook, R.drawable.ic_phonebook, 0) {
                @Override
                public void onItemClick( BaseActivity activity, View view ) {
                    // phonebookFeatureId is captured from the enclosing method, where it is
                    // effectively final, so the click uses the id read when the list was built
                    // instead of re-reading resources.
                    activity.switchToFragment( PhonebookListFragment.newInstance(phonebookFeatureId), "GO_TO_PHONEBOOK", true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT );
                }
            });
        }

        return list;
    }

    /**
     * Activities submenu (type 3). Success factors is always listed, while onboarding and history
     * each need READ on their feature; both checks run in one Realm session.
     */
    public List<SettingsItemModel> getActivitiesSubmenuItems(){

        int onboarding_feature_id = BaseApplicationController.getInstance().getResources().getInteger(R.integer.onboarding_feature_id);
        int history_feature_id = BaseApplicationController.getInstance().getResources().getInteger(R.integer.history_feature_id);
        boolean onboardingVisible ;
        boolean historyVisible;

        try (Realm realm = ApplicationController.getInstance().getRealm()) {

            onboardingVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", onboarding_feature_id)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
            historyVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", history_feature_id)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
        }

        List<SettingsItemModel> list = new ArrayList<>();

        list.add(new SettingsItemModel(R.string.successfactors_label, R.drawable.ic_training, 0){
            @Override
            public void onItemClick( BaseActivity activity, View view ) {
                // Resources.getInteger returns an int, which widens to long here before it is
                // passed to the fragment factory.
                long successFactorsFeatureId = activity.getResources().getInteger(R.integer.feed_success_factors_id);
                activity.switchToFragment(SuccessFactorsItemsFragment.newInstance(successFactorsFeatureId), "GO_TO_SUCCESS_FACTORS", true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        if(onboardingVisible){
            list.add(new SettingsItemModel(R.string.onboarding_card_name, R.drawable.onboarding_source_icon, 0){
                @Override
                public void onItemClick(BaseActivity activity, View view) {

                    // The onboarding id is re-read from resources at click time instead of reusing
                    // the enclosing method's onboarding_feature_id; both come from the same
                    // resource.
                    long onboardingFeatureId = activity.getResources().getInteger(R.integer.onboarding_feature_id);
                    activity.switchToFragment(OnboardingListFragment.newInstance(onboardingFeatureId), "GO_TO_ONBOARDING", true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
                }
            });
        }

        if(historyVisible){
            list.add(new SettingsItemModel(R.string.burgerMenuHistory, R.drawable.ic_settings_history, 0) {
                @Override
                public void onItemClick(BaseActivity activity, View view) {

                    // HistoryFeaturesFragment is created without a feature id.
                    activity.switchToFragment(HistoryFeaturesFragment.newInstance(), "GO_TO_HISTORY", true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
                }
            });
        }

        return list;
    }

    /**
     * Company submenu (type 4): five fixed entries with no permission checks. FAQ, phone numbers
     * and open jobs go through CoopSettingsMainScreenActivity. Service portal and about open
     * ContentScreenActivity with a content feature id, an element key and a title.
     */
    public List<SettingsItemModel> getCoopSubmenuItems(){
        List<SettingsItemModel> list = new ArrayList<>();

        list.add(new SettingsItemModel(R.string.faq_label, R.drawable.ic_faq, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                Intent intent = new Intent(activity, CoopSettingsMainScreenActivity.class);
                intent.putExtra("SCREEN_TYPE_KEY", "GO_TO_FAQ");
                activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        list.add(new SettingsItemModel(R.string.burgerMenuPhoneNumbers, R.drawable.ic_phone_numbers, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                Intent intent = new Intent(activity, CoopSettingsMainScreenActivity.class);
                intent.putExtra("SCREEN_TYPE_KEY", "GO_TO_PHONE_NUMBERS");
                activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });


        list.add(new SettingsItemModel(R.string.servicePortalSettingsTitle, R.drawable.ic_service_portal, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                Intent intent = new Intent(activity, ContentScreenActivity.class);

                // Here the feature id is put as an int extra, with no long cast, unlike the
                // task-management entry. ELEMENT_KEY_KEY carries a fixed string: ServicePortal
                // here and ABOUT in the next entry.
                intent.putExtra("FEATURE_ID_KEY", activity.getResources().getInteger(R.integer.serviceportal_content_feature_id));
                intent.putExtra("ELEMENT_KEY_KEY", "ServicePortal");
                intent.putExtra("NAVIGATION_TITLE_KEY", activity.getResources().getString(R.string.servicePortalSettingsTitle));
                activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        list.add(new SettingsItemModel(R.string.burgerMenuAbout, R.drawable.ic_about, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                Intent intent = new Intent(activity, ContentScreenActivity.class);

                intent.putExtra("FEATURE_ID_KEY", activity.getResources().getInteger(R.integer.about_content_feature_id));
                intent.putExtra("ELEMENT_KEY_KEY", "ABOUT");
                intent.putExtra("NAVIGATION_TITLE_KEY", activity.getResources().getString(R.string.burgerMenuAbout));
                activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        list.add(new SettingsItemModel(R.string.vacant_positions_title, R.drawable.ic_open_jobs, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                Intent intent = new Intent(activity, CoopSettingsMainScreenActivity.class);
                intent.putExtra("SCREEN_TYPE_KEY", "GO_TO_OPEN_JOBS");
                activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        return list;
    }

    /**
     * Local submenu (type 5). Neither entry is unconditional, so a user with neither KPI nor
     * active-users READ gets an empty list; the main menu hides its local entry in exactly that
     * case.
     */
    public List<SettingsItemModel> getCLocalSubmenuItems(){

        int kpi_feature_id = BaseApplicationController.getInstance().getResources().getInteger(R.integer.kpi_feature_id);
        int activeusers_feature_id = BaseApplicationController.getInstance().getResources().getInteger(R.integer.activeusers_feature_id);
        boolean kpiVisible;
        boolean activeUsersVisible;

        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            kpiVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", kpi_feature_id)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
            activeUsersVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", activeusers_feature_id)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
        }

        List<SettingsItemModel> list = new ArrayList<>();

        // Active users is added before KPI, so it comes first when both are permitted.
        if(activeUsersVisible)
            list.add(new SettingsItemModel(R.string.active_users_screen_title, R.drawable.ic_activeusers, 0) {
                @Override
                public void onItemClick(BaseActivity activity, View view) {
                    Intent intent = new Intent(activity, CoopSettingsMainScreenActivity.class);
                    intent.putExtra("SCREEN_TYPE_KEY", "GO_TO_ACTIVE_USERS");
                    activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
                }
            });

        if(kpiVisible)
            list.add(new SettingsItemModel(R.string.kpi_label, R.drawable.ic_kpi, 0) {
                @Override
                public void onItemClick(BaseActivity activity, View view) {
                    Intent intent = new Intent(activity, CoopSettingsMainScreenActivity.class);
                    intent.putExtra("SCREEN_TYPE_KEY", "GO_TO_KPI");
                    activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
                }
            });

        return list;
    }

    /**
     * Builds the notification-settings list, checking five feature ids for READ in one Realm
     * session. The mute toggle, chat, mentions, reactions, news, chain news, success factors and
     * task management are always listed. Store news, alerts, schedule, KPI and onboarding entries
     * depend on permissions. Logistics users get alternative labels for the chain and store news
     * entries.
     */
    @Override
    public List<SettingsItemModel> getNotificationSettingsItemModel(){
        Resources resources = BaseApplicationController.getInstance().getResources();
        List<SettingsItemModel> list = new ArrayList<>();

        // These ids are read once for the permission checks; the click handlers below read several
        // of them again from resources when tapped.
        int onboarding_feature_id = BaseApplicationController.getInstance().getResources().getInteger(R.integer.onboarding_feature_id);
        int alerts_feature_id = BaseApplicationController.getInstance().getResources().getInteger(R.integer.alarms_feature_id);
        int feed_butiksnyt_id = BaseApplicationController.getInstance().getResources().getInteger(R.integer.min_butik_id);
        // The schedule and KPI flags use the same rap and kpi feature ids as the main menu, so
        // those notification entries follow the same permissions as the matching menu entries.
        int feed_rap_news_id = BaseApplicationController.getInstance().getResources().getInteger(R.integer.rap_feature_id);
        int feed_kpi_news_id = BaseApplicationController.getInstance().getResources().getInteger(R.integer.kpi_feature_id);
        boolean onboardingVisible;
        boolean alertsVisible;
        boolean butiksnytVisible;
        boolean rapNewsVisible;
        boolean kpiNewsVisible;

        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            kpiNewsVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", feed_kpi_news_id)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
            onboardingVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", onboarding_feature_id)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
            alertsVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", alerts_feature_id)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
            butiksnytVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", feed_butiksnyt_id)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
            rapNewsVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", feed_rap_news_id)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
        }


        // The toggle means muted, so it starts checked when notifications are disabled in
        // CommonPreferences.
        list.add(new SettingsToggleItemModel(R.string.settings_list_button_text_mute_notifications, R.drawable.ic_mute_notifications,
                !CommonPreferences.getInstance().getNotificationsEnabled(),
                BaseApplicationController.getInstance().getResources().getString(R.string.notificationsScreenMuteNotificationSettingsTitle),
                BaseApplicationController.getInstance().getResources().getString(R.string.notificationsScreenMuteNotificationSettingsDescription))
        {
            @Override
            public void onChecked(CompoundButton compoundButton, boolean isChecked) {
                super.onChecked(compoundButton, isChecked);
                // Sends the mute choice to the server on the io scheduler and handles the result
                // on the main thread. Each emitted value is stored inverted: muting (isChecked
                // true) and receiving true leaves notificationsEnabled false. On error the switch
                // is reset from the stored preference, which has not changed, so a failed attempt
                // to mute flips the switch back to unchecked. A short error toast is also shown.
                new CoopRepository().muteDeviceNotifications(isChecked)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(aBoolean -> CommonPreferences.getInstance().setNotificationsEnabled(!aBoolean))
                        .doOnError(throwable -> {
                            // The null check covers only the rollback; without a button there is
                            // nothing to reset and no context for the toast.
                            if(compoundButton != null){
                                compoundButton.setChecked(!CommonPreferences.getInstance().getNotificationsEnabled());
                                Context context = compoundButton.getContext();
                                Toast.makeText(context, context.getString(R.string.general_error_request_description), Toast.LENGTH_SHORT).show();
                            }
                        })
                        .subscribe();
            }
        });
        // Chat, mentions and reactions entries come from their own modules' providers and are
        // added for every user.
        list.add(ChatSettingsProvider.getSettingsItemInline(resources.getInteger(R.integer.chat_feature_id)));
        list.add( StandardSettingsProvider.getUserMentionSettingsItem());
        list.add( ReactionSettingsProvider.getSettingsItemInline());

        // news
        list.add(NewsSettingsProvider.getSettingsItemNewScreen(resources.getInteger(R.integer.feed_news_id), R.string.burgerMenuNewsSettings,
                R.drawable.ic_tab_news, Integer.valueOf(R.string.burgerMenuNewsSettings)));

        // The chain news label depends on isLogistik. Integer.valueOf passes the same label id
        // again as a boxed Integer for the provider's last parameter.
        int messageLabel;
        if(isLogistik()){
            messageLabel = R.string.burgerMenuMinKaedeSettings_forLogistik;
        }
        else{
            messageLabel = R.string.burgerMenuMinKaedeSettings;
        }
        // minKaede
        list.add(NewsSettingsProvider.getSettingsItemNewScreen(resources.getInteger(R.integer.min_kaede_id),
                messageLabel,
                R.drawable.ic_tab_min_kaede,
                Integer.valueOf(messageLabel)));

        // minButik
        if(butiksnytVisible) {
            // Reached only with READ on the store-news feature, the same check that gates the
            // store tab in getHomeItemModels; isLogistik is evaluated again here to pick this
            // label.
            int messageLabelNew;
            if(isLogistik()){
                messageLabelNew = R.string.burgerMenuMinButikSettings_forLogistik;
            }
            else{
                messageLabelNew = R.string.burgerMenuMinButikSettings;
            }
            list.add(NewsSettingsProvider.getSettingsItemNewScreen(resources.getInteger(R.integer.min_butik_id), messageLabelNew,
                    R.drawable.ic_tab_min_butik, Integer.valueOf(messageLabelNew)));
        }

        // The alerts entry opens the alarm notification settings for the alerts feature. The
        // feature id is re-read from resources at click time, and the same title resource is
        // passed for both string arguments.
        if(alertsVisible)
        list.add(new SettingsItemModel(R.string.alerts_screen_title, R.drawable.ic_tab_alarms, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                activity.switchToFragment(AlarmNotificationSettingsFragment.newInstance(
                        BaseApplicationController.getInstance().getResources().getInteger(R.integer.alarms_feature_id),
                        R.string.alerts_screen_title, R.string.alerts_screen_title),
                        "GO_TO_USER_MENTION_NOTIFICATIONS", true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        // Schedule notifications appear only for users with READ on the rap feature, the same
        // check that gates the schedule menu entry.
        if(rapNewsVisible)
            list.add(new SettingsItemModel(R.string.settings_rap_news_label, R.drawable.ic_rap, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                activity.switchToFragment(RapNotificationsSettingsFragment.newInstance(
                        BaseApplicationController.getInstance().getResources().getInteger(R.integer.rap_feature_id),
                        R.string.settings_rap_news_label, R.string.settings_rap_news_label),
                        "GO_TO_RAP_NOTIFICATIONS", true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });


        // KPI notifications reuse the generic news notification fragment with the KPI feature id.
        if(kpiNewsVisible)
            list.add(new SettingsItemModel(R.string.kpi_label, R.drawable.ic_active_users, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                activity.switchToFragment(NewsNotificationSettingsFragment.newInstance(
                        BaseApplicationController.getInstance().getResources().getInteger(R.integer.kpi_feature_id),
                        R.string.kpi_label, R.string.kpi_label),
                        "GO_TO_MIN_KPI_NOTIFICATIONS", true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        if(onboardingVisible)
            list.add(new SettingsItemModel(R.string.burgerMenuOnboardingSettings, R.drawable.onboarding_source_icon, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                activity.switchToFragment(OnboardingNotificationSettingsFragment.newInstance(
                        BaseApplicationController.getInstance().getResources().getInteger(R.integer.onboarding_feature_id),
                        R.string.burgerMenuOnboardingSettings, R.string.burgerMenuOnboardingSettings),
                        "GO_TO_ONBOARDING_NOTIFICATIONS", true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        // Success factors notification settings are listed for every user, matching the
        // unconditional success factors entry in the activities submenu.
        list.add(new SettingsItemModel(R.string.successfactors_label, R.drawable.ic_training, 0) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                activity.switchToFragment(SuccessFactorsNotificationSettingsFragment.newInstance(
                        BaseApplicationController.getInstance().getResources().getInteger(R.integer.feed_success_factors_id),
                        R.string.learning_screen_title, R.string.successfactors_label),
                        "GO_TO_SUCCESS_FACTORS_NOTIFICATIONS", true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        });

        // Task management settings come from that module's provider and, like its main-menu entry,
        // are not permission-gated.
        list.add( TaskManagementSettingsProvider.getSettingsItemNewScreen(
                resources.getInteger(R.integer.task_management_feature_id),
                R.string.burgerMenuTaskManagement));

        return list;
    }

    /**
     * Builds the bottom tabs in a fixed order: dashboard, news, chain news, store news when
     * permitted, then the menu tab. Example: a user without store-news READ gets four tabs; with
     * it, five.
     */
    @Override
    public HomeItemModel[] getHomeItemModels() {
        List<HomeItemModel> itemModels = new ArrayList<>();
        Resources resources = BaseApplicationController.getInstance().getResources();

        // The dashboard tab is built with the id -1L, and only its selected icon is set, unlike
        // the news tabs, which set both icons.
        MyDashboardHomeItemModel myDashboardHomeItemModel = new MyDashboardHomeItemModel(-1L);
        // Tab titles are upper-cased using the device's default locale.
        myDashboardHomeItemModel.setTitle(resources.getString(R.string.myDashboardLabel).toUpperCase());
        myDashboardHomeItemModel.setIconSelected(R.drawable.ic_tab_mydashboard);
        itemModels.add(myDashboardHomeItemModel);

        NewsHomeItemModel newsHomeItemModel = new NewsHomeItemModel(resources.getInteger(R.integer.feed_news_id));
        newsHomeItemModel.setTitle(resources.getString(R.string.news_label).toUpperCase());
        newsHomeItemModel.setIcon(R.drawable.ic_tab_news);
        newsHomeItemModel.setIconSelected(R.drawable.ic_tab_news);
        itemModels.add(newsHomeItemModel);

        int min_kaede = BaseApplicationController.getInstance().getResources().getInteger(R.integer.min_kaede_id);
        int min_butik = BaseApplicationController.getInstance().getResources().getInteger(R.integer.min_butik_id);
        boolean butiksnytVisible;

        // A single permission query decides the store tab; the Realm is closed before any tab
        // model is built.
        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            butiksnytVisible = realm.where(RoleEntityPermissionModel.class)
                    .equalTo("entityType", "FEATURE")
                    .equalTo("entityId", min_butik)
                    .equalTo("permissionValue", "READ")
                    .count() > 0;
        }

        NewsHomeItemModel minKaedeHomeItemModel = new NewsHomeItemModel(min_kaede);
        if(isLogistik()){
            minKaedeHomeItemModel.setTitle(resources.getString(R.string.minKaede_label_forLogistik).toUpperCase());
        }
        else {
            minKaedeHomeItemModel.setTitle(resources.getString(R.string.minKaede_label).toUpperCase());
        }
        minKaedeHomeItemModel.setIcon(R.drawable.ic_tab_min_kaede);
        minKaedeHomeItemModel.setIconSelected(R.drawable.ic_tab_min_kaede);
        // The chain news tab is always present; only its title changes for logistics users.
        itemModels.add(minKaedeHomeItemModel);

        if(butiksnytVisible) {
            NewsHomeItemModel newButiksnytHomeItemModel = new NewsHomeItemModel(min_butik);
            if(isLogistik()){
                newButiksnytHomeItemModel.setTitle(resources.getString(R.string.minButik_label_forLogistik).toUpperCase());
            }
            else {
                newButiksnytHomeItemModel.setTitle(resources.getString(R.string.minButik_label).toUpperCase());
            }
            newButiksnytHomeItemModel.setIcon(R.drawable.ic_tab_min_butik);
            newButiksnytHomeItemModel.setIconSelected(R.drawable.ic_tab_min_butik);
            itemModels.add(newButiksnytHomeItemModel);
        }

        // The menu tab is appended after any optional tab, so it always ends the bar.
        MenuHomeItemModel menuHomeItemModel = new MenuHomeItemModel();
        itemModels.add(menuHomeItemModel);

        // toArray with a zero-length array lets the list allocate a HomeItemModel array of the
        // right size.
        return itemModels.toArray(new HomeItemModel[0]);
    }


    /**
     * Decides whether the user belongs to the logistics brand by comparing brand names with
     * LOGISTIK, ignoring case. With exactly one brand, its name alone decides, selected or not;
     * with several, a brand must be both selected and named LOGISTIK. An empty list skips the loop
     * and returns false. Example: STORE selected and LOGISTIK not selected gives false; selecting
     * LOGISTIK gives true.
     */
    public boolean isLogistik()
    {
        List<UserBrandsModel> resultList = SyncWithDBCoopManager.getUserBrandsFromDB();

        if(resultList.size() == 1){

            if (resultList.get(0).getName().equalsIgnoreCase("LOGISTIK")) {
                return true;
            }

        } else {

            for(int i=0; i< resultList.size(); i++){
                if(resultList.get(i).isSelected() && resultList.get(i).getName().equalsIgnoreCase("LOGISTIK")){
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Wraps the base startup sync in start-time tracking. The timer starts, user permissions are
     * fetched on the same Realm, the base sync runs, and tracking ends under the label Dashboard.
     * If either sync call throws HTTPException, the exception propagates and the end-tracking call
     * is not reached.
     */
    @Override
    protected void doStartupSync(Realm realm) throws HTTPException {
        ApplicationController.getInstance().beginAppStartTimeTracking(System.currentTimeMillis());
        SyncManager.getUserPermissions(realm);
        super.doStartupSync(realm);
        ApplicationController.getInstance().endAppStartTimeTracking("Dashboard");
    }

    @Override
    public Class<?> getHomeActivityClass() {
        return HomeActivity.class;
    }

    /**
     * Starts from the base decision, forces login when the activity is the OpenID login screen,
     * then clears it when the public user is enabled. The public-user check runs last and
     * overrides both, so an OpenIdLoginActivity with the public user enabled yields false.
     */
    @Override
    public boolean needsLogin(BaseActivity activity) {
        boolean needsLogin = super.needsLogin(activity);

        if (activity instanceof OpenIdLoginActivity) {
            needsLogin = true;
        }

        if(BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(activity))
            needsLogin = false;

        return needsLogin;
    }

    /**
     * With the intro flow enabled, startup goes to IntroFlowActivity instead of the base handler,
     * and the `userHadSeenOfflineMessage` flag is not used on that path.
     */
    @Override
    public void onStartupSyncSuccessful(BaseActivity activity, Serializable extraData, boolean userHadSeenOfflineMessage) {
        // The intro screen receives the sync's extra data under DATA_KEY. CLEAR_TASK together with
        // NEW_TASK removes the current task's activities, so the intro flow starts in a fresh
        // task.
        if( BIIntroFlowUserPreferences.getInstance().getIntroflowEnabled()){
            Intent i = new Intent(activity, IntroFlowActivity.class );
            i.putExtra("DATA_KEY", extraData);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        }
        else {
            super.onStartupSyncSuccessful(activity, extraData, userHadSeenOfflineMessage);
        }
    }

    /**
     * Tab model for the alarms feature, titled from the upper-cased alarms label and using the
     * alarms icon for both states. It adds the alarms repository's new-data check, shows the alarm
     * list fragment, and claims notifications carrying the alarms list action.
     */
    static class AlarmsHomeItemModel extends HomeItemModel{

        /**
         * Each tab instance creates its own AlarmsRepository.
         */
        protected AlarmsRepository alarmsRepository = new AlarmsRepository();

        public AlarmsHomeItemModel(long featureId) {
            super(ApplicationController.getInstance().getString(R.string.alarms_label).toUpperCase(), R.drawable.ic_tab_alarms, R.drawable.ic_tab_alarms, featureId);
        }

        /**
         * Appends the alarms check to the base list, so it relies on the base method returning a
         * list that accepts add.
         */
        @Override
        public List<Maybe<Boolean>> checkForNewData() {
            List<Maybe<Boolean>> list = super.checkForNewData();
            list.add(alarmsRepository.checkForNewData(featureId));
            return list;
        }

        @Override
        public BaseFragment getFragment() {
            return AlarmItemsFragment.newInstance(featureId);
        }

        /**
         * Calling equals on the constant avoids a NullPointerException when the intent has no
         * notificationAction; any other action falls back to the base rule.
         */
        @Override
        public boolean notificationHandlingShouldMoveToTab(Intent intent) {
            if("SHOW_ALARMS_LIST".equals(intent.getStringExtra("notificationAction"))){
                return true;
            }
            return super.notificationHandlingShouldMoveToTab(intent);
        }
    }
}
