/*
 * Shows a refreshable list of success factor items and opens either an item's details or a course
 * catalog deep link when tapped. A pull gesture or the tab becoming active asks
 * SuccessFactorsListViewModel to refresh. The view model emits a loading state, then a success or
 * error state, and the observer toggles the spinner, empty view and messages before handing the
 * data to SuccessFactorsAdapter. Row clicks come back through itemClicked and either trigger the
 * view model's details event, which starts SuccessFactorsDetailsActivity, or resolve a deep link
 * from the item's JSON key values.
 */
package dk.alririo.coop.sales.ui.successFactors.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.common.views.listUtils.StickyHeaderDecoration;

import com.google.gson.Gson;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.SuccessFactorDTO;
import dk.alririo.coop.sales.data.models.UserKeyValues;
import dk.alririo.coop.sales.data.tasks.DTO.SuccessFactorsStatusExtra;
import dk.alririo.coop.sales.ui.main.HomeViewModel;
import dk.alririo.coop.sales.ui.successFactors.details.SuccessFactorsDetailsActivity;
import dk.alririo.coop.sales.ui.successFactors.list.adapters.SuccessFactorsAdapter;
import dk.alririo.coop.sales.utils.AppConstants;
import dk.alririo.coop.sales.utils.AppDeepLinkClient;

import java.util.ArrayList;

import javax.inject.Inject;

public class SuccessFactorsListFragment extends ViewModelFragment
  implements View.OnClickListener, RecallListClickListener {

  /**
   * Scoped to this fragment; holds the loaded list, the loading state and the details event.
   */
  private SuccessFactorsListViewModel viewModel;
  /**
   * Scoped to the host activity rather than to this fragment.
   */
  private HomeViewModel homeViewModel;

  /**
   * Filled by the members injector before onCreateView passes it to the view model.
   */
  @Inject public RealmProvider realmProvider;
  private RecyclerView recallsRecyclerView;
  @Inject public ICategoryColorProvider categoryColorProvider;
  /**
   * Created once and kept across view re-creation, because the fragment instance is retained.
   */
  private SuccessFactorsAdapter successFactorsAdapter;
  private SwipeRefreshLayout newsRefreshLayout;
  private CusFontTextView emptyListView;
  private CusFontTextView headerMessage;
  private CusFontTextView bottomMessage;
  private BrandImageButton openCatalogButton;

  public SuccessFactorsListFragment() {
    super();
  }

  /**
   * Retaining the instance keeps the fragment, its adapter and its fields alive across
   * configuration changes, while its views are rebuilt each time.
   */
  public static SuccessFactorsListFragment newInstance() {
    SuccessFactorsListFragment fragment = new SuccessFactorsListFragment();
    fragment.setRetainInstance(true);
    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = ViewModelProviders.of(this).get(SuccessFactorsListViewModel.class);
    homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
  }

  @Nullable @Override
  public View onCreateView(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.success_factors_list_fragment, container, false);
    recallsRecyclerView = view.findViewById(R.id.recallsRecyclerView);
    openCatalogButton = view.findViewById(R.id.openCatalogButton);
    newsRefreshLayout = view.findViewById(R.id.newsRefreshLayout);
    emptyListView = view.findViewById(R.id.emptyListView);
    headerMessage = view.findViewById(R.id.headerMessage);
    bottomMessage = view.findViewById(R.id.bottomMessage);
    // Must run before onViewCreated, because initUI passes viewModel.getRealm() to a new adapter
    // and that Realm is only set by setRealmProvider.
    viewModel.setRealmProvider(realmProvider);
    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // initUI runs first so the adapter exists before any observer can hand data to it.
    initUI();
    initClickListeners();
    initListeners();
    initObservers();
    super.onViewCreated(view, savedInstanceState);
  }

  @Override protected void onSetAsActiveTab() {
    super.onSetAsActiveTab();
    if (getActivity() != null) {
      // Adjusts the host activity's toolbar buttons for this tab and reloads the list each time
      // the tab becomes active; nothing happens while detached.
      getActivity().findViewById(R.id.rightButtonExtraText).setVisibility(View.VISIBLE);
      getActivity().findViewById(R.id.rightButton).setVisibility(View.GONE);
      getActivity().findViewById(R.id.chatButton).setVisibility(View.GONE);
      viewModel.refreshNewsArticles();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Removing observers here stops a re-created view from stacking a second details observer on
    // the retained fragment.
    removeObservers();
  }

  @Override protected String getScreenName() {
    return getString(R.string.countly_success_factors_list_screen_name);
  }

  private void initUI() {
    // Only the first view creation builds the adapter; later ones attach the same adapter and its
    // data to the new RecyclerView.
    if (successFactorsAdapter == null) {
      successFactorsAdapter = new SuccessFactorsAdapter(
        new ArrayList<>(),
        this,
        categoryColorProvider,
        viewModel.getRealm());
    }
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    recallsRecyclerView.setLayoutManager(linearLayoutManager);
    recallsRecyclerView.setHasFixedSize(false);
    recallsRecyclerView.setItemAnimator(new DefaultItemAnimator());
    recallsRecyclerView.setAdapter(successFactorsAdapter);
    // Built on the same adapter instance that the list uses.
    StickyHeaderDecoration decoration = new StickyHeaderDecoration(successFactorsAdapter);
    recallsRecyclerView.addItemDecoration(decoration);
    recallsRecyclerView.addItemDecoration(
      new SpaceItemDecoration(
        0,
        getResources().getDimensionPixelSize(R.dimen.article_list_spacing),
        false,
        true));
  }

  private void initClickListeners() {
    openCatalogButton.setOnClickListener(this);
  }

  private void initListeners() {
    newsRefreshLayout.setOnRefreshListener(() -> viewModel.refreshNewsArticles());
  }

  private void initObservers() {
    // Bound to the view lifecycle, so updates stop once the view is destroyed; success and error
    // both end the spinner and recheck the empty state from the view model's current list before
    // passing the resource data on.
    viewModel.getArticleLoadingData().observe(getViewLifecycleOwner(), resource -> {
      switch (resource.getStatus()) {
        case SUCCESS:
        case ERROR:
          updateArticleListVisibility();
          successFactorsAdapter.setData((ArrayList<SuccessFactorDTO>) resource.getData());
          break;
        case LOADING:
          showLoadingListData();
          break;
      }
    });
    // Each emitted item is sent to the details screen under the "model" extra.
    viewModel.getOpenRecallsDetailsEvent().observe(this, dto -> {
      Intent intent = new Intent(getContext(), SuccessFactorsDetailsActivity.class);
      intent.putExtra("model", dto);
      startActivity(intent);
    });
  }

  protected void updateArticleListVisibility() {
    hideLoadingListData();
    // A null or empty list shows the empty view in place of the list and hides the header message;
    // the bottom message and catalog button stay visible in both branches.
    if (viewModel.getArticles() == null || viewModel.getArticles().isEmpty()) {
      setEmptyListVisibility(true);
      setTopMessagesVisibility(false);
      setBottomMessagesVisibility(true);
    } else {
      setEmptyListVisibility(false);
      setTopMessagesVisibility(true);
      setBottomMessagesVisibility(true);
    }
  }

  private void removeObservers() {
    viewModel.getArticleLoadingData().removeObservers(this);
    viewModel.getOpenRecallsDetailsEvent().removeObservers(this);
  }

  private void showLoadingListData() {
    // Skips the call if onCreateView has not yet found the refresh layout.
    if (newsRefreshLayout == null) return;
    newsRefreshLayout.setRefreshing(true);
  }

  private void hideLoadingListData() {
    if (newsRefreshLayout == null) return;
    newsRefreshLayout.setRefreshing(false);
  }

  private void setEmptyListVisibility(boolean visible) {
    emptyListView.setVisibility(visible ? View.VISIBLE : View.GONE);
    // Exactly one of the empty view and the list is visible at a time.
    recallsRecyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
  }

  private void setTopMessagesVisibility(boolean visible) {
    headerMessage.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private void setBottomMessagesVisibility(boolean visible) {
    bottomMessage.setVisibility(visible ? View.VISIBLE : View.GONE);
    openCatalogButton.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override public void itemClicked(int position, String action) {
    // Rows report "list" to open details and "listCatalog" to open a catalog link; any other
    // action is ignored.
    switch (action) {
      case "list":
        viewModel.openArticleDetails(position);
        break;
      case "listCatalog":
        openCourseCatalog(position);
        break;
    }
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.openCatalogButton:
        // A null position means no row, so the link is taken from the signed-in user.
        openCourseCatalog(null);
        break;
    }
  }

  private void openCourseCatalog(Integer position) {
    // Default link, kept only when the user branch below finds no non-empty link.
    String screenCourseCatalogPreSelectedName = AppConstants.courseCatalogAppLink;
    if(position != null) {
      // Gson returns null for null or empty JSON; then, as with an empty appDeepLink, the row's
      // plain link is used, so on this path the default is always replaced.
      SuccessFactorsStatusExtra articleExtras = new Gson().fromJson(
        viewModel.getArticles().get(position).getKeyValues(),
        SuccessFactorsStatusExtra.class);
      screenCourseCatalogPreSelectedName = articleExtras != null && !TextUtils.isEmpty(articleExtras.appDeepLink)
        ? articleExtras.appDeepLink
        : viewModel.getArticles().get(position).getLink();
    } else {
      UserModel userModel = ApplicationController.getInstance().getUserModel();
      // The user's key values are JSON; successFactorsAppDeepLink replaces the default only when
      // it is non-empty.
      UserKeyValues userKeyValues = new Gson().fromJson(userModel.getKeyValues(), UserKeyValues.class);
      if(!TextUtils.isEmpty(userKeyValues.successFactorsAppDeepLink))
        screenCourseCatalogPreSelectedName = userKeyValues.successFactorsAppDeepLink;
    }

    // The host activity is cast to BaseActivity, so it must be one.
    AppDeepLinkClient.openDeepLinkWithActionSuggestion(
      (BaseActivity) getActivity(),
      screenCourseCatalogPreSelectedName);
  }

  @Override public void scrollToTop() {
    super.scrollToTop();
    LinearLayoutManager layoutManager = ((LinearLayoutManager) recallsRecyclerView.getLayoutManager());
    if (layoutManager == null) return;
    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
    // findFirstVisibleItemPosition gives 0 at the top and -1 with no items, so scrolling happens
    // only when the list is scrolled down.
    if (firstVisibleItem > 0)
      recallsRecyclerView.smoothScrollToPosition(0);
  }
}
