/*
 * Keeps one task-management handler per feature id and reacts to newly fetched task lists.
 * getInstancesMap fills a static map once from the application's task-management feature
 * controllers. getInstance looks in that map first, then rescans the controllers, and finally
 * creates and caches a plain default handler, so it never returns null. The map and its flag are
 * static and shared by every caller. onNewData uses shared preference stores to remember the first
 * item of the first page for each feature, and to raise a feature badge when that item is newer
 * than the previous app launch.
 */
package dk.alririo.bitaskmanagement.interfaces;

import android.content.Context;

import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.bitaskmanagement.TaskManagementFeatureController;
import dk.alririo.bitaskmanagement.model.TaskListHistoryModel;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.models.TaskManagementUIProperties;
import dk.alririo.bitaskmanagement.services.model.TaskListDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

public class TaskManagementApplicationHandler extends BaseFeatureHandler {

    /**
     * Cache from feature id to handler; both static lookups add entries and nothing removes them.
     */
    private static final Map<Long, TaskManagementApplicationHandler> instancesMap = new HashMap<>();
    private static boolean instancesMapInitialized = false;

    public static Map<Long, TaskManagementApplicationHandler> getInstancesMap() {
        // The controllers are scanned only once, on the first call here or to getInstance. After
        // that the flag stays true, so later calls return the cached map as it is.
        if (!instancesMapInitialized) {
            BaseApplicationController controller = BaseApplicationController.getInstance();
            for(BaseFeatureController featureController : controller.getFeatureControllers()) {
                if (featureController instanceof TaskManagementFeatureController) {
                    TaskManagementApplicationHandler handler = ((TaskManagementFeatureController) featureController).getHandler();
                    instancesMap.put(featureController.getFeatureId(), handler);
                }
            }
            instancesMapInitialized = true;
        }
        return instancesMap;
    }

    /**
     * On a miss, every controller is checked with no early exit, so if two task-management
     * controllers share the id, the later one's handler is stored and returned.
     */
    public static TaskManagementApplicationHandler getInstance(long featureId) {
        TaskManagementApplicationHandler handler = getInstancesMap().get(featureId);
        if (handler != null) {
            return handler;
        }

        BaseApplicationController controller = BaseApplicationController.getInstance();
        for(BaseFeatureController featureController : controller.getFeatureControllers()) {
            if (featureController instanceof TaskManagementFeatureController && featureController.getFeatureId() == featureId) {
                handler = ((TaskManagementFeatureController) featureController).getHandler();
                instancesMap.put(featureId, handler);
            }
        }

        // Reached only when no controller matches; the new handler is cached, so later calls for
        // the same id return this same object.
        if (handler == null) {
            // Default instance
            handler = new TaskManagementApplicationHandler();
            handler.setFeatureId(featureId);
            instancesMap.put(featureId, handler);
        }
        instancesMapInitialized = true;

        return handler;
    }

    /**
     * Set once in the constructor from getUiProperties; a subclass override of that method runs
     * before the subclass's own fields are initialised, so it can rely only on state of this
     * class.
     */
    protected TaskManagementUIProperties uiProperties;

    public TaskManagementApplicationHandler() {
        this.uiProperties = getUiProperties();
    }

    public TaskManagementUIProperties getUiProperties() {
        return new TaskManagementUIProperties();
    }

    /**
     * Empty here, so a task list conversion adds nothing unless a subclass overrides this hook;
     * the same holds for the history variant below.
     */
    public void extraTaskListFromDTO(Context context, Realm realm, TaskListDTO dto, TaskListModel model) {

    }

    public void extraTaskListHistoryFromDTO(Context context, Realm realm, TaskListDTO dto, TaskListHistoryModel model) {

    }

    public void onNewData(FindRequest req, FindResponse<TaskListDTO> res, int titleId) {
        // Only the first page (offset 0) with at least one result is considered; later pages and
        // empty responses leave the preferences untouched.
        if (req.getOffset() == 0 && res.getResults() != null && !res.getResults().isEmpty()) {
            TaskListDTO firstTaskListDTO = res.getResults().get(0);
            long featureId = firstTaskListDTO.getFeatureId();
            long lastAppLaunchedTime = UserPreferences.getInstance().getPreviousAppLaunchedTime();
            long lastFeatureItemIdFetched = NotificationPreferences.getInstance().getLongBadgeForKey("LAST_FEATURE_ITEM_FETCHED_" + featureId);
            // A stored value of -1 never counts as a match, so the first fetch for a feature
            // always continues. If the first item's id equals the stored one, neither the stored
            // id nor the badge changes.
            if (lastFeatureItemIdFetched != -1 && lastFeatureItemIdFetched == firstTaskListDTO.getId().longValue()) {
                // This data has been fetched before
                return;
            }
            // Recorded before the timestamp check, so an item older than the previous launch is
            // still marked as seen and is skipped on the next fetch.
            NotificationPreferences.getInstance().setBadgeForKey("LAST_FEATURE_ITEM_FETCHED_" + featureId, firstTaskListDTO.getId().longValue());

            // With a previous launch at 1000 ms and the item created at 1500 ms, the feature's
            // badge key is set to titleId; if the item was created at 900 ms, the badge is left as
            // it was.
            if (lastAppLaunchedTime < firstTaskListDTO.getCreatedTimestamp().getTime()) {
                NotificationPreferences.getInstance().setBadgeForKey("FEATURE_BADGE_" + featureId, titleId);
            }
        }
    }

}
