/*
 * Fills the injected fields of NewsDetailsActivity from providers that are passed to the
 * constructor or to create. Each call to injectMembers asks every provider it uses for a value and
 * hands it to the static inject helpers of the base-class injectors: three go to
 * ViewModelBaseActivity_MembersInjector and the realm provider goes to
 * AbstractNewsDetailsActivity_MembersInjector. Whether activities share these values depends on
 * how each provider is scoped.
 */
package dk.alririo.binewsstandard.ui.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

/**
 * Holds one provider per dependency, and each provider is only asked for a value when
 * injectMembers runs.
 */
public final class NewsDetailsActivity_MembersInjector implements MembersInjector<NewsDetailsActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<ICategoryColorProvider> categoryColorProvider;
    private final Provider<RealmProvider> realmProvider;

    public NewsDetailsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<NavigationController> navigationControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ICategoryColorProvider> categoryColorProvider, Provider<RealmProvider> realmProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.categoryColorProvider = categoryColorProvider;
        this.realmProvider = realmProvider;
    }

    /**
     * A static factory that behaves the same as calling the constructor.
     */
    public static MembersInjector<NewsDetailsActivity> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<NavigationController> navigationControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ICategoryColorProvider> categoryColorProvider, Provider<RealmProvider> realmProvider) {
        return new NewsDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider, categoryColorProvider, realmProvider);
    }

    @Override
    public void injectMembers(NewsDetailsActivity instance) {
        // get() runs on every injection, so a provider without scoping gives each activity
        // instance its own value.
        ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
        ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The realm provider field is declared in AbstractNewsDetailsActivity, so its helper sets
        // it.
        AbstractNewsDetailsActivity_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    }
}
