/*
 * Contributes the three onboarding view models to a multibound map of ViewModel, each keyed
 * through ViewModelKey by its own class. A reader of that map can then create any of them by class
 * alone.
 */
package dk.alririo.bionboarding.di;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsViewModel;
import dk.alririo.bionboarding.ui.list.OnboardingListViewModel;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsViewModel;
import dk.alririo.common.di.ViewModelKey;

@Module
public abstract class OnboardingViewModelModule {
  @Binds
  @IntoMap
  @ViewModelKey(OnboardingItemDetailsViewModel.class)
  public abstract ViewModel bindOnboardingItemDetailsViewModel(
      OnboardingItemDetailsViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(OnboardingListViewModel.class)
  public abstract ViewModel bindOnboardingListViewModel(OnboardingListViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(OnboardingTaskDetailsViewModel.class)
  public abstract ViewModel bindOnboardingTaskDetailsViewModel(
      OnboardingTaskDetailsViewModel viewModel);
}
