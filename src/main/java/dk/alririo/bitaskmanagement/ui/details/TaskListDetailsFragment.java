/*
 * Shows one task list: its title, optional content items in a child fragment, and its tasks in a
 * RecyclerView with sticky headers, all read from the injected TaskListDetailsViewModel. The
 * arguments from newInstance carry the list's server id and the OPENED_FROM marker, and the value
 * "history" hides the add and edit controls. User actions (add, quick add, edit, delete, complete,
 * templates) either start another activity and reload on a RESULT_OK result, or call the view
 * model and react through LiveData observers. Results and errors go back to the host as operation
 * codes, and 40 with "deleted" or "error" ends the screen.
 */
package dk.alririo.bitaskmanagement.ui.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.models.TaskManagementUIProperties;
import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.bitaskmanagement.ui.details.adapters.TasksAdapter;
import dk.alririo.bitaskmanagement.ui.editTask.CreateQuickTaskDialog;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskActivity;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListActivity;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsActivity;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.notifications.BaseFCMMessageReceiverService;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.baseFindList.BaseFindItemsRealmFragment;
import dk.alririo.common.views.baseFindList.BaseFindItemsViewModel;
import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.views.listUtils.StickyHeaderDecoration;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.blocks.PrimaryButtonComponent;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public class TaskListDetailsFragment extends BaseFindItemsRealmFragment<TaskModel> implements SimpleListItemClick, View.OnClickListener {

    /**
     * Request codes for startActivityForResult, which onActivityResult uses to tell returning
     * screens apart. ADD_TASK_REQ_CODE serves both a new task and the template flow.
     */
    public static final int ADD_TASK_REQ_CODE = 10;
    public static final int SELECT_TEMPLATE_REQ_CODE = 11;
    protected static final int EDIT_TASKLIST_REQ_CODE = 45;

    protected TextViewComponent taskListTitleTextView;
    private View contentContainer;
    protected ContentItemListFragment contentItemListFragment;
    /**
     * Recomputed by showTaskListInfo on each call. It is true when the list has a content model.
     */
    protected boolean hasContent = false;
    protected TaskManagementUIProperties uiProperties;
    private StickyHeaderDecoration stickyHeaderDecoration;

    protected PrimaryButtonComponent addTaskButton;

    @Inject
    protected TaskListDetailsViewModel viewModel;

    protected String openedFrom;

    /**
     * Stores the arguments under the same keys TaskListDetailsActivity reads from its intent.
     * initData reads serverId and OPENED_FROM back from here.
     */
    public static TaskListDetailsFragment newInstance(long featureId, long dataServerId, String openedFrom) {
        TaskListDetailsFragment fragment = new TaskListDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("featureId", featureId);
        bundle.putLong("serverId", dataServerId);
        bundle.putString("OPENED_FROM", openedFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views found here belong to the layout from getLayoutId. The fields are used later by
        // applyTheme, showTaskListInfo, initListeners and initContentView.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        contentContainer = v.findViewById(R.id.contentRenderer);
        taskListTitleTextView = v.findViewById(R.id.taskListTitleTextView);
        addTaskButton = v.findViewById(R.id.addTaskButton);
        return v;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tm_tasklist_details_layout;
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        // The title color is the system color passed through addOpacity with 160, drawn on the
        // content background so it matches the root view set below.
        int mainColor = AppUtils.addOpacity(BIColor.colorSystem(), 160);
        taskListTitleTextView.setTextColor(mainColor);
        FontUtils.applyNewFont(taskListTitleTextView, BIFont.H2_Bold);
        taskListTitleTextView.setBackgroundColor(BIColor.contentBackground());

        View v = requireView();
        v.setBackgroundColor(BIColor.contentBackground());
    }

    @Override
    protected String getEmptyListTitle() {
        return getString(R.string.taskManagementTasklistDetailsNoEntriesTitle);
    }

    @Override
    protected String getEmptyListLabel() {
        return getString(R.string.taskManagementTasklistDetailsNoEntriesSubtitle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getViewModel();
        super.onViewCreated(view, savedInstanceState);
        showTaskListInfo();

        ((IBaseFindItemsAdapter) adapter).updateData(viewModel.getEntriesList());
        // Points the adapter at the view model's current entries, then calls findItems with 0 and
        // the current filter. Refreshed data reaches updateAdapterData through
        // getListItemsUpdated.
        viewModel.findItems(0, viewModel.getCurrentFilterValue());
    }

    @Override
    protected void initData() {
        // initParams and the history flag are set before super.initData is called. loadRealmData
        // is checked last, and a false result sends operation 40 with "error" so the host closes.
        Bundle bundle = getArguments();
        if (bundle == null){
            getActivityController().acceptOperation(40);
        }
        long taskServerId = bundle.getLong("serverId");
        openedFrom = bundle.getString("OPENED_FROM");
        viewModel.initParams(taskServerId);
        // TaskListDetailsActivity passes an empty string when the marker is absent, so on that
        // path openedFrom is non-null for this check and the later ones.
        if (openedFrom.equals("history")) {
            viewModel.setOpenedFromHistory(true);
        }
        super.initData();
        // Feature-specific UI properties come from the per-feature handler, keyed by the feature
        // id the view model holds once initialized.
        TaskManagementApplicationHandler applicationHandler = TaskManagementApplicationHandler.getInstance(viewModel.getFeatureId());
        uiProperties = applicationHandler.getUiProperties();
        if (!viewModel.loadRealmData()) {
            returnToListWithError();
        }
    }

    @Override
    protected BaseFindItemsViewModel<TaskModel> getViewModel() {
        return viewModel;
    }

    @Override
    protected void initUI(){
        super.initUI();
        // The navigation title also comes from the feature handler's UI properties.
        setNavigationTitle(TaskManagementApplicationHandler.getInstance(getViewModel().getFeatureId()).getUiProperties().getNavigationBarTitle());
    }

    @Override
    protected void initAdapter() {
        // The adapter reads tasks directly from the view model's list and Realm instance. It also
        // serves as the header source for the sticky header decoration.
        adapter = new TasksAdapter(viewModel.getEntriesList(), this, viewModel.getRealm());
        stickyHeaderDecoration = new StickyHeaderDecoration((TasksAdapter) adapter, false, true);
    }

    @Override
    protected void updateAdapterData() {
        super.updateAdapterData();
        // The decoration caches headers, so the cache is dropped after every data refresh to avoid
        // drawing headers from the previous data.
        stickyHeaderDecoration.clearHeaderCache();
    }

    @Override
    protected void initRecyclerViewDecorations() {
        // 12dp is converted once to pixels for this display and passed as both spacing values.
        int spacePx = AppUtils.pxFromDp(requireContext(), 12);
        recyclerView.addItemDecoration(new SpaceItemDecoration(spacePx, spacePx, true, true));
        recyclerView.addItemDecoration(stickyHeaderDecoration);
        // The touch listener lets taps on a sticky header reach the decoration.
        recyclerView.addOnItemTouchListener(mOnItemTouchListener);
    }

    /**
     * Created with the fragment, but it reads stickyHeaderDecoration only at touch time, after
     * initAdapter has created it.
     */
    final RecyclerView.OnItemTouchListener mOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            // Only the finger-up event is checked. If the decoration reports a header hit,
            // returning true makes RecyclerView route the gesture to this listener, so the item
            // under the header does not also get the tap.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                return stickyHeaderDecoration.onTouch(event.getX(), event.getY());
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };

    @Override
    protected void initListeners() {
        super.initListeners();
        // The left button sends operation 28 to the host, the first right button opens the edit
        // menu and the second opens the quick-task dialog. The right buttons appear only after the
        // update observer or showTaskListInfo gives them an icon.
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {
                openEditTaskListMenu();
            }

            @Override
            public void secondRightButtonAction() {
                onAddQuickTask();
            }
        });
        addTaskButton.setOnClickListener(this);
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        // Reports the result of updating the list. Whatever the status, the edit icon is
        // re-evaluated: it is shown only when the view model says the list is editable and the
        // screen was not opened from history, and passing null clears it.
        viewModel.getOnTaskListUpdateStatusUpdatedEvent().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {
                if (booleanResource.getStatus() == Status.SUCCESS) {
                    showTaskListInfo();
                } else if (booleanResource.getStatus() == Status.ERROR){
                    onTaskListSaveError(booleanResource.getErrorMessage());
                }

                if (viewModel.isEditable() && !openedFrom.equals("history")) {
                    toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_edit);
                } else {
                    toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, null);
                }
            }
        });

        // Delete and complete results both end the screen on success. On error they use the
        // generic message with an empty detail.
        viewModel.getOnTaskListDeleteStatusUpdatedEvent().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {
                if (booleanResource.getStatus() == Status.SUCCESS) {
                    onTaskListDeleted();
                } else if (booleanResource.getStatus() == Status.ERROR){
                    onTaskListSaveError("");
                }
            }
        });

        viewModel.getOnTaskListCompleteStatusUpdatedEvent().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {
                if (booleanResource.getStatus() == Status.SUCCESS) {
                    onTaskListCompleted();
                } else if (booleanResource.getStatus() == Status.ERROR){
                    onTaskListCompleteError("");
                }
            }
        });

        // Bound to the view lifecycle, unlike the observers above, which use the fragment itself
        // as owner.
        viewModel.getListItemsUpdated().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean updated) {
                if (updated) {
                    updateAdapterData();
                }
            }
        });
    }

    @Override
    protected void removeObservers() {
        super.removeObservers();
        viewModel.getOnTaskListDeleteStatusUpdatedEvent().removeObservers(this);
        viewModel.getOnTaskListUpdateStatusUpdatedEvent().removeObservers(this);
    }

    @Override
    protected void showItemsList(Resource<Boolean> result) {
        // The load result is not inspected. Any outcome simply redraws from the view model's list.
        updateAdapterData();
    }

    @Override
    protected void openItemDetails(TaskModel item) {
        // Forwards this screen's OPENED_FROM value, so the task details screen sees the same
        // history mode.
        Intent intent = new Intent(getContext(), TaskDetailsActivity.class);
        intent.putExtra("serverId", item.getServerId());
        intent.putExtra("featureId", item.getFeatureId());
        intent.putExtra("OPENED_FROM", openedFrom);
        startActivity(intent);
    }

    @Override
    public void onItemClick(int position, View view) {
        // A null item at the position is ignored. Otherwise the view model decides how the details
        // open.
        TaskModel taskModel = getAdapterItem(position);
        if (taskModel == null) {
            return;
        }

        viewModel.openDetails(taskModel);
    }

    @Override
    public void onItemLongClick(int position, View view) {

    }

    /**
     * Maps the edit menu items to actions. Returning false for unknown ids leaves the click
     * unhandled.
     */
    protected final PopupMenu.OnMenuItemClickListener editTaskListPopupListener = item -> {
        int id = item.getItemId();
        if (id == R.id.editButton) {
            openEditTaskList();
            return true;
        } else if (id == R.id.deleteButton) {
            confirmDeleteTaskList();
            return true;
        } else if (id == R.id.completeButton) {
            completeTask();
            return true;
        } else if(id == R.id.taskTemplates) {
            onShowTemplates();
            return true;
        }
        return false;
    };

    private void onAddQuickTask() {
        // The dialog gets the feature id and the list's server id. Saving reloads tasks with
        // _findItems, the same reload used after a task is added, and cancelling changes nothing.
        CreateQuickTaskDialog dialog = CreateQuickTaskDialog.newInstance(viewModel.getFeatureId(), viewModel.getTaskListServerId());
        dialog.setDialogListener(new CreateQuickTaskDialog.DialogListener() {

            @Override
            public void onSave(String taskListServerId) {
                viewModel._findItems(0, getViewModel().getCurrentFilterValue());
            }

            @Override
            public void onCancel() {

            }
        });
        showDialog(dialog);
    }

    private void onAddTask() {
        TaskModel item = new TaskModel();
        // New tasks start with the default priority stored in the preferences.
        item.setPriority(TaskManagementPreferences.getInstance().getTaskPriorityDefaultValue());
        onAddTask(item);
    }

    /**
     * Used for both blank tasks and tasks returned from template selection. The task list and
     * feature id are attached before the task is sent as a Parcelable, and a RESULT_OK return
     * reloads the list.
     */
    private void onAddTask(TaskModel item) {
        Intent intent = new Intent(getContext(), EditTaskActivity.class);
        item.setTaskList(viewModel.getTaskList());
        item.setFeatureId(viewModel.getFeatureId());
        intent.putExtra("itemExtra", (Parcelable) item);
        startActivityForResult(intent, ADD_TASK_REQ_CODE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addTaskButton) {
            onAddTask();
        }
    }

    private void onShowTemplates(){
        // Opens the task editor in template mode with an empty task already tied to this list. It
        // shares ADD_TASK_REQ_CODE, so saving reloads the list like a normal add.
        Intent intent = new Intent(getContext(), EditTaskActivity.class);
        TaskModel emptyModel = new TaskModel();
        emptyModel.setTaskList(viewModel.getTaskList());
        emptyModel.setFeatureId(viewModel.getFeatureId());
        intent.putExtra("itemExtra", (Parcelable) emptyModel);
        intent.putExtra("FROM_TEMPLATE_KEY", true);
        startActivityForResult(intent, ADD_TASK_REQ_CODE);
    }

    /**
     * Requires the task list to have a content model, which showTaskListInfo checks before
     * calling. The child fragment is built only once, from a copy of the items, and placed in the
     * contentRenderer container without a back-stack entry. Later calls only make the container
     * visible.
     */
    protected void initContentView() {
        contentContainer.setVisibility(View.VISIBLE);
        if (contentItemListFragment == null) {
            TaskListModel taskListModel = viewModel.getTaskList();
            ArrayList<ContentItemModel> data = new ArrayList<>();
            if (Objects.requireNonNull(taskListModel.getContentModel()).getItems() != null) {
                data.addAll(taskListModel.getContentModel().getItems());
            }
            contentItemListFragment = ContentItemListFragment.newInstance(data, false, taskListModel.getFeatureId());
            getChildFragmentManager().beginTransaction().replace(R.id.contentRenderer, contentItemListFragment).disallowAddToBackStack().commit();
        }
    }

    protected void showTaskListInfo() {
        // Called when the view is created and after each successful update. It returns early while
        // the view model has no task list yet.
        TaskListModel item = viewModel.getTaskList();
        if (item == null) {
            return;
        }

        // Clears any shown notification for this list's server id, because the list is now on
        // screen.
        BaseFCMMessageReceiverService.clearNotifications("SHOW_TASKLIST_DETAILS_NOTIFICATION", item.getServerId());

        taskListTitleTextView.setText(item.getTitle());

        long myId = BaseApplicationController.getInstance().getCurrentUserId();
        long creatorId = item.getCreatedBy();

        // Only the list's creator may add tasks (the add button, and a quick task from the
        // toolbar), and never when the screen was opened from history.
        if (creatorId == myId && !openedFrom.equals("history")) {
            addTaskButton.setVisibility(View.VISIBLE);
            toolbarComponent.setRightButtonAction2(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_baseline_add_circle_outline_24);
        } else {
            addTaskButton.setVisibility(View.GONE);
        }

        // Content is shown whenever a content model exists, and a null item collection inside it
        // gives an empty list. The items are copied and pushed to the child fragment on every
        // call, including the first, when initContentView has just built it with the same data.
        hasContent = item.getContentModel() != null;
        if (hasContent) {
            initContentView();

            ArrayList<ContentItemModel> data = new ArrayList<>();
            if (Objects.requireNonNull(item.getContentModel()).getItems() != null) {
                data.addAll(item.getContentModel().getItems());
            }

            contentItemListFragment.updateData(data);
        }
    }

    protected void returnToListWithError() {
        // Operation 40 with "error" makes TaskListDetailsActivity show the load-failure toast and
        // finish with RESULT_CANCELED.
        getActivityController().acceptOperation(40, "error");
    }

    protected void openEditTaskListMenu() {
        int colorPrimary = BaseApplicationController.getInstance().getColorPrimary();
        // Anchored to the first right toolbar button, the one that shows the edit icon.
        PopupMenu popup = new PopupMenu(requireContext(), toolbarComponent.getRightImageButton1());
        popup.inflate(R.menu.tasklist_edit_menu);

        // The menu entries are tinted with the app's primary color.
        AppUtils.updatePopupMenuColor(popup.getMenu().findItem(R.id.completeButton), colorPrimary);
        AppUtils.updatePopupMenuColor(popup.getMenu().findItem(R.id.deleteButton), colorPrimary);
        AppUtils.updatePopupMenuColor(popup.getMenu().findItem(R.id.editButton), colorPrimary);

        TaskListModel taskList = viewModel.getTaskList();
        MenuItem templatesItem = popup.getMenu().findItem(R.id.taskTemplates);
        // Private lists hide the templates entry. A null flag counts as not private, so the entry
        // stays.
        if(Boolean.TRUE.equals(taskList.getIsPrivate())){
            templatesItem.setVisible(false);
        } else {
            AppUtils.updatePopupMenuColor(templatesItem, colorPrimary);
        }

        popup.setOnMenuItemClickListener(editTaskListPopupListener);
        popup.show();
    }

    protected void completeTask() {
        // The outcome arrives later through the complete status observer.
        viewModel.completeTaskList();
    }

    protected void openEditTaskList() {
        Intent intent = new Intent(getContext(), EditTaskListActivity.class);
        // copyFromRealm makes an unmanaged copy, so the object put in the intent is detached from
        // the open Realm.
        intent.putExtra("itemExtra", (Parcelable) viewModel.getRealm().copyFromRealm(viewModel.getTaskList()));
        startActivityForResult(intent, EDIT_TASKLIST_REQ_CODE);
    }

    protected void confirmDeleteTaskList() {
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(
                getString(R.string.taskManagementTasklistDeleteConfirmationTitle),
                getString(R.string.taskManagementTasklistDeleteConfirmationMessage),
                getString(R.string.btn_title_yes),
                getString(R.string.btn_title_no));
        dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                // Only a positive answer deletes. The result comes back through the delete status
                // observer.
                viewModel.deleteTaskList();
            }

            @Override
            public void onNegative() {

            }
        });
        showDialog(dialog);
    }

    protected void onTaskListCompleted() {
        // Completing ends the screen the same way as deleting: operation 32, then 40 with
        // "deleted", which TaskListDetailsActivity turns into RESULT_OK with isDeleted set.
        getActivityController().acceptOperation(32);
        getActivityController().acceptOperation(40, "deleted");
    }

    protected void onTaskListCompleteError(String errorMessage) {
        getActivityController().acceptOperation(32);
        // Sends the generic request error text together with the detail message, after operation
        // 32.
        getActivityController().acceptOperation(30, getString(R.string.generalRequestErrorMessage), errorMessage);
    }

    protected void onTaskListDeleted() {
        getActivityController().acceptOperation(32);
        getActivityController().acceptOperation(40, "deleted");
    }

    protected void onTaskListSaveError(String errorMessage) {
        getActivityController().acceptOperation(32);
        getActivityController().acceptOperation(30, getString(R.string.generalRequestErrorMessage), errorMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are acted on. Any other combination, including a cancelled add,
        // goes to the base class. Added tasks reload with _findItems and an edited list reloads
        // with findItems.
        if (requestCode == ADD_TASK_REQ_CODE && resultCode == Activity.RESULT_OK) {
            viewModel._findItems(0, getViewModel().getCurrentFilterValue());
        } else if (requestCode == EDIT_TASKLIST_REQ_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.findItems(0, viewModel.getCurrentFilterValue());
        } else if (requestCode == SELECT_TEMPLATE_REQ_CODE && resultCode == Activity.RESULT_OK) {
            // A chosen template comes back as a TaskModel under DATA_KEY and opens the editor
            // again, prefilled from it.
            TaskModel task = data.getParcelableExtra("DATA_KEY");
            onAddTask(task);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
