/*
 * Connects the onboarding REST calls in OnboardingService to the local Realm store and to
 * preferences, wrapping each call in an RxJava source so that the blocking request runs only on
 * subscription. Fetched items and tasks are written to Realm in a transaction on a Realm instance
 * opened per call from BaseApplicationController and closed by try-with-resources. A first page
 * (offset 0) also prunes items and tasks the server no longer lists. checkForNewData compares a
 * fresh listing with Realm and reports through OnboardingStandardApplicationHandler, and
 * getWidgetData caches the widget payload as JSON. Exceptions thrown by the service reach
 * subscribers as errors.
 */
package dk.alririo.bionboarding.data;

import android.content.Context;

import com.google.gson.Gson;

import dk.alririo.bionboarding.data.api.OnboardingService;
import dk.alririo.bionboarding.data.api.models.CompletedTaskDTO;
import dk.alririo.bionboarding.data.api.models.OnboardingItemDTO;
import dk.alririo.bionboarding.data.api.models.OnboardingWidgetDTO;
import dk.alririo.bionboarding.data.database.models.OnboardingItemModel;
import dk.alririo.bionboarding.data.database.models.OnboardingTaskModel;
import dk.alririo.bionboarding.interfaces.OnboardingStandardApplicationHandler;
import dk.alririo.bionboarding.preferences.OnboardingPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.response.FindResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.realm.Realm;

import java.util.List;

public class OnboardingRepository {

    public Observable<FindResponse<OnboardingItemDTO>> getOnboardingItems(long featureId, int pageSize, int offset) {
        // doOnNext runs the Realm write before the response is passed downstream, so subscribers
        // see the page only after it is stored; if the write throws, they get an error instead.
        return Observable.fromCallable(() -> OnboardingService.getInstance().getOnboardingItems(featureId, pageSize, offset))
                .doOnNext(response -> {
                    // The ids of this page drive both the pruning below and the write.
                    List<OnboardingItemDTO> onboardingItems = response.getResults();

                    //Get the result ids
                    Long[] ids = onboardingItems.stream().map(OnboardingItemDTO::getId).toArray(Long[]::new);

                    // Execute Realm operations
                    try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                        realm.executeTransaction(transactionRealm -> {

                            // Only the first page may prune: a later page holds just a slice of
                            // the list, so deleting everything outside it would wipe the earlier
                            // pages. For example, a first page with ids 1 and 2 deletes a stored
                            // item 5 and every task whose onboardingItemId is 5.
                            if (offset == 0) {
                                //Any items not in the results has been deleted
                                transactionRealm
                                        .where(OnboardingItemModel.class)
                                        .not()
                                        .in("id", ids)
                                        .findAll()
                                        .deleteAllFromRealm();

                                // Tasks are matched by their onboardingItemId, so tasks left
                                // behind by removed items go in the same transaction.
                                transactionRealm
                                        .where(OnboardingTaskModel.class)
                                        .not()
                                        .in("onboardingItemId", ids)
                                        .findAll()
                                        .deleteAllFromRealm();
                            }

                            // Deletions and writes share one transaction, so they commit together
                            // or not at all.
                            OnboardingItemModel.fromDTO(transactionRealm, onboardingItems);
                        });
                    }
                });

    }

    public Completable loadOnboardingWithSteps(long onboardingItemId) {
        // The item's details are fetched by id and stored; unlike the first page of
        // getOnboardingItems, nothing is deleted here.
        return Observable.fromCallable(() -> OnboardingService.getInstance().getOnboardingItem(onboardingItemId))
                .flatMapCompletable(itemDTO -> {
                    try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                        realm.executeTransaction(transactionRealm -> OnboardingItemModel.fromDTO(transactionRealm, itemDTO));
                    }

                    // Completes only after the transaction has committed.
                    return Completable.complete();
                });
    }

    public Completable completeTask(long onboardingItemId, long taskId, CompletedTaskDTO completedTaskDTO) {
        // The server is told first, and the local task is updated only with the completedDate that
        // the server returns.
        return Observable.fromCallable(() -> OnboardingService.getInstance().completeTask(onboardingItemId, taskId, completedTaskDTO))
                .flatMapCompletable(completedTaskResponseDTO -> {
                    try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                        realm.executeTransaction(transactionRealm -> {
                            // The lookup runs inside the transaction, so the setter below is
                            // allowed to write.
                            OnboardingTaskModel task = realm.where(OnboardingTaskModel.class).equalTo("id", taskId).findFirst();
                            // If the task is not stored locally, nothing changes, and the
                            // Completable still completes.
                            if (task != null) {
                                task.setCompletedDate(completedTaskResponseDTO.completedDate);
                            }
                        });
                    }
                    return Completable.complete();
                });
    }

    public Maybe<Boolean> checkForNewData(long featureId) {
        // Asks for a listing with pageSize 0 and offset 0 and stores nothing, so Realm is left
        // untouched.
        return Observable.fromCallable(() -> OnboardingService.getInstance().getOnboardingItems(featureId, 0, 0))
                .map((currentResponse) -> {
                    boolean hasData = false;
                    long newItems = 0;
                    // An empty listing skips the Realm check and the handler call, leaving
                    // newItems at 0, so the result is false.
                    if (!currentResponse.getResults().isEmpty()) {
                        Long[] ids = currentResponse.getResults().stream().map(OnboardingItemDTO::getId).toArray(Long[]::new);
                        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                            // Count the IDs that don't exist in Realm yet
                            for (Long id : ids) {
                                // Each returned id is counted when no item with that id is stored.
                                // For example, ids 1, 2 and 3 against stored items 1 and 3 give
                                // newItems 1; an id that appears twice in the response is counted
                                // twice.
                                if (realm.where(OnboardingItemModel.class)
                                        .equalTo("id", id)
                                        .count() == 0) {
                                    newItems++;
                                }
                            }
                        }

                        // The handler is called for every non-empty listing, even when newItems is
                        // 0.
                        OnboardingStandardApplicationHandler.getInstance().onNewData(currentResponse, (int) newItems);
                    }

                    if (newItems > 0) {
                        hasData = true;
                    }
                    // The value is true only when at least one id was missing from Realm.
                    return hasData;
                })
                .firstElement()
                .filter((value) -> value);
    }

    public Single<OnboardingWidgetDTO> getWidgetData(long featureId) {
        // Single.fromCallable runs the request on subscription and emits the parsed widget DTO.
        return Single.fromCallable(() -> OnboardingService.getInstance().getWidgetData())
                .map((OnboardingWidgetDTO widgetDTO) -> {
                    Context context = BaseApplicationController.getInstance().getBaseContext();
                    // The DTO is serialized back to JSON with a plain Gson and cached per
                    // featureId before it is emitted, so the cache is written only after a
                    // successful fetch.
                    String json = new Gson().toJson(widgetDTO);
                    OnboardingPreferences.getInstance().setWidgetCacheData(context, json, featureId);
                    // The same DTO object that was cached is emitted to the subscriber.
                    return widgetDTO;
                });
    }

}
