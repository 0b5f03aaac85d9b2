package dk.alririo.bichat.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bichat.ui.create.CreateGroupConversationFragment;

/**
 * Lets CreateGroupConversationFragment be injected: a dedicated subcomponent is declared, and its
 * factory is registered in the map of injector factories under the fragment's class.
 */
@dagger.Module(subcomponents = ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent.class)
public abstract class ChatFragmentsModule_ContributeCreateGroupConversationFragment {
  private ChatFragmentsModule_ContributeCreateGroupConversationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateGroupConversationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateGroupConversationFragmentSubcomponent.Factory builder);

  /**
   * Each create call on the factory yields a new subcomponent for the fragment instance passed in,
   * and that subcomponent injects it.
   */
  @Subcomponent
  public interface CreateGroupConversationFragmentSubcomponent
      extends AndroidInjector<CreateGroupConversationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateGroupConversationFragment> {}
  }
}
