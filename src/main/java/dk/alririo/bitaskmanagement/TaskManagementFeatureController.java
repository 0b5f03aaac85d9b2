/*
 * Connects the task management feature to the shared feature framework. It supplies the Realm
 * module for the feature's stored models, a notification handler bound to this feature id, and a
 * startup sync that copies server configuration into preferences. The sync fetches the
 * configuration once. It writes the shared-list permission and the default task priority, then
 * writes one notification default for each entry in the notification settings, keyed by this
 * feature id.
 */
package dk.alririo.bitaskmanagement;

import android.content.Context;

import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.bitaskmanagement.notifications.TaskManagementNotificationHandler;
import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.bitaskmanagement.realm.TaskManagementRealmModule;
import dk.alririo.bitaskmanagement.services.model.ConfigurationDTO;
import dk.alririo.bitaskmanagement.services.model.NotificationDefaultValueDTO;
import dk.alririo.bitaskmanagement.services.utils.SyncTaskManagementManager;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.notifications.BaseNotificationsHandler;

import io.realm.Realm;

public class TaskManagementFeatureController extends BaseFeatureController<TaskManagementApplicationHandler> {

    /**
     * The id is kept by the base class as featureId. It scopes the configuration fetch, the
     * notification defaults and the notification handler below.
     */
    public TaskManagementFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public Object getRealmModule() {
        return new TaskManagementRealmModule();
    }

    @Override
    public void syncStartupData(Context context, Realm realm) throws HTTPException {
        try {
            ConfigurationDTO configurationDTO = SyncTaskManagementManager.getInstance().getConfiguration(featureId);

            // A null configuration leaves every stored preference as it was rather than clearing
            // it.
            if (configurationDTO != null) {
                TaskManagementPreferences.getInstance().setCanCreateSharedLists(configurationDTO.getCanCreateSharedLists());
                TaskManagementPreferences.getInstance().setTaskPriorityDefaultValue(configurationDTO.getTaskPriorityDefaultValue());

                // Missing notification settings skip only the per-type defaults; the two values
                // above have already been written.
                if (configurationDTO.getNotificationsSettings() != null) {
                    for (NotificationDefaultValueDTO notificationDefaultValueDTO : configurationDTO.getNotificationsSettings()) {
                        TaskManagementPreferences.getInstance().setNotificationDefaultForInterest(featureId, notificationDefaultValueDTO.getNotificationType(), notificationDefaultValueDTO.getDefaultValue());
                    }
                }
            }
        } catch (Exception ex) {
            // Every failure, HTTP errors included, is logged and swallowed, so startup goes on
            // with the preferences stored earlier.
            LogsHandler.logException(ex);
        }
    }

    @Override
    public BaseNotificationsHandler getNotificationHandler() {
        return new TaskManagementNotificationHandler(featureId);
    }
}
