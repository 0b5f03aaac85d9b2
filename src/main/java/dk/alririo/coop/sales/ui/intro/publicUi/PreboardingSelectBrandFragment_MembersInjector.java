/*
 * Supplies the fragment's dependencies. injectMembers first sets the ViewModel factory through
 * ViewModelFragment's injector and then the RealmProvider, taking one instance from each Provider
 * per call. The static injectRealmProvider writes the public realmProvider field directly, so it
 * can also be used without an injector instance.
 */
package dk.alririo.coop.sales.ui.intro.publicUi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class PreboardingSelectBrandFragment_MembersInjector implements MembersInjector<PreboardingSelectBrandFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  public PreboardingSelectBrandFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<PreboardingSelectBrandFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    return new PreboardingSelectBrandFragment_MembersInjector(viewModelFactoryProvider, realmProvider);
  }

  @Override
  public void injectMembers(PreboardingSelectBrandFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Has to happen before onViewCreated, because initRealm calls realmProvider.getRealm().
    injectRealmProvider(instance, realmProvider.get());
  }

  public static void injectRealmProvider(PreboardingSelectBrandFragment instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
