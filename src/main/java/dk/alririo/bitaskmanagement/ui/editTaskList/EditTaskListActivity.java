/*
 * Hosts the create and edit flow for a task list by holding the TaskListModel that its fragments
 * edit and by switching between the edit screen and the recurrence and priority pickers. onCreate
 * builds or checks the model from the intent extras and makes sure it carries a content model with
 * items and a non-zero priority. onPostCreate then shows the edit fragment. Fragments report back
 * through acceptOperation. A picker request carries the fragment's current model, which replaces
 * taskList. A picker result updates taskList, and a fresh edit fragment is then built from it.
 */
package dk.alririo.bitaskmanagement.ui.editTaskList;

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

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.bitaskmanagement.services.model.RecurrenceDTO;
import dk.alririo.bitaskmanagement.ui.editTask.priority.PriorityItemModel;
import dk.alririo.bitaskmanagement.ui.editTask.priority.SelectPriorityFragment;
import dk.alririo.bitaskmanagement.ui.editTaskList.recurrence.SelectRecurrenceFragment;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EditTaskListActivity extends ViewModelBaseActivity {

  public static final String FEATURE_ID = "FEATURE_ID";
  public static final String ITEM_EXTRA = "itemExtra";

  /**
   * Operation codes exchanged through acceptOperation: the two GO_TO codes arrive with a
   * TaskListModel, PRIORITY_SELECTED with a PriorityItemModel and RECURRENCE_SELECTED with a
   * RecurrenceDTO.
   */
  public static final int GO_TO_SELECT_RECURRENCE = 200;
  public static final int PRIORITY_SELECTED = 201;
  public static final int GO_TO_SELECT_PRIORITY = 202;
  public static final int RECURRENCE_SELECTED = 203;

  /**
   * State shared by the whole flow; it is replaced wholesale, not merged, whenever a fragment
   * passes its model back.
   */
  protected TaskListModel taskList = new TaskListModel();

  /**
   * Set only when a save is reported through operation 40 together with a model.
   */
  protected boolean isArticleSaved;


  protected boolean isInsertItemMode = true;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main_layout);
    final Bundle extras = getIntent().getExtras();
    if (extras == null) {
      LogsHandler.logErrorMessage(EditTaskListActivity.class.getSimpleName(), "EditTaskListActivity opened without valid arguments, please check");
      finish();
      return;
    }
    // An edited list must already carry content items; a model without a content model or without
    // items closes the activity at once.
    if (extras.containsKey(ITEM_EXTRA)) {
      taskList = extras.getParcelable(ITEM_EXTRA);
      if (taskList.getContentModel() == null || taskList.getContentModel().getItems() == null) {
        finish();
        return;
      }
    } else {
      // A new list needs a feature id; 0 is both the fallback when the extra is missing and a
      // rejected value.
      final long feature_id = extras.getLong(FEATURE_ID, 0L);
      if (feature_id == 0) {
        LogsHandler.logErrorMessage(EditTaskListActivity.class.getSimpleName(), "EditTaskListActivity opened without valid arguments, please check");
        finish();
        return;
      } else {
        taskList.setFeatureId(feature_id);
      }
    }
    // A server id of 0 or less means the list was never saved, so serverId 0 gives insert mode and
    // a fresh content model.
    isInsertItemMode = taskList.getServerId() <= 0;
    if (isInsertItemMode) {
      initEmptyContentModel();
    } else {
      // Editing keeps the existing items but makes sure a content model and an item list exist,
      // because the edit fragment requires a content model; the single empty block is added only
      // when the list is empty.
      if (taskList.getContentModel() == null) {
        final ContentModel contentModel = ContentModel.empty(taskList.getFeatureId(), null, "");
        taskList.setContentModel(contentModel);
      }
      if (taskList.getContentModel().getItems() == null) {
        taskList.getContentModel().setItems(new ArrayList<>());
      }
      if (taskList.getContentModel().getItems().isEmpty()) {
        initEmptyContentModel();
      }
    }

    // Priority 0 counts as unset, since the edit screen treats only values above 0 as chosen, so
    // the default from TaskManagementPreferences is used.
    if (taskList.getPriority() == 0) {
      final int priority = TaskManagementPreferences.getInstance().getTaskPriorityDefaultValue();
      taskList.setPriority(priority);
    }
  }


  @Override
  protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // The edit fragment is first built here, after onCreate has prepared taskList.
    openEditFragment();
  }

  protected void finishActivity() {
    setResult(RESULT_OK);
    PlatformUtils.hideKeyboard(this);
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }


  @Override
  public void acceptOperation(int operation) {
    switch (operation) {
      case 28:
        onBackPressed();
        break;
      case 40:
        finishActivity();
        break;
      default:
        super.acceptOperation(operation);
        break;
    }
  }

  @Override
  public void acceptOperation(int operation, Parcelable parcelable) {
    switch (operation) {
      case 40:
        // The saved model from the fragment replaces taskList before finishing; the result Intent
        // has no extras.
        isArticleSaved = true;
        taskList = (TaskListModel) parcelable;
        finishActivity(taskList);
        break;
      case GO_TO_SELECT_RECURRENCE:
        taskList = (TaskListModel) parcelable;
        // The recurrence is stored as a JSON string and parsed into a RecurrenceDTO for the
        // picker, which receives null when no recurrence is set.
        final RecurrenceDTO recurrenceDTO = taskList.getRecurrence() == null ? null : GsonUtils.getGson().fromJson(taskList.getRecurrence(), RecurrenceDTO.class);
        switchToFragment(SelectRecurrenceFragment.newInstance(recurrenceDTO, taskList.getFeatureId()), null, true, BaseActivity.AnimationType.NONE);
        break;
      case GO_TO_SELECT_PRIORITY:
        // As in the recurrence case, taskList is replaced with the fragment's state so that typed
        // values survive the picker round trip.
        taskList = (TaskListModel) parcelable;
        final TaskListModel model = taskList;
        switchToFragment(SelectPriorityFragment.newInstance(model.getPriority(), taskList.getFeatureId()), null, true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
        break;
      case PRIORITY_SELECTED:
        final PriorityItemModel priorityItemModel = (PriorityItemModel) parcelable;
        // The picked item's id becomes the priority, and a new edit fragment is built from
        // taskList so the screen shows the new value.
        taskList.setPriority(priorityItemModel.getId());
        openEditFragment();
        break;
      case RECURRENCE_SELECTED:
        final RecurrenceDTO item = (RecurrenceDTO) parcelable;
        // A non-null item whose recurrence type is null clears the recurrence; anything else, a
        // null item included, is serialized to JSON and stored.
        if (item != null && item.getRecurrenceType() == null) {
          taskList.setRecurrence(null);
        } else {
          final String json = GsonUtils.getGson().toJson(item);
          taskList.setRecurrence(json);
        }
        openEditFragment();
        break;
      default:
        super.acceptOperation(operation, parcelable);
        break;
    }
  }

  /**
   * Replaces any existing content model with a new one for the same feature that holds a single
   * empty rich_text item.
   */
  protected void initEmptyContentModel() {
    final ContentModel contentModel = ContentModel.empty(taskList.getFeatureId(), null, "");
    final List<ContentItemModel> items = new ArrayList<>();
    items.add(ContentItemModel.empty("rich_text", 0));
    contentModel.setItems(items);
    taskList.setContentModel(contentModel);
  }

  protected void finishActivity(TaskListModel taskList) {
    // Follows the same finishing steps as finishActivity(), but with an empty Intent as result
    // data.
    setResult(RESULT_OK, new Intent());
    PlatformUtils.hideKeyboard(this);
    finish();
  }


  protected void openEditFragment() {
    // Each call builds a new fragment from the current taskList, so the fragment must write its
    // edits into the model before leaving; its onClick does this through saveState.
    switchToFragment(EditTaskListFragment.newInstance(taskList), null, true, BaseActivity.AnimationType.NONE);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // When the finger lifts outside the focused EditText's on-screen rectangle, focus is cleared
    // and the soft keyboard hidden, and the event is still dispatched normally. For example, with
    // a focused field spanning y 100 to 200, a tap at raw y 500 hides the keyboard and a tap at y
    // 150 keeps it.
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
