package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsFragment;

/**
 * Supplies the dagger.android injector for TaskDetailsFragment: the factory of the subcomponent
 * declared here is placed in the injector-factory map under TaskDetailsFragment's class.
 */
@Module(subcomponents = TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.class)
public abstract class TaskManagementFragmentsModule_ContributeTaskDetailsFragment {
  private TaskManagementFragmentsModule_ContributeTaskDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TaskDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskDetailsFragmentSubcomponent.Factory builder);

  /**
   * Each injection request from a fragment gets a fresh subcomponent from the factory, which then
   * fills the fragment's injected members.
   */
  @Subcomponent
  public interface TaskDetailsFragmentSubcomponent extends AndroidInjector<TaskDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskDetailsFragment> {}
  }
}
