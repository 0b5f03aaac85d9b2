/*
 * Declares the subcomponent that injects EditGroupNameAndDescriptionFragment and binds its factory
 * into the injector-factory map under the fragment class. A request to inject that fragment
 * resolves here.
 */
package dk.alririo.bichat.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bichat.ui.create.EditGroupNameAndDescriptionFragment;

@dagger.Module(subcomponents = ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment.EditGroupNameAndDescriptionFragmentSubcomponent.class)
public abstract class ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment {
  private ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditGroupNameAndDescriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditGroupNameAndDescriptionFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, the subcomponent supplies the fragment only with bindings from the
   * components it is nested in.
   */
  @Subcomponent
  public interface EditGroupNameAndDescriptionFragmentSubcomponent
      extends AndroidInjector<EditGroupNameAndDescriptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditGroupNameAndDescriptionFragment> {}
  }
}
