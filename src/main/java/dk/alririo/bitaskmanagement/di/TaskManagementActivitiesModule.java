/*
 * Declares Dagger Android injectors for the six task management activities. Each contributed
 * method becomes a subcomponent that also installs the fragments module, so fragments hosted by
 * these activities are injected from their activity's subcomponent. An activity without a matching
 * method here has no injector factory bound, so injecting it fails when the lookup runs.
 */
package dk.alririo.bitaskmanagement.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsActivity;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskActivity;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListActivity;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryActivity;
import dk.alririo.bitaskmanagement.ui.list.TaskListsActivity;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsActivity;

@Module
public abstract class TaskManagementActivitiesModule {

    /**
     * The method name only labels the binding; the return type decides which activity the injector
     * serves.
     */
    @ContributesAndroidInjector(
            modules = TaskManagementFragmentsModule.class
    )
    public abstract TaskListsActivity contributeTaskListsActivity();

    @ContributesAndroidInjector(
            modules = TaskManagementFragmentsModule.class
    )
    public abstract EditTaskListActivity contributeEditTaskListActivity();

    @ContributesAndroidInjector(
            modules = TaskManagementFragmentsModule.class
    )
    public abstract EditTaskActivity contributeEditTaskActivity();

    @ContributesAndroidInjector(
            modules = TaskManagementFragmentsModule.class
    )
    public abstract TaskDetailsActivity contributeTaskDetailsActivity();

    @ContributesAndroidInjector(
            modules = TaskManagementFragmentsModule.class
    )
    public abstract TaskListDetailsActivity contributeTaskListDetailsActivity();

    @ContributesAndroidInjector(
            modules = TaskManagementFragmentsModule.class
    )
    public abstract TaskListsHistoryActivity contributeTaskListsHistoryActivity();
}
