/*
 * Creates or edits one task. The task arrives as a parcelable argument and fills the title, dates,
 * assignee, priority, subtasks and an embedded content item list. onCreate makes sure the task has
 * a content model with a non-null item list, and onCreateView binds the views and adds the child
 * list. onViewCreated then runs initData, initUI, initListeners and initObservers before
 * prefilling, so the subtask adapter exists when items go into it. saveState copies the widgets
 * back into the shared taskModel, which is saved through EditTaskViewModel or handed to the
 * priority and assignee screens, and savingItem updates drive the operations sent to the activity
 * controller.
 */
package dk.alririo.bitaskmanagement.ui.editTask;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.bicontent.ui.blocks.ContentCreatorValidator;
import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.bitaskmanagement.model.SubtaskModel;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.models.TaskManagementUIProperties;
import dk.alririo.bitaskmanagement.ui.editTask.priority.PriorityItemModel;
import dk.alririo.bitaskmanagement.ui.taskDetails.adapters.SubtasksAdapter;
import dk.alririo.bitaskmanagement.ui.widgets.TaskSelectComponent;
import dk.alririo.bitaskmanagement.ui.widgets.TaskSelectDateTimeComponent;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;
import dk.alririo.common.widgets.blocks.EditTextComponent;
import dk.alririo.common.widgets.blocks.SecondaryButtonComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class EditTaskFragment extends ViewModelFragment implements View.OnClickListener {

    /**
     * Injected through EditTaskFragment_MembersInjector; save progress and results come back
     * through its savingItem LiveData.
     */
    @Inject protected EditTaskViewModel viewModel;

    /**
     * Bundle key under which newInstance stores the task and onCreate reads it back.
     */
    protected static final String ITEM_EXTRA = "itemExtra";

    /**
     * The task being edited; saveState writes widget values into this same object, and it is the
     * object that gets saved or passed to the selection screens.
     */
    protected TaskModel taskModel;
    protected TaskManagementUIProperties uiProperties;
    protected Realm realm;

    protected LinearLayout mainEditView;
    protected EditTextComponent contentCreatorTitleBlock;
    protected RecyclerView subtasksRecyclerView;
    protected TaskSelectComponent priorityButton;
    protected SubtasksAdapter subtasksAdapter;
    protected SecondaryButtonComponent addSubtaskButton;
    protected ContentItemListFragment contentItemListFragment;
    protected NestedScrollView mainScrollView;
    protected TaskSelectDateTimeComponent startDateButton;
    protected TaskSelectDateTimeComponent dueDateButton;
    protected TaskSelectComponent assignedToButton;

    /**
     * onCreate needs the ITEM_EXTRA argument that this method sets, since it reads taskModel
     * without a null check.
     */
    public static EditTaskFragment newInstance(@NonNull TaskModel task) {
        EditTaskFragment fragment = new EditTaskFragment();

        Bundle args = new Bundle();
        args.putParcelable(ITEM_EXTRA, task);
        fragment.setArguments(args);

        // Retaining the instance keeps fields such as taskModel and contentItemListFragment across
        // configuration changes.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey(ITEM_EXTRA)) {
            taskModel = args.getParcelable(ITEM_EXTRA);
        }

        realm = BaseApplicationController.getInstance().getRealm();

        // UI properties are looked up by the task's feature id; initUI takes the navigation title
        // from them.
        uiProperties = TaskManagementApplicationHandler.getInstance(taskModel.getFeatureId()).getUiProperties();

        // Missing content model and item list are filled in here so onParentCreatedView, saveState
        // and the view model's content cleaning can read the items without null checks.
        if (taskModel.getContentModel() == null) {
            ContentModel contentModel = ContentModel.empty(taskModel.getFeatureId(), null, "");
            taskModel.setContentModel(contentModel);
        }

        if (taskModel.getContentModel().getItems() == null) {
            taskModel.getContentModel().setItems(new ArrayList<>());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutId is overridable, so a subclass may inflate another layout as long as it holds
        // every id looked up below.
        View view = inflater.inflate(getLayoutId(), container, false);
        mainEditView = view.findViewById(R.id.mainEditArticle);
        // toolbarComponent is inherited from the base fragment; initUI and initListeners rely on
        // this assignment.
        toolbarComponent = view.findViewById(R.id.toolbar);
        mainScrollView = view.findViewById(R.id.mainScrollView);
        contentCreatorTitleBlock = view.findViewById(R.id.contentCreatorTitleBlock);
        subtasksRecyclerView = view.findViewById(R.id.subtasksRecyclerView);
        addSubtaskButton = view.findViewById(R.id.addSubtaskButton);
        // The add subtask button starts hidden, although initListeners still registers its click
        // listener.
        addSubtaskButton.setVisibility(View.GONE);

        startDateButton = view.findViewById(R.id.startDateButton);
        dueDateButton = view.findViewById(R.id.dueDateButton);
        assignedToButton = view.findViewById(R.id.assignedToButton);
        priorityButton = view.findViewById(R.id.priorityButton);

        contentCreatorTitleBlock.setHint(requireContext().getString(R.string.taskTitlePlaceholder));
        contentCreatorTitleBlock.setErrorMessage(requireContext().getString(R.string.contentCreatorTitleMissingText));
        contentCreatorTitleBlock.setUsePlaceHolder(true);
        // Runs last so the bound views exist; by default it adds the content item list child
        // fragment.
        onParentCreatedView(view, savedInstanceState);
        return view;
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.tm_edit_task_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initUI creates subtasksAdapter, which onPrefillView then fills with the
        // task's subtasks.
        initData();
        initUI();
        initListeners();
        initObservers();

        // Opens the view model's Realm only when it holds none or a closed one.
        viewModel.initRealm();

        if (taskModel != null) {
            onPrefillView(taskModel);
        }
    }

    @Override
    public void onDestroyView() {
        viewModel.getSavingItem().removeObservers(this);

        // Closes the Realm taken in onCreate.
        if (realm != null) {
            realm.close();
        }

        super.onDestroyView();
    }

    /**
     * Empty hook run first in onViewCreated, before any view setup.
     */
    protected void initData() {

    }

    protected void initUI() {
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        // A negative server id labels the right button with the create text, e.g. -1 gives create,
        // while 0 or above gives the save text.
        if (taskModel.getServerId() < 0) {
            toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.taskManagementTasklistCreateCreateButton);
        } else {
            toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.btn_title_save);
        }
        toolbarComponent.getRightImageButton1().setEnabled(true);
        mainScrollView.setBackgroundColor(BIColor.generalBackground());
        mainEditView.setBackgroundColor(BIColor.generalBackground());
        contentCreatorTitleBlock.setAlwaysShowValueAboveError(true);

        // The adapter must exist before onPrefillView, validateSave and saveState, which all use
        // it.
        subtasksAdapter = new SubtasksAdapter(true, null);
        subtasksAdapter.setParentLifecycle(getLifecycle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        subtasksRecyclerView.setLayoutManager(layoutManager);
        // The 4 dp spacing is converted to pixels before it is passed to the decoration.
        subtasksRecyclerView.addItemDecoration(new SpaceItemDecoration(0, AppUtils.pxFromDp(requireContext(), 4), true, true));
        subtasksRecyclerView.setAdapter(subtasksAdapter);

        setNavigationTitle(uiProperties.getCreateTaskNavigationBarTitle());
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        AppUtils.addOpacity(BIColor.colorSystem(), 160);
        contentCreatorTitleBlock.setEditTextFont(BIFont.H2_Bold);
    }

    protected void initListeners() {
        // The back arrow follows the same rule as onBack: ask before discarding when
        // hasUnsavedChanges is true, otherwise finish at once.
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                if (hasUnsavedChanges()) {
                    confirmCancelEdit();
                } else {
                    getActivityController().acceptOperation(EditTaskActivity.FINISH_EDIT);
                }
            }

            @Override
            public void firstRightButtonAction() {
                // Saving starts only when validateSave passes; otherwise the form has already
                // scrolled to the first error.
                if (validateSave()) {
                    saveTask();
                }
            }

            @Override
            public void secondRightButtonAction() {

            }
        });
        addSubtaskButton.setOnClickListener(this);
        assignedToButton.setOnClickListener(this);
        priorityButton.setOnClickListener(this);
    }

    protected void initObservers() {
        // Bound to the view lifecycle owner. LOADING sends operation 14 with the save-in-progress
        // message, and both outcomes first send operation 15 before navigating or showing the
        // error toast.
        viewModel.getSavingItem().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    getActivityController().acceptOperation(14, new int[]{R.string.empty_message, R.string.taskManagementTasklistSaveInProgressMessage});
                    break;
                case SUCCESS:
                    onSaveTaskListSuccessful();
                    break;
                case ERROR:
                    onSaveTaskListError();
                    break;
            }
        });
    }

    protected void confirmCancelEdit() {
        // The positive button finishes the edit through the activity; the negative button does
        // nothing, leaving the form and its edits as they were.
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(
                getString(R.string.generalCreateEditDiscardChangesTitle),
                getString(R.string.generalCreateEditDiscardChangesMessage),
                getString(R.string.generalCreateEditDiscardChangesPositiveButton),
                getString(R.string.generalCreateEditDiscardChangesNegativeButton)
        );

        dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                getActivityController().acceptOperation(EditTaskActivity.FINISH_EDIT);
            }

            @Override
            public void onNegative() {

            }
        });

        showDialog(dialog);
    }

    public void showLoadingListData() {
        // Both public loading methods skip the call when there is no activity controller.
        if (getActivityController() != null) {
            getActivityController().acceptOperation(31);
        }
    }

    public void hideLoadingListData() {
        if (getActivityController() != null) {
            getActivityController().acceptOperation(32);
        }
    }

    /**
     * Every check runs even after a failure, so each invalid part shows its error, but only the
     * first failure in the order title, content items, subtasks, priority sets the scroll target.
     */
    protected boolean validateSave() {

        boolean isValid = true;
        // Position of the first invalid field, scrolled to after validation
        Float scrollTo = null;

        // TextUtils.isEmpty treats a null title and an empty one alike; both fail.
        if (TextUtils.isEmpty(contentCreatorTitleBlock.getEditText().getCurrentValue())) {
            contentCreatorTitleBlock.showError(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_TEXT));
            isValid = false;
            scrollTo = contentCreatorTitleBlock.getY();
        }

        boolean isContentItemsValid = contentItemListFragment.validateSave(true);
        if (scrollTo == null && !isContentItemsValid) {
            View editView = mainScrollView.findViewById(R.id.edit_content_container_view);
            if (editView != null) {
                // The scroll target is the container's Y plus the first invalid item's Y; with the
                // container at 600 px and the item at 120 px, the form scrolls to 720.
                scrollTo = editView.getY();
                View firstErrorView = contentItemListFragment.getFirstInvalidItemView();
                if (firstErrorView != null) {
                    scrollTo += firstErrorView.getY();
                }
            }
        }

        boolean isSubtasksValid = subtasksAdapter.validateSave(true);
        if (scrollTo == null && !isSubtasksValid) {
            // Same sum for subtasks, the list's Y plus the first error row's Y; when that row is
            // not laid out, the target stays at the top of the list.
            scrollTo = subtasksRecyclerView.getY();
            View firstSubtaskErrorView = getFirstInvalidSubtaskItemView();
            if (firstSubtaskErrorView != null) {
                scrollTo += firstSubtaskErrorView.getY();
            }
        }

        // Priority counts as set only when above zero, so 0 or any negative value blocks saving;
        // the result is also passed to the priority button's border drawing.
        boolean isPrioritySet = taskModel.getPriority() > 0;
        priorityButton.drawBlockBorder(isPrioritySet);

        if (scrollTo == null && !isPrioritySet) {
            scrollTo = priorityButton.getY();
        }

        // isValid is already false when the title failed; the &= keeps that and adds the other
        // three results.
        isValid &= isContentItemsValid && isSubtasksValid && isPrioritySet;

        if (scrollTo != null) {
            // Y values are floats and intValue truncates them, e.g. 720.6 scrolls to 720.
            mainScrollView.smoothScrollTo(0, scrollTo.intValue());
        }

        return isValid;
    }

    /**
     * Returns null when no subtask has an error; otherwise it returns the view laid out for the first
     * error position, or null when none is.
     */
    public View getFirstInvalidSubtaskItemView() {
        List<Integer> errorPositions = subtasksAdapter.getItemPositionsWithError();
        RecyclerView.ViewHolder holder = errorPositions.isEmpty() ? null : subtasksRecyclerView.findViewHolderForAdapterPosition(errorPositions.get(0));
        return holder != null ? holder.itemView : null;
    }

    /**
     * Copies the title, content items, both dates and subtasks from the widgets into taskModel;
     * priority and assignee are not read here because they are kept on taskModel itself.
     */
    protected void saveState() {
        String contentCreatorTitle = contentCreatorTitleBlock.getEditText().getCurrentValue();
        taskModel.setTitle(contentCreatorTitle);
        if (taskModel.getContentModel() != null) {
            taskModel.getContentModel().setItems(contentItemListFragment.getContentItemList());
        }
        taskModel.setStartDate(startDateButton.getDueDate());
        taskModel.setDueDate(dueDateButton.getDueDate());
        taskModel.setSubtasks(subtasksAdapter.getData());
    }

    public void saveTask() {
        // saveState must run first, or the view model would save the values the task had before
        // this edit.
        saveState();
        viewModel.save(taskModel);
    }

    /**
     * Sends operation 15, as the error path also does, then operation 40 with the saved task.
     */
    protected void onSaveTaskListSuccessful() {
        getActivityController().acceptOperation(15);
        getActivityController().acceptOperation(40, taskModel);
    }

    protected void onSaveTaskListError() {
        getActivityController().acceptOperation(15);
        showToast(getContext(), getResources().getString(R.string.generalRequestErrorMessage), Toast.LENGTH_SHORT);
    }

    /**
     * Counts as changed when the title has text, any content item is non-empty, or an assignee is
     * set. An empty title, one empty item and no assignee return false, so the screen closes
     * without a dialog. Dates, priority and subtasks are not checked.
     */
    protected boolean hasUnsavedChanges() {
        if (!TextUtils.isEmpty(contentCreatorTitleBlock.getEditText().getCurrentValue())) {
            return true;
        }

        List<ContentItemModel> contentItemModelList = contentItemListFragment.getContentItemList();
        for (int i = 0, size = contentItemModelList.size(); i < size; i++) {
            ContentItemModel model = contentItemModelList.get(i);
            if (!ContentCreatorValidator.isEmpty(model)) {
                return true;
            }
        }

        return taskModel.getAssignedTo() != null;
    }

    @Override
    public boolean onBack() {
        if (hasUnsavedChanges()) {
            confirmCancelEdit();
        } else {
            getActivityController().acceptOperation(EditTaskActivity.FINISH_EDIT);
        }
        return true;
    }

    protected void onParentCreatedView(View view, Bundle savedInstanceState) {
        contentCreatorTitleBlock.setUsedAsTextBlock(false);
        // The null check stops the child list from being created and added again while this field
        // still holds one.
        if (contentItemListFragment == null) {
            // The child gets a copy of the item list, so its edits reach the model only when
            // saveState writes the child's list back.
            contentItemListFragment = ContentItemListFragment.newInstance(Objects.requireNonNull(taskModel.getContentModel()).getItems() != null ? new ArrayList<>(taskModel.getContentModel().getItems()) : null, true, taskModel.getFeatureId(), "TM_TASK");
            getChildFragmentManager().beginTransaction().add(R.id.edit_content_container_view, contentItemListFragment)
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    protected void onPrefillView(TaskModel taskModel) {
        // subtasksAdapter comes from initUI, which onViewCreated runs before this method.
        subtasksAdapter.replaceItems(taskModel.getSubtasks());
        contentCreatorTitleBlock.setText(taskModel.getTitle());
        // updateDueDateValue is told whether a date exists, so a button stays empty when the task
        // has no date.
        if (taskModel.getDueDate() != null) {
            dueDateButton.setDueDate(taskModel.getDueDate());
            dueDateButton.updateDueDateValue(true);
        } else {
            dueDateButton.updateDueDateValue(false);
        }
        if (taskModel.getStartDate() != null) {
            startDateButton.setDueDate(taskModel.getStartDate());
            startDateButton.updateDueDateValue(true);
        } else {
            startDateButton.updateDueDateValue(false);
        }
        // With no assignee the button shows the no-selection text instead of a name.
        if (taskModel.getAssignedTo() == null) {
            assignedToButton.setValue(getString(R.string.taskManagementNoSelectionItem));
        } else {
            assignedToButton.setValue(taskModel.getAssignedTo().getName());
        }
        priorityButton.setValue(PriorityItemModel.getPriorityName(taskModel.getPriority(), getContext()));
    }

    @Override
    public void onClick(View view) {
        // Appends a new empty subtask, which is validated with the others on save.
        if (view.getId() == R.id.addSubtaskButton) {
            SubtaskModel model = new SubtaskModel();
            subtasksAdapter.addItem(model);
        } else if(view.getId() == R.id.priorityButton){
            // saveState runs first so the task passed to the selection screen carries the current
            // title, content, dates and subtasks.
            saveState();
            getActivityController().acceptOperation(EditTaskActivity.GO_TO_SELECT_PRIORITY, taskModel);
        } else if(view.getId() == R.id.assignedToButton){
            saveState();
            getActivityController().acceptOperation(EditTaskActivity.GO_TO_SELECT_ASSIGNEE, taskModel);
        }
    }
}
