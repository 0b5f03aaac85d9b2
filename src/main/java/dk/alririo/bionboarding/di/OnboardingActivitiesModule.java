package dk.alririo.bionboarding.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsActivity;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsActivity;

/**
 * Wiring the onboarding activities to the graph.
 *
 * {@link ContributesAndroidInjector} replaces the @Subcomponent annotation.
 * The sub module {@link OnboardingFragmentsModule} is used to
 * bind the fragments attached to these activities.
 */
@Module
public abstract class OnboardingActivitiesModule {
  /**
   * Both activities install OnboardingFragmentsModule, so every onboarding fragment can be
   * injected inside either activity.
   */
  @ContributesAndroidInjector(modules = OnboardingFragmentsModule.class)
  public abstract OnboardingItemDetailsActivity contributeOnboardingItemDetailsActivity();

  @ContributesAndroidInjector(modules = OnboardingFragmentsModule.class)
  public abstract OnboardingTaskDetailsActivity contributeOnboardingTaskDetailsActivity();
}
