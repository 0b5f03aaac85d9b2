/*
 * Makes EditTaskListFragment injectable: when it asks to be injected, the injector looks up its
 * runtime class in the factory map, gets the factory bound here, builds the subcomponent and
 * injects the fragment's members.
 */
package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListFragment;

@Module(subcomponents = TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.class)
public abstract class TaskManagementFragmentsModule_ContributeEditTaskListFragment {
  private TaskManagementFragmentsModule_ContributeEditTaskListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditTaskListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditTaskListFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so every dependency the fragment needs must come
   * from the enclosing component.
   */
  @Subcomponent
  public interface EditTaskListFragmentSubcomponent extends AndroidInjector<EditTaskListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditTaskListFragment> {}
  }
}
