/*
 * Runs phonebook searches for a list screen built on BaseRealmFindItemsViewModel. findItems sets
 * the loading state and then takes one of two branches. With an empty keyword it asks the
 * repository to clear stored items; otherwise it fetches one batch for featureId. Both branches
 * run on the io scheduler and report back on the main thread. Neither callback adds response items
 * to entriesList; they only set canLoadMore and the empty, in-progress and loading status values.
 */
package dk.alririo.coop.sales.phonebook.ui;

import android.app.Application;
import android.text.TextUtils;

import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel;
import dk.alririo.coop.sales.phonebook.data.PhonebookRepository;
import dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;

public class PhonebookItemsViewModel extends BaseRealmFindItemsViewModel<PhonebookItemModel> {

    @Inject
    public PhonebookRepository phonebookRepository;

    @Inject
    public PhonebookItemsViewModel(Application application) {
        super(application);
    }

    @Override
    protected RealmResults<PhonebookItemModel> updateFilteredListResults() {
        // Reads every stored PhonebookItemModel sorted by sortOrder ascending, with no keyword or
        // featureId filter applied in this query.
        return realm.where(PhonebookItemModel.class).sort("sortOrder", Sort.ASCENDING).findAll();
    }

    @Override
    public void findItems(int offset, String keyword) {
        // findRequest is a field that is replaced on every call; offset is the start position and
        // BATCH_SIZE is the page size.
        findRequest = new FindRequest.Builder(offset, BATCH_SIZE)
                .keyword(keyword)
                .build();
        loadingListData.setValue(Resource.loading());

        // TextUtils.isEmpty is true for both null and "", so the fragment's first call
        // findItems(0, null) takes this branch and clears stored items instead of searching.
        if (TextUtils.isEmpty(keyword)) {
            disposables.add(phonebookRepository.clearPhonebookItems()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // After a clear there is nothing to page through, so canLoadMore is forced
                        // to false.
                        canLoadMore = false;
                        emptyListData.postValue(entriesList.size() <= 0);
                        loadInProgress.setValue(false);
                        loadingListData.setValue(Resource.success(true));
                    }, throwable -> {
                        emptyListData.postValue(entriesList.size() <= 0);
                        loadInProgress.setValue(false);
                        loadingListData.setValue(Resource.error("Invalid data"));
                    })
            );
        } else {
            disposables.add(phonebookRepository.findPhonebookItems(featureId, findRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // More pages remain while offset plus the returned count is below total,
                        // and a null result list counts as zero. For example, offset 20 with 20
                        // results and total 45 gives 40 < 45, which is true; offset 40 with 5
                        // results gives 45 < 45, which is false.
                        canLoadMore = response.getRequestOffset() + (response.getResults() == null ? 0 : response.getResults().size()) < response.getTotal();
                        emptyListData.postValue(entriesList.size() <= 0);
                        loadInProgress.setValue(false);
                        loadingListData.setValue(Resource.success(true));
                    }, throwable -> {
                        emptyListData.postValue(entriesList.size() <= 0);
                        loadInProgress.setValue(false);
                        loadingListData.setValue(Resource.error("Invalid data"));
                    })
            );
        }
    }
}
