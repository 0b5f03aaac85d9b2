/*
 * Fills the injected fields of NewsDetailsWithContentActivity in the same way as for the plain
 * details activity. Providers come in through the constructor or through create. injectMembers
 * asks them for values and passes three to ViewModelBaseActivity_MembersInjector and the realm
 * provider to AbstractNewsDetailsActivity_MembersInjector, so all the fields it sets live in those
 * base classes. Any field that is not injected here stays at its default value.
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
 * Keeps one provider per dependency and does no work until injectMembers is called.
 */
public final class NewsDetailsWithContentActivity_MembersInjector implements MembersInjector<NewsDetailsWithContentActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<ICategoryColorProvider> categoryColorProvider;
    private final Provider<RealmProvider> realmProvider;

    public NewsDetailsWithContentActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<NavigationController> navigationControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ICategoryColorProvider> categoryColorProvider, Provider<RealmProvider> realmProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.categoryColorProvider = categoryColorProvider;
        this.realmProvider = realmProvider;
    }

    /**
     * A static factory that gives the same result as calling the constructor directly.
     */
    public static MembersInjector<NewsDetailsWithContentActivity> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<NavigationController> navigationControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ICategoryColorProvider> categoryColorProvider, Provider<RealmProvider> realmProvider) {
        return new NewsDetailsWithContentActivity_MembersInjector(dispatchingAndroidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider, categoryColorProvider, realmProvider);
    }

    @Override
    public void injectMembers(NewsDetailsWithContentActivity instance) {
        // Each injection calls get() again, so whether activity instances share these objects
        // depends on how each provider is scoped.
        ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
        ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The base-class helper sets the realm provider field on this subclass instance.
        AbstractNewsDetailsActivity_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    }
}
