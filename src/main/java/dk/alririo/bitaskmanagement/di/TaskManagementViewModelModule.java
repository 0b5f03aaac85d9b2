/*
 * Collects the task-management ViewModels into one multibound map: each method binds a concrete
 * ViewModel as a ViewModel entry under the key given to ViewModelKey, so code holding the map can
 * pick a ViewModel, or a Provider for one, by class. Dagger builds each value from the concrete
 * type's own binding, so every class named here needs one in the graph.
 */
package dk.alririo.bitaskmanagement.di;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesViewModel;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListViewModel;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryViewModel;
import dk.alririo.bitaskmanagement.ui.list.TaskListsViewModel;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsViewModel;
import dk.alririo.common.di.ViewModelKey;

@Module
public abstract class TaskManagementViewModelModule {
  @Binds
  @IntoMap
  @ViewModelKey(EditTaskListViewModel.class)
  public abstract ViewModel bindEditTaskListViewModel(EditTaskListViewModel editTaskListViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(EditTaskViewModel.class)
  public abstract ViewModel bindEditTaskViewModel(EditTaskViewModel editTaskViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(SelectAssigneeViewModel.class)
  public abstract ViewModel bindSelectAssigneeViewModel(SelectAssigneeViewModel selectAssigneeViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(TaskDetailsViewModel.class)
  public abstract ViewModel bindTaskDetailsViewModel(TaskDetailsViewModel taskDetailsViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(TaskListDetailsViewModel.class)
  public abstract ViewModel bindTaskListDetailsViewModel(TaskListDetailsViewModel taskListDetailsViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(TaskTemplatesViewModel.class)
  public abstract ViewModel bindTaskTemplatesViewModel(TaskTemplatesViewModel taskTemplatesViewModel);

  /**
   * A second entry with the same key, here or in any other module feeding this map, makes Dagger
   * fail when it builds the graph.
   */
  @Binds
  @IntoMap
  @ViewModelKey(TaskListsHistoryViewModel.class)
  public abstract ViewModel bindTasksListsHistoryViewModel(
      TaskListsHistoryViewModel tasksListsHistoryViewModel);

  /**
   * Entries carry no order; adding a ViewModel takes one more method of this shape plus a binding
   * for its concrete class.
   */
  @Binds
  @IntoMap
  @ViewModelKey(TaskListsViewModel.class)
  public abstract ViewModel bindTasksListsViewModel(TaskListsViewModel tasksListsViewModel);
}
