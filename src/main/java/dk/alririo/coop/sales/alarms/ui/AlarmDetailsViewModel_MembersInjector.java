/*
 * Sets the two @Inject fields of an AlarmDetailsViewModel, the Realm provider and the alarms
 * repository, from Dagger providers. injectMembers pulls one value from each provider per call,
 * and the static helpers let the factory set each field without an injector instance.
 */
package dk.alririo.coop.sales.alarms.ui;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.alarms.data.AlarmsRepository;

import javax.inject.Provider;

public final class AlarmDetailsViewModel_MembersInjector implements MembersInjector<AlarmDetailsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<AlarmsRepository> alarmsRepositoryProvider;

  public AlarmDetailsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<AlarmsRepository> alarmsRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.alarmsRepositoryProvider = alarmsRepositoryProvider;
  }

  public static MembersInjector<AlarmDetailsViewModel> create(
      Provider<RealmProvider> realmProvider, Provider<AlarmsRepository> alarmsRepositoryProvider) {
    return new AlarmDetailsViewModel_MembersInjector(realmProvider, alarmsRepositoryProvider);
  }

  @Override
  public void injectMembers(AlarmDetailsViewModel instance) {
    injectRealmProvider(instance, realmProvider.get());
    injectAlarmsRepository(instance, alarmsRepositoryProvider.get());
  }

  /**
   * This writes the field directly. The field is protected, and this works only because the
   * injector sits in the same package.
   */
  public static void injectRealmProvider(AlarmDetailsViewModel instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectAlarmsRepository(AlarmDetailsViewModel instance,
      AlarmsRepository alarmsRepository) {
    instance.alarmsRepository = alarmsRepository;
  }
}
