/*
 * Describes the task management tab on the home screen: its localized title, normal and selected
 * icons, feature id and optional list ids to open, the fragment it shows, and which notification
 * actions should move the user to it.
 */
package dk.alririo.bitaskmanagement.ui.models;

import android.content.Intent;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.bitaskmanagement.ui.list.TaskListsFragment;
import dk.alririo.bitaskmanagement.utils.TaskManagementConstants;
import dk.alririo.common.ui.models.HomeItemModel;
import dk.alririo.common.views.fragments.BaseFragment;

public class TaskManagementHomeItemModel extends HomeItemModel {

    protected TaskManagementRepository taskManagementRepository = new TaskManagementRepository();

    public TaskManagementHomeItemModel(long featureId) {
        // With no list ids to open, the parent receives null for openList.
        this(featureId, null);
    }

    public TaskManagementHomeItemModel(long featureId, long[] openList) {
        // The title string is resolved once, at construction, from the application singleton's
        // resources.
        super(StandardApplicationController.getInstance().getString(R.string.burgerMenuTaskManagement),
                R.drawable.ic_tab_taskmanagement, R.drawable.ic_tab_taskmanagement_selected, featureId, openList);
    }

    @Override
    public BaseFragment getFragment() {
        // A fresh task lists fragment for this feature is built each time one is requested.
        return TaskListsFragment.newInstance(featureId);
    }
    @Override
    public boolean notificationHandlingShouldMoveToTab(Intent intent) {
        // A missing extra yields -1, which matches no case below and so falls through to the
        // parent's decision.
        int action = intent.getIntExtra("notificationAction", -1);
        // Notification actions handled by this tab
        switch (action) {
            // The task list, task lists and task details codes are claimed by this tab; every other
            // code goes to the parent.
            case TaskManagementConstants.SHOW_TASKLIST_DETAILS:
            case TaskManagementConstants.SHOW_TASK_MANAGEMENT_FEATURE:
            case TaskManagementConstants.SHOW_TASK_DETAILS:
                return true;
            default:
                return super.notificationHandlingShouldMoveToTab(intent);
        }
    }
}
