/*
 * Declares Dagger Android injectors for the task management fragments and the quick-task dialog.
 * Every activity subcomponent installs this module, so each of these injectors is created as a
 * child of the hosting activity's subcomponent and can use that activity's bindings. A new
 * fragment needs a method here before it can be injected in any of these activities.
 */
package dk.alririo.bitaskmanagement.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsFragment;
import dk.alririo.bitaskmanagement.ui.editTask.CreateQuickTaskDialog;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskFragment;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeFragment;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesFragment;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListFragment;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryFragment;
import dk.alririo.bitaskmanagement.ui.list.TaskListsFragment;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsFragment;

@Module
public abstract class TaskManagementFragmentsModule {

    @ContributesAndroidInjector
    abstract TaskListsFragment contributeTasksListsFragment();

    @ContributesAndroidInjector
    abstract EditTaskListFragment contributeEditTaskListFragment();

    @ContributesAndroidInjector
    abstract EditTaskFragment contributeEditTaskFragment();

    @ContributesAndroidInjector
    abstract TaskTemplatesFragment contributeTaskTemplatesFragment();

    @ContributesAndroidInjector
    abstract TaskDetailsFragment contributeTaskDetailsFragment();

    @ContributesAndroidInjector
    abstract TaskListDetailsFragment contributeTaskListDetailsFragment();

    @ContributesAndroidInjector
    abstract SelectAssigneeFragment contributeSelectAssigneeFragment();

    /**
     * The dialog is declared with the fragments, so it gets an injector inside every activity
     * subcomponent that installs this module.
     */
    @ContributesAndroidInjector
    abstract CreateQuickTaskDialog contributeCreateQuickTaskDialog();

    @ContributesAndroidInjector
    abstract TaskListsHistoryFragment contributeTaskListsHistoryFragment();
}
