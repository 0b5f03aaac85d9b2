/*
 * Builds AlarmItemsViewModel instances for Dagger. Each get call creates the view model with the
 * Application, sets the Realm provider field declared on BaseRealmFindItemsViewModel through that
 * base class's injector, then sets the repository through the subclass's injector. Fresh values
 * are taken from the providers on every call.
 */
package dk.alririo.coop.sales.alarms.ui;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.alarms.data.AlarmsRepository;

import javax.inject.Provider;

public final class AlarmItemsViewModel_Factory implements Factory<AlarmItemsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<AlarmsRepository> alarmsRepositoryProvider;

  public AlarmItemsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<AlarmsRepository> alarmsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.alarmsRepositoryProvider = alarmsRepositoryProvider;
  }

  @Override
  public AlarmItemsViewModel get() {
    // Only the Application goes through the constructor. Both injected fields are null until get
    // finishes.
    AlarmItemsViewModel instance = newInstance(applicationProvider.get());
    // The Realm provider field lives on the base class, so it is set through the base class's
    // injector, not this class's own.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    AlarmItemsViewModel_MembersInjector.injectAlarmsRepository(instance, alarmsRepositoryProvider.get());
    return instance;
  }

  public static AlarmItemsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<AlarmsRepository> alarmsRepositoryProvider) {
    return new AlarmItemsViewModel_Factory(applicationProvider, realmProvider, alarmsRepositoryProvider);
  }

  /**
   * This is static so a component can construct the view model without a factory instance.
   */
  public static AlarmItemsViewModel newInstance(Application application) {
    return new AlarmItemsViewModel(application);
  }
}
