/*
 * Wires PrivateConversationDetailsFragment into member injection by declaring its own subcomponent
 * and placing that subcomponent's factory in the injector-factory map under the fragment class.
 */
package dk.alririo.bichat.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bichat.ui.details.PrivateConversationDetailsFragment;

@dagger.Module(subcomponents = ChatFragmentsModule_ContributePrivateConversationDetailsFragment.PrivateConversationDetailsFragmentSubcomponent.class)
public abstract class ChatFragmentsModule_ContributePrivateConversationDetailsFragment {
  private ChatFragmentsModule_ContributePrivateConversationDetailsFragment() {}

  /**
   * Map values are the factory type, so the key must match the fragment's exact class for the
   * lookup to find it.
   */
  @Binds
  @IntoMap
  @ClassKey(PrivateConversationDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivateConversationDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PrivateConversationDetailsFragmentSubcomponent
      extends AndroidInjector<PrivateConversationDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivateConversationDetailsFragment> {}
  }
}
