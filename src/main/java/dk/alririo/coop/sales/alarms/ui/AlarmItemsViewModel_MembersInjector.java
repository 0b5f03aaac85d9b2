/*
 * Sets the injectable fields of an AlarmItemsViewModel from two Dagger providers. One is the realm
 * provider field that belongs to the base find-items view model, and the other is the view model's
 * own alarms repository field.
 */
package dk.alririo.coop.sales.alarms.ui;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.alarms.data.AlarmsRepository;

import javax.inject.Provider;

public final class AlarmItemsViewModel_MembersInjector
    implements MembersInjector<AlarmItemsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<AlarmsRepository> alarmsRepositoryProvider;

  public AlarmItemsViewModel_MembersInjector(
      Provider<RealmProvider> realmProvider,
      Provider<AlarmsRepository> alarmsRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.alarmsRepositoryProvider = alarmsRepositoryProvider;
  }

  public static MembersInjector<AlarmItemsViewModel> create(
      Provider<RealmProvider> realmProvider,
      Provider<AlarmsRepository> alarmsRepositoryProvider) {
    return new AlarmItemsViewModel_MembersInjector(realmProvider, alarmsRepositoryProvider);
  }

  @Override
  public void injectMembers(AlarmItemsViewModel instance) {
    // The base class field is set first, through the base injector's static method, and then the
    // subclass field is set. Each provider's get() is called once for every injection.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(
        instance, realmProvider.get());
    injectAlarmsRepository(instance, alarmsRepositoryProvider.get());
  }

  public static void injectAlarmsRepository(
      AlarmItemsViewModel instance, AlarmsRepository alarmsRepository) {
    // The field is assigned directly, so alarmsRepository must be visible from this package and
    // cannot be private.
    instance.alarmsRepository = alarmsRepository;
  }
}
