/*
 * Registers an injector for OnboardingTaskDetailsFragment by binding its subcomponent's factory
 * into the class-keyed map of injector factories, so that fragment can find the injector for its
 * own class.
 */
package dk.alririo.bionboarding.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsFragment;

@Module(
  subcomponents =
      OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.class
)
public abstract class OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment {
  private OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingTaskDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingTaskDetailsFragmentSubcomponent.Factory builder);

  /**
   * It lists no modules, so it adds no bindings of its own and takes its dependencies from the
   * enclosing activity subcomponent.
   */
  @Subcomponent
  public interface OnboardingTaskDetailsFragmentSubcomponent
      extends AndroidInjector<OnboardingTaskDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingTaskDetailsFragment> {}
  }
}
