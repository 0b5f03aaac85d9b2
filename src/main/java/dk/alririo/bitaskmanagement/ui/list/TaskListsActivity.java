/*
 * Hosts the task-list screen for one feature: onCreate reads the featureId extra, and onPostCreate
 * shows a TaskListsFragment built with that id, with no animation.
 */
package dk.alririo.bitaskmanagement.ui.list;

import android.os.Bundle;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.common.views.BaseActivity;

public class TaskListsActivity extends BaseActivity {

    private long featureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        Bundle data = getIntent().getExtras();
        // Without extras the activity finishes, and featureId keeps its default of 0.
        if (data == null) {
            finish();
        }
        if (data != null) {
            featureId = data.getLong("featureId");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        switchToFragment(TaskListsFragment.newInstance(featureId), null, false, AnimationType.NONE);
    }

}
