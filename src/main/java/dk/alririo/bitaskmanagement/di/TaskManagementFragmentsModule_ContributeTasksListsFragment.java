package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.list.TaskListsFragment;

/**
 * Adds TaskListsFragment to dagger.android injection: the subcomponent declared here is created
 * through its factory, which is bound into the injector-factory map keyed by the fragment's class.
 */
@Module(subcomponents = TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.class)
public abstract class TaskManagementFragmentsModule_ContributeTasksListsFragment {
  private TaskManagementFragmentsModule_ContributeTasksListsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TaskListsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskListsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TaskListsFragmentSubcomponent extends AndroidInjector<TaskListsFragment> {
    /**
     * The factory takes the fragment instance and yields the subcomponent used to inject it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskListsFragment> {}
  }
}
