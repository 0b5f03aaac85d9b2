/*
 * Hosts the task editing flow. onCreate reads a TaskModel from the launching intent and ensures it
 * carries a content model with at least one rich-text item. onPostCreate then shows either the
 * template picker or the edit form. Callers drive navigation through acceptOperation: the
 * Parcelable overload switches between the priority, assignee and template pickers and the edit
 * form, updating the shared taskModel field as results come back. Finishing sets RESULT_OK, hides
 * the keyboard and closes the activity. A touch released outside a focused EditText clears its
 * focus and hides the soft keyboard.
 */
package dk.alririo.bitaskmanagement.ui.editTask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeFragment;
import dk.alririo.bitaskmanagement.ui.editTask.priority.PriorityItemModel;
import dk.alririo.bitaskmanagement.ui.editTask.priority.SelectPriorityFragment;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesFragment;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.data.models.UserProfileModel;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EditTaskActivity extends ViewModelBaseActivity {


    public static final String ITEM_EXTRA = "itemExtra";
    public static final String FROM_TEMPLATE_KEY = "FROM_TEMPLATE_KEY";
    /**
     * True when the task's server id is zero or negative; for example, a new TaskModel with server
     * id 0 gives true.
     */
    protected boolean isInsertItemMode = true;
    /**
     * Set only when the Parcelable overload of acceptOperation receives operation 40.
     */
    protected boolean isArticleSaved;
    protected TaskModel taskModel;
    private boolean fromTemplate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);

        // Missing extras, or extras with no usable ITEM_EXTRA, end the activity at once. The rest
        // of onCreate assumes taskModel is non-null.
        Bundle args = getIntent().getExtras();
        if (args == null) {
            LogsHandler.logErrorMessage("EditTaskActivity", "EditTaskActivity opened without valid arguments, please check");
            finish();
            return;
        }

        if (args.containsKey(ITEM_EXTRA)) {
            taskModel = args.getParcelable(ITEM_EXTRA);
            if (taskModel == null) {
                finish();
                return;
            }
        } else {
            finish();
            return;
        }
        isInsertItemMode = taskModel.getServerId() <= 0L;
        fromTemplate = args.getBoolean(FROM_TEMPLATE_KEY, false);
        // A null content model is replaced with an empty one for the task's feature.
        if (taskModel.getContentModel() == null) {
            ContentModel contentModel = ContentModel.empty(taskModel.getFeatureId(), null, "");
            taskModel.setContentModel(contentModel);
        }
        if (taskModel.getContentModel().getItems() == null) {
            taskModel.getContentModel().setItems(new ArrayList<>());
        }
        // An empty list, including the one just created above, makes the whole content model be
        // replaced rather than filled in. Traced from a null content model: it is created at 448,
        // given an empty item list at 452, then replaced here with a model holding one empty
        // "rich_text" item.
        if (taskModel.getContentModel().getItems().isEmpty()) {
            ContentModel model = ContentModel.empty(taskModel.getFeatureId(), null, "");
            List<ContentItemModel> items = new ArrayList<>();
            items.add(ContentItemModel.empty("rich_text", 0));
            model.setItems(items);
            taskModel.setContentModel(model);
        }

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Either fragment is shown without a back stack entry, so it becomes the base screen.
        if (fromTemplate) {
            Fragment args = TaskTemplatesFragment.newInstance(taskModel.getFeatureId());
            switchToFragment(args,
                    null,
                    false,
                    BaseActivity.AnimationType.NONE
            );
        } else {
            Fragment args = EditTaskFragment.newInstance(taskModel);
            switchToFragment(args,
                    null,
                    false,
                    BaseActivity.AnimationType.NONE
            );
        }
    }

    protected void finishActivity() {
        setResult(RESULT_OK);
        PlatformUtils.hideKeyboard(this);
        finish();
    }


    @Override
    public void acceptOperation(int operation) {
        // Operation 28 goes back and 40 finishes with RESULT_OK. Each handled case returns, so
        // only unmatched codes reach super.
        switch (operation) {
            case 28: {
                onBackPressed();
                return;
            }
            case 40: {
                finishActivity();
                return;
            }
            case FINISH_EDIT: {
                // In template mode, finishing an edit clears the back stack and shows the template
                // picker again instead of closing the activity.
                if (fromTemplate) {
                    clearBackstack();
                    Fragment args = TaskTemplatesFragment.newInstance(taskModel.getFeatureId());
                    switchToFragment(args,
                            null,
                            false,
                            BaseActivity.AnimationType.NONE
                    );
                } else {
                    finishActivity();
                }
                return;
            }
          
        }
        super.acceptOperation(operation);
    }

    /**
     * Operation codes for this activity's navigation. FINISH_EDIT is handled by the int overload;
     * the others are handled by the Parcelable overload.
     */
    public static final int GO_TO_SELECT_PRIORITY = 200;
    public static final int PRIORITY_SELECTED = 201;
    public static final int GO_TO_SELECT_ASSIGNEE = 202;
    public static final int ASSIGNEE_SELECTED = 203;
    public static final int TEMPLATE_SELECTED = 204;
    public static final int FINISH_EDIT=205;

    @Override
    public void acceptOperation(int operation, Parcelable result) {
        Fragment args = null;
        switch (operation) {
            case GO_TO_SELECT_PRIORITY:
                // The result is the task as edited so far. It replaces the field before the picker
                // opens, so form edits survive the round trip.
                taskModel = (TaskModel) result;
                // Requires the task to have a task list, since the feature id is read from it.
                args = SelectPriorityFragment.newInstance(taskModel.getPriority(), taskModel.getTaskList().getFeatureId());
                switchToFragment(args,
                        null,
                        true,
                        BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT
                );
                break;
            case PRIORITY_SELECTED:

                PriorityItemModel priorityItemModel = (PriorityItemModel) result;
                // The picked id is narrowed from Long to int; for example, id 3L becomes priority
                // 3. A new edit form built from the updated task is pushed onto the back stack.
                taskModel.setPriority(priorityItemModel.getId().intValue());
                args = EditTaskFragment.newInstance(taskModel);
                switchToFragment(args,
                        null,
                        true,
                        BaseActivity.AnimationType.NONE
                );
                break;
            case GO_TO_SELECT_ASSIGNEE:
                taskModel = (TaskModel) result;
                // With no assignee, null is passed as the current selection; otherwise the
                // assignee's id is boxed as a Long.
                args = SelectAssigneeFragment.newInstance(taskModel.getTaskList().getServerId(), null,  taskModel.getFeatureId(),  taskModel.getAssignedTo()==null?null: Long.valueOf(taskModel.getAssignedTo().getId()));
                switchToFragment(args,
                        null,
                        true,
                        BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT
                );
                break;
            case ASSIGNEE_SELECTED:
                UserProfileModel userProfileModel = (UserProfileModel) result;
                taskModel.setAssignedTo(userProfileModel);
                args = EditTaskFragment.newInstance(taskModel);
                switchToFragment(args,
                        null,
                        true,
                        BaseActivity.AnimationType.NONE
                );
                break;

            case TEMPLATE_SELECTED:
                // The task list is saved before the template's task replaces the model and is then
                // restored onto it. A template task is therefore always edited inside the current
                // list.
                TaskListModel taskList = taskModel.getTaskList();
                taskModel = (TaskModel) result;
                taskModel.setTaskList(taskList);
                args = EditTaskFragment.newInstance(taskModel);
                switchToFragment(args,
                        null,
                        true,
                        BaseActivity.AnimationType.NONE
                );
                break;

            // Marks the task as saved and finishes through finishActivity(TaskModel).
            case 40:
                isArticleSaved = true;
                finishActivity((TaskModel) result);
                return;
            default:
                super.acceptOperation(operation, result);
        }
    }


    /**
     * Sets RESULT_OK with a new Intent, hides the keyboard and closes the activity.
     */
    protected void finishActivity(TaskModel item) {
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        PlatformUtils.hideKeyboard(this);
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_UP events are checked. The focused field's on-screen rectangle is compared
        // with the raw touch position; for example, a release at y 900 on a field spanning 200–300
        // clears focus and hides the keyboard. The event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
