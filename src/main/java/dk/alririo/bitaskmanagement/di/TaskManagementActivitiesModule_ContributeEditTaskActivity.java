/*
 * Registers an injector factory for EditTaskActivity in Dagger's multibound map, keyed by the
 * activity class, and defines the activity's subcomponent with the fragments module installed. At
 * injection time the class lookup finds this subcomponent factory, which builds an injector for
 * that one activity instance.
 */
package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.editTask.EditTaskActivity;

@Module(
    subcomponents = TaskManagementActivitiesModule_ContributeEditTaskActivity.EditTaskActivitySubcomponent.class
)
public abstract class TaskManagementActivitiesModule_ContributeEditTaskActivity {
  private TaskManagementActivitiesModule_ContributeEditTaskActivity() {}

  /**
   * Binds the subcomponent's factory as the map entry, so no hand-written factory is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(EditTaskActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditTaskActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = TaskManagementFragmentsModule.class
  )
  public interface EditTaskActivitySubcomponent extends AndroidInjector<EditTaskActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditTaskActivity> {}
  }
}
