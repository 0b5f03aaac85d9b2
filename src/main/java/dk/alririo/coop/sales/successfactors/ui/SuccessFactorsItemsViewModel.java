/*
 * Loads SuccessFactors items for one feature through the repository and gives the list screen a
 * realm query sorted by dueStatus and then by startDate. findItems only reports state. It marks
 * loading, subscribes to the repository call on the io scheduler and, on the main thread, sets
 * canLoadMore, the empty flag, loadInProgress and the final success or error resource. It never
 * writes entriesList and only reads its size.
 */
package dk.alririo.coop.sales.successfactors.ui;

import android.app.Application;

import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel;
import dk.alririo.coop.sales.successfactors.data.SuccessFactorsRepository;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsItemModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;

public class SuccessFactorsItemsViewModel extends BaseRealmFindItemsViewModel<SuccessFactorsItemModel> {

    @Inject
    public SuccessFactorsRepository successfactorsRepository;

    @Inject
    public SuccessFactorsItemsViewModel(Application application) {
        super(application);
    }

    @Override
    protected RealmResults<SuccessFactorsItemModel> updateFilteredListResults() {
        // Both keys sort ascending, so the lowest dueStatus comes first and ties are ordered by
        // the earliest startDate.
        return realm.where(SuccessFactorsItemModel.class).sort(
                new String[]{"dueStatus", "startDate"},
                new Sort[]{Sort.ASCENDING, Sort.ASCENDING}
        ).findAll();
    }

    @Override
    public void findItems(int offset, String query) {
        // Only the offset reaches the request, and 0 is passed as the builder's second value.
        findRequest = new FindRequest.Builder(offset, 0).build();
        loadingListData.setValue(Resource.loading());
        disposables.add(successfactorsRepository.findSuccessFactorsItems(featureId, findRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // For example, offset 0 with 20 results and a total of 45 gives 20 < 45, so
                    // more items remain. Offset 40 with 5 results gives 45 < 45, which is false.
                    canLoadMore = response.getRequestOffset() + response.getResults().size() < response.getTotal();
                    emptyListData.setValue(entriesList.size() <= 0);
                    loadInProgress.setValue(false);
                    loadingListData.setValue(Resource.success(true));
                }, exception -> {
                    emptyListData.setValue(entriesList.size() <= 0);
                    loadInProgress.setValue(false);
                    loadingListData.setValue(Resource.error("Invalid data"));
                }));
    }
}
