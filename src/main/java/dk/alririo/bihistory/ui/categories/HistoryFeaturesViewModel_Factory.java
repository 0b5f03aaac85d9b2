/*
 * Builds a new HistoryFeaturesViewModel on each get call from three providers. The Application
 * goes to the constructor through newInstance. The RealmProvider and HistoryRepository are then
 * written into the new object by the static helpers of HistoryFeaturesViewModel_MembersInjector,
 * so the view model is fully populated before it is returned. Nothing is cached: each call pulls
 * fresh values from every provider.
 */
package dk.alririo.bihistory.ui.categories;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bihistory.data.HistoryRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class HistoryFeaturesViewModel_Factory implements Factory<HistoryFeaturesViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<RealmProvider> realmProvider;

    private final Provider<HistoryRepository> historyRepositoryProvider;

    public HistoryFeaturesViewModel_Factory(Provider<Application> applicationProvider,
            Provider<RealmProvider> realmProvider,
            Provider<HistoryRepository> historyRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.realmProvider = realmProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    @Override
    public HistoryFeaturesViewModel get() {
        // Construction comes first so the field writes below have an object to target;
        // realmProvider and historyRepository are still null while the constructor runs, so the
        // constructor must not use them.
        HistoryFeaturesViewModel instance = newInstance(applicationProvider.get());
        HistoryFeaturesViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
        HistoryFeaturesViewModel_MembersInjector.injectHistoryRepository(instance, historyRepositoryProvider.get());
        return instance;
    }

    public static HistoryFeaturesViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<RealmProvider> realmProvider,
            Provider<HistoryRepository> historyRepositoryProvider) {
        return new HistoryFeaturesViewModel_Factory(applicationProvider, realmProvider, historyRepositoryProvider);
    }

    public static HistoryFeaturesViewModel newInstance(Application application) {
        return new HistoryFeaturesViewModel(application);
    }
}
