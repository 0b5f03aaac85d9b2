/*
 * Supplies GroupConversationDetailsFragment with an injector: a subcomponent is declared for it,
 * and its factory is keyed into the injector-factory map by the fragment class.
 */
package dk.alririo.bichat.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bichat.ui.details.GroupConversationDetailsFragment;

@dagger.Module(subcomponents = ChatFragmentsModule_ContributeGroupConversationDetailsFragment.GroupConversationDetailsFragmentSubcomponent.class)
public abstract class ChatFragmentsModule_ContributeGroupConversationDetailsFragment {
  private ChatFragmentsModule_ContributeGroupConversationDetailsFragment() {}

  /**
   * A second entry under the same class key anywhere in the graph would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupConversationDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupConversationDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GroupConversationDetailsFragmentSubcomponent
      extends AndroidInjector<GroupConversationDetailsFragment> {
    /**
     * Extending AndroidInjector.Factory fixes the create argument to a
     * GroupConversationDetailsFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupConversationDetailsFragment> {}
  }
}
