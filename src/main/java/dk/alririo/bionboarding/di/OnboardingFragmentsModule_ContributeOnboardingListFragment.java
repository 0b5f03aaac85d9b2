/*
 * Registers an injector for OnboardingListFragment by binding its subcomponent's factory into the
 * class-keyed map of injector factories, so that fragment can find the injector for its own class.
 */
package dk.alririo.bionboarding.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bionboarding.ui.list.OnboardingListFragment;

@Module(
  subcomponents =
      OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.class
)
public abstract class OnboardingFragmentsModule_ContributeOnboardingListFragment {
  private OnboardingFragmentsModule_ContributeOnboardingListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingListFragmentSubcomponent.Factory builder);

  /**
   * It lists no modules, so it adds no bindings of its own and takes its dependencies from the
   * enclosing activity subcomponent.
   */
  @Subcomponent
  public interface OnboardingListFragmentSubcomponent extends AndroidInjector<OnboardingListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingListFragment> {}
  }
}
