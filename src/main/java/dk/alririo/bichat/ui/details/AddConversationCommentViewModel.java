/*
 * Holds a Realm instance for the add-comment screen and closes it when the view model is cleared.
 */
package dk.alririo.bichat.ui.details;

import android.app.Application;

import androidx.annotation.NonNull;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.realm.Realm;

import javax.inject.Inject;

public class AddConversationCommentViewModel extends BaseAndroidViewModel {

    private Realm realm;

    @Inject
    public AddConversationCommentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        if (realm != null) {
            realm.close();
        }
    }

    /**
     * The provider must be set through setRealmProvider before this is called. A closed or missing
     * Realm is reopened, so calling this again after onCleared gives a fresh instance.
     */
    public void initQueries() {

        if (realm == null  || realm.isClosed())
            realm = realmProvider.getRealm();
    }

    public Realm getRealm() {
        return realm;
    }


    private RealmProvider realmProvider;

    public RealmProvider getRealmProvider() {
        return realmProvider;
    }

    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }
}
