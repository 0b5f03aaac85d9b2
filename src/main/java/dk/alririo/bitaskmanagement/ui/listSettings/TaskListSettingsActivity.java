/*
 * Hosts the task-list settings screen: it reads a featureId from the launching intent's extras
 * and, once creation finishes, shows TaskListSettingsFragment for that id.
 */
package dk.alririo.bitaskmanagement.ui.listSettings;

import android.os.Bundle;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.common.views.BaseActivity;

public class TaskListSettingsActivity extends BaseActivity {



    private long featureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        Bundle extras = getIntent().getExtras();
        // Without extras the activity finishes, and featureId stays at its default of 0.
        if (extras == null) {
            finish();
        }

        if(extras!=null){
            featureId=extras.getLong("featureId");
        }

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        switchToFragment(TaskListSettingsFragment.newInstance(featureId), null, false, AnimationType.NONE);
    }
}
