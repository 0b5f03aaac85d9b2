/*
 * Injects the two fields of an already constructed HistoryItemsViewModel: first the base class's
 * RealmProvider, then the HistoryRepository. Its static injectHistoryRepository is also reused by
 * the factory, so both paths fill the field the same way.
 */
package dk.alririo.bihistory.ui.items;

import dagger.MembersInjector;

import dk.alririo.bihistory.data.HistoryRepository;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;

import javax.inject.Provider;

public final class HistoryItemsViewModel_MembersInjector implements MembersInjector<HistoryItemsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public HistoryItemsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  public static MembersInjector<HistoryItemsViewModel> create(
      Provider<RealmProvider> realmProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new HistoryItemsViewModel_MembersInjector(realmProvider, historyRepositoryProvider);
  }

  @Override
  public void injectMembers(HistoryItemsViewModel instance) {
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    // Same order as the factory: base-class field first, then this class's own field.
    injectHistoryRepository(instance, historyRepositoryProvider.get());
  }

  public static void injectHistoryRepository(HistoryItemsViewModel instance,
      HistoryRepository historyRepository) {
    // Writes the public field directly; whatever value is passed in, null included, is stored as
    // is.
    instance.historyRepository = historyRepository;
  }
}
