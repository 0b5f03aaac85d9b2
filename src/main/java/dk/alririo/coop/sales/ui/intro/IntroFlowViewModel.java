/*
 * Loads and saves the choices behind each intro step by running data tasks and reporting back
 * through LiveData. loadBrands and loadIntroSources fill introFlowUIItems with display strings and
 * record which positions start selected. The save methods map the fragment's selected positions
 * back onto the loaded brands or tag sources and run the matching save task. A successful save
 * emits changeStepEvent, or, after the tag step, brandsSavedEvent with the favourite brand read
 * from Realm; a failure sets a message on the error toast event. Positions only match when display
 * and save use the same loaded lists, so loading must finish before any save call.
 */
package dk.alririo.coop.sales.ui.intro;

import android.app.Application;
import android.util.LongSparseArray;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.FetchIntroBrandsTask;
import dk.alririo.coop.sales.data.tasks.FetchIntroSourcesTask;
import dk.alririo.coop.sales.data.tasks.SaveFavouriteBrandTask;
import dk.alririo.coop.sales.data.tasks.SaveIntroFlowSettingsTask;
import dk.alririo.coop.sales.data.tasks.SaveSubBrandsTask;
import dk.alririo.coop.sales.data.tasks.SyncFavouriteBrandsToServerTask;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class IntroFlowViewModel extends BaseAndroidViewModel {

    /**
     * Carries true when a save, or the sync after saving sub-brands, has succeeded and the flow
     * should move forward.
     */
    private final SingleLiveEvent<Boolean> changeStepEvent = new SingleLiveEvent<>();
    /**
     * Carries the stored favourite brand, possibly null, once the flow is complete.
     */
    private final SingleLiveEvent<BIBrand> brandsSavedEvent = new SingleLiveEvent<>();
    /**
     * Indices into the list held in introFlowUIItems that should start selected.
     */
    private List<Integer> preselectSavedPositions = new ArrayList<>();
    private MutableLiveData<Resource<List<String>>> introFlowUIItems = new MutableLiveData<>();

    private Realm realm;
    private RealmProvider realmProvider;
    /**
     * Same order as the names in introFlowUIItems, so a selected position indexes straight into
     * this list.
     */
    private List<BIBrand> introBrandsItems;
    /**
     * Keyed by tag; the keys in iteration order are the strings shown, and each tag maps to the
     * sources it stands for.
     */
    private Map<String, List<NewsSourceModel>> introSourcesItems;

    public Realm getRealm() {
        return realm;
    }

    public RealmProvider getRealmProvider() {
        return realmProvider;
    }

    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    /**
     * Requires setRealmProvider first. A new Realm is opened only when none is held or the held
     * one was closed, so repeated view creation reuses the open one.
     */
    public void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    @Inject
    public IntroFlowViewModel(Application application) {
        super(application);
    }


    public SingleLiveEvent<Boolean> getChangeStepEvent() {
        return changeStepEvent;
    }

    public SingleLiveEvent<BIBrand> getBrandsSavedEvent() {
        return brandsSavedEvent;
    }


    public List<Integer> getPreselectSavedPositions() {
        return preselectSavedPositions;
    }

    private void setPreselectSavedPositions(List<Integer> preselectSavedPositions) {
        this.preselectSavedPositions = preselectSavedPositions;
    }

    /**
     * Closes the Realm held by this view model when the view model is discarded.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (realm != null) {
            realm.close();
        }
    }


    public MutableLiveData<Resource<List<String>>> getIntroFlowUIItems() {
        return introFlowUIItems;
    }

    public void loadBrands(Boolean favouriteSelection) {

        (new FetchIntroBrandsTask(favouriteSelection)).execute(new IntroBrandsTaskSubscriber());

    }

    public void loadIntroSources() {
        (new FetchIntroSourcesTask()).execute(new IntroSourcesTaskSubscriber());
    }

    /**
     * Skipping takes the same end path as a successful tag save, so no tags are written.
     */
    public void onSkipSave() {
        onSaveIntroFlowSettingsSuccess();
    }

    /**
     * Takes the first selected index; with nothing selected the name stays null and is still
     * passed to the task. For example, a selection of {2} saves the name of the brand at index 2.
     * Needs onBrandsLoaded to have run first, or introBrandsItems is null.
     */
    public void saveFavouriteBrand(LongSparseArray<Boolean> selectedPositions) {
        String selectedBrandName = null;
        for (int i = 0; i < introBrandsItems.size(); i++) {
            if (selectedPositions.get(i, false)) {
                BIBrand brand = introBrandsItems.get(i);
                selectedBrandName = brand.realmGet$name();
                break;
            }
        }
        (new SaveFavouriteBrandTask(selectedBrandName)).execute(new SaveFavouriteBrandTaskSubscriber());
    }

    /**
     * Splits every loaded brand by selection; for example, three brands with index 1 selected give
     * selected [b1] and unselected [b0, b2]. Names are sent, not display names.
     */
    public void saveSubBrands(LongSparseArray<Boolean> selectedPositions) {
        List<String> selectedList = new ArrayList<>();
        List<String> unselectedList = new ArrayList<>();
        for (int i = 0; i < introBrandsItems.size(); i++) {
            BIBrand brand = introBrandsItems.get(i);
            if (selectedPositions.get(i, false)) {
                selectedList.add(brand.realmGet$name());
            } else {
                unselectedList.add(brand.realmGet$name());
            }
        }

        (new SaveSubBrandsTask(selectedList, unselectedList)).execute(new SaveSubBrandsTaskSubscriber());

    }

    /**
     * Each tag stands for a group of sources, so a selected tag adds all its source ids to the
     * selected list and an unselected tag adds them to the other list. For example, a selected tag
     * with sources 5 and 8 adds both ids. Tags are read back from introFlowUIItems so positions
     * match what was shown.
     */
    public void saveTags(LongSparseArray<Boolean> selectedPositions) {
        List<String> introTags = introFlowUIItems.getValue().getData();
        List<Long> selectedSources = new ArrayList<>();
        List<Long> unselectedSources = new ArrayList<>();
        for (int i = 0; i < introTags.size(); i++) {
            if (selectedPositions.get(i, false)) {
                for (NewsSourceModel source : introSourcesItems.get(introTags.get(i))) {
                    selectedSources.add(source.getId());
                }
            } else {
                for (NewsSourceModel source : introSourcesItems.get(introTags.get(i))) {
                    unselectedSources.add(source.getId());
                }
            }
        }
        (new SaveIntroFlowSettingsTask(selectedSources, unselectedSources)).execute(new SaveIntroFlowSettingsTaskSubscriber());
    }

    private void onSourcesLoaded(Map<String, List<NewsSourceModel>> introSources) {

        introSourcesItems = introSources;

        List<Integer> preSelect = new ArrayList<>();

        List<String> allTags = new ArrayList<>();

        // allTags.size() - 1, taken right after the add, is the index of the current tag; the
        // break stops a tag being preselected twice when several of its sources are on by default.
        for (String key : introSourcesItems.keySet()) {
            allTags.add(key);
            for (NewsSourceModel source : introSourcesItems.get(key)) {
                if (source.isSourceEnabledByDefault()) {
                    preSelect.add(allTags.size() - 1);
                    break;
                }
            }
        }
        setPreselectSavedPositions(preSelect);
        // Set after the preselections so the fragment, which applies them when this value arrives,
        // reads the matching positions.
        introFlowUIItems.setValue(Resource.success(allTags));

    }


    private void onBrandsLoaded(List<BIBrand> introBrands) {

        introBrandsItems = introBrands;

        List<Integer> preSelect = new ArrayList<>();

        List<String> allBrandNames = new ArrayList<>();

        // Display names are shown, while realmGet$name is what the save methods send; any brand
        // flagged favourite starts selected.
        for (int i = 0; i < introBrandsItems.size(); i++) {
            BIBrand brand = introBrandsItems.get(i);
            allBrandNames.add(brand.realmGet$displayName());
            if (brand.realmGet$isFavourite()) {
                preSelect.add(i);
            }

        }

        setPreselectSavedPositions(preSelect);
        introFlowUIItems.setValue(Resource.success(allBrandNames));

    }

    /**
     * Both the error resource and the toast fire on a failed or empty load.
     */
    private void onDataError() {
        introFlowUIItems.setValue(Resource.error("Something went wrong"));
        displayErrorToastEvent.setValue(getApplication().getResources().getString(R.string.intro_display_error));

    }

    private void onSaveIntroFlowSettingsSuccess() {

        // Queries the Realm opened in initRealm for the first brand with isFavourite true; the
        // result is null when there is none.
        BIBrand favouriteBrand = getRealm().where(BIBrand.class).equalTo("isFavourite", true).findFirst();

        brandsSavedEvent.setValue(favouriteBrand);

    }

    private void onSaveFavouriteBrandError() {
        displayErrorToastEvent.setValue(getApplication().getResources().getString(R.string.intro_save_favourite_brand_error));
    }

    private void onSaveFavoriteBrandSuccess() {
        changeStepEvent.setValue(true);
    }

    private void onSaveSubBrandsError() {
        displayErrorToastEvent.setValue(getApplication().getResources().getString(R.string.intro_save_sub_brands_error));
    }

    /**
     * A sub-brand save is followed by a server sync, and the step only advances after the sync
     * succeeds.
     */
    private void onSaveSubBrandsSuccess() {
        (new SyncFavouriteBrandsToServerTask()).execute(new SyncFavouriteBrandsTaskSubscriber());
    }

    private void onSaveError() {
        displayErrorToastEvent.setValue(getApplication().getResources().getString(R.string.intro_save_error));
    }

    private void onSyncFavouriteBrandsError() {
        displayErrorToastEvent.setValue(getApplication().getResources().getString(R.string.intro_save_error));
    }

    private void onSyncFavouriteBrandsSuccess() {
        changeStepEvent.setValue(true);
    }


    /**
     * A null or empty brand list is treated as a load error.
     */
    private final class IntroBrandsTaskSubscriber extends DefaultSingleSubscriber<List<BIBrand>> {

        @Override
        public void onSuccess(List<BIBrand> biBrands) {
            if (biBrands != null && !biBrands.isEmpty()) {
                onBrandsLoaded(biBrands);
            } else {
                onDataError();
            }
        }

        @Override
        public void onError(Throwable tx) {
            super.onError(tx);
            onDataError();
        }
    }


    /**
     * A null or empty source map is treated as a load error.
     */
    private final class IntroSourcesTaskSubscriber extends DefaultSingleSubscriber<Map<String, List<NewsSourceModel>>> {

        @Override
        public void onSuccess(Map<String, List<NewsSourceModel>> sourceItems) {
            if (sourceItems != null && !sourceItems.isEmpty()) {
                onSourcesLoaded(sourceItems);
            } else {
                onDataError();
            }
        }

        @Override
        public void onError(Throwable tx) {
            super.onError(tx);
            onDataError();
        }
    }

    private final class SaveFavouriteBrandTaskSubscriber extends DefaultSingleSubscriber<Boolean> {

        @Override
        public void onSuccess(Boolean result) {
            onSaveFavoriteBrandSuccess();
        }

        @Override
        public void onError(Throwable tx) {
            super.onError(tx);
            onSaveFavouriteBrandError();
        }
    }

    private final class SaveSubBrandsTaskSubscriber extends DefaultSingleSubscriber<Boolean> {

        @Override
        public void onSuccess(Boolean result) {
            onSaveSubBrandsSuccess();
        }

        @Override
        public void onError(Throwable tx) {
            super.onError(tx);
            onSaveSubBrandsError();
        }
    }


    private final class SaveIntroFlowSettingsTaskSubscriber extends DefaultSingleSubscriber<Boolean> {

        @Override
        public void onSuccess(Boolean result) {
            onSaveIntroFlowSettingsSuccess();
        }

        @Override
        public void onError(Throwable tx) {
            super.onError(tx);
            onSaveError();
        }
    }

    private final class SyncFavouriteBrandsTaskSubscriber extends DefaultSingleSubscriber<Boolean> {

        @Override
        public void onSuccess(Boolean result) {
            onSyncFavouriteBrandsSuccess();
        }

        @Override
        public void onError(Throwable tx) {
            super.onError(tx);
            onSyncFavouriteBrandsError();
        }
    }
}
