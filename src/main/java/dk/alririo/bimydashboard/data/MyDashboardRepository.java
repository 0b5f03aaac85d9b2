/*
 * Wraps the widget fetch of SyncMyDashboardManager in an RxJava Single and, on each successful
 * fetch, writes the GreetingDTO as Gson JSON into MyDashboardUserPreferences before emitting it
 * unchanged.
 */
package dk.alririo.bimydashboard.data;

import android.content.Context;

import com.google.gson.Gson;

import dk.alririo.bimydashboard.preferences.MyDashboardUserPreferences;
import dk.alririo.bimydashboard.services.models.GreetingDTO;
import dk.alririo.bimydashboard.services.utils.SyncMyDashboardManager;
import dk.alririo.common.BaseApplicationController;

import io.reactivex.rxjava3.core.Single;

public class MyDashboardRepository
{
    /**
     * Resolved when the repository is constructed, so BaseApplicationController must already have
     * an instance at that point.
     */
    protected final Context applicationContext = BaseApplicationController.getInstance().getApplicationContext();

    protected SyncMyDashboardManager syncMyDashboardManager;

    public MyDashboardRepository(SyncMyDashboardManager syncMyDashboardManager)
    {
        this.syncMyDashboardManager = syncMyDashboardManager;
    }

    public Single<GreetingDTO> getWidgetData()
    {
        // Nothing is fetched until subscription, and each subscription fetches and overwrites the
        // cache again; an exception from the manager, or a null result (RxJava 3 rejects it),
        // becomes an error and skips the caching step.
        return Single.fromCallable(() -> syncMyDashboardManager.getWidgetData()).map((GreetingDTO widgetData) -> {
            // Save to cache
            Gson gson = new Gson();
            String json = gson.toJson(widgetData);
            MyDashboardUserPreferences.getInstance().setWidgetCacheData(applicationContext, json);

            return widgetData;
        });
    }
}
