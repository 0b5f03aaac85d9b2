/*
 * Onboarding list tab for the host activity. newInstance stores the feature id under
 * ONBOARDING_LIST_FEATURE_ID_KEY and keeps the fragment alive across configuration changes. When
 * the tab becomes active, it sets the visibility of the activity's top-bar buttons and asks the
 * onboarding view model to reload its items.
 */
package dk.alririo.coop.sales.ui.onboarding;

import android.os.Bundle;
import android.view.View;

import dk.alririo.bionboarding.ui.list.OnboardingListFragment;
import dk.alririo.bionboarding.ui.list.OnboardingListViewModel;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.main.HomeViewModel;

import javax.inject.Inject;

public class CoopOnboardingListFragment extends OnboardingListFragment {

    private OnboardingListViewModel viewModel;
    private HomeViewModel homeViewModel;

    @Inject
    public RealmProvider realmProvider;
    public CoopOnboardingListFragment() {
    }

    public static CoopOnboardingListFragment newInstance(long id) {
        Bundle args = new Bundle();

        CoopOnboardingListFragment fragment = new CoopOnboardingListFragment();
        args.putLong("ONBOARDING_LIST_FEATURE_ID_KEY", id);
        fragment.setArguments(args);
        // Keeps this same instance when the activity is recreated, so its fields, including the
        // injected realmProvider, carry over.
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    protected void onSetAsActiveTab() {
        super.onSetAsActiveTab();
        // Does nothing without a host activity; the activity's layout must contain all three ids,
        // because each lookup result is used without a null check.
        if (getActivity() != null) {
            // Set the visibility of buttons in activity
            View btnLeftButtonExtra = getActivity().findViewById(R.id.rightButtonExtraText);
            btnLeftButtonExtra.setVisibility(View.VISIBLE);

            View btnLeftButton = getActivity().findViewById(R.id.rightButton);
            btnLeftButton.setVisibility(View.GONE);

            View btnIntercom = getActivity().findViewById(R.id.chatButton);
            btnIntercom.setVisibility(View.GONE);
            // The refresh runs only when the superclass manager and its view model both exist.
            if (onboardingListViewManager != null && onboardingListViewManager.getViewModel() != null)
                onboardingListViewManager.getViewModel().refreshOnboardingItems();
        }
    }
}
