/*
 * Registers an injector for OnboardingListTabFragment by binding its subcomponent's factory into
 * the class-keyed map of injector factories, so that fragment can find the injector for its own
 * class.
 */
package dk.alririo.bionboarding.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bionboarding.ui.list.OnboardingListTabFragment;

@Module(
  subcomponents =
      OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.class
)
public abstract class OnboardingFragmentsModule_ContributeOnboardingListTabFragment {
  private OnboardingFragmentsModule_ContributeOnboardingListTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingListTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingListTabFragmentSubcomponent.Factory builder);

  /**
   * It lists no modules, so it adds no bindings of its own and takes its dependencies from the
   * enclosing activity subcomponent.
   */
  @Subcomponent
  public interface OnboardingListTabFragmentSubcomponent
      extends AndroidInjector<OnboardingListTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingListTabFragment> {}
  }
}
