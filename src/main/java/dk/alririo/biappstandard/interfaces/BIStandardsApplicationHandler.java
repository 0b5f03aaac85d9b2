/*
 * Base for the app-specific handler that supplies the home screen, settings screens and startup
 * sync. getInstance keeps one handler per public-mode value, found by scanning the application's
 * feature controllers for a StandardFeatureController and cached in a static map, so sync,
 * settings and navigation go through the handler for the current mode. Subclasses must supply the
 * home activity, the home tiles and the notification settings, and may override defaults such as
 * empty settings lists. The startup sync opens a Realm, syncs every feature controller, then
 * pushes tracking data and refreshes the push token, logging failures of those last two.
 */
package dk.alririo.biappstandard.interfaces;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import dk.alririo.bianalyticscore.ITrackingManager;
import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.StandardFeatureController;
import dk.alririo.biappstandard.models.StandardUIProperties;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.biappstandard.ui.settings.mainScreen.SettingsListMainFragment;
import dk.alririo.biappstandard.ui.settings.mainScreen.SettingsMainFragment;
import dk.alririo.biappstandard.ui.startup.ClientUpdateActivity;
import dk.alririo.biappstandard.utils.NotificationManagerUtils;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.common.service.model.UserProfileDTO;
import dk.alririo.common.ui.models.HomeItemModel;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;

import io.realm.Realm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BIStandardsApplicationHandler extends BaseFeatureHandler {

    /**
     * Picks the settings screen: true gives the tile fragment, false the list fragment.
     */
    protected boolean useSettingsTileLayout = true;

    /**
     * Map holding singleton instances.
     * Key => Is public mode active for this instance
     * Value => handler instance
     */
    private static Map<Boolean, BIStandardsApplicationHandler> instances = new HashMap<>();
    protected StandardUIProperties uiProperties = new StandardUIProperties();

    /**
     * Looks up the cache by the current mode first; on a miss it scans the controllers. If several
     * StandardFeatureControllers are present, the handler of the last one in the list is cached.
     */
    public static BIStandardsApplicationHandler getInstance() {
        boolean publicMode = StandardApplicationController.getInstance().isPublicMode();
        BIStandardsApplicationHandler instance = instances.get(publicMode);
        if(instance != null){
            return instance;
        }
        // The mode is read again, and entries are stored only while both reads agree.
        boolean initialPublicMode = StandardApplicationController.getInstance().isPublicMode();
        for (BaseFeatureController controller : BaseApplicationController.getInstance().getFeatureControllers()) {
            if (controller instanceof StandardFeatureController && publicMode == initialPublicMode) {
                instances.put(publicMode, ((StandardFeatureController) controller).getHandler());
                instance = instances.get(publicMode);
            }
        }
        // Reached with null when no StandardFeatureController was registered, so the app must set
        // one up before any caller asks for a handler.
        if(instance == null){
            throw new RuntimeException("ApplicationController.initFeatures must init BIStandardsApplicationHandler");
        } else {
            return instance;
        }
    }

    public abstract List<SettingsItemModel> getNotificationSettingsItemModel();

    /**
     * Default gives no extra settings rows for any feature id; subclasses override to add them.
     */
    public List<SettingsItemModel> getSettingsItemModel(Integer featureId) {
        return new ArrayList<>();
    }

    public BaseFragment getSettingsMainFragment() {
        if (useSettingsTileLayout) {
            return SettingsMainFragment.newInstance();
        } else {
            StandardApplicationController controller = StandardApplicationController.getInstance();
            // The list fragment gets the empty_message string for both text arguments.
            return SettingsListMainFragment.newInstance(controller.getString(R.string.empty_message), controller.getString(R.string.empty_message), null, true);
        }
    }

    public StandardUIProperties getUiProperties() {
        return uiProperties;
    }

    /**
     * Resolves the home activity through getInstance, so the handler for the current mode is used
     * even if this instance belongs to another mode.
     */
    public void onStartupSyncSuccessful(BaseActivity activity, Serializable data, boolean userHadSeenOfflineMessage) {
        Intent intent = new Intent(activity, getInstance().getHomeActivityClass());
        intent.putExtra("offlineMode", userHadSeenOfflineMessage);
        // NEW_TASK with CLEAR_TASK clears the existing task, so Back from home cannot return to
        // the sync screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivityWithAnimation(intent, BaseActivity.AnimationType.NONE);
    }

    /**
     * Only ClientUpdateActivity is reported as needing login; every other activity gets false.
     */
    public boolean needsLogin(BaseActivity activity) {
        if (activity instanceof ClientUpdateActivity) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the ids of the Home tiles (features) whose badges are blocked.
     */
    public List<Long> getFeaturesWithBlockedBadges() { return new ArrayList<>(); }

    public abstract Class<?> getHomeActivityClass();

    public abstract HomeItemModel[] getHomeItemModels();

    /**
     * Default shows nothing and returns false; overrides can show a profile and return true.
     */
    public boolean showUserProfile(FragmentManager fragmentManager, UserProfileDTO profile){
       return false;
    }

    /**
     * Runs the startup sync with a Realm instance that is closed afterwards.
     */
    public void doStartupSyncWithingDbTransaction() throws Exception {
        // try-with-resources closes the Realm even when doStartupSync throws, and the exception
        // still reaches the caller.
        try (Realm realm = StandardApplicationController.getInstance().getRealm()) {
            doStartupSync(realm);
        }
    }

    /**
     * Feature controllers are synced in the order getFeatureControllers returns them.
     */
    protected void doStartupSync(Realm realm) throws HTTPException {
        StandardApplicationController controller = StandardApplicationController.getInstance();

        // Sync feature data
        // Feature sync runs first, and an HTTPException here aborts the rest, so tracking and the
        // token refresh are skipped.
        for (BaseFeatureController featureController : StandardApplicationController.getInstance().getFeatureControllers()) {
            featureController.syncStartupData(controller, realm);
        }

        // Tracking and token refresh sit in separate try blocks, so a failure in one is logged and
        // the other still runs, and neither fails the sync.
        try {
            // Tracking
            ITrackingManager trackingManager = StandardApplicationController.getInstance().getTrackingManager();
            if (trackingManager != null) {
                trackingManager.syncToServerNow();
            }
        } catch (Exception ex) {
            LogsHandler.logException(ex);
        }

        try {
            NotificationManagerUtils.performTokenRefresh(controller);
        } catch (Exception ex) {
            LogsHandler.logException(ex);
        }
    }
}
