/*
 * Registers an injector for OnboardingItemDetailsFragment under the
 * contributeOboardingStepDetailsFragment name. The subcomponent's factory is bound into the
 * class-keyed map of injector factories, so that fragment can find the injector for its own class.
 */
package dk.alririo.bionboarding.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsFragment;

@Module(
  subcomponents =
      OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.class
)
public abstract class OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment {
  private OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingItemDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingItemDetailsFragmentSubcomponent.Factory builder);

  /**
   * It lists no modules, so it adds no bindings of its own and takes its dependencies from the
   * enclosing activity subcomponent.
   */
  @Subcomponent
  public interface OnboardingItemDetailsFragmentSubcomponent
      extends AndroidInjector<OnboardingItemDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingItemDetailsFragment> {}
  }
}
