/*
 * Holds the state of a recall details screen: the shown article and the news source it belongs to,
 * looked up in a Realm database. Callers set the RealmProvider and the current article first, then
 * call setSourceModel, after which getNewsSourceModel and getColorForCategory can be used. The
 * Realm instance is opened lazily by setSourceModel and closed when the view model is cleared.
 */
package dk.alririo.coop.sales.ui.recalls.details;

import android.app.Application;
import android.graphics.Color;

import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.realm.Realm;

import javax.inject.Inject;

public class RecallDetailsViewModel extends BaseAndroidViewModel {

    private RealmProvider realmProvider;
    /**
     * Owned by this view model: opened on demand in setSourceModel and closed only in onCleared.
     */
    private Realm realm;

    private NewsSourceModel newsSourceModel;
    private BINewsArticle currentArticle;
    private SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();

    @Inject
    public RecallDetailsViewModel(Application application) {
        super(application);
    }

    public RealmProvider getRealmProvider() {
        return realmProvider;
    }

    public NewsSourceModel getNewsSourceModel() {
        return newsSourceModel;
    }

    public SingleLiveEvent<Boolean> getIsLoading() {
        return loading;
    }

    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Null when setSourceModel never ran, in which case there is nothing to close.
        if(realm!=null)
            realm.close();
    }

    public BINewsArticle getCurrentArticle() {
        return currentArticle;
    }

    public void setCurrentArticle(BINewsArticle currentArticle) {
        this.currentArticle = currentArticle;
    }

    public void setSourceModel() {

        // Opens a new instance only when none exists or the earlier one was closed, so repeated
        // calls reuse one open Realm; realmProvider must be set before the first call.
        if (realm == null || realm.isClosed()) this.realm = realmProvider.getRealm();
        // findFirst leaves newsSourceModel null when no source has the article's server id.
        newsSourceModel = realm.where(NewsSourceModel.class).equalTo("id", Long.valueOf(currentArticle.getSource().getServerId())).findFirst();
    }

    /**
     * Color.parseColor accepts strings such as #RRGGBB and throws IllegalArgumentException for
     * anything else; setSourceModel must have found a source before this is called.
     */
    public int getColorForCategory(){
        return Color.parseColor(newsSourceModel.getColour());
    }
}
