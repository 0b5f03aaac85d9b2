/*
 * Holds the article being shown, its parsed status extra and a Realm-backed source record for the
 * activity. setRealmProvider must be called before setSourceModel, and setCurrentArticle before
 * setSourceModel and before any getter is used. The Realm opened by setSourceModel is closed in
 * onCleared.
 */
package dk.alririo.coop.sales.ui.successFactors.details;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.data.models.SuccessFactorDTO;
import dk.alririo.coop.sales.data.tasks.DTO.SuccessFactorsStatusExtra;

import io.realm.Realm;

import javax.inject.Inject;

public class SuccessFactorsDetailsViewModel extends BaseAndroidViewModel {
    private RealmProvider realmProvider;
    private Realm realm;
    private NewsSourceModel newsSourceModel;
    /**
     * Observed by the activity as its loading state.
     */
    private SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
    private SuccessFactorDTO currentArticle;
    private SuccessFactorsStatusExtra statusExtra;

    @Inject
    public SuccessFactorsDetailsViewModel(@NonNull Application application) {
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

        if (realm != null) {
            realm.close();
        }
    }

    public SuccessFactorsStatusExtra getStatusExtra() {
        return statusExtra;
    }

    public SuccessFactorDTO getCurrentArticle() {
        return currentArticle;
    }

    /**
     * Parses the article's key/value JSON with Gson; Gson returns null for null or empty input,
     * which leaves statusExtra null.
     */
    public void setCurrentArticle(SuccessFactorDTO currentArticle) {
        this.currentArticle = currentArticle;

        this.statusExtra = new Gson().fromJson(this.currentArticle.getKeyValues(), SuccessFactorsStatusExtra.class);
    }

    /**
     * Reuses the open Realm unless it is null or closed. A source id of 0 leaves newsSourceModel
     * unchanged, so it stays null on the first call.
     */
    public void setSourceModel() {
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }

        if (currentArticle.getSourceId() != 0) {
            newsSourceModel = realm.where(NewsSourceModel.class).equalTo("id", currentArticle.getSourceId()).findFirst();
        }
    }

    /**
     * Needs newsSourceModel to be set; a colour such as "#FF0000" parses, and a string
     * Color.parseColor does not recognise throws IllegalArgumentException.
     */
    public int getColorForCategory() {
        return Color.parseColor(newsSourceModel.getColour());
    }

}
