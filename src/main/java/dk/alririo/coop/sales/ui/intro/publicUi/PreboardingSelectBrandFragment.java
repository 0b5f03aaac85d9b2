/*
 * Lets a user pick one preboarding brand from a loaded list and saves it. onViewCreated builds a
 * single-select adapter, registers observers, opens a Realm and starts FetchIntroBrandsTask. The
 * task's subscriber turns the brands into display names and posts them through introFlowUIItems,
 * and the observer feeds them to the adapter and preselects a row. The Next button is enabled only
 * while an item is selected; it stores the chosen brand, recolours the preboarding feed's sources
 * in Realm, sets a user preference flag and notifies the Listener. introBrandsItems and the
 * adapter rows share the same index, which is how a selected position maps back to a brand.
 */
package dk.alririo.coop.sales.ui.intro.publicUi;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.di.Injectable;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.FetchIntroBrandsTask;
import dk.alririo.coop.sales.preferences.UserPreferences;
import dk.alririo.coop.sales.ui.intro.adapter.IntroSourcesListAdapter;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PreboardingSelectBrandFragment extends ViewModelFragment
        implements SimpleListItemClick, Injectable {

    private IntroSourcesListAdapter introSourcesListAdapter;

    private Realm realm;


    /**
     * Holds the display names of the loaded brands; it is written with setValue, so writers must
     * run on the main thread.
     */
    private MutableLiveData<Resource<List<String>>> introFlowUIItems;

    /**
     * Brands in the order their names were posted, so index i here is row i in the adapter; null
     * until the first successful load.
     */
    private List<BIBrand> introBrandsItems;

    private View nextButton;
    private RecyclerView sourceList;


    public interface Listener {
        /**
         * When the user selects a brand
         */
        void onBrandChanged();
    }

    private Listener listener;
    /**
     * Indices of the brands flagged as favourite in the last load, used for preselection only when
     * no preboarding brand has been saved.
     */
    private List<Integer> preselectSavedPositions = new ArrayList<>();

    /**
     * Set by the members injector; initRealm reads it, so it must be injected before onViewCreated
     * runs.
     */
    @Inject
    public RealmProvider realmProvider;

    public PreboardingSelectBrandFragment() {
        introFlowUIItems = new MutableLiveData<>();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.preboarding_select_brand_layout, container, false);
        nextButton = rootView.findViewById(R.id.nextButton);
        sourceList = rootView.findViewById(R.id.sourceList);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUI creates the adapter that initObservers observes, and the Realm must be open
        // before savePreboardingBrand queries it; loading starts last, after the observers are in
        // place.
        initUI();
        initObservers();
        initRealm();
        nextButton.setOnClickListener(nextClick);
        loadBrands(true);
    }

    private void initUI() {
        introSourcesListAdapter = new IntroSourcesListAdapter(this, new ArrayList<>());
        introSourcesListAdapter.setSupportMultiSelection(false);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        sourceList.setLayoutManager(flexboxLayoutManager);
        sourceList.setAdapter(introSourcesListAdapter);
    }

    /**
     * Register  LiveData observers
     */
    private void initObservers() {

        getIntroFlowUIItems().observe(getViewLifecycleOwner(), listResource -> {
            switch (listResource.getStatus()) {
                case SUCCESS:
                case ERROR:
                    // ERROR shares this branch but changes the list only when it carries non-empty
                    // data, so a failed load leaves the current rows in place.
                    if (listResource.getData() != null && !listResource.getData().isEmpty()) {
                        introSourcesListAdapter.setData(listResource.getData());

                        BrandDTO savedBrand = ApplicationController.getInstance()
                                .getCurrentPreboardingBrand();
                        if (savedBrand != null) {
                            // A saved brand takes precedence over favourites and is matched by
                            // display name, not by position.
                            introSourcesListAdapter.selectItem(savedBrand.displayName);
                        } else {

                            // Otherwise each favourite index is passed to selectItem in turn; with
                            // favourites at 0 and 2, selectItem(0) then selectItem(2) is called.
                            for (Integer pos : preselectSavedPositions) {
                                introSourcesListAdapter.selectItem(pos);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        });

        // Next stays disabled until the adapter reports at least one selected item, so
        // savePreboardingBrand only runs from Next with a selection.
        introSourcesListAdapter.getNumberOfSelectedItems()
                .observe(getViewLifecycleOwner(), integer -> nextButton.setEnabled((integer > 0)));
    }

    private void removeObservers() {
        getIntroFlowUIItems().removeObservers(this);
        introSourcesListAdapter.getNumberOfSelectedItems().removeObservers(this);
    }

    @Override
    public void onItemClick(int position, View view) {
        // Selection is left to the adapter; its selected count then drives the Next button through
        // the observer registered in initObservers.
        introSourcesListAdapter.selectItem(position);
    }

    @Override
    public void onItemLongClick(int position, View view) {
        //DO nothing
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            // The Realm opened in initRealm belongs to this fragment and is closed here; a later
            // initRealm call would then fetch a new one.
            realm.close();
        }
        removeObservers();
    }

    /**
     * Send the analytics entry of this screen
     */
    private void trackAnalyticsPublicSelectBrandEntry() {
        ApplicationController.getInstance().getTrackingManager().trackEventWithName("", "", "");
    }


    /**
     * Next click listener
     */
    private View.OnClickListener nextClick = (view -> {
        //Save the selected positions
        savePreboardingBrand(introSourcesListAdapter.getSelectedPositions());
    });

    /**
     * @return the realm
     */
    public Realm getRealm() {
        return realm;
    }

    public RealmProvider getRealmProvider() {
        return realmProvider;
    }

    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    public void initRealm() {

        // Reuses an open instance and asks the provider for a new one only when none exists or the
        // previous one was closed.
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    public MutableLiveData<Resource<List<String>>> getIntroFlowUIItems() {
        return introFlowUIItems;
    }

    public void loadBrands(Boolean shouldLoadFav) {
        // The flag is passed straight to the task; results come back through
        // IntroBrandsTaskSubscriber.
        FetchIntroBrandsTask fetchIntroBrandsTask = new FetchIntroBrandsTask(shouldLoadFav);
        fetchIntroBrandsTask.execute(new IntroBrandsTaskSubscriber());
    }

    public void savePreboardingBrand(LongSparseArray<Boolean> checkedItems) {
        BIBrand selectedBrand = null;
        int brandPosition = 0;
        // Takes the first checked position in brand order; with checkedItems {2=true} the loop
        // stops at 2 and picks introBrandsItems.get(2). Keys that are absent read as false.
        for (; brandPosition < introBrandsItems.size(); brandPosition++) {
            boolean isSelected = checkedItems.get(brandPosition, false);
            if (isSelected) {
                selectedBrand = introBrandsItems.get(brandPosition);
                break;
            }
        }

        if (selectedBrand != null) {
            ApplicationController.getInstance().setPreboardingBrand(selectedBrand);

            // Update the source colours of the preboarding feed with the new brand
            RealmResults<NewsCategoryModel> newsCategoryModels =
                    realm.where(NewsCategoryModel.class).equalTo("featureId", getResources().getInteger(R.integer.feed_preboarding_id))
                            .findAll();
            // The query selects the categories whose featureId equals the preboarding feed id, and
            // the transaction sets every source in them to the chosen brand's colour in one write.
            if (newsCategoryModels != null) {
                // Copied into a local so the anonymous transaction class can capture it.
                BIBrand finalSelectedBrand = selectedBrand;
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (NewsCategoryModel model : newsCategoryModels) {

                            RealmList<NewsSourceModel> sourceModels = model.getSourceModels();
                            if (sourceModels != null) {
                                for (NewsSourceModel sm : sourceModels) {
                                    sm.setColour(finalSelectedBrand.realmGet$color());
                                }
                            }
                        }
                    }
                });
            }


        }
        //keep a flag in user preferences for having the brand onboarding completed
        UserPreferences.getInstance()
                .setPublicUserBrandSelected(true);
        //inform listener the brand has been changed
        if (listener != null) {
            // The preference flag and this callback run even when no checked position matched a
            // brand.
            listener.onBrandChanged();
        }

    }

    private void onBrandsLoaded(List<BIBrand> brandsItems) {
        introBrandsItems = brandsItems;
        List<Integer> preselect = new ArrayList<>();

        List<String> introFlowItems = new ArrayList<>();

        // Example: brands [A favourite, B, C favourite] give the names [A, B, C] and the preselect
        // list [0, 2].
        for (int i = 0; i < introBrandsItems.size(); i++) {
            BIBrand brand = introBrandsItems.get(i);
            introFlowItems.add(brand.realmGet$displayName());
            if (brand.realmGet$isFavourite()) {
                preselect.add(i);
            }
        }
        // The favourites are replaced before the value is posted, so the observer preselects from
        // this load.
        this.preselectSavedPositions = preselect;
        introFlowUIItems.setValue(Resource.success(introFlowItems));

    }

    private void onDataError() {
        // Posts an error with no list, so the observer keeps the current rows, and shows a short
        // toast.
        introFlowUIItems.setValue(Resource.error("Something went wrong"));
        showToast(getContext(), R.string.intro_display_error, Toast.LENGTH_SHORT);
    }

    private final class IntroBrandsTaskSubscriber extends DefaultSingleSubscriber<List<BIBrand>> {
        @Override
        public void onSuccess(List<BIBrand> items) {
            // A null or empty result is handled the same way as a failure.
            if (items == null || items.isEmpty()) {
                onDataError();
            } else {
                onBrandsLoaded(items);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Runs the base subscriber's error handling before reporting the error to the UI.
            super.onError(e);
            onDataError();
        }
    }
}
