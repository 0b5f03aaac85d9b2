/*
 * Adds TaskListDetailsActivity to Dagger's class-keyed map of injector factories and declares the
 * subcomponent that injects it. The subcomponent installs the fragments module, so the fragments
 * shown by this activity get their injectors as children of it.
 */
package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsActivity;

@Module(
    subcomponents = TaskManagementActivitiesModule_ContributeTaskListDetailsActivity.TaskListDetailsActivitySubcomponent.class
)
public abstract class TaskManagementActivitiesModule_ContributeTaskListDetailsActivity {
  private TaskManagementActivitiesModule_ContributeTaskListDetailsActivity() {}

  /**
   * Binds the subcomponent factory into the map under the activity's class, which is the key the
   * injection lookup uses.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskListDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskListDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = TaskManagementFragmentsModule.class
  )
  public interface TaskListDetailsActivitySubcomponent extends AndroidInjector<TaskListDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskListDetailsActivity> {}
  }
}
