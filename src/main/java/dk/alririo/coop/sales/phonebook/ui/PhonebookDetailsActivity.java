/*
 * Shows one phonebook entry as a list of label/value rows, with a call button and tap-to-open-map
 * on address rows. onCreate binds the views; onPostCreate opens the view model's Realm, reads the
 * entry id from the launching intent, then sets up the list, toolbar and observers and triggers a
 * load. The view model publishes a Resource status through LiveData, and on SUCCESS or ERROR the
 * activity rebuilds the rows from the view model's current PhonebookItemModel. A swipe-to-refresh
 * or a RESULT_OK from a child activity repeats the load.
 */
package dk.alririo.coop.sales.phonebook.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.phonebook.R;
import dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel;
import dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel;
import dk.alririo.coop.sales.phonebook.ui.adapter.PhonebookKeyValuesItemsListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PhonebookDetailsActivity extends ViewModelBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {
    /**
     * showItemsList hands these to the adapter keyed by row index, and the row click handler
     * compares view tags against them ignoring case.
     */
    private static final String ADDRESS_TAG = "address";
    private static final String CITY_TAG = "city";
    private static final String POST_NO_TAG = "postNo";
    /**
     * Set during injection, before onPostCreate first uses it.
     */
    @Inject
    protected PhonebookDetailsViewModel viewModel;
    protected RecyclerView detailsRecyclerView;
    protected PhonebookKeyValuesItemsListAdapter phonebookKeyValuesItemsListAdapter;
    protected ToolbarComponent toolbarComponent;
    protected TextViewComponent textViewComponent;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected Button callButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phonebook_details_layout);
        toolbarComponent = (ToolbarComponent) findViewById(R.id.toolbar);
        detailsRecyclerView = findViewById(R.id.detailsRecyclerView);
        textViewComponent = findViewById(R.id.titleTextView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        callButton = findViewById(R.id.callButton);
    }


    /**
     * Order matters: initRealm must run first because initData calls setPhonebookItemId, which
     * queries the Realm. If initData returns false, no UI, listeners or observers are set up and
     * no load is started.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        viewModel.initRealm();
        if (initData()) {
            initUI();
            initListeners();
            initObservers();
            // Releases any postponed enter transition once the list is wired.
            startPostponedEnterTransition();
            // Observers are already attached, so they receive the LOADING value and then SUCCESS
            // or ERROR from this synchronous read.
            viewModel.refreshData();
        }
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the loadingListData observer is removed explicitly; the loadInProgress observer is
        // tied to this activity's lifecycle and is dropped on destroy.
        removeObservers();
        KeyboardUtils.removeAllKeyboardToggleListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child's RESULT_OK is passed on to this activity's caller, and the entry is read again
        // from Realm.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            PlatformUtils.hideKeyboard(this);
            viewModel.refreshData();
        }
    }

    /*********************************************************************************************************************
     * INIT SECTION
     ********************************************************************************************************************/
    protected boolean initData() {
        // Returns false when there is no intent or no DATA_KEY extra; only the missing-extra case
        // shows the error toast and finishes.
        boolean isDataValid = true;

        Intent intent = getIntent();
        if (intent != null) {
            if (!intent.hasExtra("DATA_KEY")) {
                returnToListWithError();
                isDataValid = false;
            } else {
                long phonebookItemId = intent.getLongExtra("DATA_KEY", 0);
                // featureId is optional: when the extra is absent getLongExtra returns the default
                // 0.
                long featureId = intent.getLongExtra("featureId", 0);
                // setPhonebookItemId queries Realm and attaches the change listener, so initRealm
                // must already have run.
                viewModel.setPhonebookItemId(phonebookItemId);
                viewModel.setFeatureId(featureId);
            }
        } else {
            isDataValid = false;
        }
        return isDataValid;
    }

    protected void initUI() {
        //set the title
        setNavigationTitle(BaseApplicationController.getInstance().getString(R.string.settings_list_button_text_show_phonebook));
        // The adapter is created once and starts with no data; rows arrive later through
        // showItemsList.
        if (phonebookKeyValuesItemsListAdapter == null) {
            phonebookKeyValuesItemsListAdapter = new PhonebookKeyValuesItemsListAdapter(null, new SimpleListItemClick() {
                @Override
                public void onItemClick(int position, View view) {
                    // The map query is city, a space, then address; for example city "Springfield"
                    // and address "Main St 1" give "Springfield Main St 1". The postcode is not
                    // included, even when the tapped row is the postcode.
                    String finalAddressString = viewModel.getPhonebookItemModel().getCity() +
                            " " + viewModel.getPhonebookItemModel().getAddress();
                    // Only rows tagged as city, address or postcode open a map; equalsIgnoreCase
                    // returns false for a null tag, so untagged rows ignore the tap.
                    if (ADDRESS_TAG.equalsIgnoreCase((String) view.getTag()) || CITY_TAG.equalsIgnoreCase((String) view.getTag()) || POST_NO_TAG.equalsIgnoreCase((String) view.getTag())) {
                        // A geo URI with 0,0 coordinates and a q parameter asks the map app to
                        // search for the text; Uri.encode escapes spaces and reserved characters.
                        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(finalAddressString));
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        // Pinning one package makes resolveActivity return null when that app is
                        // not installed, which sends control to the second URI scheme below.
                        mapIntent.setPackage("com.google.android.apps.maps");
                        if (mapIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(mapIntent);
                        } else {
                            //try another app
                            Uri mapAppUri = Uri.parse("mapapp://navigation?saddr=" + Uri.encode(finalAddressString));
                            Intent mapAppIntent = new Intent(Intent.ACTION_VIEW, mapAppUri);
                            // If no app handles this URI either, the tap does nothing.
                            if (mapAppIntent.resolveActivity(getPackageManager()) != null) {
                                startActivity(mapAppIntent);
                            }
                        }
                    }

                }

                @Override
                public void onItemLongClick(int position, View view) {

                }
            });
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        detailsRecyclerView.setLayoutManager(layoutManager);
        detailsRecyclerView.setAdapter(phonebookKeyValuesItemsListAdapter);
        int itemMargin = getResources().getDimensionPixelSize(R.dimen.small_margin);
        // Row spacing comes from the small_margin dimension, converted to pixels.
        detailsRecyclerView.addItemDecoration(new SpaceItemDecoration(0, itemMargin, true, true));
    }

    protected void initListeners() {
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        // Only the left back button does anything; both right-button callbacks are empty.
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                acceptOperation(40);
            }

            @Override
            public void firstRightButtonAction() {
                //no need for this
            }

            @Override
            public void secondRightButtonAction() {
                //no need for this
            }
        });
        // The activity handles the call button itself; see onClick.
        callButton.setOnClickListener(this);
    }

    protected void initObservers() {
        // Clearing first means loadingListData never gets a second observer from this activity if
        // initObservers runs again.
        removeObservers();
        viewModel.getLoadInProgress().observe(this, loadInProgress -> {
            if (loadInProgress) showLoadingListData();
            else hideLoadingListData();
        });
        //this is where you get data from the viewModel when it's updated
        viewModel.getLoadingListData().observe(this, resource -> {
            // SUCCESS and ERROR both stop the spinner and rebuild the rows from the view model's
            // current entry; LOADING only shows the spinner.
            if (resource.getStatus() == Status.SUCCESS || resource.getStatus() == Status.ERROR) {
                hideLoadingListData();
                showItemsList(resource);
            } else if (resource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });
        // A pull gesture calls onRefresh, which reloads through the view model.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    protected void removeObservers() {
        viewModel.getLoadingListData().removeObservers(this);
    }

    /**
     * The resource's payload is not read; rows come from viewModel.getPhonebookItemModel(). Name
     * and phone always come first, city, address and postcode follow only when non-empty, then the
     * entry's extra details.
     */
    protected void showItemsList(Resource<Boolean> resource) {
        PhonebookItemModel phonebookItemModel = viewModel.getPhonebookItemModel();
        textViewComponent.setVisibility(View.GONE);

        List<StringKeyStringValueModel> list = new ArrayList<>();
        Map<Integer, String> linkableIndexes = new HashMap<>();
        list.add(new StringKeyStringValueModel(getString(R.string.phonebook_details_name_label), phonebookItemModel.getName()));
        list.add(new StringKeyStringValueModel(getString(R.string.phonebook_details_phoneno_label), phonebookItemModel.getPhoneNumber()));
        if (!TextUtils.isEmpty(phonebookItemModel.getCity()))
        {
            // The key is the index the row is about to take, so it is recorded before add. With
            // name at 0, phone at 1, an empty city and a set address, address maps to 2 and a
            // postcode would map to 3.
            linkableIndexes.put(list.size(), CITY_TAG);
            list.add(new StringKeyStringValueModel(getString(R.string.phonebook_details_city_label), phonebookItemModel.getCity()));
        }
        if (!TextUtils.isEmpty(phonebookItemModel.getAddress()))
        {
            linkableIndexes.put(list.size(), ADDRESS_TAG);
            list.add(new StringKeyStringValueModel(getString(R.string.phonebook_details_address_label), phonebookItemModel.getAddress()));
        }
        if (!TextUtils.isEmpty(phonebookItemModel.getPostCode()))
        {
            linkableIndexes.put(list.size(), POST_NO_TAG);
            list.add(new StringKeyStringValueModel(getString(R.string.phonebook_details_postNo_label), phonebookItemModel.getPostCode()));
        }
        // Extra detail rows go after the fixed rows and never get a linkable tag.
        list.addAll(phonebookItemModel.getDetails());
        phonebookKeyValuesItemsListAdapter.updateData(list, linkableIndexes);
    }

    protected void returnToListWithError() {
        showToast(R.string.general_error_data_could_not_be_loaded, Toast.LENGTH_LONG);
        // RESULT_CANCELED tells the caller that no entry was shown.
        setResult(RESULT_CANCELED);
        finish();
    }

    /*********************************************************************************************************************
     * HELPERS
     ********************************************************************************************************************/

    private void showLoadingListData() {
        // Returns without effect when the swipe layout is not bound.
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
    }

    private void hideLoadingListData() {
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * ********************************************************************************************************************
     * TRACKING SECTION
     * ******************************************************************************************************************
     */
    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }

    @Override
    public void onRefresh() {
        // The reload finishes synchronously, and the loadingListData observer turns the spinner
        // off on SUCCESS or ERROR.
        if (viewModel != null) viewModel.refreshData();
    }

    @Override
    public void onClick(View v) {
        // Only the call button is registered with this listener; the number comes from the entry
        // the view model holds at tap time.
        if (v.getId() == R.id.callButton) {
            AppUtils.openPhoneNumber(this, viewModel.getPhonebookItemModel().getPhoneNumber());
        }

    }
}
