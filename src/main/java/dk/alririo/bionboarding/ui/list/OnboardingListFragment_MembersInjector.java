/*
 * Sets the view-model factory on an OnboardingListFragment. The factory provider is kept from
 * construction, read in injectMembers, and its value is handed to the static helper of
 * ViewModelFragment_MembersInjector.
 */
package dk.alririo.bionboarding.ui.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class OnboardingListFragment_MembersInjector
    implements MembersInjector<OnboardingListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnboardingListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OnboardingListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingListFragment instance) {
    // get() runs on every injection, so injecting the same fragment twice asks the provider twice.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
