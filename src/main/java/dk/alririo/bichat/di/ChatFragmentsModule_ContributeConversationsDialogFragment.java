/*
 * Gives ConversationsListFragment an injection subcomponent and adds that subcomponent's factory
 * to the injector-factory map, keyed by the fragment class.
 */
package dk.alririo.bichat.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bichat.ui.list.ConversationsListFragment;

@dagger.Module(subcomponents = ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent.class)
public abstract class ChatFragmentsModule_ContributeConversationsDialogFragment {
  private ChatFragmentsModule_ContributeConversationsDialogFragment() {}

  /**
   * Binds serves the subcomponent factory as the AndroidInjector.Factory<?> map value for this
   * key, with no hand-written implementation.
   */
  @Binds
  @IntoMap
  @ClassKey(ConversationsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConversationsListFragmentSubcomponent
      extends AndroidInjector<ConversationsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationsListFragment> {}
  }
}
