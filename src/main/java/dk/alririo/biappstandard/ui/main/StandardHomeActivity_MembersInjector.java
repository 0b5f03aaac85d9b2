/*
 * Fills the injected fields of a StandardHomeActivity from three providers held since
 * construction. injectMembers calls get() on each provider every time it runs, passing the first
 * two values to ViewModelBaseActivity_MembersInjector to set the base-class fields and then
 * setting realmProvider directly. create is a static shortcut for the constructor with the same
 * three providers in the same order.
 */
package dk.alririo.biappstandard.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class StandardHomeActivity_MembersInjector implements MembersInjector<StandardHomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  public StandardHomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<StandardHomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    return new StandardHomeActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, realmProvider);
  }

  @Override
  public void injectMembers(StandardHomeActivity instance) {
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRealmProvider(instance, realmProvider.get());
  }

  /**
   * Writes straight to the public realmProvider field, so it can be called on its own without the
   * other two providers.
   */
  public static void injectRealmProvider(StandardHomeActivity instance, RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
