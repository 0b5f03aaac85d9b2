/*
 * Supplies IntroFlowFragment's injected members from two providers. injectMembers first sets the
 * view model factory through the base fragment's injector, then sets realmProvider, calling get on
 * each provider once per injection.
 */
package dk.alririo.coop.sales.ui.intro;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class IntroFlowFragment_MembersInjector implements MembersInjector<IntroFlowFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  public IntroFlowFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<IntroFlowFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    return new IntroFlowFragment_MembersInjector(viewModelFactoryProvider, realmProvider);
  }

  @Override
  public void injectMembers(IntroFlowFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRealmProvider(instance, realmProvider.get());
  }

  /**
   * Assigns the field directly, which is why realmProvider in the fragment is public.
   */
  public static void injectRealmProvider(IntroFlowFragment instance, RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
