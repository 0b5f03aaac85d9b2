/*
 * Registers an injector for ConversationMessagesActivity: a subcomponent whose factory is bound
 * into the class-keyed map of injector factories. An injection request for that activity finds
 * this factory and builds a subcomponent around the instance.
 */
package dk.alririo.bichat.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bichat.ui.details.ConversationMessagesActivity;

@dagger.Module(subcomponents = ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent.class)
public abstract class ChatActivitiesModule_ContributeConversationMessagesActivity {
  private ChatActivitiesModule_ContributeConversationMessagesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConversationMessagesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationMessagesActivitySubcomponent.Factory builder);

  /**
   * Installing ChatFragmentsModule here makes the fragment injector factories children of this
   * activity's subcomponent.
   */
  @Subcomponent(modules = ChatFragmentsModule.class)
  public interface ConversationMessagesActivitySubcomponent
      extends AndroidInjector<ConversationMessagesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationMessagesActivity> {}
  }
}
