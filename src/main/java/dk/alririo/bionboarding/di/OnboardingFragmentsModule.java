/*
 * Declares one injector subcomponent per onboarding fragment type, and each one is realised by a
 * matching OnboardingFragmentsModule_Contribute module. Both activity subcomponents include this
 * module, so all four fragment types can be injected under either activity.
 */
package dk.alririo.bionboarding.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsFragment;
import dk.alririo.bionboarding.ui.list.OnboardingListFragment;
import dk.alririo.bionboarding.ui.list.OnboardingListTabFragment;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsFragment;

@Module
public abstract class OnboardingFragmentsModule {
  @ContributesAndroidInjector
  abstract OnboardingItemDetailsFragment contributeOboardingStepDetailsFragment();

  @ContributesAndroidInjector
  abstract OnboardingListFragment contributeOnboardingListFragment();

  @ContributesAndroidInjector
  abstract OnboardingListTabFragment contributeOnboardingListTabFragment();

  @ContributesAndroidInjector
  abstract OnboardingTaskDetailsFragment contributeOnboardingTaskDetailsFragment();
}
