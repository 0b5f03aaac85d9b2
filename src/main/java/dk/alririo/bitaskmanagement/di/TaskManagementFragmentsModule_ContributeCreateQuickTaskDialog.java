/*
 * Lets dagger.android inject CreateQuickTaskDialog by declaring a subcomponent typed to the dialog
 * and adding that subcomponent's factory to the injector-factory map under the dialog's class.
 */
package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.editTask.CreateQuickTaskDialog;

@Module(subcomponents = TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.class)
public abstract class TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog {
  private TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog() {}

  /**
   * Dagger rejects a graph in which two modules add the same class key to this map, so
   * CreateQuickTaskDialog must be contributed here and nowhere else.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateQuickTaskDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateQuickTaskDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateQuickTaskDialogSubcomponent extends AndroidInjector<CreateQuickTaskDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateQuickTaskDialog> {}
  }
}
