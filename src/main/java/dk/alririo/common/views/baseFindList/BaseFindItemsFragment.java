/*
 * Base fragment for a list screen that pages, refreshes and can be searched. A
 * BaseFindItemsViewModel supplies the data, and LiveData observers drive the view. onCreateView
 * binds the views and starts the view model. onViewCreated builds the adapter, the listeners and
 * the observers. Search changes, pull-to-refresh and the endless-scroll pager all call findItems
 * with an offset and a filter. Observers switch between the loading spinner, the list and an info
 * message for empty or loading states. The adapter must implement IBaseFindItemsAdapter, because
 * the item and data helpers cast it to that type.
 */
package dk.alririo.common.views.baseFindList;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.listUtils.EndlessRecyclerView;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.blocks.InfoMessageBuildingBlock;
import dk.alririo.common.widgets.blocks.SearchBlock;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

public abstract class BaseFindItemsFragment<D> extends ViewModelFragment implements SwipeRefreshLayout.OnRefreshListener,
        EndlessRecyclerView.Pager {

    protected ConstraintLayout listContainer;
    protected CoordinatorLayout coordinatorLayout;
    protected EndlessRecyclerView recyclerView;
    protected InfoMessageBuildingBlock infoMessageBuildingBlock;
    protected SearchBlock searchBlock;
    protected SwipeRefreshLayout swipeRefreshRoot;
    protected boolean searchMode;
    /**
     * Kept across view recreation, and initUI builds it only while it is null.
     */
    protected RecyclerView.Adapter adapter;
    protected final SimpleListItemClick itemsListClickListener = new SimpleListItemClick() {


        @Override
        public void onItemClick(int position, View view) {
            try {
                // A null item is ignored. Any exception from the lookup or from openDetails is
                // logged and does not crash the click.
                D selected = getAdapterItem(position);
                if (selected == null) {
                    return;
                }

                getViewModel().openDetails(selected);
            } catch (Exception e) {
                LogsHandler.logException(e);
            }
        }

        @Override
        public void onItemLongClick(int position, View view) {
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // toolbarComponent is not declared here, so it comes from the superclass.
        toolbarComponent = view.findViewById(R.id.toolbar);
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);

        listContainer = view.findViewById(R.id.listContainer);
        coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        searchBlock = view.findViewById(R.id.searchBlock);
        infoMessageBuildingBlock = view.findViewById(R.id.listMessageBuildingBlock);
        swipeRefreshRoot = view.findViewById(R.id.swipeRefreshLayout);

        // Runs before onViewCreated, so the view model starts loading before the observers are
        // attached.
        initData();

        // Initial state only. The empty-list observer sets this again once data arrives.
        searchBlock.setVisibility(isSearchModeAllowed() ? View.VISIBLE : View.GONE);

        return view;
    }

    protected int getLayoutId() {
        return R.layout.base_find_items_list_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Setup runs before the superclass callback, so the views are wired when it executes.
        initOnViewCreated();
        super.onViewCreated(view, savedInstanceState);
    }

    protected void initOnViewCreated() {
        initUI();
        initListeners();
        initObservers();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeObservers();
    }

    protected void initData() {

        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getLong returns 0 when the key is missing from non-null arguments.
            getViewModel().setFeatureId(args.getLong("featureId"));
        }

        getViewModel().initData();
    }

    protected void initUI() {
        if (adapter == null)
            initAdapter();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        initRecyclerViewDecorations();
        recyclerView.setProgressView(R.layout.loading_more_item);
        recyclerView.setPager(this);
    }

    protected void initRecyclerViewDecorations() {
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, getResources().getDimensionPixelSize(R.dimen.small_margin), true, true));
    }

    protected void initListeners() {
        searchBlock.setListener(new SearchBlock.Listener() {
            @Override
            public void onFilterChanged(String filterValue) {
                // Both branches reload from offset 0 with the filter. They differ only in search
                // mode, and leaving search mode also clears the view model's find request.
                if (filterValue.length() > 0) {
                    setSearchMode(true);
                    getViewModel().findItems(0, filterValue);
                } else {
                    setSearchMode(false);
                    getViewModel().findItems(0, filterValue);
                }
            }

            @Override
            public void onFilterCanceled() {
                PlatformUtils.hideKeyboard(getActivity());
                setSearchMode(false);
                // Cancel reloads with a null filter, not an empty string.
                getViewModel().findItems(0, null);
            }

            @Override
            public void onOverlayClick() {
            }

        });
    }

    protected void removeListeners() {
        searchBlock.setListener(null);
    }

    protected void initObservers() {
        // Clears earlier registrations so that calling this again does not add a second copy of
        // each observer.
        removeObservers(); //to not have any duplicates

        getViewModel().getLoadInProgress().observe(getViewLifecycleOwner(), inProgress -> {
            if (inProgress) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        });

        getViewModel().getLoadingListData().observe(getViewLifecycleOwner(), booleanResource -> {
            // SUCCESS and ERROR both end the loading state and show the list. Any other status
            // besides LOADING is ignored.
            if (booleanResource.getStatus() == Status.SUCCESS || booleanResource.getStatus() == Status.ERROR) {
                hideLoadingListData();
                showItemsList(booleanResource);
            } else if (booleanResource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });

        getViewModel().getOpenDetailsEvent().observe(getViewLifecycleOwner(), this::openItemDetails);

        getViewModel().getEmptyListData().observe(getViewLifecycleOwner(), isEmpty -> {
            // A null value counts as not empty.
            onEmptyListChange(isEmpty != null && isEmpty);
            // Example: with search allowed, an empty list and showSearchBlockWhenNoData false, the
            // block is hidden. If the list is non-empty, it is shown.
            searchBlock.setVisibility(!isSearchModeAllowed() || (Boolean.TRUE.equals(isEmpty) && !showSearchBlockWhenNoData()) ? View.GONE : View.VISIBLE);
        });

        swipeRefreshRoot.setOnRefreshListener(this);
    }

    protected void onEmptyListChange(boolean isEmpty) {
        // Without a context, getString cannot resolve the strings, so nothing is updated.
        if (getContext() == null) {
            return;
        }
        if (isEmpty) {
            // An empty result while searching shows a "no results" message instead of the generic
            // empty-list text.
            if (searchMode) {
                updateInfoMessage(getString(R.string.empty_message), getString(R.string.listSearchNoResultsFound));
            } else {
                updateInfoMessage(getEmptyListTitle(), getEmptyListLabel());
            }
        } else {
            updateInfoMessage(null, null);
        }
        searchBlock.setVisibility(isSearchModeAllowed() && (!isEmpty || showSearchBlockWhenNoData()) ? View.VISIBLE : View.GONE);
    }


    protected String getEmptyListTitle() {
        return getString(R.string.empty_message);
    }

    protected String getEmptyListLabel() {
        return getString(R.string.table_view_controller_no_data);
    }

    protected void updateInfoMessage(String title, String description) {
        infoMessageBuildingBlock.setTitle(title);
        infoMessageBuildingBlock.setDescription(description);

        // When both texts are empty, the message is hidden and the list is shown. Otherwise the
        // message replaces the list.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(description)) {
            infoMessageBuildingBlock.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            infoMessageBuildingBlock.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    protected void showItemsList(Resource<Boolean> resource) {
        // The adapter is updated only when the resource or its data is null, or the adapter has no
        // data yet.
        if (resource == null
                || resource.getData() == null || getAdapterData() == null) {
            updateAdapterData();
        }
        recyclerView.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is cleared at once, and the loading observers show progress again if
        // needed. The reload starts at offset 0 and keeps the current filter.
        swipeRefreshRoot.setRefreshing(false);
        getViewModel().findItems(0, getViewModel().getCurrentFilterValue());
    }

    @Override
    public boolean shouldLoad() {
        boolean canLoadMore = getViewModel().getCanLoadMore();
        if (!canLoadMore) {
            // Posted so that the pager's loading indicator is turned off later on the view's
            // queue, not during the pager's current call.
            recyclerView.post(() -> recyclerView.setRefreshing(false));
        }
        return canLoadMore;
    }

    @Override
    public void loadNextPage() {
        // Ignores paging requests while the fragment is not resumed.
        if (!isResumed()) {
            return;
        }
        // The current row count is the next offset. For example, with 20 rows shown the next call
        // is findItems(20, filter).
        getViewModel().findItems(adapter.getItemCount(), getViewModel().getCurrentFilterValue());
    }

    protected void removeObservers() {
        getViewModel().getLoadingListData().removeObservers(this);
        getViewModel().getOpenDetailsEvent().removeObservers(this);
        getViewModel().getEmptyListData().removeObservers(this);
    }

    protected D getAdapterItem(int position) {
        return ((IBaseFindItemsAdapter<D>) adapter).getItem(position);
    }

    protected void updateAdapterData() {
        ((IBaseFindItemsAdapter<D>) adapter).updateData(getViewModel().getEntriesList());
    }

    protected Object getAdapterData() {
        return ((IBaseFindItemsAdapter<D>) adapter).getData();
    }

    protected void showLoadingListData() {
        if (swipeRefreshRoot == null) {
            return;
        }
        // The loading text is shown only when there are no rows, so an existing list stays visible
        // while refreshing.
        if (adapter.getItemCount() == 0) {
            updateInfoMessage(getString(R.string.list_load_in_progress), null);
        }
        swipeRefreshRoot.setRefreshing(true);
    }

    protected void hideLoadingListData() {
        if (swipeRefreshRoot == null) {
            return;
        }
        swipeRefreshRoot.setRefreshing(false);
        recyclerView.setRefreshing(false);
        // A null entries list counts as empty.
        onEmptyListChange(getViewModel().getEntriesList() == null || getViewModel().getEntriesList().isEmpty());
    }

    public void setSearchMode(boolean searchMode) {
        if (this.searchMode != searchMode) {
            this.searchMode = searchMode;
        }

        // Leaving search mode always clears the find request, even if search mode was already off.
        if (!searchMode) {
            getViewModel().setFindRequest(null);
        }
    }

    protected void doScrollToTop() {
        // Scrolling is skipped when no layout manager is set.
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    protected abstract BaseFindItemsViewModel<D> getViewModel();

    protected abstract void openItemDetails(D item);

    protected abstract void initAdapter();

    /**
     * The search block stays hidden unless a subclass returns true.
     */
    protected boolean isSearchModeAllowed() {
        return false;
    }

    protected boolean showSearchBlockWhenNoData() {
        return false;
    }

    public InfoMessageBuildingBlock getInfoMessageBuildingBlock() {
        return infoMessageBuildingBlock;
    }

    public EndlessRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SearchBlock getSearchBlock() {
        return searchBlock;
    }
}
