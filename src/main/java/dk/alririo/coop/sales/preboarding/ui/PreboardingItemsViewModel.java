/*
 * Loads preboarding items for a feature and an optional category. Results come from the repository
 * in pages and are shown from a sorted Realm query. findItems builds a paged, ordered request,
 * runs it on the io scheduler and reports loading, emptiness and errors through the base class
 * LiveData on the main thread. The selected category set by the fragment is sent with each request
 * as its id.
 */
package dk.alririo.coop.sales.preboarding.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.requests.conditions.OrderByConditionRequest;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel;
import dk.alririo.coop.sales.preboarding.data.PreboardingRepository;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;
import dk.alririo.coop.sales.preboarding.data.models.PreboardingItemModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Arrays;

import javax.inject.Inject;

@SuppressWarnings("CheckResult")
public class PreboardingItemsViewModel extends BaseRealmFindItemsViewModel<PreboardingItemModel> {

    /**
     * Filled in by PreboardingItemsViewModel_MembersInjector or PreboardingItemsViewModel_Factory
     * after construction, so it is null inside the constructor.
     */
    @Inject
    public PreboardingRepository preboardingRepository;

    private PreboardingCategoryDTO selectedCategory;

    @Inject
    public PreboardingItemsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected RealmResults<PreboardingItemModel> updateFilteredListResults() {
        // The local query only orders items; it applies no filter of its own. Items are sorted by
        // sortOrder ascending, then newest publishDate, then highest id as a tie-break.
        return realm.where(PreboardingItemModel.class)
                .sort(new String[]{"sortOrder", "publishDate", "id"}, new Sort[]{Sort.ASCENDING, Sort.DESCENDING, Sort.DESCENDING})
                .findAll();
    }

    @Override
    public void findItems(int offset, final String filter) {
        final FindRequest.Builder findRequestBuilder = new FindRequest.Builder(offset, BATCH_SIZE);
        // The server ordering uses the same three fields, in the same sequence, as the local Realm
        // sort.
        findRequestBuilder.orderBy(Arrays.asList(new OrderByConditionRequest("sortOrder", true, 0), new OrderByConditionRequest("publishDate", false, 0), new OrderByConditionRequest("id", false, 1)));
        findRequest = findRequestBuilder.build();

        // Loading is set before subscribing, so observers see it before either callback can run.
        loadingListData.setValue(Resource.loading());
        disposables.add(
                preboardingRepository.findPreboardingItems(featureId, findRequest, selectedCategory == null ? null : selectedCategory.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(res -> {
                            // More pages exist while offset plus the results received is below the
                            // total. For example, offset 20 with 20 results and a total of 45
                            // gives 40 < 45, so more can be loaded; offset 40 with 5 results gives
                            // 45 < 45, so none remain.
                            canLoadMore = (res.getRequestOffset() + res.getResults().size() < res.getTotal());

                            // Emptiness is judged from entriesList, not from the response. The
                            // error path does the same, so an error with cached entries does not
                            // show the empty state.
                            emptyListData.setValue(entriesList.size() <= 0);
                            loadInProgress.setValue(false);
                            loadingListData.setValue(Resource.success(true));
                        }, throwable -> {
                            emptyListData.setValue(entriesList.size() <= 0);
                            loadInProgress.setValue(false);
                            loadingListData.setValue(Resource.error("Invalid data"));
                        }));
    }

    /**
     * A null category is accepted; findItems then sends no category id. invalidateListQuery is
     * called after every change.
     */
    public void setSelectedCategory(PreboardingCategoryDTO selectedCategory) {
        this.selectedCategory = selectedCategory;
        invalidateListQuery();
    }

    public PreboardingCategoryDTO getSelectedCategory() {
        return selectedCategory;
    }

}
