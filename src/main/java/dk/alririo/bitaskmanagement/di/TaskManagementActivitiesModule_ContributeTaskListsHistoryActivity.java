/*
 * Adds TaskListsHistoryActivity to Dagger's class-keyed map of injector factories and declares the
 * subcomponent that injects it. The subcomponent installs the fragments module, so the history
 * fragment and the others listed there can be injected inside this activity.
 */
package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryActivity;

@Module(
    subcomponents = TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity.TaskListsHistoryActivitySubcomponent.class
)
public abstract class TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity {
  private TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity() {}

  /**
   * The class key must be exactly the activity's runtime class, since that class is what the
   * injection lookup searches for.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskListsHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskListsHistoryActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = TaskManagementFragmentsModule.class
  )
  public interface TaskListsHistoryActivitySubcomponent extends AndroidInjector<TaskListsHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskListsHistoryActivity> {}
  }
}
