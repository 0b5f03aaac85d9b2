/*
 * Registers CreatePrivateConversationFragment for member injection through a subcomponent of its
 * own, whose factory enters the injector-factory map keyed by that fragment class.
 */
package dk.alririo.bichat.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bichat.ui.create.CreatePrivateConversationFragment;

@dagger.Module(subcomponents = ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent.class)
public abstract class ChatFragmentsModule_ContributeCreatePrivateConversationFragment {
  private ChatFragmentsModule_ContributeCreatePrivateConversationFragment() {}

  /**
   * The parameter is named builder, but its type is the subcomponent's Factory; Binds exposes it
   * as the map's AndroidInjector.Factory<?> value.
   */
  @Binds
  @IntoMap
  @ClassKey(CreatePrivateConversationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePrivateConversationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreatePrivateConversationFragmentSubcomponent
      extends AndroidInjector<CreatePrivateConversationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePrivateConversationFragment> {}
  }
}
