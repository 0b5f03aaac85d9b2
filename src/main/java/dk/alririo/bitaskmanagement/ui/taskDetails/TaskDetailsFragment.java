/*
 * Shows one task: its header, its subtasks as the list of the base find-items fragment, optional
 * content items, a comment list and counter, and actions to assign, complete, edit and delete it.
 * onCreateView binds the views and then runs initData, which loads the task into the injected view
 * model from the arguments built by newInstance; onViewCreated then draws the task and asks for
 * the first page of subtasks. The view model is the shared state: its LiveData streams feed list
 * refreshes, task update results and delete results back here, and every update ends in
 * onTaskUpdated, which recomputes the edit, complete and assign buttons. initListeners uses the
 * comments handler that initUI creates, so initUI must run first.
 */
package dk.alririo.bitaskmanagement.ui.taskDetails;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.utils.BaseBindReactionWithCountHandler;
import dk.alririo.bireactionstandardutils.utils.CommentsListHandler;
import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.bitaskmanagement.model.SubtaskModel;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.models.TaskManagementUIProperties;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskActivity;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeFragment;
import dk.alririo.bitaskmanagement.ui.taskDetails.adapters.SubtasksAdapter;
import dk.alririo.bitaskmanagement.ui.widgets.TaskDetailsComponent;
import dk.alririo.bitaskmanagement.utils.TaskManagementConstants;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BINotification;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.baseFindList.BaseFindItemsRealmFragment;
import dk.alririo.common.views.baseFindList.BaseFindItemsViewModel;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.blocks.FeedbackComponent;
import dk.alririo.common.widgets.blocks.PrimaryButtonComponent;
import dk.alririo.common.widgets.blocks.ReactionsComponent;
import dk.alririo.common.widgets.blocks.SecondaryButtonComponent;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Subtasks are the items of the inherited list; the other task details are laid out around that
 * list, and the fragment itself handles clicks on the assign and complete buttons.
 */
public class TaskDetailsFragment extends BaseFindItemsRealmFragment<SubtaskModel> implements View.OnClickListener {

    /**
     * onActivityResult matches this code to reload the subtasks after EditTaskActivity returns
     * RESULT_OK.
     */
    protected static final int EDIT_TASKLIST_REQ_CODE = 45;

    protected ViewGroup detailsRootLayout;
    protected NestedScrollView nestedScrollView;
    protected TaskDetailsComponent taskDetailsComponent;
    private View subtasksViewGroup;
    private TextViewComponent subtasksCompletedTextView;
    private TextViewComponent subtasksLabelTextView;
    protected SecondaryButtonComponent assignToMeButton;
    protected PrimaryButtonComponent completeButton;
    protected FeedbackComponent feedbackComponent;
    protected RecyclerView commentsRecyclerView;
    protected ReactionsComponent reactionsComponent;
    protected TextView emptyListView;

    private View contentContainer;
    /**
     * Set by showTaskInfo to whether the task has a content model.
     */
    protected boolean hasContent = false;
    /**
     * Created once in initContentView; later redraws push new items into the same instance through
     * updateData.
     */
    protected ContentItemListFragment contentItemListFragment;

    /**
     * Looked up in initData from the feature id; initUI reads the navigation title, the comment
     * display mode and the crop option from it.
     */
    protected TaskManagementUIProperties uiProperties;

    /**
     * Zero means there is no comment to jump to; a non-zero value from the "reactionId" argument
     * makes initUI ask the comments handler to scroll to it.
     */
    protected long commentId = 0L;
    /**
     * Rewritten by the comment-count binding, falling back to 0 when the binding delivers null.
     */
    protected int commentCount;
    protected BaseBindReactionWithCountHandler<Reaction> bindReactionCommentHandler;
    protected CommentsListHandler commentsListHandler;
    /**
     * The value "history" hides the assign and complete buttons and removes the edit action; the
     * button updates call equals on it, so it must not be null.
     */
    protected String openedFrom;
    @Inject
    protected TaskDetailsViewModel viewModel;


    /**
     * Packs the arguments that initData reads back: "featureId", "serverId", "OPENED_FROM", and
     * "reactionId" only when a comment id is given. For example newInstance(3, 120, null, "list")
     * stores no "reactionId", so commentId stays 0 and no scroll happens.
     */
    public static TaskDetailsFragment newInstance(long featureId,
                                                  long taskServerId,
                                                  Long commentId,
                                                  String openedFrom) {
        TaskDetailsFragment fragment = new TaskDetailsFragment();
        Bundle args = new Bundle();
        args.putLong("featureId", featureId);
        args.putLong("serverId", taskServerId);
        if (commentId != null) {
            args.putLong("reactionId", commentId);
        }
        args.putString("OPENED_FROM", openedFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        detailsRootLayout = view.findViewById(R.id.detailsRootLayout);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        reactionsComponent = view.findViewById(R.id.reactionsComponent);
        feedbackComponent = view.findViewById(R.id.feedback_component);

        contentContainer = view.findViewById(R.id.contentRenderer);

        taskDetailsComponent = view.findViewById(R.id.taskDetailsComponent);
        subtasksViewGroup = view.findViewById(R.id.subtasksViewGroup);
        subtasksCompletedTextView = view.findViewById(R.id.subtasksCompletedTextView);
        subtasksLabelTextView = view.findViewById(R.id.subtasksLabelTextView);
        assignToMeButton = view.findViewById(R.id.assignToMeButton);
        completeButton = view.findViewById(R.id.completeButton);
        commentsRecyclerView = view.findViewById(R.id.commentsRecyclerView);
        emptyListView = view.findViewById(R.id.emptyListView);

        // Runs after the views are bound, so the view model already holds the task when
        // onViewCreated calls showTaskInfo.
        initData();
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tm_task_details_layout;
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();

        // One muted label colour is reused for the completed-status icon, both subtask labels and
        // the label's drawable tint, so they match.
        int labelColor = AppUtils.addOpacity(BIColor.colorSystem(), 160);

        // The details component is drawn flat here: not active, no border, square corners, on the
        // content background.
        taskDetailsComponent.setActive(false);
        taskDetailsComponent.setBorder(0F);
        taskDetailsComponent.setCornerRadius(0F);
        taskDetailsComponent.setBackgroundColor(BIColor.contentBackground());
        FontUtils.applyNewFont(taskDetailsComponent.getTitleTextView(), BIFont.H2_Bold);
        taskDetailsComponent.getCompletedStatusImageView().setColorFilter(labelColor);

        subtasksLabelTextView.setTextColor(labelColor);
        FontUtils.applyNewFont(subtasksLabelTextView, BIFont.Caption2_Bold);
        TextViewCompat.setCompoundDrawableTintList(subtasksLabelTextView, ColorStateList.valueOf(labelColor));

        subtasksCompletedTextView.setTextColor(labelColor);
        FontUtils.applyNewFont(subtasksCompletedTextView, BIFont.Caption2_Regular);

        recyclerView.setBackgroundColor(BIColor.contentBackground());
        requireView().setBackgroundColor(BIColor.contentBackground());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NotificationManager mNotificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels any system notifications that point at this task. The query selects stored
        // BINotification rows of type SHOW_TASK_DETAILS_NOTIFICATION whose field1 equals the task
        // server id and cancels each one by its id cast to int. The work runs as an async Realm
        // transaction on its own Realm instance (realm1); the try-with-resources closes only the
        // instance opened here.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm1) {
                    RealmResults<BINotification> notifications = realm1.where(BINotification.class).equalTo("type", "SHOW_TASK_DETAILS_NOTIFICATION").equalTo("field1", viewModel.getTaskServerId()).findAll();
                    if (notifications != null && notifications.size() > 0) {
                        for (BINotification notification : notifications) {
                            mNotificationManager.cancel((int) notification.getId());
                        }
                    }
                }
            });
        }

        // Returns without drawing anything if the view model holds no task.
        showTaskInfo();

        ((SubtasksAdapter) adapter).replaceItems(viewModel.getEntriesList());
        // Requests page 0 of the subtasks with the current filter; the results come back through
        // the observers set in initObservers.
        viewModel.findItems(0, viewModel.getCurrentFilterValue());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the LiveData observers and releases the comment-count binding once the view is
        // gone; the comments handler is null-checked because it is only created in initUI.
        removeObservers();
        bindReactionCommentHandler.unbind();

        if (this.commentsListHandler != null) {
            this.commentsListHandler.onDestroy();
        }
    }

    @Override
    protected void initUI() {
        super.initUI();

        setNavigationTitle(uiProperties.getNavigationBarTitle());

        // The comments handler gets this screen's views and identifies the task by its server id
        // and feature id, with "TMTask" and "Comment" as type strings; these are the same strings
        // the count binding uses in initObservers. The analytics hook is overridden to do nothing.
        this.commentsListHandler = new CommentsListHandler((BaseActivity) getActivity(), viewModel.getRealmProvider(), detailsRootLayout,
                nestedScrollView, commentsRecyclerView, swipeRefreshRoot,
                feedbackComponent, emptyListView, viewModel.getTaskServerId(), viewModel.getFeatureId(),
                "TMTask", "Comment",
                uiProperties.allowToCropImageOnCreateNewsComment()) {
            @Override
            protected void trackAnalyticsActionCommentAdded() {

            }


        };

        // When opened with a comment id, the handler is told to scroll to that comment.
        if (commentId != 0L) {
            commentsListHandler.setShouldScrollToComments(true);
            commentsListHandler.setScrollToCommentId(commentId);
        }


        // Of the reaction controls, only the comment count and comment action stay visible; likes
        // and votes are all hidden.
        reactionsComponent.showCommentsCount(true);
        reactionsComponent.showCommentsAction(true);
        reactionsComponent.showLikesCount(false);
        reactionsComponent.showLikesAction(false);
        reactionsComponent.showDownVotesAction(false);
        reactionsComponent.showDownVotesCount(false);
        reactionsComponent.showUpVotesCount(false);
        reactionsComponent.showUpVotesAction(false);
        // Comments are loaded only in the IN_DETAILS and IN_DETAILS_AND_LIST modes. Other modes
        // just hide the comment views, but the handler still exists, because initListeners and
        // onActivityResult call it.
        if (uiProperties.getDisplayComments()== TaskManagementUIProperties.DisplayComments.IN_DETAILS||uiProperties.getDisplayComments()== TaskManagementUIProperties.DisplayComments.IN_DETAILS_AND_LIST){
        commentsListHandler.setCommentsViewsVisibility(View.VISIBLE);
        commentsListHandler.initCommentsList();
        commentsListHandler.loadComments();
        }else{
            commentsListHandler.setCommentsViewsVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

        Bundle args = getArguments();

        if (args == null) {
            getActivityController().acceptOperation(40);
        }

        // Bundle.getLong returns 0 if the key is missing.
        long taskServerId = args.getLong("serverId");

        // The key is present only when newInstance received a non-null comment id.
        if (args.containsKey("reactionId")) {
            this.commentId = args.getLong("reactionId", 0L);
        }
        this.openedFrom = args.getString("OPENED_FROM");

        // The feature id is set before the task is loaded. The uiProperties lookup below also
        // depends on it.
        viewModel.setFeatureId(args.getLong("featureId"));
        // The task server id goes to the view model before initData and the local load below.
        viewModel.initParams(taskServerId);
        viewModel.initData();

        // Assigned before the load check, as initUI reads it even when the screen is left.
        this.uiProperties = TaskManagementApplicationHandler.getInstance(viewModel.getFeatureId()).getUiProperties();

        // When the task can't be loaded locally the screen is left with an error.
        if (!viewModel.loadRealmData()) {
            returnToListWithError();
            return;
        }
    }

    @Override
    protected void initAdapter() {
        // Subtask clicks reach subtasksListItemClick; that field is set by the field initializer,
        // so it is already non-null here.
        adapter = new SubtasksAdapter(false, subtasksListItemClick);
        ((SubtasksAdapter) adapter).setParentLifecycle(getLifecycle());
    }

    @Override
    protected void initRecyclerViewDecorations() {

        {
            // Subtasks get 8 dp between items and 20 dp after the last one, converted to pixels
            // for the current display.
            int space = AppUtils.pxFromDp(requireContext(), 8);
            int lastItemSpace = AppUtils.pxFromDp(requireContext(), 20);

            recyclerView.addItemDecoration(new SpaceItemDecoration(space, lastItemSpace, true, true));
        }
    }

    @Override
    protected void initListeners() {
        // The left button hands operation 28 to the activity controller. The first right button
        // opens the edit popup, whose icon updateEditButtonState shows or removes. The second
        // right button does nothing.
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {
                openEditTaskMenu();
            }

            @Override
            public void secondRightButtonAction() {

            }
        });
        assignToMeButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);

        // Relies on the handler that initUI created.
        commentsListHandler.initListeners();
        reactionsComponent.setListener(new ReactionsComponent.ReactionsInterface() {
            @Override
            public void doLikeButtonAction(View view) {
            }

            @Override
            public void doDownVoteButtonAction(View view) {
            }

            @Override
            public void doUpVoteButtonAction(View view) {
            }

            // The comment action puts focus on the feedback component's rich text field and opens
            // the keyboard. The other callbacks are empty because initUI hides those actions.
            @Override
            public void doCommentButtonAction(View view) {
                KeyboardUtils.showSoftKeyboard(feedbackComponent.getRichTextControl());
            }

            @Override
            public void doShareButtonAction(View view) {
            }

            @Override
            public void viewLikesTextAction(View view) {
            }

            @Override
            public void viewDownVotesTextAction(View view) {
            }

            @Override
            public void viewUpVotesTextAction(View view) {
            }

            @Override
            public void viewCommentsTextAction(View view) {
            }

            @Override
            public void viewSharesTextAction(View view) {
            }
        });
    }

    @Override
    protected void initObservers() {

        // Watches the task's comment count in the view model's Realm, using the same type strings
        // as the comments handler, and writes the count into the reactions component.
        this.bindReactionCommentHandler = new BaseBindReactionWithCountHandler<Reaction>(viewModel.getRealm(), "TMTask", "Comment") {
            @Override
            protected void bindReactionsCount(EntityCountReaction data) {

                commentCount = (data != null) ? data.getCount() : 0;
                reactionsComponent.setCommentsTextView(String.valueOf(commentCount));
            }

            @Override
            protected void bindMessagesStatus(Reaction data) {

            }

            @Override
            protected void bindMessagesStatus(RealmResults<Reaction> items) {

            }
        };
        this.bindReactionCommentHandler.bind(viewModel.getFeatureId(), viewModel.getTaskServerId());

        // The refresh spinner follows the view model's load-in-progress flag.
        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(), loading -> {
            if (loading) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        });

        viewModel.getLoadingListData().observe(getViewLifecycleOwner(), resource -> {
            // Both success and error stop the spinner and pass the resource to showItemsList,
            // which decides what the list shows.
            if (resource.getStatus() == Status.SUCCESS || resource.getStatus() == Status.ERROR) {
                hideLoadingListData();
                showItemsList(resource);
            } else if (resource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });

        viewModel.getOpenDetailsEvent().observe(getViewLifecycleOwner(), item -> {
            openItemDetails(item);
        });

        viewModel.getEmptyListData().observe(getViewLifecycleOwner(), listEmpty -> {
            // A null emptiness value is treated as a non-empty list.
            if (listEmpty == null) {
                listEmpty = false;
            }

            onEmptyListChange(listEmpty);


            // This runs after onEmptyListChange has hidden the search block, so it decides the
            // final visibility. The block shows only when search is allowed and either the list
            // has items or the block is meant to show without data.
            boolean shouldAddSearchBlock = isSearchModeAllowed() &&
                    !(listEmpty && !showSearchBlockWhenNoData());
            this.searchBlock.setVisibility(shouldAddSearchBlock ? View.VISIBLE : View.GONE);
        });

        // Pull-to-refresh is routed to this fragment as the refresh listener.
        this.swipeRefreshRoot.setOnRefreshListener(this);

        viewModel.getListItemsUpdated().observe(getViewLifecycleOwner(), updated -> {
            if (updated) {
                updateAdapterData();
            }
        });

        // The adapter is told whether subtasks can be toggled right now.
        viewModel.getIsSubtaskCompletable().observe(getViewLifecycleOwner(), listIsCompletable -> ((SubtasksAdapter) adapter).setCompletable(listIsCompletable));

        // A successful update redraws the whole task and an error shows the message. In both cases
        // onTaskUpdated then refreshes the buttons, since the task state may have changed.
        viewModel.getOnTaskUpdateStatusUpdatedEvent().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                showTaskInfo();
            } else if (resource.getStatus() == Status.ERROR) {
                onTaskSaveError(resource.getErrorMessage());
            }
            onTaskUpdated();
        });

        // A successful delete leaves the screen. A failed one shows the generic error with an
        // empty detail message.
        viewModel.getOnTaskDeleteStatusUpdatedEvent().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                onTaskDeleted();
            } else if (resource.getStatus() == Status.ERROR) {
                onTaskSaveError("");
            }


        });
    }

    @Override
    protected void removeObservers() {
        super.removeObservers();
        // Clears three view-model streams on top of what the base class removes.
        viewModel.getListItemsUpdated().removeObservers(this);
        viewModel.getOnTaskDeleteStatusUpdatedEvent().removeObservers(this);
        viewModel.getOnTaskUpdateStatusUpdatedEvent().removeObservers(this);
    }

    @Override
    protected void showLoadingListData() {
        // Returns early while the swipe layout does not exist, for example before the view is
        // created.
        if (swipeRefreshRoot == null) {
            return;
        }
        this.swipeRefreshRoot.setRefreshing(true);
    }

    @Override
    protected void onEmptyListChange(boolean isEmpty) {
        // Does nothing while the fragment is not attached to a context.
        if (getContext() == null) {
            return;
        }
        if (isEmpty) {
            updateInfoMessage(null, null);
        } else {
            updateInfoMessage(null, null);
        }
        this.searchBlock.setVisibility(View.GONE);
    }

    /**
     * A tap sends the opposite of the subtask's current state. A completed item sends false, which
     * reopens it, and an open item sends true. The long click does nothing.
     */
    SimpleListItemClick subtasksListItemClick = new SimpleListItemClick(){
        @Override public void onItemClick(int position, View view) {
            SubtaskModel item = getAdapterItem(position);
            viewModel.completeSubtask(viewModel.getTaskServerId(), item.getServerId(), !item.isCompleted());
        }

        @Override public void onItemLongClick(int position, View view) {}
    };

    @Override
    public void onClick(View v) {
        // The fragment is the click listener for both buttons, so the view id decides which action
        // runs.
        int id = v.getId();
        if (id == R.id.assignToMeButton) {
            onAssignTask();
        } else if (id == R.id.completeButton) {
            onCompleteTask();
        }
    }


    /**
     * Left empty: subtasks have no detail screen of their own.
     */
    @Override
    protected void openItemDetails(SubtaskModel item) {

    }

    /**
     * After the subtasks are replaced, the buttons are recomputed, because subtask changes can
     * change whether the task can be completed.
     */
    @Override
    protected void updateAdapterData() {
        ((SubtasksAdapter) adapter).replaceItems(viewModel.getEntriesList());
        onTaskUpdated();
    }

    @Override
    protected BaseFindItemsViewModel<SubtaskModel> getViewModel() {
        return viewModel;
    }

    /**
     * Works as a toggle. If the task is assigned to the current user it is unassigned (null is
     * passed). Otherwise it is assigned to the current user, including when someone else holds it.
     */
    private void onAssignTask() {
        long currentUserId = BaseApplicationController.getInstance().getCurrentUserId();
        if (viewModel.getTask().getAssignedTo() != null && viewModel.getTask().getAssignedTo().getId() == currentUserId) {
            viewModel.assignToUser(null);
        } else {
            viewModel.assignToUser(currentUserId);
        }
    }

    private void onCompleteTask() {
        viewModel.completeTask();
    }

    /**
     * Makes the content container visible and, on the first call only, creates the content list
     * fragment from a copy of the task's content items, swapping it into the container without a
     * back-stack entry. The requireNonNull check holds because showTaskInfo calls this only after
     * checking that the content model is non-null.
     */
    protected void initContentView() {
        contentContainer.setVisibility(View.VISIBLE);
        if (contentItemListFragment == null) {
            TaskModel task = viewModel.getTask();

            ArrayList<ContentItemModel> items = new ArrayList<>();
            if (Objects.requireNonNull(task.getContentModel()).getItems() != null) {
                items.addAll(task.getContentModel().getItems());
            }

            contentItemListFragment = ContentItemListFragment.newInstance(items, false, task.getFeatureId());
            getChildFragmentManager().beginTransaction().replace(R.id.contentRenderer, contentItemListFragment).disallowAddToBackStack().commit();
        }
    }

    protected void showTaskInfo() {

        // Draws the header, the subtask progress and the content items from the task in the view
        // model, and also refreshes the buttons.
        TaskModel task = viewModel.getTask();
        if (task == null) {
            return;
        }
        onTaskUpdated();

        taskDetailsComponent.setTaskModel(task);

        // Completed subtasks are counted with a query on the task's subtask list. For example, 2
        // of 5 completed fills the status string with (2, 5).
        int completedSubtasks = (int) task.getSubtasks().where().equalTo("completed", true).count();
        int totalSubtasks = task.getSubtasks().size();
        subtasksCompletedTextView.setText(getString(R.string.taskManagementTaskDetailsSubtasksCompletedStatus, completedSubtasks, totalSubtasks));

        // The whole subtask section is hidden when the task has no subtasks.
        if (totalSubtasks == 0) {
            subtasksViewGroup.setVisibility(View.GONE);
        } else {
            subtasksViewGroup.setVisibility(View.VISIBLE);
        }

        this.hasContent = task.getContentModel() != null;
        // The fragment already exists after initContentView, so the current items are pushed into
        // it on every redraw.
        if (hasContent) {
            initContentView();

            ArrayList<ContentItemModel> items = new ArrayList<>();
            if (Objects.requireNonNull(task.getContentModel()).getItems() != null) {
                items.addAll(task.getContentModel().getItems());
            }
            contentItemListFragment.updateData(items);
        }

    }

    /**
     * Recomputes the three action controls from the current task, the view model's flags and
     * openedFrom.
     */
    private void onTaskUpdated() {
        updateEditButtonState();
        updateCompleteButtonState();
        updateAssignToMeButtonState();
    }

    /**
     * When not opened from history, the button also pushes the task into the details component.
     * The label reads "assign to me" when nobody, or another user, holds the task, and "unassign"
     * when the current user does. A task whose status matches the completed constant, ignoring
     * case, disables the button.
     */
    private void updateAssignToMeButtonState() {
        if (openedFrom.equals("history")) {
            assignToMeButton.setVisibility(View.GONE);
        } else {
            TaskModel task = viewModel.getTask();
            taskDetailsComponent.setTaskModel(task);
            if (task.getAssignedTo() == null) {
                assignToMeButton.setText(R.string.taskManagementTaskDetailsAssignToMeButton);
            } else {
                long currentUserId = BaseApplicationController.getInstance().getCurrentUserId();
                if (task.getAssignedTo().getId() == currentUserId) {
                    assignToMeButton.setText(R.string.taskManagementTaskDetailsUnassignButton);
                } else {
                    assignToMeButton.setText(R.string.taskManagementTaskDetailsAssignToMeButton);
                }
            }
            if (TaskManagementConstants.TASK_STATUS_COMPLETED.equalsIgnoreCase(task.getStatus())) {
                assignToMeButton.setEnabled(false);
            } else {
                assignToMeButton.setEnabled(true);
            }
        }

    }

    private void updateEditButtonState() {

        // The edit action is shown only when the view model reports the task editable and the
        // screen was not opened from history; passing null removes the icon.
        if (viewModel.isEditable() && !openedFrom.equals("history")) {
            toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_edit);
        } else {
            toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, null);
        }
    }

    /**
     * Three states: a completed task shows a disabled "completed" label, a completable task shows
     * an enabled "complete" label, and otherwise "complete" is shown disabled.
     */
    private void updateCompleteButtonState() {
        if (openedFrom.equals("history")) {
            completeButton.setVisibility(View.GONE);
        } else {
            TaskModel task = viewModel.getTask();
            if (TaskManagementConstants.TASK_STATUS_COMPLETED.equalsIgnoreCase(task.getStatus())) {
                completeButton.setEnabled(false);
                completeButton.setText(R.string.taskManagementTaskDetailsCompletedButton);
            } else if (viewModel.isTaskCompletable()) {
                completeButton.setEnabled(true);
                completeButton.setText(R.string.taskManagementTaskDetailsCompleteButton);
            } else {
                completeButton.setEnabled(false);
                completeButton.setText(R.string.taskManagementTaskDetailsCompleteButton);
            }
        }
    }

    protected void returnToListWithError() {
        // Hands operation 40 with the "error" argument to the activity controller.
        getActivityController().acceptOperation(40, new String[]{"error"});
    }

    protected final PopupMenu.OnMenuItemClickListener editTaskPopupListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returns true for the three handled menu ids and false for any other id.
            int itemId = item.getItemId();
            if (itemId == R.id.editButton) {
                openEditTask();
                return true;
            }
            if (itemId == R.id.deleteButton) {
                confirmDeleteTask();
                return true;
            }
            if (itemId == R.id.assignButton) {
                selectAssigneeForTask();
                return true;
            }
            return false;
        }
    };

    /**
     * The popup hangs from the first right toolbar button, and its items are tinted with the
     * primary colour. For a completed task the assign and edit entries are removed, so only delete
     * remains.
     */
    protected void openEditTaskMenu() {
        int colorSystem = BaseApplicationController.getInstance().getColorPrimary();
        PopupMenu menu = new PopupMenu(requireContext(), this.toolbarComponent.getRightImageButton1());
        menu.inflate(R.menu.task_edit_menu);
        AppUtils.updatePopupMenuColor(menu.getMenu().findItem(R.id.deleteButton), colorSystem);
        AppUtils.updatePopupMenuColor(menu.getMenu().findItem(R.id.assignButton), colorSystem);
        AppUtils.updatePopupMenuColor(menu.getMenu().findItem(R.id.editButton), colorSystem);

        if (TaskManagementConstants.TASK_STATUS_COMPLETED.equalsIgnoreCase(viewModel.getTask().getStatus())) {
            Menu menuItems = menu.getMenu();
            menuItems.removeItem(menuItems.findItem(R.id.assignButton).getItemId());
            menuItems.removeItem(menuItems.findItem(R.id.editButton).getItemId());
        }
        menu.setOnMenuItemClickListener(this.editTaskPopupListener);
        menu.show();
    }

    protected void openEditTask() {
        Intent intent = new Intent(getContext(), EditTaskActivity.class);
        // Sends an unmanaged copy of the task, made with copyFromRealm, as a Parcelable extra. The
        // result comes back to onActivityResult under EDIT_TASKLIST_REQ_CODE.
        intent.putExtra("itemExtra", (Parcelable) viewModel.getRealm().copyFromRealm(viewModel.getTask()));
        startActivityForResult(intent, EDIT_TASKLIST_REQ_CODE);
    }

    protected void selectAssigneeForTask() {
        TaskModel task = viewModel.getTask();
        // Opens the assignee picker with the task list id, the task id, the feature id and the
        // current assignee's id, or null when the task is unassigned.
        getActivityController().acceptOperation(TaskDetailsActivity.GO_TO_SELECT_ASSIGNEE, (Fragment) SelectAssigneeFragment.newInstance(task.getTaskList().getServerId(), task.getServerId(), viewModel.getFeatureId(), (task.getAssignedTo() == null) ? null : task.getAssignedTo().getId()));
    }

    protected void confirmDeleteTask() {

        // The task is deleted only after the user confirms. The result arrives through the
        // delete-status observer.
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(getString(R.string.taskManagementTaskDeleteConfirmationTitle),
                getString(R.string.taskManagementTaskDeleteConfirmationMessage),
                getString(R.string.btn_title_yes), getString(R.string.btn_title_no));
        dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                viewModel.deleteTask();
            }

            @Override
            public void onNegative() {
                // Do nothing here
            }
        });
        showDialog(dialog);
    }

    protected void onTaskDeleted() {
        // Hands operation 40 with the "deleted" argument to the activity controller.
        getActivityController().acceptOperation(40, new String[]{"deleted"});
    }

    protected void onTaskSaveError(String errorMessage) {
        // Hands operation 30 to the activity controller with the generic request error text and
        // the given detail message.
        getActivityController().acceptOperation(30, new String[]{getString(R.string.generalRequestErrorMessage), errorMessage});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The comments handler gets the result first. If it reports the result as handled, nothing
        // else runs. A successful edit reloads page 0 of the subtasks with no filter, and any
        // other result goes to the base class.
        if (commentsListHandler.onActivityResult(requestCode, resultCode, data)) {

        } else if (requestCode == EDIT_TASKLIST_REQ_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.findItems(0, null);

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
