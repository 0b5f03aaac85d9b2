/*
 * Builds AlarmDetailsViewModel instances for Dagger. Each get call creates the view model with the
 * Application from its provider, then sets the Realm provider and the repository fields through
 * the view model's members injector. Fresh values are pulled from all three providers on every
 * call.
 */
package dk.alririo.coop.sales.alarms.ui;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.alarms.data.AlarmsRepository;

import javax.inject.Provider;

public final class AlarmDetailsViewModel_Factory implements Factory<AlarmDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<AlarmsRepository> alarmsRepositoryProvider;

  public AlarmDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<AlarmsRepository> alarmsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.alarmsRepositoryProvider = alarmsRepositoryProvider;
  }

  @Override
  public AlarmDetailsViewModel get() {
    // The constructor takes only the Application. The two @Inject fields are set right after, so
    // they are null until get returns the instance.
    AlarmDetailsViewModel instance = newInstance(applicationProvider.get());
    AlarmDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    AlarmDetailsViewModel_MembersInjector.injectAlarmsRepository(instance, alarmsRepositoryProvider.get());
    return instance;
  }

  public static AlarmDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<AlarmsRepository> alarmsRepositoryProvider) {
    return new AlarmDetailsViewModel_Factory(applicationProvider, realmProvider, alarmsRepositoryProvider);
  }

  /**
   * This is static so a component can build the view model directly and inject its fields itself.
   */
  public static AlarmDetailsViewModel newInstance(Application application) {
    return new AlarmDetailsViewModel(application);
  }
}
