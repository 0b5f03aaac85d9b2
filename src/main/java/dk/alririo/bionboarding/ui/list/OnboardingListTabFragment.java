/*
 * Tab variant of the onboarding list that hides its own toolbar, uses the activity's toolbar, and
 * loads data only while it is the active tab. Listeners are set and a refresh runs each time the
 * tab becomes active. On resume it refreshes only if it is the active tab, and becoming inactive
 * removes the listeners.
 */
package dk.alririo.bionboarding.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bionboarding.R;

public class OnboardingListTabFragment extends BaseOnboardingListFragment {

  public static OnboardingListTabFragment newInstance(long onboardingFeatureId) {
    OnboardingListTabFragment fragment = new OnboardingListTabFragment();

    Bundle args = new Bundle();
    args.putLong("ONBOARDING_LIST_FEATURE_ID_KEY", onboardingFeatureId);
    fragment.setArguments(args);
    fragment.setRetainInstance(true);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // The layout's toolbar is hidden and the field then points at the activity's toolbar, so later
    // toolbar calls affect the host screen; getActivity must not be null at this point.
    toolbarComponent.setVisibility(View.GONE);
    toolbarComponent = getActivity().findViewById(R.id.toolbar);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();

    if (isActiveTab()) {
      refreshLayout.setRefreshing(true);
      if (onboardingListViewManager != null) {
        onboardingListViewManager.refreshData();
      }
    }
  }

  @Override
  protected void initOnViewCreated() {
    // Replaces the base order so that initListeners is skipped here; onSetAsActiveTab calls it
    // instead.
    initUI();

    initObservers();

    //Listeners & onDataChange refresh must be initialised only when the isActiveTab() is true.
  }

  @Override
  protected void onSetAsActiveTab() {
    super.onSetAsActiveTab();

    initListeners();

    refreshLayout.setRefreshing(true);
    if (onboardingListViewManager != null) {
      onboardingListViewManager.refreshData();
    }
  }

  @Override
  protected void onSetAsInactiveTab() {
    super.onSetAsInactiveTab();

    removeListeners();
  }
}
