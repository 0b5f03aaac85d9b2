/*
 * Builds the home-screen card for the onboarding feature by passing the card name, one icon
 * drawable used for both icon slots, and the feature ids to HomeItemModel. The card opens
 * OnboardingListFragment for its tab and also claims notifications whose action is
 * "SHOW_ONBOARDING_LIST". Its new-data check adds an onboarding repository query to the checks the
 * parent already collects.
 */
package dk.alririo.bionboarding.ui.models;

import android.content.Intent;

import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.bionboarding.ui.list.OnboardingListFragment;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.models.HomeItemModel;
import dk.alririo.common.views.fragments.BaseFragment;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

public class OnboardingHomeItemModel extends HomeItemModel {

    protected OnboardingRepository onboardingRepository;

    public OnboardingHomeItemModel(long featureId) {
        // Single-id form; passes null for the secondary feature ids.
        this(featureId, null);
    }

    public OnboardingHomeItemModel(long featureId, long[] secondaryFeatureIds) {
        super(BaseApplicationController.getInstance().getString(R.string.onboarding_card_name),
                R.drawable.onboarding_source_icon,
                R.drawable.onboarding_source_icon, featureId,
                secondaryFeatureIds);
        // Created here so the instance is ready before checkForNewData reads it.
        onboardingRepository = new OnboardingRepository();
    }

    @Override
    public BaseFragment getFragment() {
        return OnboardingListFragment.newInstance(featureId);
    }

    @Override
    public boolean notificationHandlingShouldMoveToTab(Intent intent) {
        // Calling equals on the literal keeps a missing extra, which comes back as null, from
        // throwing; any other action falls back to the parent's decision.
        if ("SHOW_ONBOARDING_LIST".equals(intent.getStringExtra("notificationAction")))
            return true;
        return super.notificationHandlingShouldMoveToTab(intent);
    }

    @Override
    public List<Maybe<Boolean>> checkForNewData() {
        List<Maybe<Boolean>> list = super.checkForNewData();
        // Appends to the list the parent returned, so the parent's checks and the onboarding one
        // are returned together.
        list.add(onboardingRepository.checkForNewData(featureId));
        return list;
    }
}
