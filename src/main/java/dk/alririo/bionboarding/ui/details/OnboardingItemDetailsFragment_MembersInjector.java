/*
 * Dagger member injector for the details fragment. It holds providers for the view-model factory
 * and the RealmProvider. injectMembers pulls one instance from each: the factory goes in through
 * the base fragment's injector, and the RealmProvider goes straight into the public field. The
 * constructor and create only capture the providers, so instances are fetched at each injection,
 * not at construction.
 */
package dk.alririo.bionboarding.ui.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class OnboardingItemDetailsFragment_MembersInjector implements MembersInjector<OnboardingItemDetailsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<RealmProvider> realmProvider;

    public OnboardingItemDetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RealmProvider> realmProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.realmProvider = realmProvider;
    }

    public static MembersInjector<OnboardingItemDetailsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RealmProvider> realmProvider) {
        return new OnboardingItemDetailsFragment_MembersInjector(viewModelFactoryProvider, realmProvider);
    }

    @Override
    public void injectMembers(OnboardingItemDetailsFragment instance) {
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRealmProvider(instance, realmProvider.get());
    }

    /**
     * Static, so the field can be set on any instance without going through the providers.
     */
    public static void injectRealmProvider(OnboardingItemDetailsFragment instance, RealmProvider realmProvider) {
        instance.realmProvider = realmProvider;
    }
}
