/*
 * Fills CoopOnboardingListFragment's injected fields when injectMembers runs: first the view model
 * factory through ViewModelFragment's helper, then the fragment's public realmProvider field. Each
 * provider is queried once per injection.
 */
package dk.alririo.coop.sales.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class CoopOnboardingListFragment_MembersInjector implements MembersInjector<CoopOnboardingListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  public CoopOnboardingListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<CoopOnboardingListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    // Static equivalent of the constructor.
    return new CoopOnboardingListFragment_MembersInjector(viewModelFactoryProvider, realmProvider);
  }

  @Override
  public void injectMembers(CoopOnboardingListFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectRealmProvider(instance, realmProvider.get());
  }

  /**
   * Assigns the field directly, which works because realmProvider is public on the fragment.
   */
  public static void injectRealmProvider(CoopOnboardingListFragment instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
