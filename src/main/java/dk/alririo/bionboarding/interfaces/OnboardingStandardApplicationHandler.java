package dk.alririo.bionboarding.interfaces;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.bionboarding.OnboardingFeatureController;
import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.data.api.models.OnboardingItemDTO;
import dk.alririo.bionboarding.data.database.models.OnboardingItemModel;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsFragment;
import dk.alririo.bionboarding.ui.list.adapter.viewHolders.OnboardingListViewHolder;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsFragment;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of BaseFeatureHandler providing the onboarding specific standard configuration.
 */
public class OnboardingStandardApplicationHandler extends BaseFeatureHandler {
    private static OnboardingStandardApplicationHandler instance;

    /**
     * Get/create the singleton instance of the base feature handler.
     *
     * @return The singleton instance.
     */
    public static OnboardingStandardApplicationHandler getInstance() {
        // Once resolved, the handler is cached for the process lifetime, and getInstance never
        // scans the controllers again.
        if (instance != null) {
            return instance;
        }

        // The loop does not break, so if several OnboardingFeatureController instances are
        // registered, the last one's handler wins. Controllers registered after the first call are
        // never consulted.
        for (BaseFeatureController controller : BaseApplicationController.getInstance().getFeatureControllers()) {
            if (controller instanceof OnboardingFeatureController) {
                instance = ((OnboardingFeatureController) controller).getHandler();
            }
        }

        // Falls back to the default handler when no onboarding controller is registered or its
        // getHandler() returned null.
        if (instance == null) {
            instance = new OnboardingStandardApplicationHandler();
        }

        return instance;
    }

    /**
     * Keyed by feature id. The cached object is shared and mutable, so a setter called on it
     * changes what every later caller for that feature receives. A null featureId is a valid
     * HashMap key and gets its own entry.
     */
    protected final Map<Long, OnboardingUIProperties> uiPropertiesCache = new HashMap<>();

    /**
     * Factory used by the cached overload, called at most once per feature id. Subclasses override
     * this to supply their own properties.
     */
    protected OnboardingUIProperties getUIProperties() {
        return new OnboardingUIProperties();
    }

    /**
     * Get the UI properties for the feature and cache them.
     *
     * @param context   The context used when retrieving the properties.
     * @param featureId The id of the feature for which to return UI properties.
     * @return The instance of the UI properties.
     */
    public OnboardingUIProperties getUIProperties(Context context, Long featureId) {
        // Uses containsKey instead of a null check on get, so a null returned by an overridden
        // factory is cached and returned as well.
        if (uiPropertiesCache.containsKey(featureId)) {
            return uiPropertiesCache.get(featureId);
        }

        OnboardingUIProperties uiProperties = getUIProperties();
        uiPropertiesCache.put(featureId, uiProperties);
        return uiProperties;
    }

    /**
     * Log a countly event for OnboardingItemReadEvent in which all the standard fields are filled for an onboardingItem.
     *
     * @param onboardingItem  The onboarding item to log an event for.
     * @param feature_image   The image that is displayed in the event.
     * @param position   The position of the onboarding item in the list.
     * @param enterfromview   The view that the event enters from.
     */
    public void trackAnalyticsActionArticleRead(OnboardingItemModel onboardingItem, BIMedia feature_image, int position, String enterfromview) {
        /* Get controller instance to be able to access tracking and resource and other handlers */
        BaseApplicationController controller = BaseApplicationController.getInstance();

        /* Initialize map that hold the segmentation between key and value (tracked) */
        Map<String, String> segmentation = new HashMap<>();

        /* Get every key from strings */
        String title_segment = controller.getResources().getString(R.string.countly_onboarding_item_read_event_item_title_segment);
        // The segment keys and the event name come from string resources, so changing a resource
        // value changes the keys sent to the tracker.
        String id_segment = controller.getResources().getString(R.string.countly_onboarding_item_read_event_item_id_segment);
        String feature_image_id_segment = controller.getResources().getString(R.string.countly_onboarding_item_read_event_item_feature_image_id_segment);
        controller.getResources().getString(R.string.countly_onboarding_item_read_event_item_feature_image_metadata_segment);
        String submission_dateTime_segment = controller.getResources().getString(R.string.countly_onboarding_item_read_event_item_submission_date_time_segment);
        String activation_day_segment = controller.getResources().getString(R.string.countly_onboarding_item_read_event_item_activation_day_segment);
        String deactivation_day_segment = controller.getResources().getString(R.string.countly_onboarding_item_read_event_item_deactivation_day_segment);
        String enter_from_view_segment = controller.getResources().getString(R.string.countly_onboarding_item_read_event_item_enter_from_view_segment);
        String list_position_segment = controller.getResources().getString(R.string.countly_onboarding_item_read_event_item_list_position_segment);
        String onboarding_item_read_event = controller.getResources().getString(R.string.countly_onboarding_item_read_event);

        /* Put segmentation into map */
        segmentation.put(title_segment, onboardingItem.getTitle());
        segmentation.put(id_segment, String.valueOf(onboardingItem.getId()));
        // When no image is given, the feature image id key is left out entirely rather than sent
        // with a placeholder value.
        if (feature_image != null)
            segmentation.put(feature_image_id_segment, String.valueOf(feature_image.getServerId()));

        segmentation.put(submission_dateTime_segment, String.valueOf(onboardingItem.getCreatedTimestamp()));
        segmentation.put(activation_day_segment, String.valueOf(onboardingItem.getStartDate()));
        segmentation.put(deactivation_day_segment, String.valueOf(onboardingItem.getEndDate()));
        // Likewise, the enter-from-view key is only added when a value is passed.
        if (enterfromview != null)
            segmentation.put(enter_from_view_segment, enterfromview);
        segmentation.put(list_position_segment, String.valueOf(position));

        /* Track the event */
        controller.getTrackingManager().trackEventWithName(onboarding_item_read_event, null, segmentation);
    }

    /**
     * Log a countly event for OnboardingItemAllTasksCompletedEvent in which all the standard fields are filled for an onboardingItem.
     *
     * @param onboardingItem  The onboarding item to log an event for.
     * @param feature_image   The image that is displayed in the event.
     * @param position   The position of the onboarding item in the list.
     * @param enterfromview   The view that the event enters from.
     */
    public void trackAnalyticsActionItemAllTasksCompleted(OnboardingItemModel onboardingItem, BIMedia feature_image, int position, String enterfromview) {
        /* Get controller instance to be able to access tracking and resource and other handlers */
        BaseApplicationController controller = BaseApplicationController.getInstance();

        /* Initialize map that hold the segmentation between key and value (tracked) */
        Map<String, String> segmentation = new HashMap<>();

        /* Get every key from strings */
        String title_segment = controller.getResources().getString(R.string.countly_onboarding_item_all_tasks_complete_event_item_title_segment);
        String id_segment = controller.getResources().getString(R.string.countly_onboarding_item_all_tasks_complete_event_item_id_segment);
        String feature_image_id_segment = controller.getResources().getString(R.string.countly_onboarding_item_all_tasks_complete_event_item_feature_image_id_segment);
        controller.getResources().getString(R.string.countly_onboarding_item_all_tasks_complete_event_item_feature_image_metadata_segment);
        String submission_dateTime_segment = controller.getResources().getString(R.string.countly_onboarding_item_all_tasks_complete_event_item_submission_date_time_segment);
        String activation_day_segment = controller.getResources().getString(R.string.countly_onboarding_item_all_tasks_complete_event_item_activation_day_segment);
        String deactivation_day_segment = controller.getResources().getString(R.string.countly_onboarding_item_all_tasks_complete_event_item_deactivation_day_segment);
        String enter_from_view_segment = controller.getResources().getString(R.string.countly_onboarding_item_all_tasks_complete_event_item_enter_from_view_segment);
        String list_position_segment = controller.getResources().getString(R.string.countly_onboarding_item_all_tasks_complete_event_item_list_position_segment);
        String onboarding_item_all_tasks_completed_event = controller.getResources().getString(R.string.countly_onboarding_item_all_tasks_complete_event);

        /* Put segmentation into map */
        segmentation.put(title_segment, onboardingItem.getTitle());
        segmentation.put(id_segment, String.valueOf(onboardingItem.getId()));
        // Same image rule as the read event: the key is omitted when feature_image is null.
        if (feature_image != null)
            segmentation.put(feature_image_id_segment, String.valueOf(feature_image.getServerId()));
        segmentation.put(submission_dateTime_segment, String.valueOf(onboardingItem.getCreatedTimestamp()));
        segmentation.put(activation_day_segment, String.valueOf(onboardingItem.getStartDate()));
        segmentation.put(deactivation_day_segment, String.valueOf(onboardingItem.getEndDate()));
        // Unlike the read event, this key is written unconditionally, so a null enterfromview is
        // stored as a null map value.
        segmentation.put(enter_from_view_segment, enterfromview);
        segmentation.put(list_position_segment, String.valueOf(position));

        /* Track the event */
        controller.getTrackingManager().trackEventWithName(onboarding_item_all_tasks_completed_event, null, segmentation);
    }

    /**
     * Log a countly event for OnboardingTaskCompletedEvent in which all the standard fields are filled for an onboardingItem.
     *
     * @param onboardingItem  The onboarding item to log an event for.
     * @param task   The task that was completed.
     * @param daysSinceActivation   The days passed since activation.
     */
    public void trackAnalyticsActionTaskCompleted(OnboardingItemModel onboardingItem, int task, int daysSinceActivation) {
        /* Get controller instance to be able to access tracking and resource and other handlers */
        BaseApplicationController controller = BaseApplicationController.getInstance();

        /* Initialize map that hold the segmentation between key and value (tracked) */
        Map<String, String> segmentation = new HashMap<>();

        /* Get every key from strings */
        String title_segment = controller.getResources().getString(R.string.countly_onboarding_task_complete_event_item_title_segment);
        String id_segment = controller.getResources().getString(R.string.countly_onboarding_task_complete_event_item_id_segment);
        String task_number_segment = controller.getResources().getString(R.string.countly_onboarding_task_complete_event_item_task_number_segment);
        String days_since_activation_segment = controller.getResources().getString(R.string.countly_onboarding_task_complete_event_item_days_since_activation__segment);
        String onboarding_item_task_completed_event = controller.getResources().getString(R.string.countly_onboarding_task_complete_event);

        /* Put segmentation into map */
        segmentation.put(title_segment, onboardingItem.getTitle());
        segmentation.put(id_segment, String.valueOf(onboardingItem.getId()));
        // Task number and days since activation are sent as decimal text. For example, task 2 on
        // day 5 gives "2" and "5".
        segmentation.put(task_number_segment, String.valueOf(task));
        segmentation.put(days_since_activation_segment, String.valueOf(daysSinceActivation));

        /* Track the event */
        controller.getTrackingManager().trackEventWithName(onboarding_item_task_completed_event, null, segmentation);
    }

    /**
     * Get a new instance of an Onboarding list view holder.
     *
     * @param parent The parent used to inflate the view.
     * @return The instance of the list view holder.
     */
    public OnboardingListViewHolder getOnboardingListViewHolder(ViewGroup parent) {
        // attachToRoot is false because the list attaches the item view itself. Passing parent
        // still lets the layout's root params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboarding_list_item, parent, false);
        return new OnboardingListViewHolder(parent, view);
    }

    /**
     * Get a new instance of an OnboardingItemDetailsFragment.
     *
     * @return The instance of the fragment.
     */
    public <T extends OnboardingItemDetailsFragment> T getOnboardingItemDetailsFragment() {
        // Unchecked cast: the object is always the base class. A caller that binds T to a subclass
        // gets a ClassCastException unless an override returns that subclass.
        return (T) new OnboardingItemDetailsFragment();
    }

    /**
     * Get a new instance of an OnboardingTaskDetailsFragment.
     *
     * @return The instance of the fragment.
     */
    public <T extends OnboardingTaskDetailsFragment> T getOnboardingTaskDetailsFragment() {
        // Same unchecked-cast rule as getOnboardingItemDetailsFragment.
        return (T) new OnboardingTaskDetailsFragment();
    }

    /**
     * Execute any work that needs to be done when new data is returned from a find request.
     *
     * @param response The data returned from the request.
     * @param totalAmountOfNewItems The amount of onboarding items returned from the request.
     */
    public void onNewData(FindResponse<OnboardingItemDTO> response, int totalAmountOfNewItems) {
        // Only the first page (offset 0) updates the badge; later pages and empty results leave it
        // as is. The feature id comes from the first result, so this relies on the results list
        // being non-empty whenever totalAmountOfNewItems is positive.
        if (response.getRequestOffset() == 0 && totalAmountOfNewItems > 0) {
            // If the first page holds new onboarding items, update the badge.
            long featureId = response.getResults().get(0).getFeatureId();
            // The key format matches the notification handler: feature 42 gives
            // "FEATURE_BADGE_42". The badge is set to the count of new items.
            NotificationPreferences.getInstance().setBadgeForKey("FEATURE_BADGE_" + featureId, totalAmountOfNewItems);
        }
    }

    /**
     * After the onboarding notification setting changed: the app registers its push interests again.
     */
    public boolean onChangedNotificationsSettings(Context context) {
        return CommonStandardApplicationHandler.getInstance().onChangedNotificationsSettings(context);
    }
}
