/*
 * Keeps phonebook list state for the fragment: a contacts list shared with its adapter, a loading
 * flag and a Resource of search results, the latter two exposed as LiveData. syncPhonebook runs a
 * refresh task and, on success, reloads with the current query. loadData checks the query and runs
 * a search task whose results replace the list contents in place. The Realm comes from a provider
 * that must be set before initRealm and is closed in onCleared.
 */
package dk.alririo.coop.sales.ui.phonebook.list;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.data.tasks.FetchPhonebookContactsTask;
import dk.alririo.coop.sales.data.tasks.GetPhonebookContactsTask;
import dk.alririo.coop.sales.ui.phonebook.UIModel.PhonebookContact;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhonebookListViewModel extends BaseAndroidViewModel {

  /**
   * The list object itself is never replaced, only cleared and refilled, so the adapter holding a
   * reference to it stays in sync.
   */
  private List<PhonebookContact> contacts = new ArrayList<>();
  private MutableLiveData<Boolean> dataIsLoading = new MutableLiveData<>();
  private MutableLiveData<Resource<List<PhonebookContact>>> contactItems = new MutableLiveData<>();
  private Realm realm;
  private RealmProvider realmProvider;

  /**
   * The query from the last loadData call; it is reused after a sync finishes.
   */
  private String searchQuery;

  private GetPhonebookContactsTask syncPhonebookContactsTask;

  FetchPhonebookContactsTask getPhonebookContactsTask;

  @Inject
  public PhonebookListViewModel(Application application) {
    super(application);
  }

  public MutableLiveData<Boolean> getDataIsLoading() {
    return dataIsLoading;
  }

  public MutableLiveData<Resource<List<PhonebookContact>>> getContactItems() {
    return contactItems;
  }

  public List<PhonebookContact> getContacts() {
    return contacts;
  }

  public void setRealmProvider(RealmProvider provider) {
    this.realmProvider = provider;
  }

  public RealmProvider getRealmProvider() {
    return this.realmProvider;
  }

  public boolean isValidQuery() {
    // Null is invalid; empty, or two or more characters, is valid. For example, "" and "ab" pass,
    // while "a" fails.
    return (searchQuery != null && (TextUtils.isEmpty(searchQuery) || searchQuery.length() >= 2));
  }


  public void initRealm() {
    // Reopens the Realm if it has been closed; realmProvider must already be set.
    if (realm == null || realm.isClosed()) {
      realm = realmProvider.getRealm();
    }
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    if (realm != null) {
      realm.close();
    }
  }

  public void syncPhonebook() {
    dataIsLoading.setValue(true);
    if (syncPhonebookContactsTask == null) {
      syncPhonebookContactsTask = new GetPhonebookContactsTask();
    }
    syncPhonebookContactsTask.execute(new SynchPhonebookContactsSubscriber());

  }

  private final class SynchPhonebookContactsSubscriber extends DefaultSingleSubscriber<Boolean> {
    @Override
    public void onSuccess(Boolean result) {
      dataIsLoading.setValue(false);
      // After a sync, the current search runs again so the list reflects the refreshed data.
      loadData(searchQuery);
    }

    @Override
    public void onError(Throwable e) {
      dataIsLoading.setValue(false);
      super.onError(e);
    }
  }

  public void loadData(String query) {
    this.searchQuery = query;
    if (!isValidQuery()) {
      // An invalid query runs no task and publishes success with null data, which the fragment
      // shows as an empty list.
      contactItems.setValue(Resource.success(null));
      return;
    }

    dataIsLoading.setValue(true);
    if (getPhonebookContactsTask == null) {
      // The search task is built once, with the first query; later calls pass the new query
      // through setSearchQuery.
      getPhonebookContactsTask = new FetchPhonebookContactsTask(query);
    }

    getPhonebookContactsTask.setSearchQuery(searchQuery);
    getPhonebookContactsTask.execute(new GetPhonebookContactsSubscriber());
  }

  private final class GetPhonebookContactsSubscriber extends DefaultSingleSubscriber<List<PhonebookContact>> {
    @Override
    public void onSuccess(List<PhonebookContact> result) {
      dataIsLoading.setValue(false);
      contacts.clear();
      contacts.addAll(result);
      contactItems.setValue(Resource.success(contacts));
    }

    @Override
    public void onError(Throwable e) {
      dataIsLoading.setValue(false);
      super.onError(e);
    }
  }
}
