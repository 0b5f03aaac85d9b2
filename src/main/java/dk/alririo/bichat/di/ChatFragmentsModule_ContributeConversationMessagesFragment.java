/*
 * Makes ConversationMessagesFragment injectable by pairing it with its own subcomponent and
 * registering that subcomponent's factory in the class-keyed map of injector factories.
 */
package dk.alririo.bichat.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bichat.ui.details.ConversationMessagesFragment;

@dagger.Module(subcomponents = ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent.class)
public abstract class ChatFragmentsModule_ContributeConversationMessagesFragment {
  private ChatFragmentsModule_ContributeConversationMessagesFragment() {}

  /**
   * The lookup uses the fragment's concrete class, so a subclass of ConversationMessagesFragment
   * would not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(ConversationMessagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationMessagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConversationMessagesFragmentSubcomponent
      extends AndroidInjector<ConversationMessagesFragment> {
    /**
     * create receives the fragment instance and returns an injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationMessagesFragment> {}
  }
}
