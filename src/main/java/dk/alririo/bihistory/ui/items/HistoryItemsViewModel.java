/*
 * Loads one feature's history entries. findItems fetches a page from HistoryRepository on an I/O
 * thread and reports loading, empty and load-more state through inherited observable fields.
 * updateFilteredListResults supplies the local Realm query: HistoryModel rows with the current
 * featureId, in ascending sortOrder. setFeatureId must be called before either is used, or the
 * feature id is 0.
 */
package dk.alririo.bihistory.ui.items;

import android.app.Application;

import androidx.annotation.NonNull;

import dk.alririo.bihistory.data.HistoryRepository;
import dk.alririo.bihistory.data.models.HistoryModel;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;

public class HistoryItemsViewModel extends BaseRealmFindItemsViewModel<HistoryModel> {
    @Inject
    public HistoryRepository historyRepository;

    /**
     * Stays 0 until setFeatureId is called.
     */
    private long featureId;

    @Inject
    public HistoryItemsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected RealmResults<HistoryModel> updateFilteredListResults() {
        // The search keyword plays no part here; only featureId and sortOrder shape the local
        // list.
        return realm.where(HistoryModel.class)
                .equalTo("featureId", Long.valueOf(featureId))
                .sort("sortOrder", Sort.ASCENDING)
                .findAll();
    }

    @Override
    public void findItems(int offset, String searchTerm) {
        // Each call replaces findRequest with a page of BATCH_SIZE starting at offset.
        findRequest = new FindRequest.Builder(offset, BATCH_SIZE)
                .keyword(searchTerm)
                .build();
        loadingListData.postValue(Resource.loading());
        disposables.add(historyRepository.findHistoryEntries(featureId, findRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(findResponse -> {
                    // More pages exist while offset plus returned count is below the total. For
                    // example, offset 0 with 20 results and a total of 45 gives 20 < 45, so true;
                    // offset 40 with 5 results gives 45 < 45, so false.
                    canLoadMore = findResponse.getRequestOffset() + findResponse.getResults().size() < findResponse.getTotal();
                    // Emptiness is judged from the local entriesList, not from the size of the
                    // response.
                    emptyListData.postValue(entriesList.size() == 0);
                    loadInProgress.postValue(false);
                    loadingListData.postValue(Resource.success(true));
                }, throwable -> {
                    // setValue is valid here because observeOn delivers this callback on the main
                    // thread.
                    emptyListData.setValue(entriesList.size() == 0);
                    loadInProgress.postValue(false);
                    loadingListData.postValue(Resource.error("Invalid data"));
                }));
    }

    @Override
    public long getFeatureId() {
        return featureId;
    }

    @Override
    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }
}
