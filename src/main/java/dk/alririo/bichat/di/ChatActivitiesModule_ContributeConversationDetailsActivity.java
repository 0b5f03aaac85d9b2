/*
 * Registers an injector for ConversationDetailsActivity in the class-keyed map that dagger.android
 * reads, so the activity is injected through a subcomponent of its own.
 */
package dk.alririo.bichat.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bichat.ui.details.ConversationDetailsActivity;

/**
 * Declares the subcomponent for ConversationDetailsActivity. The private constructor keeps this
 * bindings holder from being instantiated.
 */
@dagger.Module(subcomponents = ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent.class)
public abstract class ChatActivitiesModule_ContributeConversationDetailsActivity {
  private ChatActivitiesModule_ContributeConversationDetailsActivity() {}

  /**
   * The subcomponent's factory goes into the map under ConversationDetailsActivity.class; a second
   * binding under that same key would be a duplicate map key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ConversationDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationDetailsActivitySubcomponent.Factory builder);

  /**
   * Installing ChatFragmentsModule here puts its fragment injectors under this activity's
   * subcomponent, so they can use its bindings.
   */
  @Subcomponent(modules = ChatFragmentsModule.class)
  public interface ConversationDetailsActivitySubcomponent
      extends AndroidInjector<ConversationDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationDetailsActivity> {}
  }
}
