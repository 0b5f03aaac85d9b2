/*
 * Wires EditTaskFragment into dagger.android injection by declaring a subcomponent for it and
 * mapping that subcomponent's factory under the fragment's class, where the injector finds it by
 * the fragment's runtime class.
 */
package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.editTask.EditTaskFragment;

@Module(subcomponents = TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.class)
public abstract class TaskManagementFragmentsModule_ContributeEditTaskFragment {
  /**
   * Private because the module holds only an abstract binding, so Dagger never needs an instance
   * of it.
   */
  private TaskManagementFragmentsModule_ContributeEditTaskFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditTaskFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditTaskFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditTaskFragmentSubcomponent extends AndroidInjector<EditTaskFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditTaskFragment> {}
  }
}
