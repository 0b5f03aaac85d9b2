/*
 * Holds home-screen state: a Realm opened on demand, a tracking manager taken from the application
 * singleton, and a one-shot event that asks the view to show a tag selection dialog.
 * setRealmProvider must be called before initQueries, which opens the Realm, and onCleared closes
 * it when the view model is discarded.
 */
package dk.alririo.coop.sales.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;

import dk.alririo.bianalyticscore.ITrackingManager;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.ApplicationController;

import io.realm.Realm;

import javax.inject.Inject;

public class HomeViewModel extends BaseAndroidViewModel {
    private Realm realm;
    private RealmProvider realmProvider;
    private ITrackingManager trackingManager;

    //region live data
    private SingleLiveEvent<Boolean> showTagsSelectionDialog;
    //endregion

    @Inject
    public HomeViewModel(@NonNull Application application) {
        super(application);
        showTagsSelectionDialog = new SingleLiveEvent<>();
        trackingManager = ApplicationController.getInstance().getTrackingManager();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // realm is still null if initQueries never ran.
        if (realm != null) {
            realm.close();
        }
    }

    public ITrackingManager getTrackingManager() {
        return trackingManager;
    }

    /**
     * Opens a Realm only when none is held or the held one is closed, so repeated calls reuse one
     * instance; realmProvider must already be set.
     */
    public void initQueries() {
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    public RealmProvider getRealmProvider() {
        return realmProvider;
    }

    public SingleLiveEvent<Boolean> getShowTagsSelectionDialog() {
        return showTagsSelectionDialog;
    }
    public void setShowTagsSelectionDialog(boolean showTagsSelectionDialog) {
        // postValue may be called from any thread; the value is delivered on the main thread
        // later, and several posts before delivery leave only the last value.
        this.showTagsSelectionDialog.postValue(showTagsSelectionDialog);
    }

}
