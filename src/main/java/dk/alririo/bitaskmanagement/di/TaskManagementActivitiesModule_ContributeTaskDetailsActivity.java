/*
 * Registers TaskDetailsActivity's injector factory in Dagger's class-keyed multibound map and
 * declares its subcomponent, which installs the fragments module. Injecting the activity looks up
 * its class in the map and uses this factory to build an injector for that instance.
 */
package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsActivity;

@Module(
    subcomponents = TaskManagementActivitiesModule_ContributeTaskDetailsActivity.TaskDetailsActivitySubcomponent.class
)
public abstract class TaskManagementActivitiesModule_ContributeTaskDetailsActivity {
  private TaskManagementActivitiesModule_ContributeTaskDetailsActivity() {}

  /**
   * The subcomponent factory itself serves as the map value through this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = TaskManagementFragmentsModule.class
  )
  public interface TaskDetailsActivitySubcomponent extends AndroidInjector<TaskDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskDetailsActivity> {}
  }
}
