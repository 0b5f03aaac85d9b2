/*
 * Builds SuccessFactorsDetailsViewModel instances on demand. The constructor receives the
 * Application, then the Realm provider and the repository are set as fields through
 * SuccessFactorsDetailsViewModel_MembersInjector. Every get call creates a new instance and pulls
 * fresh values from all three providers.
 */
package dk.alririo.coop.sales.successfactors.ui;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.successfactors.data.SuccessFactorsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessFactorsDetailsViewModel_Factory implements Factory<SuccessFactorsDetailsViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<RealmProvider> realmProvider;

    private final Provider<SuccessFactorsRepository> successfactorsRepositoryProvider;

    public SuccessFactorsDetailsViewModel_Factory(Provider<Application> applicationProvider,
            Provider<RealmProvider> realmProvider,
            Provider<SuccessFactorsRepository> successfactorsRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.realmProvider = realmProvider;
        this.successfactorsRepositoryProvider = successfactorsRepositoryProvider;
    }

    @Override
    public SuccessFactorsDetailsViewModel get() {
        // Fields are filled only after construction, so the view model's constructor cannot use
        // realmProvider or the repository.
        SuccessFactorsDetailsViewModel instance = newInstance(applicationProvider.get());
        SuccessFactorsDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
        SuccessFactorsDetailsViewModel_MembersInjector.injectSuccessfactorsRepository(instance, successfactorsRepositoryProvider.get());
        return instance;
    }

    public static SuccessFactorsDetailsViewModel_Factory create(
            Provider<Application> applicationProvider, Provider<RealmProvider> realmProvider,
            Provider<SuccessFactorsRepository> successfactorsRepositoryProvider) {
        return new SuccessFactorsDetailsViewModel_Factory(applicationProvider, realmProvider, successfactorsRepositoryProvider);
    }

    // Runs only the constructor; an instance made this way directly has no Realm provider or
    // repository set.
    public static SuccessFactorsDetailsViewModel newInstance(Application application) {
        return new SuccessFactorsDetailsViewModel(application);
    }
}
