/*
 * Hosts the onboarding list for a single feature. onCreate reads featureId from the launch extras
 * and closes the activity when there are none. onPostCreate then switches in
 * OnboardingListFragment for that id.
 */
package dk.alririo.bionboarding.ui.dashboard;

import android.os.Bundle;

import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.ui.list.OnboardingListFragment;
import dk.alririo.common.views.BaseActivity;

public class OnboardingActivity extends BaseActivity {

    protected long featureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_layout);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            // finish only schedules the close and does not leave this method, which is why the
            // extras are null-checked again below.
            finish();
        }

        if (extras != null) {
            // Bundle.getLong returns 0 when the "featureId" key is missing.
            featureId = extras.getLong("featureId");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        switchToFragment(OnboardingListFragment.newInstance(featureId), "GO_TO_ONBOARDING", false, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }
}
