/*
 * Connects a list fragment to an OnboardingListViewModel and an OnboardingListAdapter for one
 * feature id, and opens the details activity when an item is clicked. attach must run before
 * getAdapter and refreshData: it gets the view model scoped to the fragment, passes it the feature
 * id and page size, and opens its Realm. detach clears the fragment, view model and adapter
 * references. After that, refreshData and dismissLoadInProgressData do nothing and getLoadingData
 * returns null.
 */
package dk.alririo.bionboarding.ui.list;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bionboarding.data.database.models.OnboardingItemModel;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsActivity;
import dk.alririo.bionboarding.ui.list.adapter.OnboardingListAdapter;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.views.listUtils.ListViewManager;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

public class OnboardingListViewManager implements ListViewManager, SimpleListItemClick {

  protected final long onboardingFeatureId;
  protected OnboardingListViewModel viewModel;
  protected ViewModelFragment parentFragment;
  protected OnboardingListAdapter adapter;
  /**
   * Zero until setPageSize is called; it is copied into the view model only in attach.
   */
  protected int listPageSize;
  protected String screenName;

  public OnboardingListViewManager(long onboardingFeatureId) {
    this.onboardingFeatureId = onboardingFeatureId;
  }

  @Override
  public void attach(ViewModelFragment parentFragment) {
    this.parentFragment = parentFragment;
    // A ViewModelProvider scoped to the fragment returns the same view model on every attach for
    // that fragment, so list state survives view recreation.
    this.viewModel = new ViewModelProvider(parentFragment, parentFragment.getViewModelFactory())
                     .get(OnboardingListViewModel.class);
    viewModel.setOnboardingFeatureId(onboardingFeatureId);
    viewModel.setPageSize(listPageSize);
    viewModel.initRealm();
  }

  @Override
  public void refreshData() {
    if (viewModel != null) {
      viewModel.refreshOnboardingItems();
    }
  }

  @Override
  public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> getAdapter() {
    if (adapter == null) {
      // Built once from the view model's display data; stable ids keep item views matched to items
      // across updates, which needs the adapter's item ids to be unique per item.
      adapter = new OnboardingListAdapter(viewModel.getDataToDisplay(), this);
      adapter.setHasStableIds(true);
    }

    return adapter;
  }

  @Override
  public void onItemClick(int position, View v) {
    openOnboardingItemDetails(position);
  }

  protected void openOnboardingItemDetails(int position) {
    // Clears any load-in-progress state before leaving the list.
    dismissLoadInProgressData();

    OnboardingItemModel item = adapter.getItem(position);

    Intent detailsIntent = new Intent(parentFragment.getContext(), OnboardingItemDetailsActivity.class);
    // The extras carry the item id, its list position and the screen name to the details screen.
    detailsIntent.putExtra("DATA_KEY", item.getId());
    detailsIntent.putExtra("_FROM_LIST_POSITION_KEY", position);
    detailsIntent.putExtra("FROM_SCREEN_VIEW_KEY", screenName);
    parentFragment.startActivity(detailsIntent);
  }

  public void dismissLoadInProgressData() {
    if (viewModel != null) viewModel.dismissLoadInProgressData();
  }

  @Override
  public MutableLiveData<Resource> getLoadingData() {
    // Returns null before attach or after detach.
    if (viewModel == null) return null;

    return viewModel.getLoadingData();
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void detach() {
    this.parentFragment = null;
    this.viewModel = null;
    this.adapter = null;
  }

  @Override
  public OnboardingListViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public void onItemLongClick(int position, View v) {

  }

  public void setPageSize(int listPageSize) {
    this.listPageSize = listPageSize;
  }

  @Override
  public void setScreenName(String screenName) {
    this.screenName = screenName;
  }
}
