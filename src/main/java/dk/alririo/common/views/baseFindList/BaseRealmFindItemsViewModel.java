/*
 * Backs the find-list view model with a Realm query whose live results serve as entriesList.
 * initData opens the Realm through the injected provider, runs the subclass query from
 * updateFilteredListResults, and then registers a change listener on the results. Each change
 * refreshes emptyListData and posts listItemsUpdated. Re-running the query posts queryInvalidated
 * instead. The view model owns the Realm instance and closes it in onCleared after removing the
 * listener.
 */
package dk.alririo.common.views.baseFindList;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.utils.RealmProvider;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

abstract public class BaseRealmFindItemsViewModel<D> extends BaseFindItemsViewModel<D> {

    protected final MutableLiveData<Boolean> queryInvalidated = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> listItemsUpdated = new MutableLiveData<>();
    /**
     * Ignores the result set and change details; every change just triggers onListItemsChange.
     */
    protected final OrderedRealmCollectionChangeListener<RealmResults<D>> entriesUpdatedListener = (realmResults, changeSet) -> onListItemsChange();

    @Inject
    protected RealmProvider realmProvider;
    protected Realm realm;

    public BaseRealmFindItemsViewModel(Application application) {
        super(application);
    }

    abstract protected RealmResults<D> updateFilteredListResults();


    @Override
    protected boolean canDoQueries() {
        return realm != null && !realm.isClosed();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        removeLiveDataListeners();
        if (realm != null) {
            realm.close();
        }
    }

    public void initRealm() {

        // Reopens only when no Realm is held or the held one was closed, so repeated initData
        // calls do not stack listeners.
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
            invalidateListQuery();
            addLiveDataListeners();
        }
    }

    public void invalidateListQuery() {
        if (realm == null) return;

        // The cast assumes entriesList only ever holds Realm results. On the first call from
        // initRealm it is null, so nothing is reattached here and initRealm adds the listener
        // itself.
        RealmResults<D> previous = (RealmResults<D>) entriesList;
        boolean reattach = previous != null && previous.isValid();
        if (reattach) {
            removeLiveDataListeners();
        }
        entriesList = updateFilteredListResults();
        if (reattach) {
            addLiveDataListeners();
        }
        // setValue must run on the main thread, while queryInvalidated uses postValue and is
        // delivered later.
        emptyListData.setValue(entriesList.size() == 0);
        queryInvalidated.postValue(true);
    }

    protected void onListItemsChange() {
        emptyListData.setValue(entriesList == null || entriesList.size() == 0);
        listItemsUpdated.postValue(true);
    }

    protected void addLiveDataListeners() {
        // While a write transaction is open, the listener is added from a later handler message
        // instead. That lambda reads getEntriesList() when it runs, so it attaches to whatever
        // results are current at that moment.
        if (realm.isInTransaction()) {
            handler.post(() -> getEntriesList().addChangeListener(entriesUpdatedListener));
        } else {
            getEntriesList().addChangeListener(entriesUpdatedListener);
        }
    }

    protected void removeLiveDataListeners() {
        if (getEntriesList() != null) {
            getEntriesList().removeChangeListener(entriesUpdatedListener);
        }
    }


    @Override
    public void initData() {
        super.initData();
        initRealm();
    }

    @Override
    public RealmResults<D> getEntriesList() {
        return (RealmResults<D>) super.getEntriesList();
    }

    public MutableLiveData<Boolean> getListItemsUpdated() {
        return listItemsUpdated;
    }

    public MutableLiveData<Boolean> getQueryInvalidated() {
        return queryInvalidated;
    }

    public Realm getRealm() {
        return realm;
    }

    public RealmProvider getRealmProvider() {
        return realmProvider;
    }

    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }
}
