package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryFragment;

/**
 * Enables injection of TaskListsHistoryFragment through dagger.android: a subcomponent for the
 * fragment is declared, and its factory is entered into the injector-factory map keyed by
 * TaskListsHistoryFragment's class.
 */
@Module(subcomponents = TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.class)
public abstract class TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment {
  private TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TaskListsHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskListsHistoryFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's only job is injecting a TaskListsHistoryFragment; the bindings it resolves
   * are inherited from the component that installs this module.
   */
  @Subcomponent
  public interface TaskListsHistoryFragmentSubcomponent extends AndroidInjector<TaskListsHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskListsHistoryFragment> {}
  }
}
