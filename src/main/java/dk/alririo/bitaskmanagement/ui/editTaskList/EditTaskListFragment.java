/*
 * Edit screen for a task list. It shows title, privacy switch, due date, recurrence and priority
 * fields plus a child ContentItemListFragment for the body, all filled from the TaskListModel in
 * its arguments. saveState copies the widgets back into that model before each save and before the
 * model goes to the host for a picker, because the host later rebuilds this fragment from the
 * model. Saving goes through the injected view model, whose LiveData status drives a progress
 * message, the success path or an error toast. Back and cancel ask for confirmation when
 * hasUnsavedChanges finds typed text or content.
 */
package dk.alririo.bitaskmanagement.ui.editTaskList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.bicontent.ui.blocks.ContentCreatorValidator;
import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.models.TaskManagementUIProperties;
import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.bitaskmanagement.services.model.RecurrenceDTO;
import dk.alririo.bitaskmanagement.services.model.TaskListDTO;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsActivity;
import dk.alririo.bitaskmanagement.ui.editTask.priority.PriorityItemModel;
import dk.alririo.bitaskmanagement.ui.widgets.SwitchRowComponent;
import dk.alririo.bitaskmanagement.ui.widgets.TaskSelectComponent;
import dk.alririo.bitaskmanagement.ui.widgets.TaskSelectDateTimeComponent;
import dk.alririo.bitaskmanagement.utils.TaskManagementUtils;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;
import dk.alririo.common.widgets.blocks.EditTextComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class EditTaskListFragment extends ViewModelFragment implements View.OnClickListener {

  /**
   * newInstance stores the model under this key and onCreate reads it back.
   */
  protected static final String ITEM_EXTRA = "itemExtra";
  protected TaskListModel taskListModel;

  // Models:
  protected ContentItemListFragment contentItemListFragment;
  /**
   * Per-feature UI settings looked up in onCreate by the model's feature id; they supply the
   * navigation title and the default privacy.
   */
  protected TaskManagementUIProperties uiProperties;

  // UI:
  protected LinearLayout mainEditView;
  protected NestedScrollView mainScrollView;
  protected EditTextComponent contentCreatorTitleBlock;
  protected SwitchRowComponent privateRowBlockSwitch;
  protected TaskSelectComponent recurrenceButton;
  protected TaskSelectDateTimeComponent dueDateButton;
  protected TaskSelectComponent priorityButton;

  /**
   * Must be injected before onViewCreated, where its saving LiveData is observed.
   */
  @Inject
  protected EditTaskListViewModel viewModel;

  public static EditTaskListFragment newInstance(TaskListModel item) {
    final EditTaskListFragment fragment = new EditTaskListFragment();
    final Bundle args = new Bundle();
    args.putParcelable(ITEM_EXTRA, item);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Bundle arguments = getArguments();
    if (arguments != null && arguments.containsKey(ITEM_EXTRA)) {
      taskListModel = arguments.getParcelable(ITEM_EXTRA);
    }
    // Requires the ITEM_EXTRA argument: without it taskListModel stays null and this lookup throws
    // a NullPointerException.
    uiProperties = TaskManagementApplicationHandler.getInstance(taskListModel.getFeatureId()).getUiProperties();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(getLayoutId(), container, false);
    mainEditView = view.findViewById(R.id.mainEditArticle);
    toolbarComponent = view.findViewById(R.id.toolbar);
    mainScrollView = view.findViewById(R.id.mainScrollView);
    contentCreatorTitleBlock = view.findViewById(R.id.contentCreatorTitleBlock);
    privateRowBlockSwitch = view.findViewById(R.id.privateRowBlockSwitch);
    recurrenceButton = view.findViewById(R.id.recurrenceButton);
    dueDateButton = view.findViewById(R.id.endDateButton);
    priorityButton = view.findViewById(R.id.priorityButton);
    contentCreatorTitleBlock.setHint(requireContext().getString(R.string.taskTitlePlaceholder));
    contentCreatorTitleBlock.setErrorMessage(requireContext().getString(R.string.contentCreatorTitleMissingText));
    contentCreatorTitleBlock.setUsePlaceHolder(true);
    contentCreatorTitleBlock.setEditTextFont(BIFont.H2_Bold);
    // Runs inside onCreateView, so the content fragment is added to its container as soon as the
    // layout exists.
    onParentCreatedView(view, savedInstanceState);
    return view;
  }

  protected int getLayoutId() {
    return R.layout.tm_edit_tasklist_layout;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are set up and listeners and observers attached before the fields are filled from the
    // model, with the title set last.
    initData();
    initUI();
    initListeners();
    initObservers();

    if (taskListModel != null) {
      onPrefillView(taskListModel);
      contentCreatorTitleBlock.setText(taskListModel.getTitle());
    }
  }

  @Override
  public void onDestroyView() {
    viewModel.getSavingItem().removeObservers(this);
    super.onDestroyView();
  }


  protected void initData() {

  }

  protected void initUI() {
    // create or save
    toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
    // Only a negative server id shows the create label; 0 and above show the save label.
    if (taskListModel.getServerId() < 0) {
      toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.taskManagementTasklistCreateCreateButton);
    } else {
      toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.btn_title_save);
    }
    toolbarComponent.getRightImageButton1().setEnabled(true);

    mainScrollView.setBackgroundColor(BIColor.generalBackground());
    mainEditView.setBackgroundColor(BIColor.generalBackground());
    contentCreatorTitleBlock.setAlwaysShowValueAboveError(true);
    setNavigationTitle(uiProperties.getCreateTaskListNavigationBarTitle());
  }

  @Override
  protected void applyTheme() {
    super.applyTheme();
  }

  protected void initListeners() {
    toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
      @Override
      public void leftButtonAction() {
        // Same check as onBack: confirm when something was typed, otherwise ask the host to close
        // through operation 40.
        if (hasUnsavedChanges()) {
          confirmCancelEdit();
        } else {
          getActivityController().acceptOperation(40);
        }
      }

      @Override
      public void firstRightButtonAction() {
        // Saves only after validation passes; saveTaskList then copies the widgets into the model
        // and hands it to the view model.
        if (validateSave()) {
          saveTaskList();
        }
      }

      @Override
      public void secondRightButtonAction() {

      }
    });
    priorityButton.setOnClickListener(this);

  }


  protected void initObservers() {
    // Each status maps to one reaction: LOADING sends operation 14 with two string ids, SUCCESS
    // and ERROR hand over to the handlers below, and other statuses are ignored.
    viewModel.getSavingItem().observe(getViewLifecycleOwner(), data -> {

      switch (data.getStatus()) {
        case SUCCESS:
          onSaveTaskListSuccessful(data.getData());
          break;
        case ERROR:
          onSaveTaskListError();
          break;
        case LOADING:
          getActivityController().acceptOperation(14, new int[]{R.string.empty_message, R.string.taskManagementTasklistSaveInProgressMessage});
          break;
        default:
          break;
      }
    });
    // The recurrence click listener is attached here and the priority listener in initListeners;
    // both are routed to onClick.
    recurrenceButton.setOnClickListener(this);
  }

  protected void onLeftButtonClick() {
    if (hasUnsavedChanges()) {
      confirmCancelEdit();
    } else {
      getActivityController().acceptOperation(40);
    }
  }

  protected void onRightButtonClick() {
    if (validateSave()) {
      saveTaskList();
    }
  }

  protected void confirmCancelEdit() {
    // The positive button closes through operation 40 without saving; the negative button's
    // handler does nothing.
    final ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(getString(R.string.generalCreateEditDiscardChangesTitle),
                                                                                 getString(R.string.generalCreateEditDiscardChangesMessage),
                                                                                 getString(R.string.generalCreateEditDiscardChangesPositiveButton),
                                                                                 getString(R.string.generalCreateEditDiscardChangesNegativeButton)
    );
    confirmationDialog.setDialogListener(new ConfirmationDialog.DialogListener() {
      @Override
      public void onPositive() {
        getActivityController().acceptOperation(40);
      }

      @Override
      public void onNegative() {

      }
    });
    showDialog(confirmationDialog);
  }

  public void showLoadingListData() {
    // Both loading helpers do nothing when no activity controller is attached.
    if (getActivityController() != null) {
      getActivityController().acceptOperation(31);
    }
  }

  public void hideLoadingListData() {
    if (getActivityController() != null) {
      getActivityController().acceptOperation(32);
    }
  }

  protected boolean validateSave() {
    // Checks run in screen order (title, content, priority), and errorBlockY keeps only the first
    // failing block's position, so the scroll lands on the topmost problem.
    boolean titleValid = true;
    boolean contentValid;
    Float errorBlockY = null;
    if (TextUtils.isEmpty(contentCreatorTitleBlock.getEditText().getCurrentValue())) {
      contentCreatorTitleBlock.showError(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_TEXT));
      titleValid = false;
      errorBlockY = contentCreatorTitleBlock.getY();
    }
    // Called even when the title has already failed, so the content blocks are always validated.
    contentValid = contentItemListFragment.validateSave(true);

    if (errorBlockY == null && !contentValid) {
      final NestedScrollView nestedScrollView = mainScrollView;
      final View container = nestedScrollView.findViewById(R.id.edit_content_container_view);
      if (container != null) {
        // Content items are positioned inside the container, so their offset is added to the
        // container's: a container at y 400 with its first invalid item at y 120 scrolls to 520.
        errorBlockY = container.getY();
        final View invalidView = contentItemListFragment.getFirstInvalidItemView();
        if (invalidView != null) {
          errorBlockY += invalidView.getY();
        }
      }
    }

    // A priority above 0 counts as chosen; the result is passed to drawBlockBorder and can set the
    // scroll target, but the returned value depends only on title and content.
    final boolean hasPriority = taskListModel.getPriority() > 0;
    priorityButton.drawBlockBorder(hasPriority);
    if (errorBlockY == null && !hasPriority) {
      errorBlockY = priorityButton.getY();
    }

    if (errorBlockY != null) {
      // This will scroll to the first visible invalid view.
      mainScrollView.smoothScrollTo(0, errorBlockY.intValue());
    }

    return titleValid && contentValid;
  }


  protected void saveState() {
    // Copies each editable widget back into taskListModel. A null due date from the button leaves
    // the model's due date unchanged, and items are copied only when a content model exists.
    final String title = contentCreatorTitleBlock.getEditText().getCurrentValue();
    taskListModel.setTitle(title);
    taskListModel.setIsPrivate(privateRowBlockSwitch.isChecked());
    if (taskListModel.getContentModel() != null) {
      taskListModel.getContentModel().setItems(contentItemListFragment.getContentItemList());
    }
    if (dueDateButton.getDueDate() != null) {
      taskListModel.setDueDate(dueDateButton.getDueDate());
    }
  }

  public void saveTaskList() {
    // Must run first so the view model receives the values currently typed on screen.
    saveState();
    viewModel.saveArticle(taskListModel);
  }

  /**
   * A new list opens its details screen using the feature id and server id from the response (an
   * edited one goes back to the details screen that opened the editor), then asks the host to
   * finish with the model.
   */
  protected void onSaveTaskListSuccessful(TaskListDTO data) {
    hideLoadingListData();

    final Intent intent = new Intent(getContext(), TaskListDetailsActivity.class);
    intent.putExtra("featureId", data.getFeatureId());
    intent.putExtra("serverId", data.getId());
    if (taskListModel.getServerId() <= 0) {
      startActivityForResult(intent, 11);
    }

    // taskListModel here is the one filled by saveState, not the response data.
    getActivityController().acceptOperation(40, taskListModel);
  }

  protected void onSaveTaskListError() {
    // Operation 15 is sent before the toast; the model and the entered values are left as they
    // were.
    getActivityController().acceptOperation(15);
    showToast(getContext(), getResources().getString(R.string.generalRequestErrorMessage), Toast.LENGTH_SHORT);
  }


  /**
   * Only the title and content blocks count, so changes to privacy, due date, recurrence or
   * priority alone do not bring up the discard dialog; for an existing list this is true whenever
   * the title field is non-empty.
   */
  protected boolean hasUnsavedChanges() {

    // Title block
    if (!TextUtils.isEmpty(contentCreatorTitleBlock.getEditText().getCurrentValue())) {
      return true;
    }

    // Content block
    final List<ContentItemModel> contentItemList = contentItemListFragment.getContentItemList();
    for (int i = 0; i < contentItemList.size(); i++) {
      // Returns on the first non-empty block; an empty item list yields false.
      if (!ContentCreatorValidator.isEmpty(contentItemList.get(i))) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean onBack() {
    if (hasUnsavedChanges()) {
      confirmCancelEdit();
    } else {
      getActivityController().acceptOperation(40);
    }
    return true;
  }

  protected void onParentCreatedView(View view, Bundle savedInstanceState) {

    contentCreatorTitleBlock.setUsedAsTextBlock(false);

    // The child fragment is created and added only while the field is null, so it is added once
    // per fragment instance. It gets a new ArrayList of the model's items. requireNonNull demands
    // a content model, which EditTaskListActivity.onCreate sets on every path that continues.
    if (contentItemListFragment == null) {
      contentItemListFragment = ContentItemListFragment.newInstance(Objects.requireNonNull(taskListModel.getContentModel()).getItems() != null ? new ArrayList<>(taskListModel.getContentModel().getItems()) : null,
                                                                    true,
                                                                    taskListModel.getFeatureId(),
                                                                    "TM_TASK_LIST");
      // disallowAddToBackStack keeps this transaction out of the back stack, so a back press does
      // not remove the content fragment.
      getChildFragmentManager().beginTransaction().add(R.id.edit_content_container_view, contentItemListFragment).disallowAddToBackStack().commit();
    }
  }

  protected void onPrefillView(TaskListModel taskList) {
    final TaskManagementPreferences instance = TaskManagementPreferences.getInstance();
    // When shared lists are allowed, a null isPrivate falls back to
    // uiProperties.isPrivateListByDefault; otherwise the switch state is set to true and the row
    // is hidden.
    if (instance.getCanCreateSharedLists()) {
      privateRowBlockSwitch.setSwitchState(taskList.getIsPrivate() == null ? uiProperties.isPrivateListByDefault() : taskList.getIsPrivate(), true);
      privateRowBlockSwitch.setVisibility(View.VISIBLE);
    } else {
      privateRowBlockSwitch.setSwitchState(true, false);
      privateRowBlockSwitch.setVisibility(View.GONE);
    }

    // A due date of 0 means none is set, and updateDueDateValue(false) is used then.
    if (taskListModel.getDueDate() != 0) {
      dueDateButton.setDueDate(taskListModel.getDueDate());
      dueDateButton.updateDueDateValue(true);
    } else {
      dueDateButton.updateDueDateValue(false);
    }

    // Recurrence and priority are read from the taskList parameter and the due date from
    // taskListModel; onViewCreated passes the same object for both.
    final RecurrenceDTO recurrenceDTO = taskList.getRecurrence() == null ? null : GsonUtils.getGson().fromJson(taskList.getRecurrence(), RecurrenceDTO.class);
    String recurrenceValue = TaskManagementUtils.getRecurrenceValue(recurrenceDTO);
    recurrenceButton.setValue(recurrenceValue);

    final String priorityName = PriorityItemModel.getPriorityName(taskList.getPriority(), getContext());
    priorityButton.setValue(priorityName);
  }

  @Override
  public void onClick(View view) {
    // saveState runs before the host receives the model because the host stores it and later
    // builds a new edit fragment from it; without this, the typed title, content and switch values
    // would be lost after the picker.
    if (view.getId() == R.id.recurrenceButton) {
      saveState();
      getActivityController().acceptOperation(EditTaskListActivity.GO_TO_SELECT_RECURRENCE, taskListModel);
    } else if (view.getId() == R.id.priorityButton) {
      saveState();
      getActivityController().acceptOperation(EditTaskListActivity.GO_TO_SELECT_PRIORITY, taskListModel);
    }
  }
}
