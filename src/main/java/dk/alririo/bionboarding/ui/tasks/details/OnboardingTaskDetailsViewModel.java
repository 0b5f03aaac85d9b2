/*
 * Holds the data behind the task details screen: a live Realm query for one task, the task's
 * parent onboarding item, and the pending completion payload. initRealm opens a Realm and queries
 * by onboardingTaskId, so the id must be set first. The query's change listener then re-emits the
 * task to loadingData and looks the parent up again after each Realm change. markAsReadTask and
 * completeTask fill one shared CompletedTaskDTO, which completeTask sends through the repository
 * off the main thread while reporting on completingTask. onCleared detaches the listener, closes
 * the Realm and disposes pending requests.
 */
package dk.alririo.bionboarding.ui.tasks.details;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.bionboarding.data.api.models.CompletedTaskDTO;
import dk.alririo.bionboarding.data.database.models.OnboardingItemModel;
import dk.alririo.bionboarding.data.database.models.OnboardingTaskModel;
import dk.alririo.bionboarding.interfaces.OnboardingStandardApplicationHandler;
import dk.alririo.bionboarding.utils.OnboardingUtils;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

import javax.inject.Inject;

public class OnboardingTaskDetailsViewModel extends BaseAndroidViewModel {

    @Inject
    protected OnboardingRepository repository;
    /**
     * Receives a success value on each load of the task, and an error from onServiceError.
     */
    protected final MutableLiveData<Resource<OnboardingTaskModel>> loadingData = new MutableLiveData<>();

    /**
     * Goes loading on subscribe, then error or success; a success carries the withMessage
     * argument.
     */
    private final MutableLiveData<Resource<Boolean>> completingTask = new MutableLiveData<>();

    protected RealmResults<OnboardingTaskModel> realmQuery;
    protected long onboardingTaskId;
    @Inject
    protected RealmProvider realmProvider;

    protected String enterFromView;
    /**
     * Stays null until the first onItemLoaded. completeTask dereferences it, so completion is only
     * possible after a task has loaded.
     */
    protected OnboardingItemModel parentOnboardingItem = null;
    protected Realm realm;
    protected int listPosition;
    protected int parentListPosition;

    /**
     * The same DTO collects the read date from markAsReadTask and the completion date from
     * completeTask before it is sent.
     */
    protected final CompletedTaskDTO completedTaskDTO = new CompletedTaskDTO();

    @Inject
    public OnboardingTaskDetailsViewModel(Application application) {
        super(application);
    }

    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A new Realm and query are made only when none is open, so repeat calls keep the existing
     * query.
     */
    public void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
            invalidateQuery();
        }
    }

    public void invalidateQuery() {
        if (!canDoQueries()) return;

        // findAll returns live results, and the listener added below keeps them in sync. If the
        // task is already stored, it is emitted at once.
        realmQuery = realm.where(OnboardingTaskModel.class)
                .equalTo("id", onboardingTaskId)
                .findAll();
        realmQuery.addChangeListener(realmUpdateListener);

        if (realmQuery.size() > 0) {
            onItemLoaded(realmQuery.first());
        }
    }

    protected void onItemLoaded(OnboardingTaskModel onboardingTaskModel) {
        loadingData.setValue(Resource.success(onboardingTaskModel));
        // The parent is found by the task's onboardingItemId; findFirst leaves null if no such
        // item is stored.
        parentOnboardingItem = realm.where(OnboardingItemModel.class)
                .equalTo("id", onboardingTaskModel.getOnboardingItemId())
                .findFirst();
    }

    protected final OrderedRealmCollectionChangeListener<RealmResults<OnboardingTaskModel>>
            realmUpdateListener = (onboardingTaskModels, changeSet) -> {
        // Fires on any change to the results. If the task disappears and the results are empty,
        // nothing is emitted.
        if (onboardingTaskModels.size() > 0) {
            onItemLoaded(onboardingTaskModels.first());
        }
    };

    protected boolean canDoQueries() {
        return realm != null && !realm.isClosed();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // The results are checked with isValid and their listeners removed before the Realm is
        // closed.
        if (realmQuery != null && realmQuery.isValid()) {
            realmQuery.removeAllChangeListeners();
        }

        if (realm != null) {
            realm.close();
        }
        disposables.dispose();
    }

    protected void onServiceError(Throwable throwable) {
        LogsHandler.logException(throwable);
        // The fragment handles this error by hiding the spinner and leaving the content as it is.
        loadingData.setValue(Resource.error(throwable.getMessage()));
    }

    /**
     * Needs a loaded task and parent, because both are read here. The request runs on the io
     * scheduler and reports on the main thread, so setValue is allowed. For example, with 5 parent
     * tasks and listPosition 4, the all-tasks event is sent with position parentListPosition + 1.
     */
    public void completeTask(boolean withMessage) {
        completedTaskDTO.setCompletedDate(new Date());

        disposables.add(repository.completeTask(parentOnboardingItem.getId(),
                onboardingTaskId, completedTaskDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> completingTask.setValue(Resource.loading()))
                .doOnError(error -> {
                    LogsHandler.logException(error);
                    completingTask.setValue(Resource.error(error.getMessage()));
                })
                .doOnComplete(() -> {
                    OnboardingStandardApplicationHandler standardApplicationHandler =
                            OnboardingStandardApplicationHandler.getInstance();
                    if (parentOnboardingItem.getStartDate() != null) {
                        DateUtils.getInstance().daysBetween(parentOnboardingItem
                                .getStartDate().getTime(), System.currentTimeMillis());
                    }
                    OnboardingUtils.trackAnalyticsActionArticleWrite(
                            "Onboarding_TaskComplete",
                            loadingData.getValue().getData().getTitle(),
                            onboardingTaskId,
                            AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue());
                    if (parentOnboardingItem.getOnboardingTasks().size() == listPosition + 1) {
                        standardApplicationHandler.trackAnalyticsActionItemAllTasksCompleted(parentOnboardingItem,
                                null,
                                parentListPosition + 1,
                                enterFromView);
                    }
                    completingTask.setValue(Resource.success(withMessage));
                })
                .subscribe());
    }

    public void markAsReadTask() {
        // Only stamps the DTO; nothing is sent until completeTask.
        completedTaskDTO.setReadDate(new Date());
    }

    public MutableLiveData<Resource<Boolean>> getCompletingTask() {
        return completingTask;
    }

    public MutableLiveData<Resource<OnboardingTaskModel>> getLoadingData() {
        return loadingData;
    }

    public OnboardingItemModel getParentOnboardingItem() {
        return parentOnboardingItem;
    }

    public void setEnterFromView(String enterFromView) {
        this.enterFromView = enterFromView;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public void setOnboardingTaskId(long onboardingTaskId) {
        this.onboardingTaskId = onboardingTaskId;
    }

    public void setParentListPosition(int parentListPosition) {
        this.parentListPosition = parentListPosition;
    }
}
