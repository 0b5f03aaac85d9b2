/*
 * Fetches the FAQ categories of one feature through the repository and exposes them as a live
 * Realm result, together with loading, empty and error states. findItems runs the repository load
 * on the io scheduler and handles the outcome on the main thread. On success it builds the sorted
 * query from updateFilteredListResults only once and then publishes state. On failure it drops the
 * list and reports an error.
 */
package dk.alririo.faqstandard.ui.categories;

import android.app.Application;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel;
import dk.alririo.faqstandard.data.FaqRepository;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;

public class FaqCategoriesViewModel extends BaseRealmFindItemsViewModel<FaqCategoryModel> {

    @Inject
    protected FaqRepository faqRepository;

    @Inject
    public FaqCategoriesViewModel(Application application) {
        super(application);
    }

    //region Override methods

    @Override
    protected RealmResults<FaqCategoryModel> updateFilteredListResults() {
        //Fetch the values
        //sorted by collection sort order and name, then by category sort order and name
        return realm.where(FaqCategoryModel.class).equalTo("featureId", featureId).sort(new String[]{"collection.sortOrder", "collection.name", "sortOrder", "name"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING}).findAll();
    }

    @Override
    public void findItems(int index, String query) {
        loadInProgress.setValue(true);
        //@formatter:off
        Disposable dis = faqRepository.loadCategories(featureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    canLoadMore = false; //dont allow load more
                    // The query is built only on the first success; because RealmResults is live,
                    // later loads reuse the same list and see Realm changes.
                    if (entriesList == null) entriesList = updateFilteredListResults();
                    emptyListData.postValue(entriesList.size() == 0);
                    loadInProgress.postValue(false);
                    loadingListData.postValue(Resource.success(true));
                }, err -> {
                    // Clearing the list makes the next successful load build the query again.
                    entriesList = null;
                    emptyListData.setValue(true);
                    loadInProgress.setValue(false);
                    loadingListData.setValue(Resource.error("Invalid data"));
                });
        //@formatter:on
        disposables.add(dis);
    }
    //endregion
}
