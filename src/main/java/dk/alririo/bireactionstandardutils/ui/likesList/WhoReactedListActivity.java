/*
 * Shows the paged list of who reacted to an entity. onCreate gets the view model, then initData
 * copies the required Intent extras into it. Only if that succeeds are the adapter, list and
 * observers set up and the first page requested. The view model's LiveData drives the adapter and
 * the swipe-refresh spinner, while the EndlessRecyclerView calls back through shouldLoad and
 * loadNextPage to fetch further pages. A missing extra or a load error shows a toast and closes
 * the activity with RESULT_CANCELED.
 */
package dk.alririo.bireactionstandardutils.ui.likesList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.ui.likesList.adapters.WhoReactedListAdapter;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.listUtils.EndlessRecyclerView;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

public class WhoReactedListActivity extends ViewModelBaseActivity implements  SwipeRefreshLayout.OnRefreshListener,
        EndlessRecyclerView.Pager {

    private static final String TAG = "WhoReactedListActivity";

    /** Constants extras **/
    public static final String ENTITY_ID_EXTRA = "ENTITY_ID_EXTRA";
    public static final String FEATURE_ID_EXTRA = "FEATURE_ID_EXTRA";
    public static final String ENTITY_TYPE_EXTRA = "ENTITY_TYPE_EXTRA";
    public static final String REACTION_TYPE_EXTRA = "REACTION_TYPE_EXTRA";
    public static final String REACTION_SERVER_ID_EXTRA = "REACTION_SERVER_ID_EXTRA";
    public static final String CONFIGURATION_EXTRA = "CONFIGURATION_EXTRA";

    /** Operation code for the back action of the toolbar **/
    private static final int BACK_OPERATION = 28;


    /** Proxy **/
    protected WhoReactedListViewModel viewModel;
    protected WhoReactedListAdapter whoReactedListAdapter;

    /** UI **/
    private ConstraintLayout constraintLayout;
    private EndlessRecyclerView recyclerView;
    private SwipeRefreshLayout likesListSwipeToRefresh;

    private WhoReactedConfigurationModel whoReactedConfigurationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.who_reacted_list_activity);
        constraintLayout = findViewById(R.id.likesListRootLayout);
        ToolbarComponent toolbarComponent = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.likesListView);
        likesListSwipeToRefresh = findViewById(R.id.likesListSwipeToRefresh);

        // The view model must exist before initData, which writes the Intent extras into it.
        getViewModel();

        // When initData fails it has already called finish, so the UI, observers and first load
        // are skipped; the toolbar below is still wired.
        if(initData()) {
            initUI();
            initObservers();
            viewModel.refreshData();
        }

        toolbarComponent.setBackIcon();
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                acceptOperation(BACK_OPERATION);
            }

            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only the list observer is removed explicitly; the view model was obtained in onCreate
        // whether or not initData succeeded, so it is non-null here.
        removeObservers();
        super.onDestroy();
    }

    /** Protected Methods **/
    protected void initUI(){
        // Item clicks and long clicks on rows have no effect.
        SimpleListItemClick itemClick = new SimpleListItemClick() {

            @Override
            public void onItemLongClick(int position, View clickedView) {
            }

            @Override
            public void onItemClick(int position, View clickedView) {
            }
        };
        whoReactedListAdapter = new WhoReactedListAdapter(whoReactedConfigurationModel, itemClick, true);
        constraintLayout.setBackgroundColor(BIColor.contentBackground());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setBackgroundColor(BIColor.contentBackground());
        recyclerView.setAdapter(whoReactedListAdapter);
        // The loading-more row layout is shown while the next page is fetched; setPager makes this
        // activity answer shouldLoad and loadNextPage.
        recyclerView.setProgressView(R.layout.loading_more_item);
        recyclerView.setPager(this);
        likesListSwipeToRefresh.setOnRefreshListener(this);
    }

    protected boolean initData(){
        Intent intent = getIntent();

        // All four extras (entity id, entity type, reaction type and feature id) are required;
        // missing any one ends the activity with an error.
        if (!intent.hasExtra(ENTITY_ID_EXTRA) || !intent.hasExtra(ENTITY_TYPE_EXTRA) || !intent.hasExtra(REACTION_TYPE_EXTRA) || !intent.hasExtra(FEATURE_ID_EXTRA)) {
            Log.e(TAG, "Forgot to send ENTITY_ID_EXTRA, ENTITY_TYPE_EXTRA and REACTION_TYPE_EXTRA so we can get the list");
            returnWithError();
            return false;
        }

        /** CONFIGURATION **/
        if(intent.hasExtra(CONFIGURATION_EXTRA)){
            // A passed configuration replaces the default labels; otherwise a fresh model supplies
            // the built-in resource ids.
            whoReactedConfigurationModel = intent.getParcelableExtra(CONFIGURATION_EXTRA);
        } else
            whoReactedConfigurationModel = new WhoReactedConfigurationModel();

        long entityId = intent.getLongExtra(ENTITY_ID_EXTRA, -1);
        viewModel.setEntityId(entityId);
        long featureId = intent.getLongExtra(FEATURE_ID_EXTRA, -1);
        viewModel.setFeatureId(featureId);
        String entityType = intent.getStringExtra(ENTITY_TYPE_EXTRA);
        viewModel.setEntityType(entityType);
        String reactionType = intent.getStringExtra(REACTION_TYPE_EXTRA);
        viewModel.setReactionType(reactionType);
        // The parent reaction id stays null unless the extra is present, so the view model can
        // tell no parent apart from any real id, including 0.
        Long reactionServerId = null;
        if(intent.hasExtra(REACTION_SERVER_ID_EXTRA)){
            reactionServerId = intent.getLongExtra(REACTION_SERVER_ID_EXTRA, 0);
        }
        viewModel.setParentReactionId(reactionServerId);
        return true;
    }

    protected void showLoadingListData(boolean loading) {
        if (likesListSwipeToRefresh == null) {
            return;
        }

        likesListSwipeToRefresh.setRefreshing(loading);
    }

    protected void initObservers(){
        // SUCCESS hands the whole accumulated list to the adapter, since the view model appends
        // pages itself; ERROR passes null to the adapter and then closes the activity, even when
        // only a later page failed; LOADING just shows the swipe spinner.
        viewModel.getLikedByLiveData().observe(this, listResource -> {
            switch (listResource.getStatus()) {
                case SUCCESS: {
                    whoReactedListAdapter.updateList(listResource.getData());
                    showLoadingListData(false);
                    break;
                }
                case ERROR: {
                    whoReactedListAdapter.updateList(null);
                    showLoadingListData(false);
                    returnWithError();
                    break;
                }
                case LOADING: {
                    showLoadingListData(true);
                    break;
                }
                default: break;
            }
        });

        // Each non-null pagination flag stops the endless list's bottom loading indicator and
        // redraws all rows, so the loading-more row can appear or disappear.
        viewModel.getCanLoadMore().observe(this, canLoadMore -> {
            if (whoReactedListAdapter != null && canLoadMore != null) {
                recyclerView.setRefreshing(false);
                whoReactedListAdapter.notifyDataSetChanged();
            }
        });

    }

    protected void removeObservers() {
        viewModel.getLikedByLiveData().removeObservers(this);
    }

    protected void returnWithError(){
        // Shows a long toast, reports RESULT_CANCELED to the caller and finishes; initData returns
        // false right after this so onCreate skips setup.
        showToast(R.string.not_available, Toast.LENGTH_LONG);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    protected void getViewModel(){
        // viewModelFactory comes from the base activity; ViewModelProviders keeps the same
        // instance for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WhoReactedListViewModel.class);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page zero, replacing the accumulated list.
        if (viewModel != null) {
            viewModel.refreshData();
        }
    }

    @Override
    public boolean shouldLoad() {
        // A missing or null pagination flag counts as no more pages; then the endless list's
        // indicator is stopped in a posted runnable, after the current callback returns. E.g. a
        // first page of 30 items with 50 per page sets the flag false, so this returns false.
        boolean canLoadMore = false;

        if (viewModel.getCanLoadMore() != null && viewModel.getCanLoadMore().getValue() != null) {
            canLoadMore = viewModel.getCanLoadMore().getValue();
        }

        if (!canLoadMore) {
            recyclerView.post(() -> recyclerView.setRefreshing(false));
        }

        return canLoadMore;
    }

    @Override
    public void loadNextPage() {
        // The view model advances its page and offset before fetching; the result arrives through
        // the observers registered in initObservers.
        viewModel.loadMoreData();
    }
}
