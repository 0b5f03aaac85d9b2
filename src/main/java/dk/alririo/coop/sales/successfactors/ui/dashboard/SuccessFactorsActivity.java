/*
 * Hosts the success-factors item list for one feature. It reads featureId from the launching
 * intent's extras and, once creation finishes, shows the items fragment for that id.
 */
package dk.alririo.coop.sales.successfactors.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.Nullable;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.successfactors.R;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsFragment;

public class SuccessFactorsActivity extends BaseActivity {
    protected long featureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);

        Bundle data = getIntent().getExtras();
        // With no extras the activity finishes. Finishing inside onCreate skips onStart and
        // onPostCreate, so no fragment is shown.
        if (data == null) {
            finish();
        }
        if (data != null) {
            // Bundle.getLong yields 0 when the "featureId" key is absent.
            featureId = data.getLong("featureId");
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has set the layout and featureId, so the fragment is built with the
        // id read from the intent.
        switchToFragment(SuccessFactorsItemsFragment.newInstance(featureId), "GO_TO_SUCCESS_FACTORS", false, AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

}
