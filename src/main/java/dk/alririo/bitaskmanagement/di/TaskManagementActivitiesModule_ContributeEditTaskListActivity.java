/*
 * Adds EditTaskListActivity to Dagger's map of injector factories keyed by class, and declares the
 * subcomponent that injects it. Because that subcomponent installs the fragments module, fragments
 * inside this activity can be injected from it.
 */
package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListActivity;

@Module(
    subcomponents = TaskManagementActivitiesModule_ContributeEditTaskListActivity.EditTaskListActivitySubcomponent.class
)
public abstract class TaskManagementActivitiesModule_ContributeEditTaskListActivity {
  private TaskManagementActivitiesModule_ContributeEditTaskListActivity() {}

  /**
   * The class key must match the runtime class of the activity for the injection lookup to find
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EditTaskListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditTaskListActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = TaskManagementFragmentsModule.class
  )
  public interface EditTaskListActivitySubcomponent extends AndroidInjector<EditTaskListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditTaskListActivity> {}
  }
}
