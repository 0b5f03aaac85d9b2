/*
 * Saves a task through TaskManagementRepository and reports progress as Resource values in
 * savingItem, which EditTaskFragment observes. The fragment calls initRealm from onViewCreated and
 * calls save once validation passes. Empty content items are removed from the task when the save
 * is subscribed, and success publishes that same cleaned model. Subscriptions are kept in the
 * inherited disposables.
 */
package dk.alririo.bitaskmanagement.ui.editTask;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.blocks.ContentCreatorValidator;
import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class EditTaskViewModel extends BaseAndroidViewModel {

    @Inject
    protected TaskManagementRepository repository;

    @Inject
    protected RealmProvider realmProvider;

    protected final MutableLiveData<Resource<TaskModel>> savingItem = new MutableLiveData<>();

    protected Realm realm;

    @Inject
    public EditTaskViewModel(Application application) {
        super(application);
    }

    /**
     * Reuses the held Realm unless it is missing or closed, so repeated calls open a new instance
     * only when needed.
     */
    public void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    public void save(TaskModel model) {
        // The repository work runs on the io scheduler, while observeOn moves completion and
        // errors to the main thread, where LiveData.setValue must be called.
        disposables.add(
                repository.saveTask(
                                model,
                                model.getFeatureId()
                        ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            savingItem.setValue(Resource.loading());
                            // Runs on subscription, so the empty items are already gone from the
                            // model when success hands it back.
                            cleanContentItems(model);
                        })
                        .doOnComplete(() -> {
                            savingItem.setValue(Resource.success(model));
                        })
                        .doOnError(e -> {
                            savingItem.setValue(Resource.error(e.getMessage()));
                        })
                        .subscribe()
        );
    }

    /**
     * Needs a non-null item list whenever a content model exists; a task without a content model
     * is left unchanged. Items that ContentCreatorValidator.isEmpty reports as empty are dropped
     * into a new list, e.g. three items with one empty leave two.
     */
    protected void cleanContentItems(TaskModel taskModel) {
        if (taskModel.getContentModel() == null) {
            return;
        }

        List<ContentItemModel> originalList = taskModel.getContentModel().getItems();
        taskModel.getContentModel().setItems(originalList.stream().filter(item -> !ContentCreatorValidator.isEmpty(item)).collect(Collectors.toList()));
    }

    public Realm getRealm() {
        return realm;
    }

    public MutableLiveData<Resource<TaskModel>> getSavingItem() {
        return savingItem;
    }
}
