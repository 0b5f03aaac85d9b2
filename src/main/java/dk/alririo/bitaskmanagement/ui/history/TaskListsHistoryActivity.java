/*
 * Hosts the task-list history screen: it reads a featureId from the launching intent's extras and,
 * once creation finishes, shows a TaskListsHistoryFragment built for that id without animation.
 */
package dk.alririo.bitaskmanagement.ui.history;

import android.os.Bundle;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.common.views.BaseActivity;

public class TaskListsHistoryActivity extends BaseActivity {

    private long featureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        Bundle extras = getIntent().getExtras();
        // finish() does not stop this method, so the read below is guarded separately; with no
        // extras featureId keeps its default of 0.
        if (extras == null) {
            finish();
        }
        if (extras != null) {
            featureId = extras.getLong("featureId");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        switchToFragment(TaskListsHistoryFragment.newInstance(featureId),
                null, false, AnimationType.NONE);
    }
}
