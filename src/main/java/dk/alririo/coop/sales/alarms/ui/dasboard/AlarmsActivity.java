/*
 * Hosts the alarm item list for one feature. onCreate reads the featureId extra and closes the
 * screen when no extras arrived, and onPostCreate then shows an AlarmItemsFragment built from that
 * id.
 */
package dk.alririo.coop.sales.alarms.ui.dasboard;

import android.os.Bundle;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.alarms.R;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsFragment;

public class AlarmsActivity extends BaseActivity {

    protected long featureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        Bundle bundle = getIntent().getExtras();
        // finish() does not return from onCreate, so the separate null check below is what keeps
        // getLong away from a missing bundle; featureId then keeps its default of 0.
        if (bundle == null) {
            finish();
        }
        if (bundle != null) {
            featureId = bundle.getLong("featureId");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        switchToFragment(AlarmItemsFragment.newInstance(featureId), "GO_TO_ALARMS", false,
                AnimationType.SLIDE_RIGHT_TO_LEFT);
    }
}
