/*
 * Saves an edited task list through TaskManagementRepository and reports progress in savingItem as
 * a loading, success or error Resource. At subscription, content items that
 * ContentCreatorValidator reports as empty are dropped from the model.
 */
package dk.alririo.bitaskmanagement.ui.editTaskList;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.blocks.ContentCreatorValidator;
import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.services.model.TaskListDTO;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class EditTaskListViewModel extends BaseAndroidViewModel {

    @Inject
    protected TaskManagementRepository repository;

    /**
     * Holds the latest save state for the screen to observe, with the TaskListDTO returned by the
     * repository on success.
     */
    protected final MutableLiveData<Resource<TaskListDTO>> savingItem = new MutableLiveData<>();

    @Inject
    public EditTaskListViewModel(Application application) {
        super(application);
    }

    public void saveArticle(TaskListModel model) {
        disposables.add(repository.saveTaskList(model).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    savingItem.setValue(Resource.loading());
                    cleanContentItems(model);
                })
                .subscribe((status) -> savingItem.setValue(Resource.success(status)),
                        (throwable) -> savingItem.setValue(Resource.error(throwable.getMessage()))));
    }

    /**
     * Swaps the item list for a new one that keeps the non-empty items in order, e.g. [text,
     * empty, image] becomes [text, image]; a null content model or item list throws.
     */
    protected void cleanContentItems(TaskListModel model) {
        List<ContentItemModel> items = model.getContentModel().getItems();
        List<ContentItemModel> cleanedContentItems = items.stream().filter(i -> !ContentCreatorValidator.isEmpty(i)).collect(Collectors.toList());
        model.getContentModel().setItems(cleanedContentItems);
    }

    public MutableLiveData<Resource<TaskListDTO>> getSavingItem() {
        return savingItem;
    }
}
