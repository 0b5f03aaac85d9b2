/*
 * Base fragment for a paged, swipe-to-refresh list of onboarding items within one feature.
 * onCreateView inflates the layout and builds an OnboardingListViewManager for the feature id from
 * the arguments. onViewCreated attaches it, which creates the view model, and then wires the
 * RecyclerView with its endless pager, the listeners and the observers. The loading LiveData
 * drives the refresh indicator, the empty view and an optional jump to the top after a details
 * screen returns RESULT_OK. Subclasses fill in initListeners and removeListeners and decide when
 * to refresh.
 */
package dk.alririo.bionboarding.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bionboarding.R;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.views.listUtils.EndlessRecyclerView;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;

public abstract class BaseOnboardingListFragment extends ViewModelFragment implements SwipeRefreshLayout.OnRefreshListener {

  protected OnboardingListViewManager onboardingListViewManager;
  protected TextView emptyListView;
  protected EndlessRecyclerView recyclerView;
  protected SwipeRefreshLayout refreshLayout;

  /**
   * Set by a RESULT_OK activity result and consumed by the next SUCCESS load.
   */
  protected boolean scrollToTop = false;

  protected boolean dataWasLoaded = false;

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.onboarding_list_fragment, container, false);

    emptyListView = view.findViewById(R.id.emptyListView);
    recyclerView = view.findViewById(R.id.recyclerView);
    refreshLayout = view.findViewById(R.id.refreshLayout);
    toolbarComponent = view.findViewById(R.id.toolbar);

    // Runs before onViewCreated, so the manager exists when it is attached there; the arguments
    // must hold the feature id, as the subclasses' newInstance methods provide.
    initData();

    return view;
  }



  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    // attach must come before initOnViewCreated: initUI asks the manager for an adapter built from
    // the view model's data, and the observers read the view model.
    onboardingListViewManager.attach(this);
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
    long onboardingFeatureId = getArguments().getLong("ONBOARDING_LIST_FEATURE_ID_KEY");
    // The anonymous subclass stops the pull-to-refresh spinner before a details screen is opened.
    onboardingListViewManager = new OnboardingListViewManager(onboardingFeatureId) {
      @Override
      protected void openOnboardingItemDetails(int position) {
        refreshLayout.setRefreshing(false);
        super.openOnboardingItemDetails(position);
      }
    };
    onboardingListViewManager.setScreenName(getScreenName());
    // The page size must be set before attach, which copies it into the view model.
    onboardingListViewManager.setPageSize(10);
  }

  @Override
  protected String getScreenName() {
    return getString(R.string.countly_onboarding_list_screen_name);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK schedules the scroll; the scroll itself waits for the next successful load in
    // initObservers.
    if (resultCode == Activity.RESULT_OK) {
      scrollToTop = true;
    }
  }

  protected void initUI() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setHasFixedSize(false);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setAdapter(onboardingListViewManager.getAdapter());
    recyclerView.setPager(new EndlessRecyclerView.Pager() {
      @Override
      public boolean shouldLoad() {
        // More items load only when the view model reports canLoadMore as true and is not already
        // loading; a null LiveData or a null value counts as false.
        boolean canLoad = false;
        if (onboardingListViewManager.viewModel.getCanLoadMore() != null
            && onboardingListViewManager.viewModel.getCanLoadMore().getValue() != null) {
          canLoad = !onboardingListViewManager.viewModel.isLoadingData() && onboardingListViewManager.viewModel.getCanLoadMore().getValue();
        }

        if (!canLoad) {
          // When no page will load, the list's own indicator is turned off on a later pass of the
          // view's message queue.
          recyclerView.post(() -> recyclerView.setRefreshing(false));
        }
        return canLoad;
      }

      @Override
      public void loadNextPage() {
        // Page requests made while the fragment is not resumed are dropped.
        if (!isResumed()) return;
        onboardingListViewManager.viewModel.loadMoreItems();
      }
    });
    recyclerView.addItemDecoration(new SpaceItemDecoration(
        0, getResources().getDimensionPixelSize(R.dimen.small_margin), true, true));

    refreshLayout.setOnRefreshListener(this);
  }

  @Override
  public void onRefresh() {
    if (onboardingListViewManager != null) {
      onboardingListViewManager.refreshData();
    }
  }



  protected void initObservers() {
    //Observe loading list data to show or hide the refresh indicator
    onboardingListViewManager.viewModel.getLoadingData().observe(getViewLifecycleOwner(), response -> {

      // SUCCESS and ERROR both hide the spinner; only SUCCESS refreshes the empty view and applies
      // a pending scroll to the top.
      switch (response.getStatus()) {
        case SUCCESS: {
          hideLoadingListData();
          dataWasLoaded = true;

          // Example: a details screen returns RESULT_OK, scrollToTop becomes true, the next
          // SUCCESS jumps to position 0 and clears the flag, so later loads keep the scroll
          // position.
          if (scrollToTop) {
            doScrollToTop();
            scrollToTop = false;
          }
          updateArticleListVisibility();

          break;
        }
        case ERROR: {
          hideLoadingListData();

          break;
        }
        case LOADING: {
          showLoadingListData();

          break;
        }
      }

    });
  }



  protected void removeObservers() {
    onboardingListViewManager.viewModel.getLoadingData().removeObservers(getViewLifecycleOwner());
    onboardingListViewManager.viewModel.getCanLoadMore().removeObservers(getViewLifecycleOwner());
  }

  protected void initListeners() {

  }

  protected void removeListeners() {

  }



  protected void updateArticleListVisibility() {
    // A missing adapter counts as empty, so the empty text is shown in place of the list.
    boolean isEmpty = (onboardingListViewManager.adapter == null || onboardingListViewManager.adapter.getItemCount() == 0);
    setEmptyListVisibility(isEmpty);
  }

  protected void showLoadingListData() {
    // Lets these calls arrive before onCreateView has found the layout without failing.
    if (refreshLayout == null) {
      return;
    }

    refreshLayout.setRefreshing(true);
  }

  protected void hideLoadingListData() {
    if (refreshLayout == null) {
      return;
    }

    refreshLayout.setRefreshing(false);
  }

  //no data - display Empty view
  protected void setEmptyListVisibility(boolean show) {
    //If not list of Items, show EmptyListView, hide RecyclerView
    emptyListView.setText(R.string.table_view_controller_no_data);
    emptyListView.setVisibility(show ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
  }

  @Override
  public void scrollToTop() {
    super.scrollToTop();

    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    if (layoutManager == null) return;

    // A first visible position of 0 means the list is already at the top, and -1 means no item is
    // laid out; both skip the scroll.
    int position = layoutManager.findFirstVisibleItemPosition();
    if (position <= 0) return;

    doScrollToTop();
  }

  protected void doScrollToTop() {
    recyclerView.scrollToPosition(0);
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (layoutManager != null) {
      layoutManager.scrollToPosition(0);
    }
  }

}
