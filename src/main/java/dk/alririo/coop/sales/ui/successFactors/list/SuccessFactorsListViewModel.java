/*
 * Loads success factor items through RefreshSuccessFactorsTask, orders them and publishes loading,
 * success and error states to the list fragment as Resource values. It keeps the ordered list so
 * that row positions from the UI map back to items, and emits an event when an item should open. A
 * Realm taken from RealmProvider is held for the adapter and closed when the view model is
 * cleared, so setRealmProvider must be called before getRealm returns anything.
 */
package dk.alririo.coop.sales.ui.successFactors.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.data.models.SuccessFactorDTO;
import dk.alririo.coop.sales.data.models.SuccessFactorsStatus;
import dk.alririo.coop.sales.data.tasks.RefreshSuccessFactorsTask;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class SuccessFactorsListViewModel extends BaseAndroidViewModel {

  private Realm realm;
  private SingleLiveEvent<SuccessFactorDTO> openRecallsDetailsEvent = new SingleLiveEvent<>();
  private MutableLiveData<Resource> articleLoadingData = new MutableLiveData<>();
  /**
   * Replaced, not changed, on each successful load; row positions from the fragment index into it.
   */
  private ArrayList<SuccessFactorDTO> articles = new ArrayList<>();
  private RefreshSuccessFactorsTask refreshSuccessFactorsTask;
  private RealmProvider realmProvider;

  /**
   * Also fetches the Realm; until this is called getRealm returns null and onCleared has nothing
   * to close.
   */
  public void setRealmProvider(RealmProvider realmProvider) {
    this.realmProvider = realmProvider;
    this.realm = realmProvider.getRealm();
  }

  public RealmProvider getRealmProvider() {
    return realmProvider;
  }

  public Realm getRealm() {
    return realm;
  }

  @Inject
  public SuccessFactorsListViewModel(@NonNull Application application) {
    super(application);
  }

  public SingleLiveEvent<SuccessFactorDTO> getOpenRecallsDetailsEvent() {
    return openRecallsDetailsEvent;
  }

  public MutableLiveData<Resource> getArticleLoadingData() {
    return articleLoadingData;
  }

  public ArrayList<SuccessFactorDTO> getArticles() {
    return articles;
  }

  @Override protected void onCleared() {
    super.onCleared();
    if (realm != null) realm.close();
  }

  public void openArticleDetails(int position) {
    // Throws IndexOutOfBoundsException when the position lies outside the current list.
    SuccessFactorDTO article = articles.get(position);
    openRecallsDetailsEvent.setValue(article);
  }

  public void refreshNewsArticles() {
    // Loading is published first so the fragment shows its spinner; the task is created once and
    // reused for later refreshes.
    articleLoadingData.setValue(Resource.loading());
    if (refreshSuccessFactorsTask == null) {
      refreshSuccessFactorsTask = new RefreshSuccessFactorsTask();
    }
    refreshSuccessFactorsTask.execute(new SuccessFactorsUpdatedSubscriber());
  }

  private void onGetNewsArticlesError(Throwable t) {
    articleLoadingData.setValue(Resource.error(t.getMessage()));
  }

  private final class SuccessFactorsUpdatedSubscriber
    extends DefaultSingleSubscriber<ArrayList<SuccessFactorDTO>> {
    @Override public void onError(Throwable t) {
      super.onError(t);
      // A disposed subscriber no longer reports to the UI.
      if (isDisposed()) return;
      onGetNewsArticlesError(t);
    }

    @Override public void onSuccess(ArrayList<SuccessFactorDTO> updatedSuccessFactors) {
      ArrayList<SuccessFactorDTO> sortedStateSuccessFactors =
        new ArrayList<>(updatedSuccessFactors.size());
      if (isDisposed()) return;
      // Sorting by sortOrder and then grouping by status works because Collections.sort is stable
      // and sorts the incoming list in place. With statuses declared as S1, S2 and items (S2,1),
      // (S1,3), (S1,2), the sort gives (S2,1), (S1,2), (S1,3), and grouping gives (S1,2), (S1,3),
      // (S2,1). Items whose status is null match no value and are left out.
      Collections.sort(updatedSuccessFactors, this::sortSuccessFactors);
      for (SuccessFactorsStatus status : SuccessFactorsStatus.values()) {
        ArrayList<SuccessFactorDTO> filterSuccessFactors = new ArrayList<>();
        for (SuccessFactorDTO dto : updatedSuccessFactors) {
          if (dto.getSuccessFactorsStatus() == status) {
            filterSuccessFactors.add(dto);
          }
        }
        sortedStateSuccessFactors.addAll(filterSuccessFactors);
      }

      articles = sortedStateSuccessFactors;
      articleLoadingData.setValue(Resource.success(articles));
    }

    private int sortSuccessFactors(SuccessFactorDTO t1, SuccessFactorDTO t2) {
      // Ascending three-way comparison of sortOrder; equal values keep their relative order.
      return t1.getSortOrder() < t2.getSortOrder() ? -1
        : (t1.getSortOrder() > t2.getSortOrder() ? 1 : 0);
    }
  }
}
