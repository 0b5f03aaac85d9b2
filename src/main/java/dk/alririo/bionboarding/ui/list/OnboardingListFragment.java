/*
 * Full-screen variant of the onboarding list with its own toolbar. The title comes from the
 * onboarding application handler's UI properties, and the back button passes an operation code to
 * the activity controller. The list reloads when the view is created and again on every resume,
 * with the refresh spinner shown first each time. Create the fragment through newInstance so that
 * the feature id argument read by the base class is present.
 */
package dk.alririo.bionboarding.ui.list;

import android.os.Bundle;
import android.view.View;

import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.interfaces.OnboardingStandardApplicationHandler;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

public class OnboardingListFragment extends BaseOnboardingListFragment {

  public static OnboardingListFragment newInstance(long onboardingFeatureId) {
    OnboardingListFragment fragment = new OnboardingListFragment();

    Bundle args = new Bundle();
    args.putLong("ONBOARDING_LIST_FEATURE_ID_KEY", onboardingFeatureId);
    fragment.setArguments(args);
    // The retained instance keeps its fields when the activity is recreated.
    fragment.setRetainInstance(true);

    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The spinner is shown at once; the loading observer hides it on SUCCESS or ERROR.
    refreshLayout.setRefreshing(true);
    if (onboardingListViewManager != null) {
      onboardingListViewManager.refreshData();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    refreshLayout.setRefreshing(true);
    if (onboardingListViewManager != null) {
      onboardingListViewManager.refreshData();
    }
  }

  @Override
  protected void initUI() {
    super.initUI();

    OnboardingStandardApplicationHandler onboardingApplicationHandler = OnboardingStandardApplicationHandler.getInstance();

    // The title uses the handler's own feature id, not the id given to newInstance.
    setNavigationTitle(onboardingApplicationHandler.getUIProperties(
        getContext(),
        onboardingApplicationHandler.getFeatureId()).getNavigationBarTitle());
    toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
  }

  @Override
  protected void initListeners() {
    super.initListeners();

    toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
      @Override
      public void leftButtonAction() {
        // Only the left button acts; the two right-button callbacks do nothing.
        OnboardingListFragment.this.getActivityController().acceptOperation(28);
      }

      @Override
      public void firstRightButtonAction() {

      }

      @Override
      public void secondRightButtonAction() {

      }
    });


  }
}
