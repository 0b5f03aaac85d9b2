package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsFragment;

/**
 * Connects TaskListDetailsFragment to dagger.android: this module declares a subcomponent for the
 * fragment and binds its factory into the class-keyed injector-factory map that the injector
 * searches.
 */
@Module(subcomponents = TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.class)
public abstract class TaskManagementFragmentsModule_ContributeTaskListDetailsFragment {
  private TaskManagementFragmentsModule_ContributeTaskListDetailsFragment() {}

  /**
   * The key must be the exact runtime class of the fragment being injected; a subclass of
   * TaskListDetailsFragment would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskListDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskListDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TaskListDetailsFragmentSubcomponent extends AndroidInjector<TaskListDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskListDetailsFragment> {}
  }
}
