/*
 * Hosts the shift list: it reads featureId from the launching intent, then shows a RapListFragment
 * built for that feature.
 */
package dk.alririo.coop.sales.shifts.ui.dashboard;

import android.os.Bundle;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.ui.RapListFragment;

public class RapActivity extends BaseActivity {
    protected long featureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);

        Bundle bundle = getIntent().getExtras();

        // With no extras the activity finishes and featureId stays 0.
        if (bundle == null) {
            finish();
        }

        if (bundle != null) {
            // Bundle.getLong returns 0 when the key is absent.
            featureId = bundle.getLong("featureId");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragment is added here, after onCreate has set featureId, and with false as its
        // third argument.
        switchToFragment(RapListFragment.newInstance(featureId),
                "GO_TO_RAP_LIST", false, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }
}
