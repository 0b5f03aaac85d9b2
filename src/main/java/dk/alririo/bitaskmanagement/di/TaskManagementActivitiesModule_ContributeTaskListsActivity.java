/*
 * Registers TaskListsActivity's injector factory in Dagger's class-keyed multibound map and
 * declares its subcomponent with the fragments module installed. At injection time the activity's
 * class selects this factory, which builds an injector for that instance.
 */
package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.list.TaskListsActivity;

@Module(
    subcomponents = TaskManagementActivitiesModule_ContributeTaskListsActivity.TaskListsActivitySubcomponent.class
)
public abstract class TaskManagementActivitiesModule_ContributeTaskListsActivity {
  private TaskManagementActivitiesModule_ContributeTaskListsActivity() {}

  /**
   * The subcomponent factory is bound directly as the map value, so no separate factory class is
   * written.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskListsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskListsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = TaskManagementFragmentsModule.class
  )
  public interface TaskListsActivitySubcomponent extends AndroidInjector<TaskListsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskListsActivity> {}
  }
}
