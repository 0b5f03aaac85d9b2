/*
 * Requests a feature's task-list history from the repository and gives the history fragment the
 * TaskListHistoryModel rows stored in Realm, newest completion first. findItems only updates the
 * loading, empty and in-progress state; the value the request emits is not used.
 */
package dk.alririo.bitaskmanagement.ui.history;

import android.app.Application;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.bitaskmanagement.model.TaskListHistoryModel;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;

public class TaskListsHistoryViewModel extends BaseRealmFindItemsViewModel<TaskListHistoryModel> {

    @Inject
    protected TaskManagementRepository repository;

    @Inject
    public TaskListsHistoryViewModel(Application application) {
        super(application);
    }

    @Override
    protected RealmResults<TaskListHistoryModel> updateFilteredListResults() {
        // Queries every stored TaskListHistoryModel, private lists first and then by sortOrder;
        // getEntriesList re-sorts this by completion date.
        return realm.where(TaskListHistoryModel.class)
                .sort(new String[]{"isPrivate", "sortOrder"},
                        new Sort[]{Sort.DESCENDING, Sort.ASCENDING}
                ).findAll();
    }

    @Override
    public void findItems(int startServerItemNo, String filter) {
        // Both parameters are ignored: each call asks for the history of featureId, and the work
        // runs on the io scheduler with callbacks on the main thread.
        disposables.add(repository.loadTaskListsHistory(featureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loadingListData.setValue(Resource.loading());
                })
                .subscribe(noItemsToLoad -> {
                            // canLoadMore is cleared after the single request, so no further page
                            // is expected.
                            canLoadMore = false;
                            this.emptyListData.postValue(entriesList.size() == 0);
                            this.loadInProgress.postValue(false);
                            loadingListData.postValue(Resource.success(true));
                        },
                        error -> {
                            // On error, emptiness is still reported from what the entries list
                            // already holds, and the loading state carries the message "Invalid
                            // data".
                            this.emptyListData.setValue(entriesList.size() == 0);
                            this.loadInProgress.postValue(false);
                            loadingListData.postValue(Resource.error("Invalid data"));
                        }));
    }

    @Override
    public RealmResults<TaskListHistoryModel> getEntriesList() {
        // Each call returns a newly sorted RealmResults ordered by completedDate descending, which
        // is the order the fragment's day headers depend on.
        return super.getEntriesList().sort("completedDate", Sort.DESCENDING);
    }
}
