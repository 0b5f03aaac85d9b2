/*
 * Registers SelectAssigneeFragment with dagger.android: a subcomponent typed to the fragment is
 * declared, and its factory goes into the multibound injector-factory map keyed by the fragment's
 * class.
 */
package dk.alririo.bitaskmanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeFragment;

@Module(subcomponents = TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.class)
public abstract class TaskManagementFragmentsModule_ContributeSelectAssigneeFragment {
  private TaskManagementFragmentsModule_ContributeSelectAssigneeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectAssigneeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectAssigneeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectAssigneeFragmentSubcomponent extends AndroidInjector<SelectAssigneeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectAssigneeFragment> {}
  }
}
