/*
 * Wires ConversationsActivity into member injection by declaring a subcomponent for it and placing
 * that subcomponent's factory in the map of injector factories, keyed by the activity class.
 */
package dk.alririo.bichat.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bichat.ui.list.ConversationsActivity;

@dagger.Module(subcomponents = ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent.class)
public abstract class ChatActivitiesModule_ContributeConversationsActivity {
  private ChatActivitiesModule_ContributeConversationsActivity() {}

  /**
   * Two bindings under the same class key would fail the map multibinding, so each activity type
   * has exactly one such entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ConversationsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ChatFragmentsModule.class)
  public interface ConversationsActivitySubcomponent
      extends AndroidInjector<ConversationsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationsActivity> {}
  }
}
