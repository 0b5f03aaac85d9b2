/*
 * Loads local phonebook contacts through GetLocalPhonebookContactsTask and publishes loading,
 * success and error states through one SingleLiveEvent. Search queries arrive through
 * queryObserver, filter the loaded list and are published on that same event. currentData keeps
 * the full list from the last sync, and lastSearchQuery survives syncs, so a refresh applies the
 * current search again.
 */
package dk.alririo.coop.sales.ui.localPhonebook.list;

import android.app.Application;
import android.text.TextUtils;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.data.tasks.DTO.LocalContactDTO;
import dk.alririo.coop.sales.data.tasks.DTO.LocalPhonebookServerResponseDTO;
import dk.alririo.coop.sales.data.tasks.GetLocalPhonebookContactsTask;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class LocalPhonebookListViewModel extends BaseAndroidViewModel {


    private GetLocalPhonebookContactsTask getLocalPhonebookContactsTask;
    /**
     * One channel carries both fetch results and filter results, so observers render both the same
     * way.
     */
    private SingleLiveEvent<Resource<List<LocalContactDTO>>> localContactsLoadedEvent = new SingleLiveEvent<>();
    /**
     * Full unfiltered list from the last successful sync; null before the first success and after
     * an error.
     */
    private List<LocalContactDTO> currentData;
    private List<LocalContactDTO> filteredData;
    private LocalPhonebookServerResponseDTO serverData;
    /**
     * An empty string means no filter.
     */
    private String lastSearchQuery = "";
    /**
     * Receives each debounced query, stores it and then filters with it.
     */
    private Consumer<String> queryObserver = query -> {
        lastSearchQuery = query;
        filterData();
    };

    @Inject
    public LocalPhonebookListViewModel(Application application) {
        super(application);
    }

    public SingleLiveEvent<Resource<List<LocalContactDTO>>> getLocalContactsLoadedEvent() {
        return localContactsLoadedEvent;
    }

    public List<LocalContactDTO> getCurrentData() {
        return currentData;
    }

    public String getLastSearchQuery() {
        return lastSearchQuery;
    }

    /**
     * An empty query counts as valid and shows everything; otherwise at least two characters are
     * needed, so "a" is invalid and "an" is valid.
     */
    public boolean isValidQuery() {
        return lastSearchQuery != null &&
                (TextUtils.isEmpty(lastSearchQuery) || lastSearchQuery.length() >= 2);
    }

    public void syncLocalContacts() {
        localContactsLoadedEvent.setValue(Resource.loading());
        // The task is created lazily and reused by every later sync.
        if (getLocalPhonebookContactsTask == null)
            getLocalPhonebookContactsTask = new GetLocalPhonebookContactsTask();

        getLocalPhonebookContactsTask.execute(new DisposableSingleObserver<LocalPhonebookServerResponseDTO>() {
            @Override
            public void onSuccess(LocalPhonebookServerResponseDTO serverData) {
                LocalPhonebookListViewModel.this.serverData = serverData;
                currentData = LocalPhonebookListViewModel.this.serverData.getLocalContacts();

                // With no query the full list is published directly; otherwise the new data goes
                // through filterData.
                if (TextUtils.isEmpty(lastSearchQuery))
                    localContactsLoadedEvent.setValue(Resource.success(currentData));
                else
                    filterData();
            }

            @Override
            public void onError(Throwable e) {
                // Cleared so that a later query publishes an empty result rather than stale
                // contacts.
                currentData = null;
                localContactsLoadedEvent.setValue(Resource.error(""));
            }
        });
    }


    /**
     * A null list or an invalid query publishes success(null), and an empty query publishes the
     * full list. Any other query keeps contacts whose full name or phone number contains it,
     * ignoring case, so "45" matches every number containing 45.
     */
    private void filterData() {
        localContactsLoadedEvent.setValue(Resource.loading());
        if (currentData == null || !isValidQuery()) {
            localContactsLoadedEvent.setValue(Resource.success(null));
            return;
        }

        if (TextUtils.isEmpty(lastSearchQuery)) {
            filteredData = null;
            localContactsLoadedEvent.setValue(Resource.success(currentData));
            return;
        }

        filteredData = new ArrayList<>();

        for (LocalContactDTO element : currentData) {
            if (StringUtils.containsIgnoreCase(element.getFullName(), lastSearchQuery)
                    || StringUtils.containsIgnoreCase(element.getPhoneNumber(), lastSearchQuery))
                filteredData.add(element);
        }

        localContactsLoadedEvent.setValue(Resource.success(filteredData));
    }

    public Consumer<String> getQueryObserver() {
        return queryObserver;
    }

    /**
     * Empty until a sync has succeeded.
     */
    public String getStaticText() {
        if (serverData == null)
            return "";
        return serverData.getSapText();
    }
}
