/*
 * Makes the onboarding HTTP requests and turns their JSON into DTOs through a lazily created
 * shared instance. Each request joins the running-instance base address from
 * BaseApplicationController with an endpoint path taken from string resources and formatted with
 * the call's ids. Calls block while the request runs, and HTTPException passes straight out to the
 * caller. setInstance lets another instance, such as a subclass built through the protected
 * constructor, replace the shared one.
 */
package dk.alririo.bionboarding.data.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.data.api.models.CompletedTaskDTO;
import dk.alririo.bionboarding.data.api.models.CompletedTaskResponseDTO;
import dk.alririo.bionboarding.data.api.models.OnboardingItemDTO;
import dk.alririo.bionboarding.data.api.models.OnboardingTaskDTO;
import dk.alririo.bionboarding.data.api.models.OnboardingWidgetDTO;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.utils.GsonUtils;

import java.lang.reflect.Type;

public class OnboardingService {

    // OnboardingService Singleton instance
    private static OnboardingService instance;

    // Context
    protected final Context context;

    /**
     * @return OnboardingService.
     */
    public static OnboardingService getInstance() {
        // The instance is created on first use with the application context and reused after that,
        // until setInstance replaces it.
        if (instance == null) {
            instance = new OnboardingService(BaseApplicationController.getInstance().getApplicationContext());
        }
        return instance;
    }

    /**
     * Should NEVER be called. Use getInstance() for retrieving the OnboardingService instance
     *
     * @param context Application context
     */
    protected OnboardingService(Context context) {
        this.context = context;
    }

    public FindResponse<OnboardingItemDTO> getOnboardingItems(long featureId, int pageSize, int offset) throws HTTPException {

        BIHttpClient client = BIHttpClient.getInstance(context, true);
        String url = BaseApplicationController.getInstance().getRunningInstance();

        // The format arguments go in the order featureId, offset, pageSize, which differs from the
        // order of the method's parameters.
        String endpoint = context.getResources().getString(R.string.onboarding_get_items, featureId, offset, pageSize);

        // The TypeToken keeps the generic FindResponse<OnboardingItemDTO> type, so results hold
        // item DTOs rather than maps.
        FindResponse<OnboardingItemDTO> response =
                GsonUtils.getGson().fromJson(client.get(url + endpoint), new TypeToken<FindResponse<OnboardingItemDTO>>() {
                }.getType());

        // Items that come without a featureId are stamped with the requested one; items that carry
        // their own keep it.
        if (response.results != null) {
            for (OnboardingItemDTO itemModel :response.results)  {
                if (itemModel.getFeatureId() == null) {
                    itemModel.setFeatureId(featureId);
                }
            }
        }

        return response;
    }

    public OnboardingItemDTO getOnboardingItem(long onboardingItemId) throws HTTPException {
        BIHttpClient client = BIHttpClient.getInstance(context, true);
        String url = BaseApplicationController.getInstance().getRunningInstance();

        String endpoint = context.getResources().getString(R.string.onboarding_get_item, onboardingItemId);

        OnboardingItemDTO itemDTO = GsonUtils.getGson().fromJson(
                client.get(url + endpoint),
                OnboardingItemDTO.class);

        // Each task is tied to the requested item id, which the repository later uses to match
        // tasks to items when it prunes.
        if (itemDTO != null && itemDTO.getOnboardingTasks() != null) {
            for (OnboardingTaskDTO taskDTO : itemDTO.getOnboardingTasks()) {
                taskDTO.setOnboardingItemId(onboardingItemId);
            }
        }

        return itemDTO;
    }

    public CompletedTaskResponseDTO completeTask(long onboardingItemId, long taskId, CompletedTaskDTO completedTaskDTO) throws HTTPException {
        BIHttpClient client = BIHttpClient.getInstance(context, true);
        String url = BaseApplicationController.getInstance().getRunningInstance();

        // The endpoint is formatted with both the item id and the task id.
        String endpoint = context.getResources().getString(R.string.onboarding_complete_task, onboardingItemId, taskId);

        Gson gson = GsonUtils.getGson();
        // The DTO is posted as a JSON body serialized with the same GsonUtils instance that parses
        // the reply.
        return gson.fromJson(
                client.post(url + endpoint, gson.toJson(completedTaskDTO)),
                CompletedTaskResponseDTO.class);
    }

    public OnboardingWidgetDTO getWidgetData() throws HTTPException {
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        // The dashboard path takes no format arguments and is read through the application
        // controller, which also serves as the client's context here.
        String url = applicationController.getRunningInstance() + applicationController.getString(R.string.onboarding_get_dashboard_data);

        BIHttpClient client = BIHttpClient.getInstance(applicationController, true);
        String json = client.get(url);
        Type responseType = new TypeToken<OnboardingWidgetDTO>() {}.getType();

        // Parses with a plain new Gson() rather than the GsonUtils.getGson() that the other
        // methods use.
        return new Gson().fromJson(json, responseType);
    }

    public static void setInstance(OnboardingService instance) {
        // Passing null makes the next getInstance() call build a fresh default instance.
        OnboardingService.instance = instance;
    }
}
