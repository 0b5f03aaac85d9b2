/*
 * Fills the injected fields of OnboardingTaskDetailsFragment for Dagger. The view model factory
 * goes through ViewModelFragment's injector, and the RealmProvider is assigned here. Each
 * injectMembers call takes a fresh value from both providers.
 */
package dk.alririo.bionboarding.ui.tasks.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class OnboardingTaskDetailsFragment_MembersInjector
        implements MembersInjector<OnboardingTaskDetailsFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<RealmProvider> realmProvider;

    public OnboardingTaskDetailsFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RealmProvider> realmProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.realmProvider = realmProvider;
    }

    public static MembersInjector<OnboardingTaskDetailsFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RealmProvider> realmProvider) {
        return new OnboardingTaskDetailsFragment_MembersInjector(viewModelFactoryProvider, realmProvider);
    }

    @Override
    public void injectMembers(OnboardingTaskDetailsFragment instance) {
        // The superclass field is set first, through its own injector, then this class's field.
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRealmProvider(instance, realmProvider.get());
    }

    /**
     * Writes the public field directly; no setter is involved.
     */
    public static void injectRealmProvider(OnboardingTaskDetailsFragment instance, RealmProvider realmProvider) {
        instance.realmProvider = realmProvider;
    }
}
