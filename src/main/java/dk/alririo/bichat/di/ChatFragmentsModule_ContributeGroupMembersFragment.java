/*
 * Registers a subcomponent for GroupMembersFragment and binds its factory into the class-keyed map
 * that member injection of fragments reads.
 */
package dk.alririo.bichat.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bichat.ui.create.GroupMembersFragment;

@dagger.Module(subcomponents = ChatFragmentsModule_ContributeGroupMembersFragment.GroupMembersFragmentSubcomponent.class)
public abstract class ChatFragmentsModule_ContributeGroupMembersFragment {
  private ChatFragmentsModule_ContributeGroupMembersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupMembersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupMembersFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's only job is injecting the GroupMembersFragment handed to its factory; it
   * declares no modules.
   */
  @Subcomponent
  public interface GroupMembersFragmentSubcomponent
      extends AndroidInjector<GroupMembersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupMembersFragment> {}
  }
}
