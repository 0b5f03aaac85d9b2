/*
 * Hosts the task details screen. It reads the feature id, task server id, origin and optional
 * comment id from the launching intent, then shows the details fragment once creation completes.
 * Fragments report back through acceptOperation codes, which open the assignee picker, leave it
 * after a selection, or end the activity with a deleted or error result. Image picker results are
 * handed to the current fragment before the base class sees them.
 */
package dk.alririo.bitaskmanagement.ui.taskDetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.common.utils.ImageSelectorHandler;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;

public class TaskDetailsActivity extends BaseActivity {

    private long featureId;
    private long taskServerId;
    private String openedFrom;
    private Long commentId;

    /**
     * Operation codes handled in acceptOperation: one pushes the assignee picker fragment, the
     * other goes back after a choice.
     */
    public static final int GO_TO_SELECT_ASSIGNEE = 202;
    public static final int ASSIGNEE_SELECTED = 203;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        Bundle bundle = getIntent().getExtras();
        // Without a server id there is nothing to load, so the activity reports an error and
        // finishes; a missing featureId is not checked and reads as 0.
        if(bundle == null || !bundle.containsKey("serverId")) { returnToListWithError(); return; }
        featureId = bundle.getLong("featureId");
        taskServerId = bundle.getLong("serverId");
        openedFrom = bundle.getString("OPENED_FROM","");
        if(bundle.containsKey("reactionId") ) {
            // commentId stays null unless the extra is present, and it is passed to the details
            // fragment as it is.
            commentId = bundle.getLong("reactionId",0L);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Shows the details fragment with no tag and no animation.
        switchToFragment(TaskDetailsFragment.newInstance(featureId,taskServerId,commentId,openedFrom),null,false,BaseActivity.AnimationType.NONE);
    }

    @Override
    public void acceptOperation(int operation, Fragment fragment) {
        switch (operation) {
            case GO_TO_SELECT_ASSIGNEE:
                switchToFragment(fragment,null,true,AnimationType.SLIDE_RIGHT_TO_LEFT);
                break;
            default:
                super.acceptOperation(operation, fragment);
        }
    }

    @Override
    public void acceptOperation(int operation) {
        switch (operation) {
            case ASSIGNEE_SELECTED:
                // Going back leaves the assignee picker once a selection has been made.
                onBackPressed();
                break;
            default:
                super.acceptOperation(operation);
                break;
        }
    }

    @Override
    public void acceptOperation(int operation, String... information) {
        switch (operation) {
            case 40:
                // Operation 40 expects at least one string and compares it ignoring case:
                // "deleted" finishes with RESULT_OK and isDeleted set to true, "error" takes the
                // error path, and any other value does nothing.
                if ("deleted".equalsIgnoreCase(information[0])) {
                    Intent extra = new Intent();
                    extra.putExtra("isDeleted", true);
                    setResult(Activity.RESULT_OK, extra);
                    finish();
                } else if ("error".equalsIgnoreCase(information[0])) {
                    returnToListWithError();
                }
                break;
            default:
                super.acceptOperation(operation, information);
                break;
        }
    }

    protected void returnToListWithError() {
        // Shows a long toast, marks the result as cancelled and finishes; it serves both a missing
        // server id and error reports from the fragment.
        showToast(R.string.failed_to_load_idea, Toast.LENGTH_LONG);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // File, document and photo picker results are forwarded to the current fragment
        if(requestCode == ImageSelectorHandler.TAKE_PICTURE_ACTION ||
                requestCode == ImageSelectorHandler.CHOOSE_PICTURE_ACTION ||
                requestCode == ImageSelectorHandler.CROP_IMAGE_ACTION) {
            // Only the take, choose and crop picture codes are forwarded; the base class still
            // receives every result afterwards.
            BaseFragment currentFragment = (BaseFragment) getCurrentFragment();
            if (currentFragment != null) {
                currentFragment.onActivityResult(requestCode,resultCode,data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
