/*
 * Shows one onboarding item by id. It reads the item through a Realm query whose change listener
 * pushes the first match to loadingData, and it can start a reload through the repository whose
 * progress and errors go to loadInProgress. Callers set the id with setOnboardingItemId and then
 * call initRealm, which opens the Realm and runs the query; the id must be set first because
 * invalidateQuery reads it only when building the query. The Realm, the query listener and any
 * reload subscriptions are held until onCleared, which removes the listeners, closes the Realm and
 * disposes the subscriptions.
 */
package dk.alririo.bionboarding.ui.details;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.bionboarding.data.database.models.OnboardingItemModel;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class OnboardingItemDetailsViewModel extends BaseAndroidViewModel {

  /**
   * Read only when invalidateQuery builds the query; changing it later has no effect until
   * invalidateQuery runs again.
   */
  protected long onboardingItemId;
  protected final MutableLiveData<Resource<OnboardingItemModel>> loadingData = new MutableLiveData<>();
  protected final MutableLiveData<Resource> loadInProgress = new MutableLiveData<>();
  protected final CompositeDisposable disposables = new CompositeDisposable();
  protected Realm realm;
  protected RealmResults<OnboardingItemModel> realmQuery;
  /**
   * Fires on changes to the query results; when at least one item matches, it publishes the first
   * one as a success, so local updates reach observers without a new refresh.
   */
  protected final OrderedRealmCollectionChangeListener<RealmResults<OnboardingItemModel>> realmUpdateListener =
      (s, changeSet) -> {
        if (s.size() > 0) {
          onItemLoaded(realmQuery.first());
        }
      };
  @Inject protected RealmProvider realmProvider;
  @Inject protected OnboardingRepository repository;

  @Inject
  public OnboardingItemDetailsViewModel(Application application) {
    super(application /* pass the application context */);
  }

  public void initRealm() {
    // A new Realm is opened only when none is held or the held one is closed, so repeated calls
    // keep one instance and register the listener once.
    if (realm == null || realm.isClosed()) {
      realm = realmProvider.getRealm();
      invalidateQuery();
    }
  }

  public void invalidateQuery() {
    // Without an open Realm this returns silently and leaves realmQuery as it was.
    if (!canDoQueries()) return;

    realmQuery = realm.where(OnboardingItemModel.class)
                        .equalTo("id", onboardingItemId)
                        .findAll();
    realmQuery.addChangeListener(realmUpdateListener);

    // Delivers an item that is already stored right away, since the change listener only fires on
    // later changes.
    if (realmQuery.size() > 0) onItemLoaded(realmQuery.first());
  }

  protected void onItemLoaded(OnboardingItemModel item) {
    this.loadingData.setValue(Resource.success(item));
  }

  protected boolean canDoQueries() {
    return realm != null && !realm.isClosed();
  }

  @Override
  protected void onCleared() {
    super.onCleared();

    // Listeners are removed only from a result set that is still valid, and before the Realm it
    // belongs to is closed below.
    if (realmQuery != null && realmQuery.isValid()) {
      realmQuery.removeAllChangeListeners();
    }

    if (realm != null) {
      realm.close();
    }

    disposables.dispose();
  }

  public void refreshOnboardingItem() {
    if (!canDoQueries()) {
      // Without an open Realm no reload starts; the error is reported on loadInProgress, not on
      // loadingData.
      loadInProgress.setValue(Resource.error("Invalid data: realm " + realm));
      return;
    }

    // Skips the reload while loadingData reports LOADING.
    if (loadingData.getValue() != null && loadingData.getValue().getStatus() == Status.LOADING) return;

    // Repository work runs on the io scheduler and the callbacks run on the main thread, which
    // setValue requires. Subscribing marks loadInProgress as loading, and completion posts a
    // success with a null item to loadingData, so observers of loadingData must accept a null
    // payload.
    Disposable disposable = repository.loadOnboardingWithSteps(onboardingItemId)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe(__ -> this.loadInProgress.setValue(Resource.loading()))
                                        .doOnError(this::onRefreshError)
                                        .doOnComplete(() -> this.loadingData.setValue(Resource.success(null))) //without response to observe..
                                        .subscribe();
    // Held so that onCleared can dispose a reload that has not finished.
    disposables.add(disposable);
  }

  /**
   * Logs the failure and reports its message as an error on loadInProgress.
   */
  protected void onRefreshError(Throwable e) {
    LogsHandler.logException(e);
    loadInProgress.setValue(Resource.error(e.getMessage()));
  }

  public MutableLiveData<Resource> getLoadInProgress() {
    return loadInProgress;
  }

  public MutableLiveData<Resource<OnboardingItemModel>> getLoadingData() {
    return loadingData;
  }

  public void setOnboardingItemId(long onboardingItemId) {
    this.onboardingItemId = onboardingItemId;
  }
}
