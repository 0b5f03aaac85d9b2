/*
 * Supplies the items of one FAQ category from Realm, sorted for a sectioned display, and publishes
 * the category itself through LiveData. categoryId must be set before initData and findItems run.
 * initData reads the category from local storage. findItems asks the repository for the category
 * on an I/O thread, then on the main thread reports the empty, loading and success or error
 * states.
 */
package dk.alririo.faqstandard.ui.items;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel;
import dk.alririo.faqstandard.data.FaqRepository;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.data.models.FaqItemModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;

public class FaqItemsViewModel extends BaseRealmFindItemsViewModel<FaqItemModel> {

    @Inject
    protected FaqRepository faqRepository;

    /**
     * Stays 0 until setCategoryId is called; queries then match category id 0.
     */
    protected long categoryId;

    private FaqCategoryModel faqCategory;

    protected final MutableLiveData<FaqCategoryModel> faqCategoryData = new MutableLiveData<>();

    @Inject
    public FaqItemsViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void initData() {
        super.initData();

        // findFirst gives null when no category with this id is stored yet. That null is still
        // posted, and findItems looks again after its fetch succeeds.
        faqCategory = realm.where(FaqCategoryModel.class)
                .equalTo("id", categoryId)
                .findFirst();

        faqCategoryData.postValue(faqCategory);
    }

    @Override
    protected RealmResults<FaqItemModel> updateFilteredListResults() {
        // Search text plays no part; the query matches by category only. Sorting is by section
        // sortOrder, then section name, then item sortOrder, then title. For example, a section
        // with sortOrder 1 comes before one with 2, and two items in one section with equal
        // sortOrder are ordered by title.
        RealmQuery<FaqItemModel> query = realm.where(FaqItemModel.class)
                .equalTo("category.id", categoryId);

        return query.sort(new String[]{"section.sortOrder", "section.name", "sortOrder", "title"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING}).findAll();
    }

    @Override
    public void findItems(int page, String search) {
        loadInProgress.setValue(true);

        disposables.add(faqRepository.getCategory(featureId, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> {
                    // canLoadMore is set to false, so no further pages are requested after the
                    // first successful fetch.
                    canLoadMore = false;
                    if (faqCategory == null) {
                        faqCategory = realm.where(FaqCategoryModel.class)
                                .equalTo("id", categoryId)
                                .findFirst();
                        faqCategoryData.postValue(faqCategory);
                    }
                    emptyListData.postValue(entriesList.size() == 0);
                    loadInProgress.postValue(false);
                    loadingListData.postValue(Resource.success(true));
                }, error -> {
                    // On failure the list is reported empty regardless of what entriesList holds.
                    emptyListData.setValue(true);
                    loadInProgress.setValue(false);
                    loadingListData.setValue(Resource.error("Invalid data"));
                }));
    }

    public FaqCategoryModel getFaqCategory() {
        return faqCategory;
    }

    public MutableLiveData<FaqCategoryModel> getFaqCategoryData() {
        return faqCategoryData;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
}
