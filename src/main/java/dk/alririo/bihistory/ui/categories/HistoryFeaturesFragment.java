/*
 * Shows the stored history features in a swipe-to-refresh list and opens a feature's items screen
 * when a row is tapped. The fragment has its injected view model open Realm before the adapter is
 * built, then observes the view model's LiveData streams. The loading flags drive the spinner and
 * refresh indicator, and a success or error result reloads the adapter from the view model's Realm
 * results. An empty flag toggles a message block, and a one-shot event triggers navigation. Row
 * taps do not navigate directly: they go through the view model and come back as that event.
 */
package dk.alririo.bihistory.ui.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bihistory.R;
import dk.alririo.bihistory.data.models.HistoryFeatureModel;
import dk.alririo.bihistory.ui.categories.adapter.HistoryFeaturesListAdapter;
import dk.alririo.bihistory.ui.items.HistoryItemsFragment;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.analytics.model.AnalyticsArticleList;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.blocks.InfoMessageBuildingBlock;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import javax.inject.Inject;

public class HistoryFeaturesFragment extends ViewModelFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by HistoryFeaturesFragment_MembersInjector; every lifecycle method below dereferences it
     * without a null check, except onRefresh.
     */
    @Inject protected HistoryFeaturesViewModel viewModel;

    protected View progressBar;
    public RecyclerView recyclerView;
    /**
     * Kept across view recreation: initUI builds it only when it is null, so a recreated view
     * reuses the same adapter and its data.
     */
    protected HistoryFeaturesListAdapter historyFeaturesListAdapter;
    protected InfoMessageBuildingBlock infoMessageBuildingBlock;
    protected SwipeRefreshLayout swipeRefreshRoot;


    /**
     * Attaches an empty arguments bundle because this screen takes no parameters.
     */
    public static HistoryFeaturesFragment newInstance() {
        HistoryFeaturesFragment f = new HistoryFeaturesFragment();
        Bundle b = new Bundle();
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history_features_fragment, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        // toolbarComponent is an inherited field; it is bound here so initListeners can attach the
        // toolbar listener later.
        toolbarComponent = view.findViewById(R.id.toolbar);
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        recyclerView = view.findViewById(R.id.recyclerView);
        infoMessageBuildingBlock = view.findViewById(R.id.listMessageBuildingBlock);
        swipeRefreshRoot = view.findViewById(R.id.swipeRefreshLayout);

        setNavigationTitle(getString(R.string.completedActivitiesNavigationBarTitle));

        // Must run here, before onViewCreated, because initUI passes getFilteredList and getRealm
        // to the adapter, and both stay null until initRealm has opened Realm.
        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter, toolbar listener and observers are set up in this order so they are all in
        // place before refreshData starts the first load.
        initUI();
        initListeners();
        initObservers();
        viewModel.refreshData();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeObservers();
    }

    protected void initData() {
        viewModel.initRealm();
    }

    protected void initUI() {
        if (historyFeaturesListAdapter == null) {
            historyFeaturesListAdapter = new HistoryFeaturesListAdapter(
                viewModel.getFilteredList(),
                listClickListener,
                viewModel.getRealm());
        }
        // Each created view has its own RecyclerView, so the layout manager and decoration added
        // here do not stack across recreations.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(historyFeaturesListAdapter);
        // The spacing is 1dp converted to pixels for the current screen density.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(
            0,
            AppUtils.pxFromDp(requireContext(), 1.0F),
            false,
            false);
        recyclerView.addItemDecoration(spaceItemDecoration);
    }

    protected void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                getActivityController().acceptOperation(28);
            }

            // The two right toolbar buttons have no action on this screen.
            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }
        });
    }

    protected void initObservers() {
        removeObservers();
        // A true value shows both the refresh indicator and the progress bar, and false hides
        // both.
        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(),
                bool -> {
                    if (bool) {
                        showLoadingListData();
                    } else {
                        hideLoadingListData();
                    }
                });

        viewModel.getLoadingListData().observe(getViewLifecycleOwner(), resource -> {
            // SUCCESS and ERROR both end loading and go through showFeaturesList, LOADING only
            // shows the spinner, and any other status is ignored.
            if (resource.getStatus() == Status.SUCCESS || resource.getStatus() == Status.ERROR) {
                hideLoadingListData();
                showFeaturesList(resource);
            } else if (resource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });

        // Taps come back here through the view model's event and trigger navigation.
        viewModel.getOpenHistoryFeatureEvent().observe(getViewLifecycleOwner(), this::openHistoryFeatureDetails);

        // The same empty_message string fills the title and the description; the block is visible
        // only while the view model reports zero results.
        viewModel.getEmptyListData().observe(getViewLifecycleOwner(), isEmpty -> {
            infoMessageBuildingBlock.setTitle(getString(R.string.empty_message));
            infoMessageBuildingBlock.setDescription(getString(R.string.empty_message));
            infoMessageBuildingBlock.getDescriptionTextView().setTextColor(BIColor.colorLabelText());
            infoMessageBuildingBlock.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        });

        // A swipe gesture calls onRefresh, which starts another repository load.
        swipeRefreshRoot.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        if (viewModel != null) {
            viewModel.refreshData();
        }
    }

    /**
     * Clears the observers on the loading, open-event and empty streams that use this fragment as
     * lifecycle owner.
     */
    private void removeObservers() {
        viewModel.getLoadingListData().removeObservers(this);
        viewModel.getOpenHistoryFeatureEvent().removeObservers(this);
        viewModel.getEmptyListData().removeObservers(this);
    }

    /**
     * Reloads the adapter from the current Realm results when there is no resource, when the
     * resource data is TRUE, or when the adapter holds no data yet. A success result built with
     * true therefore always reloads, and an error result reloads only under one of the other two
     * conditions.
     */
    private void showFeaturesList(Resource<Boolean> resource) {
        if (resource == null ||
                Boolean.TRUE.equals(resource.getData()) ||
                historyFeaturesListAdapter.getData() == null) {
            historyFeaturesListAdapter.updateData(viewModel.getFilteredList());
        }
    }

    /**
     * Pushes HistoryItemsFragment for the tapped feature's id and name with a right-to-left slide;
     * getActivity must return a BaseActivity or the cast throws ClassCastException.
     */
    private void openHistoryFeatureDetails(HistoryFeatureModel historyFeatureModel) {
        ((BaseActivity) getActivity()).switchToFragment(
                HistoryItemsFragment.newInstance(historyFeatureModel.getId(), historyFeatureModel.getName()),
                null,
                true,
                BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    /**
     * Looks up the tapped row in the adapter and forwards it to the view model. A null item is
     * ignored, and any exception is logged rather than thrown out of the click handler.
     */
    private final SimpleListItemClick listClickListener = new SimpleListItemClick() {
        @Override
        public void onItemClick(int position, View view) {
            try {
                HistoryFeatureModel historyFeatureModel = historyFeaturesListAdapter.getItem(position);
                if (historyFeatureModel == null) {
                    return;
                }
                viewModel.openHistoryFeature(historyFeatureModel);
            } catch (Exception e) {
                LogsHandler.logException(e);
            }
        }

        @Override
        public void onItemLongClick(int position, View view) { }
    };

    private void showLoadingListData() {
        // Returns quietly when the views have not been bound yet.
        if (swipeRefreshRoot == null) {
            return;
        }
        swipeRefreshRoot.setRefreshing(true);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingListData() {
        if (swipeRefreshRoot == null) {
            return;
        }
        swipeRefreshRoot.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    public InfoMessageBuildingBlock getInfoMessageBuildingBlock() {
        return infoMessageBuildingBlock;
    }

    @Override
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        // Reports this list as reached directly, under the name History, with an empty third
        // field.
        return new AnalyticsArticleList(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                "History",
                "");
    }
}
