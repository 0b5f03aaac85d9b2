/*
 * Loads the current feature's task lists for the selected category through the repository, and
 * publishes the loading, progress, empty and result states as LiveData. The rows shown come from a
 * Realm query over all TaskListModel entries, sorted by isPrivate and then sortOrder.
 * setSelectedCategory stores the category and invalidates the query, and the next findItems call
 * passes it to the repository.
 */
package dk.alririo.bitaskmanagement.ui.list;

import android.app.Application;

import androidx.annotation.NonNull;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;

public class TaskListsViewModel extends BaseRealmFindItemsViewModel<TaskListModel> {

    @Inject
    protected TaskManagementRepository repository;

    /**
     * The category sent to the repository; it defaults to PRIVATE, like the fragment's own field.
     */
    protected ListType selectedCategory = ListType.PRIVATE;

    @Inject
    public TaskListsViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSelectedCategory(ListType selectedCategory) {
        this.selectedCategory = selectedCategory;
        invalidateListQuery();
    }

    @Override
    protected RealmResults<TaskListModel> updateFilteredListResults() {
        // isPrivate descending puts private lists (true) before shared ones, with sortOrder
        // ascending inside each group.
        return realm.where(TaskListModel.class).sort(new String[]{"isPrivate", "sortOrder"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING}).findAll();
    }

    @Override
    public void findItems(int pageNumber, String query) {
        // The repository call runs on the io scheduler, and its results are handled on the main
        // thread; the subscription is held in disposables so it can be disposed with the view
        // model.
        disposables.add(repository.loadTaskLists(featureId, selectedCategory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loadingListData.setValue(Resource.loading());
                    loadInProgress.postValue(true);
                })
                .subscribe(res -> {
                    // Loading is one shot, so canLoadMore is cleared. The emitted value is not
                    // read; emptiness is judged from entriesList.
                    canLoadMore = false;
                    emptyListData.postValue(entriesList.size() == 0);
                    loadInProgress.postValue(false);
                    loadingListData.postValue(Resource.success(true));
                }, throwable -> {
                    emptyListData.setValue(entriesList.size() == 0);
                    loadInProgress.postValue(false);
                    loadingListData.postValue(Resource.error("Invalid data"));
                }));
    }

}
