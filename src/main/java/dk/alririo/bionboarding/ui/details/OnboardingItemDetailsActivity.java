/*
 * Hosts the details screen for one onboarding item. onCreate reads the item id, list position and
 * source screen from the intent extras and finishes the activity when no nonzero id arrives. It
 * also clears notifications of the item-details type for that id. onPostCreate then passes the
 * same three values to the details fragment, with no transition animation.
 */
package dk.alririo.bionboarding.ui.details;

import android.os.Bundle;

import dk.alririo.bionboarding.R;
import dk.alririo.common.notifications.BaseFCMMessageReceiverService;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.views.BaseActivity;

public class OnboardingItemDetailsActivity extends ViewModelBaseActivity {
    protected long onboardingItemId;
    private int fromListPosition;
    private String fromScreenView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        if (!initData()) {
            finish();
        }
        BaseFCMMessageReceiverService.clearNotifications("SHOW_ONBOARDING_ITEM_DETAILS_NOTIFICATION", onboardingItemId);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        switchToFragment(
                OnboardingItemDetailsFragment.newInstance(onboardingItemId, fromListPosition, fromScreenView),
                "GO_TO_STEP_DETAILS", false, BaseActivity.AnimationType.NONE);
    }

    protected boolean initData() {
        Bundle data = getIntent().getExtras();
        if (data != null && data.containsKey("DATA_KEY")) {
            onboardingItemId = data.getLong("DATA_KEY");
            fromListPosition = data.getInt("_FROM_LIST_POSITION_KEY");
            fromScreenView = data.getString("FROM_SCREEN_VIEW_KEY");
        }
        // Zero means "no item" here because it is the field's default when the extras or the key
        // are absent, so an explicit id of 0 is also refused.
        return onboardingItemId != 0;
    }
}
