/*
 * Supplies a Realm-backed list of alarm items for the list screen, filtered by the selected
 * category and sorted by sortOrder. It also loads the alarm categories used to build the filter
 * bar. findItems asks the repository for a page and reports loading and result state, but the rows
 * shown come from the Realm query, not from the response. Changing the category rebuilds that
 * query.
 */
package dk.alririo.coop.sales.alarms.ui;

import android.app.Application;

import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel;
import dk.alririo.coop.sales.alarms.data.AlarmsRepository;
import dk.alririo.coop.sales.alarms.data.models.AlarmCategoryModel;
import dk.alririo.coop.sales.alarms.data.models.AlarmItemModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;

public class AlarmItemsViewModel extends BaseRealmFindItemsViewModel<AlarmItemModel> {
    @Inject
    public AlarmsRepository alarmsRepository;

    private AlarmCategoryModel selectedCategory;

    private RealmResults<AlarmCategoryModel> alarmCategoryModels;

    @Inject
    public AlarmItemsViewModel(Application application) {
        super(application);
    }

    /**
     * All setup happens only when the Realm is first opened or reopened after a close. The
     * categories are loaded, the item query is built and listeners are attached, in that order.
     * Calls made while the Realm is open do nothing.
     */
    public void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
            alarmCategoryModels = updateAlarmCategoriesResults();
            invalidateListQuery();
            addLiveDataListeners();
        }
    }

    private RealmResults<AlarmCategoryModel> updateAlarmCategoriesResults() {
        return realm.where(AlarmCategoryModel.class)
                .findAll();
    }

    @Override
    protected RealmResults<AlarmItemModel> updateFilteredListResults() {
        RealmQuery<AlarmItemModel> query = realm.where(AlarmItemModel.class);
        // With no category selected the query returns items from every category.
        if (selectedCategory != null) {
            query.equalTo("category.id", selectedCategory.getId());
        }
        // Results are sorted by sortOrder in ascending order.
        return query.sort(new String[]{"sortOrder"}, new Sort[]{Sort.ASCENDING})
                .findAll();
    }
    @Override
    public void findItems(int offset, String query) {
        // The query argument is ignored. The request carries only the offset and BATCH_SIZE.
        findRequest = new FindRequest.Builder(offset, BATCH_SIZE).build();
        this.loadingListData.postValue(Resource.loading());
        disposables.add(alarmsRepository.findAlarmItems(featureId, findRequest, selectedCategory == null ? null : selectedCategory.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(findResponse -> {
                    // For example, offset 0 with 20 results and a total of 45 gives 20 < 45, so
                    // more can load. Offset 40 with 5 results gives 45 < 45, which is false.
                    canLoadMore = (findResponse.getRequestOffset() + findResponse.getResults().size() < findResponse.getTotal());
                    // Emptiness is judged from the local Realm results, not from the response.
                    emptyListData.postValue(entriesList.size() <= 0);
                    loadInProgress.postValue(false);
                    this.loadingListData.postValue(Resource.success(true));
                }, throwable -> {
                    emptyListData.setValue(entriesList.size() <= 0);
                    loadInProgress.postValue(false);
                    this.loadingListData.postValue(Resource.error("Invalid data"));
                })
        );
    }

    /**
     * This rebuilds the item query for the new category but does not fetch anything. The fragment
     * calls findItems right after this.
     */
    public void setSelectedCategory(AlarmCategoryModel selectedCategory) {
        this.selectedCategory = selectedCategory;
        invalidateListQuery();
    }

    public RealmResults<AlarmCategoryModel> getAlarmCategories() {
        return alarmCategoryModels;
    }
}
