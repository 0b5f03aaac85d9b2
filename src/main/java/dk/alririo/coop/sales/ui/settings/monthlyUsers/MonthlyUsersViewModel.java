/*
 * Fetches the monthly users list with GetMonthlyUsersListTask, caches it, and publishes loading,
 * success or error Resources on one event. The search consumer stores the latest query and
 * refilters the cached response. A finished fetch also reapplies a non-empty query, so results
 * stay filtered after a refresh. Filtering keeps, in each of the three last-login lists, only the
 * names that contain the query, ignoring case.
 */
package dk.alririo.coop.sales.ui.settings.monthlyUsers;

import android.app.Application;
import android.text.TextUtils;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.data.tasks.DTO.MonthlyUsersResponseDTO;
import dk.alririo.coop.sales.data.tasks.GetMonthlyUsersListTask;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class MonthlyUsersViewModel extends BaseAndroidViewModel {

    private static String LAST_SEARCH_QUERY_KEY = "last_search_query";

    public SingleLiveEvent<Resource<MonthlyUsersResponseDTO>> getUsersLoadedEvent() {
        return usersLoadedEvent;
    }

    private SingleLiveEvent<Resource<MonthlyUsersResponseDTO>> usersLoadedEvent = new SingleLiveEvent<>();
    private GetMonthlyUsersListTask getMonthlyUsersListTask;

    // filter
    private String lastSearchQuery = "";
    /**
     * currentData is the last fetched response, or null before the first fetch or after a failed
     * one; filteredData is the last filtered copy.
     */
    private MonthlyUsersResponseDTO currentData, filteredData;
    /**
     * Called on the main thread, because the fragment's search stream observes there before it
     * reaches this consumer.
     */
    private Consumer<String> queryObserver = s -> {
        lastSearchQuery = s;
        filterData();
    };

    @Inject
    public MonthlyUsersViewModel(Application application) {
        super(application);
    }

    public void syncMonthlyUsers() {

        usersLoadedEvent.setValue(Resource.loading());

        // The task is created once and reused for each sync.
        if (getMonthlyUsersListTask == null) {
            getMonthlyUsersListTask = new GetMonthlyUsersListTask();
        }

        getMonthlyUsersListTask.execute(new DisposableSingleObserver<MonthlyUsersResponseDTO>() {
            @Override
            public void onSuccess(MonthlyUsersResponseDTO responseDTO) {
                currentData = responseDTO;

                if (TextUtils.isEmpty(lastSearchQuery)) {
                    usersLoadedEvent.setValue(Resource.success(currentData));
                } else {
                    filterData();
                }
            }

            @Override
            public void onError(Throwable e) {
                currentData = null;
                // A failure drops the cache, so a later query reports success with null data until
                // a fetch succeeds.
                usersLoadedEvent.setValue(Resource.error(""));
            }
        });
    }

    private void filterData() {

        // Every pass emits loading first and then exactly one success.
        usersLoadedEvent.setValue(Resource.loading());

        if (currentData == null) {
            usersLoadedEvent.setValue(Resource.success(null));
            return;
        }

        // An empty query clears filteredData and republishes the full response unchanged.
        if (TextUtils.isEmpty(lastSearchQuery)) {
            filteredData = null;
            usersLoadedEvent.setValue(Resource.success(currentData));

            return;
        }


        // With the query "an", "Anna" and "Jan" are kept and "Bo" is dropped; each list keeps its
        // order and may end up empty.
        filteredData = new MonthlyUsersResponseDTO();

        List<String> filteredlastLoginLastMonthUsers = new ArrayList<>();
        for (String s : currentData.lastLoginLastMonth) {
            if (StringUtils.containsIgnoreCase(s, lastSearchQuery)) {
                filteredlastLoginLastMonthUsers.add(s);
            }
        }

        List<String> filteredlastLoginBetweenOneThreeMonthsUser = new ArrayList<>();
        for (String s : currentData.lastLoginBetweenOneThreeMonths) {
            if (StringUtils.containsIgnoreCase(s, lastSearchQuery)) {
                filteredlastLoginBetweenOneThreeMonthsUser.add(s);
            }
        }

        List<String> filteredlastLoginOverThreeMonthsUser = new ArrayList<>();
        for (String s : currentData.lastLoginOverThreeMonths) {
            if (StringUtils.containsIgnoreCase(s, lastSearchQuery)) {
                filteredlastLoginOverThreeMonthsUser.add(s);
            }
        }

        filteredData.lastLoginLastMonth = filteredlastLoginLastMonthUsers;
        filteredData.lastLoginBetweenOneThreeMonths = filteredlastLoginBetweenOneThreeMonthsUser;
        filteredData.lastLoginOverThreeMonths = filteredlastLoginOverThreeMonthsUser;

        usersLoadedEvent.setValue(Resource.success(filteredData));
    }

    // expose filter listener
    public Consumer<String> getQueryObserver() {
        return queryObserver;
    }

}
