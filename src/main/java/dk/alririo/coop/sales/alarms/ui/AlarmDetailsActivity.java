/*
 * Shows one alarm item: its title, category colors and icon, start and resolved dates, resolution
 * state, body content and kardex status list. Extras from the launching intent select the item and
 * feature. onPostCreate opens the view model's Realm, applies those ids, and then wires the UI,
 * listeners and LiveData observers before asking the view model to refresh. The observers drive
 * the swipe-refresh spinner and, once a load succeeds or fails, render whatever AlarmItemModel the
 * view model holds. Pull-to-refresh and an OK result from a child screen both trigger another
 * refresh.
 */
package dk.alririo.coop.sales.alarms.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.alarms.R;
import dk.alririo.coop.sales.alarms.data.models.AlarmCategoryModel;
import dk.alririo.coop.sales.alarms.data.models.AlarmItemModel;
import dk.alririo.coop.sales.alarms.ui.adapter.AlarmStatusItemsListAdapter;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public class AlarmDetailsActivity extends ViewModelBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Supplied by injection through the activity subcomponent registered for this class.
     * onPostCreate and every observer rely on it being set.
     */
    @Inject
    protected AlarmDetailsViewModel viewModel;

    protected ToolbarComponent toolbarComponent;
    protected SourceDateComponent topSourceDateComponent;
    protected ETitleView titleView;
    protected SourceDateComponent bottomSourceDateComponent;
    protected TextViewComponent overallStatusTitleTextView;
    protected RecyclerView statusesRecyclerView;
    protected TextViewComponent statusesTitleTextView;
    protected ContentItemListFragment contentItemListFragment;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected AlarmStatusItemsListAdapter alarmStatusItemsListAdapter;

    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up right after setContentView. Everything called from onPostCreate and
        // from the observers reads these fields, so the lookups must happen here first.
        setContentView(R.layout.alarm_item_details_layout);

        //Get elements
        toolbarComponent = findViewById(R.id.toolbar);
        topSourceDateComponent = findViewById(R.id.topSourceComponent);
        titleView = findViewById(R.id.titleView);
        bottomSourceDateComponent = findViewById(R.id.bottomSourceComponent);
        statusesRecyclerView = findViewById(R.id.statusesRecyclerView);
        overallStatusTitleTextView = findViewById(R.id.overallStatusTitleTextView);
        statusesTitleTextView = findViewById(R.id.statusesTitleTextView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The Realm must be open before initUI, which hands viewModel.getRealm() to the status
        // adapter.
        viewModel.initRealm();
        // When initData returns false, no UI, listener or observer setup happens and no refresh is
        // requested.
        if (initData()) {
            initUI();
            initListeners();
            initObservers();

            startPostponedEnterTransition();

            //Refresh data on create
            viewModel.refreshData();
        }
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();

        // Clears the bottom component's icon color after the base theming. showItemsList sets it
        // again to the approve or fail color once an item is shown.
        bottomSourceDateComponent.setIconColor(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeObservers();
        KeyboardUtils.removeAllKeyboardToggleListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result is handled: it is passed on to this screen's own caller, and the item
        // is reloaded.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            PlatformUtils.hideKeyboard(this);
            viewModel.refreshData();
        }
    }

    protected boolean initData() {
        Intent intent = getIntent();

        // A null intent makes initData return false without finishing, so onPostCreate stops here.
        if (intent == null)
            return false;

        if (!intent.hasExtra("DATA_KEY")) {
            returnToListWithError();
            return false;
        }

        //get the id of the item to display
        long id = intent.getLongExtra("DATA_KEY", 0);
        // A missing featureId falls back to 0. DATA_KEY is known to be present at this point, so
        // its default of 0 is never used.
        long featureId = intent.getLongExtra("featureId", 0);

        //set the id of the item to display
        viewModel.setAlarmItemId(id);
        // The ids must be set before initUI, which passes getFeatureId() to the content fragment.
        viewModel.setFeatureId(featureId);
        return true;
    }

    protected void initUI() {
        setNavigationTitle(BaseApplicationController.getInstance().getString(R.string.alerts_screen_title));
        titleView.setMaxLines(1000);

        // The fragment starts with an empty list and is filled later by displayContentBody. The
        // null check keeps one fragment per activity object.
        if (contentItemListFragment == null){
            contentItemListFragment = ContentItemListFragment.newInstance(new ArrayList<>(),false,viewModel.getFeatureId());
            getSupportFragmentManager().beginTransaction().replace(R.id.contentRenderer,contentItemListFragment).disallowAddToBackStack().commit();
        }

        // Created with no data, and showItemsList feeds it the status list later. Clicks and long
        // clicks are ignored.
        if (alarmStatusItemsListAdapter == null)
            alarmStatusItemsListAdapter = new AlarmStatusItemsListAdapter(null, new SimpleListItemClick() {
                @Override
                public void onItemClick(int position, View view) {

                }

                @Override
                public void onItemLongClick(int position, View view) {

                }
            }, viewModel.getRealm());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this); //Recycler view works on a linear layout this is what controls the layout of items, the adapter set the UI for each item
        statusesRecyclerView.setLayoutManager(linearLayoutManager);

        //set the recyclerView with the adapter
        statusesRecyclerView.setAdapter(alarmStatusItemsListAdapter);

        //Set space between items
        statusesRecyclerView.addItemDecoration(new SpaceItemDecoration(0, getResources().getDimensionPixelSize(R.dimen.small_margin), true, true));
    }

    protected void initListeners() {
        //handle toolbar items clicks
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, dk.alririo.biappstandard.R.drawable.ic_arrow_back);
        // Only the left back arrow acts, passing 40 to the inherited acceptOperation. Both right
        // buttons do nothing.
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                acceptOperation(40);
            }

            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }
        });
    }

    protected void initObservers() {

        // Clears earlier loadingListData observers first, so calling this again does not stack a
        // second observer on that LiveData.
        removeObservers();

        // loadInProgress only toggles the spinner: true shows it and false hides it.
        viewModel.getLoadInProgress().observe(this, isLoading -> {
            if (isLoading) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        });

        viewModel.getLoadingListData().observe(this, booleanResource -> {
            // Both SUCCESS and ERROR stop the spinner and render, so after a failed refresh the
            // screen still shows whatever item the view model already holds.
            if (booleanResource.getStatus() == Status.SUCCESS || booleanResource.getStatus() == Status.ERROR) {
                hideLoadingListData();

                //display the item details values on the screen
                showItemsList(booleanResource);

            } else if (booleanResource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }

        });

        // Pull-to-refresh gestures call onRefresh on this activity.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    protected void removeObservers() {
        viewModel.getLoadingListData().removeObservers(this);
    }

    protected void showItemsList(Resource<Boolean> booleanResource) {
        // The item comes from the view model. A null item, or one whose isValid is false, leaves
        // every view unchanged.
        AlarmItemModel alarmItemModel = viewModel.getAlarmItemModel(); //Get an Alarm item Model
        if (alarmItemModel == null || !alarmItemModel.isValid())
            return;

        AlarmCategoryModel alarmCategoryModel = alarmItemModel.getCategory();

        //Display alarm title
        titleView.setText(alarmItemModel.getTitle());

        //Display topSourceDate values
        if (alarmCategoryModel != null) {
            String backgroundCollor;
            // Resolved items take the category's resolved color and the others take its unresolved
            // color. An empty string skips the background change.
            if (alarmItemModel.isResolved()) { //check if the item is resolved to set the collor to resolved or unresolved
                backgroundCollor = alarmItemModel.getCategory().getResolvedColor();
            } else {
                backgroundCollor = alarmItemModel.getCategory().getUnresolvedColor();
            }

            //Set info collor
            if (!TextUtils.isEmpty(backgroundCollor)) {
                int color;
                try {
                    // parseColor accepts forms such as #RRGGBB, so #FF0000 gives opaque red. An
                    // unparsable string throws IllegalArgumentException, which is swallowed, so
                    // the previous background stays.
                    color = Color.parseColor(backgroundCollor);
                    topSourceDateComponent.setBackgroundColor(color);
                } catch (IllegalArgumentException e) {
                }
            }

            //Collor of the conponent text
            if (!TextUtils.isEmpty(alarmCategoryModel.getTextColor())) {
                try {
                    // One text color tints the name, date and icon. A parse failure leaves all
                    // three unchanged.
                    int color = Color.parseColor(alarmCategoryModel.getTextColor());
                    topSourceDateComponent.setNameTextColor(color);
                    topSourceDateComponent.setDateTextColor(color);
                    topSourceDateComponent.setIconColor(color);
                } catch (Exception e) {
                }
            }

            topSourceDateComponent.setNameText(alarmCategoryModel.getName());
        } else {
            // With no category the name is cleared, and the icon check below then hides the image.
            topSourceDateComponent.setNameText(null);
        }

        //Content Category Icon Media
        if (alarmItemModel.getCategory() != null &&
                alarmItemModel.getCategory().getIconMedia() != null && !TextUtils.isEmpty(alarmItemModel.getCategory().getIconMedia().getDownloadURL())) {
            topSourceDateComponent.setIcon(alarmItemModel.getCategory().getIconMedia().getDownloadURL());
        } else {
            topSourceDateComponent.hideImageView();
        }

        // A start date of 0 is treated as no date and leaves the date text as it was.
        if (alarmItemModel.getStartDate() != 0) {
            topSourceDateComponent.setDateText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(alarmItemModel.getStartDate()));
        }

        //Display bottomSourceDate values
        if (alarmItemModel.isResolved()) { //check if the item is resolved to display the correct values
            bottomSourceDateComponent.setIconColor(BIColor.colorApprove());
            bottomSourceDateComponent.setNameText(getResources().getString(R.string.alerts_status_recall_resolved));
            bottomSourceDateComponent.setIcon(R.drawable.ic_alarm_resolved);
        } else {
            bottomSourceDateComponent.setIconColor(BIColor.colorFail());
            bottomSourceDateComponent.setNameText(getResources().getString(R.string.alerts_status_recall_unresolved));
            bottomSourceDateComponent.setIcon(R.drawable.ic_alarm_unresolved);
        }
        // Same rule as the start date: 0 means no resolved date, and the previous date text is
        // kept.
        if (alarmItemModel.getResolvedDate() != 0) {
            bottomSourceDateComponent.setDateText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(alarmItemModel.getResolvedDate()));
        }

        displayContentBody(alarmItemModel.getContent());

        // The adapter is given the item's kardex status list as it is, and the emptiness of that
        // list then decides whether the titles are visible.
        alarmStatusItemsListAdapter.updateData(alarmItemModel.getKardexStatusList());

        //If we don't have any status we don't show the status title
        if(alarmItemModel.getKardexStatusList().isEmpty()){
            overallStatusTitleTextView.setVisibility(View.GONE);
            statusesTitleTextView.setVisibility(View.GONE);
        } else {
            overallStatusTitleTextView.setVisibility(View.VISIBLE);
            statusesTitleTextView.setVisibility(View.VISIBLE);
        }

    }

    protected void displayContentBody(ContentModel contentModel) {
        // Copies the items into a fresh list. A null model or a null item list yields an empty
        // list, which is still sent to the fragment.
        ArrayList<ContentItemModel> alarmBodyModels = new ArrayList<>();

        if (contentModel != null && Objects.requireNonNull(contentModel).getItems() != null)
            alarmBodyModels.addAll(contentModel.getItems());

        contentItemListFragment.updateData(alarmBodyModels);
    }

    /**
     * Used when the intent lacks DATA_KEY. It shows a long toast, reports RESULT_CANCELED to the
     * caller and closes the screen.
     */
    protected void returnToListWithError() {
        showToast(R.string.general_error_data_could_not_be_loaded, Toast.LENGTH_LONG);
        setResult(RESULT_CANCELED);
        finish();
    }

    private void showLoadingListData() {
        // Guards against a layout without the swipeRefreshLayout view, where findViewById returns
        // null.
        if (swipeRefreshLayout == null)
            return;

        swipeRefreshLayout.setRefreshing(true);
    }

    private void hideLoadingListData() {
        if (swipeRefreshLayout == null)
            return;

        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only requests new data. The observers then switch the spinner off when
        // the load succeeds or fails.
        if (viewModel != null) {
            viewModel.refreshData();
        }
    }
}
