/*
 * Builds a HistoryItemsViewModel in three steps. It is constructed with the Application, then
 * given the RealmProvider declared on BaseRealmFindItemsViewModel, then the HistoryRepository
 * field. Each get() pulls fresh values from the providers, so what is shared depends on how those
 * providers are scoped.
 */
package dk.alririo.bihistory.ui.items;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bihistory.data.HistoryRepository;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;

import javax.inject.Provider;

public final class HistoryItemsViewModel_Factory implements Factory<HistoryItemsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public HistoryItemsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public HistoryItemsViewModel get() {
    // Construction has to come first, because field injection needs an instance.
    HistoryItemsViewModel instance = newInstance(applicationProvider.get());
    // The base-class member goes in before the subclass member.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    HistoryItemsViewModel_MembersInjector.injectHistoryRepository(instance, historyRepositoryProvider.get());
    return instance;
  }

  public static HistoryItemsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new HistoryItemsViewModel_Factory(applicationProvider, realmProvider, historyRepositoryProvider);
  }

  /**
   * Static, so callers can construct without the providers; the instance it returns has no fields
   * injected yet.
   */
  public static HistoryItemsViewModel newInstance(Application application) {
    return new HistoryItemsViewModel(application);
  }
}
