/*
 * Fills HomeActivity's injected fields from two providers when injectMembers runs. The dispatching
 * injector goes through a ViewModelBaseActivity helper, and a RealmProvider is written twice: once
 * through StandardHomeActivity's helper and once into HomeActivity's own field. The constructor
 * and create only store the providers; nothing is fetched before injectMembers.
 */
package dk.alririo.coop.sales.ui.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.biappstandard.ui.main.StandardHomeActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<RealmProvider> realmProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<RealmProvider> realmProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<RealmProvider> realmProvider) {
    return new HomeActivity_MembersInjector(dispatchingAndroidInjectorProvider, realmProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Superclass fields are filled first: ViewModelBaseActivity's dispatching injector, then
    // StandardHomeActivity's realmProvider.
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    // Each field gets its own get() call, so whether the two fields hold the same object depends
    // on how the RealmProvider binding is scoped.
    StandardHomeActivity_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    injectRealmProvider(instance, realmProvider.get());
  }

  /**
   * Assigns the field directly, so HomeActivity's realmProvider must not be private.
   */
  public static void injectRealmProvider(HomeActivity instance, RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
