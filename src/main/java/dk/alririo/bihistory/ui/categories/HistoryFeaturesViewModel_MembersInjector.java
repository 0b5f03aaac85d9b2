/*
 * Writes the RealmProvider and HistoryRepository fields of an existing HistoryFeaturesViewModel.
 * injectMembers takes one value from each provider per call and assigns it through the two static
 * helpers. HistoryFeaturesViewModel_Factory also calls those helpers directly after constructing
 * the view model. The helpers assign the fields directly, so they depend on those fields staying
 * non-private and on this class staying in the view model's package.
 */
package dk.alririo.bihistory.ui.categories;

import dagger.MembersInjector;

import dk.alririo.bihistory.data.HistoryRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class HistoryFeaturesViewModel_MembersInjector implements MembersInjector<HistoryFeaturesViewModel> {
    private final Provider<RealmProvider> realmProvider;

    private final Provider<HistoryRepository> historyRepositoryProvider;

    public HistoryFeaturesViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
            Provider<HistoryRepository> historyRepositoryProvider) {
        this.realmProvider = realmProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    public static MembersInjector<HistoryFeaturesViewModel> create(
            Provider<RealmProvider> realmProvider,
            Provider<HistoryRepository> historyRepositoryProvider) {
        return new HistoryFeaturesViewModel_MembersInjector(realmProvider, historyRepositoryProvider);
    }

    @Override
    public void injectMembers(HistoryFeaturesViewModel instance) {
        injectRealmProvider(instance, realmProvider.get());
        injectHistoryRepository(instance, historyRepositoryProvider.get());
    }

    public static void injectRealmProvider(HistoryFeaturesViewModel instance, RealmProvider realmProvider) {
        instance.realmProvider = realmProvider;
    }

    public static void injectHistoryRepository(HistoryFeaturesViewModel instance,
            HistoryRepository historyRepository) {
        instance.historyRepository = historyRepository;
    }
}
