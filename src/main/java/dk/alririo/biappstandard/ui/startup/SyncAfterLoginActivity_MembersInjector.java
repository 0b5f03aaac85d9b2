/*
 * Dagger members injector that fills SyncAfterLoginActivity's injected fields. It holds one
 * provider per dependency, and injectMembers asks each provider for a value at injection time. It
 * sets the two fields owned by ViewModelBaseActivity through that class's own injector, then
 * assigns this activity's realmProvider field.
 */
package dk.alririo.biappstandard.ui.startup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class SyncAfterLoginActivity_MembersInjector implements MembersInjector<SyncAfterLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  public SyncAfterLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<SyncAfterLoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    return new SyncAfterLoginActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, realmProvider);
  }

  @Override
  public void injectMembers(SyncAfterLoginActivity instance) {
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // get() is called on every injection, so whether instances are new or shared is decided by the
    // provider's binding, not here.
    injectRealmProvider(instance, realmProvider.get());
  }

  public static void injectRealmProvider(SyncAfterLoginActivity instance,
      RealmProvider realmProvider) {
    // Writes the field directly, which is why realmProvider in the activity is public rather than
    // private.
    instance.realmProvider = realmProvider;
  }
}
