package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesFragment;

/**
 * Registers TaskTemplatesFragment for dagger.android injection by declaring its subcomponent and
 * binding that subcomponent's factory into the injector-factory map under the fragment's class.
 */
@Module(subcomponents = TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.class)
public abstract class TaskManagementFragmentsModule_ContributeTaskTemplatesFragment {
  private TaskManagementFragmentsModule_ContributeTaskTemplatesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TaskTemplatesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskTemplatesFragmentSubcomponent.Factory builder);

  /**
   * This module has an effect only once a component includes it; until then the map has no entry
   * for TaskTemplatesFragment.
   */
  @Subcomponent
  public interface TaskTemplatesFragmentSubcomponent extends AndroidInjector<TaskTemplatesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskTemplatesFragment> {}
  }
}
