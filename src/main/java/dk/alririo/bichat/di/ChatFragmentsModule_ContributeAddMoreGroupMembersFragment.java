/*
 * Declares a subcomponent that injects AddMoreGroupMembersFragment and binds its factory into the
 * injector-factory map under that fragment's class.
 */
package dk.alririo.bichat.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bichat.ui.create.AddMoreGroupMembersFragment;

@dagger.Module(subcomponents = ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent.class)
public abstract class ChatFragmentsModule_ContributeAddMoreGroupMembersFragment {
  /**
   * With only abstract bindings and a private constructor, this class is never instantiated or
   * subclassed elsewhere.
   */
  private ChatFragmentsModule_ContributeAddMoreGroupMembersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddMoreGroupMembersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddMoreGroupMembersFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules, so the fragment receives only what the enclosing components provide.
   */
  @Subcomponent
  public interface AddMoreGroupMembersFragmentSubcomponent
      extends AndroidInjector<AddMoreGroupMembersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMoreGroupMembersFragment> {}
  }
}
