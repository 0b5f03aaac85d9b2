/*
 * Loads published task templates page by page into entriesList, and loads a single full template
 * on request. Both requests run on the io scheduler and deliver their results on the main thread.
 * Each subscription goes into disposables. A page result updates canLoadMore, emptyListData,
 * loadInProgress and loadingListData. A single template is posted to selectedTaskTemplate, which
 * the fragment observes and turns into a task.
 */
package dk.alririo.bitaskmanagement.ui.editTask.templates;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.bitaskmanagement.services.model.TaskTemplateDTO;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.requests.conditions.WhereConditionRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.views.baseFindList.BaseFindItemsViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaskTemplatesViewModel extends BaseFindItemsViewModel<TaskTemplateDTO> {

    @Inject
    protected TaskManagementRepository repository;

    protected final SingleLiveEvent<TaskTemplateDTO> selectedTaskTemplate = new SingleLiveEvent<>();

    @Inject
    public TaskTemplatesViewModel(@NonNull Application application) {
        super(application);
        // The fragment hands this list to its adapter before the first page arrives.
        entriesList = new ArrayList<>();
    }

    @Override
    public void findItems(int offset, String filterType) {
        // The caller's offset selects the page. The filterType parameter is not used anywhere in
        // this method.
        FindRequest.Builder paramsBuilder = new FindRequest.Builder(offset, 0);
        List<WhereConditionRequest> conditions = new ArrayList<>();

        // This is the only condition sent with the request, so only templates whose status equals
        // PUBLISHED come back.
        conditions.add(new WhereConditionRequest.Equals("status", "PUBLISHED"));

        FindRequest requestParams = paramsBuilder.where(conditions).build();
        // featureId is inherited from the base view model and identifies which templates to load.
        disposables.add(repository.loadTaskTemplates(requestParams, featureId, -1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> loadingListData.setValue(Resource.loading()))
                .subscribe((FindResponse<TaskTemplateDTO> findResponse) -> {
                    // A null list is replaced with a new one. Otherwise an offset of 0 marks a
                    // fresh first page and clears the old rows, while any later offset appends to
                    // them.
                    if (this.entriesList == null) {
                        this.entriesList = new ArrayList<>();
                    } else {
                        if (findResponse.getRequestOffset() == 0) {
                            this.entriesList.clear();
                        }
                    }

                    this.entriesList.addAll(findResponse.getResults());
                    // Paging continues until the rows held reach the server total. For example,
                    // with a total of 45 and pages of 20, the sizes go 20, 40, 45, and only at 45
                    // does canLoadMore become false.
                    this.canLoadMore = this.entriesList.size() < findResponse.getTotal();

                    this.emptyListData.postValue(this.entriesList.size() == 0);
                    loadInProgress.postValue(false);
                    loadingListData.postValue(Resource.success(true));
                }, throwable -> {
                    // A failed page stops any further paging. The empty flag is true only when no
                    // rows are held from earlier pages.
                    this.canLoadMore = false;
                    this.emptyListData.setValue(this.entriesList == null || this.entriesList.size() == 0);
                    loadInProgress.postValue(false);
                    loadingListData.postValue(Resource.error("Invalid data"));
                    Log.e("TaskTemplatesViewModel", "Corrupted item data \n+ " + throwable.getMessage());
                }));
    }

    /**
     * This fetches one template by feature id and template id. On success the template is posted
     * to selectedTaskTemplate for the fragment's observer, and the list state is left unchanged.
     */
    public void getTaskTemplate(long templateId) {
        disposables.add(repository.loadTaskTemplate(featureId, templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> loadingListData.setValue(Resource.loading()))
                .subscribe((taskTemplateDTO) ->
                        this.selectedTaskTemplate.postValue(taskTemplateDTO), throwable -> {
                    loadInProgress.postValue(false);
                    loadingListData.postValue(Resource.error("Invalid data"));
                    Log.e("TaskTemplatesViewModel", "Corrupted item data \n+ " + throwable.getMessage());
                }));
    }

    public SingleLiveEvent<TaskTemplateDTO> getSelectedTaskTemplate() {
        return selectedTaskTemplate;
    }
}
