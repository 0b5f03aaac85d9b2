/*
 * Hosts the task list details screen. It reads the list's server id, feature id and OPENED_FROM
 * marker from the launching intent, then shows TaskListDetailsFragment once creation has finished.
 * It also answers operation codes raised by its fragments, either opening the templates list or
 * finishing with a result that tells the caller whether the list was deleted or failed to load.
 */
package dk.alririo.bitaskmanagement.ui.details;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesFragment;
import dk.alririo.bitaskmanagement.utils.TaskManagementConstants;
import dk.alririo.common.views.BaseActivity;

public class TaskListDetailsActivity extends BaseActivity {

    private long taskListServerId;
    private long featureId;
    private String openedFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        Bundle bundle = getIntent().getExtras();
        // Without serverId there is nothing to load. featureId and OPENED_FROM are optional and
        // default to 0 and an empty string.
        if (bundle == null || !bundle.containsKey("serverId")) {
            //Failed to open Idea
            returnToListWithError();
            return;
        }
        featureId = bundle.getLong("featureId");
        taskListServerId = bundle.getLong("serverId");
        openedFrom = bundle.getString("OPENED_FROM", "");
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate has read the extras, so the fragment's arguments get
        // the stored values.
        switchToFragment(TaskListDetailsFragment.newInstance(featureId,taskListServerId, openedFrom), null, false, AnimationType.NONE);
    }


    @Override
    public void acceptOperation(int operationType) {
        switch (operationType) {
            // open task templates list
            case TaskManagementConstants.SHOW_TASK_TEMPLATES:
                switchToFragment(TaskTemplatesFragment.newInstance(featureId), null,
                        true, AnimationType.NONE);
                break;
            default:
                super.acceptOperation(operationType);
                break;
        }
    }

    @Override
    public void acceptOperation(int operationType, String... params) {
        switch (operationType){
            // return to previous screen with data
            case 40:
                // params[0] picks the result. "deleted" returns RESULT_OK with isDeleted so the
                // caller can drop the list, "error" takes the failure path, and any other value
                // leaves the screen open.
                if ("deleted".equalsIgnoreCase(params[0])){
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("isDeleted", true);
                    setResult(RESULT_OK,resultIntent);
                    finish();
                } else if("error".equalsIgnoreCase(params[0])){
                    returnToListWithError();
                }
                break;
            default:
                super.acceptOperation(operationType, params);
                break;
        }
    }

    /**
     * Shared by the missing-extras path and operation 40 with "error". It shows a long toast and
     * reports RESULT_CANCELED before closing.
     */
    protected void returnToListWithError(){
        showToast(R.string.failed_to_load_idea, Toast.LENGTH_LONG);
        setResult(RESULT_CANCELED);
        finish();
    }
}
