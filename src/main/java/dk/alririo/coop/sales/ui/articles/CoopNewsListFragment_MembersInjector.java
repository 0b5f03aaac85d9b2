/*
 * Dagger member injector for the coop news list fragment. The constructor or create stores three
 * providers, and injectMembers later fills the fragment's inherited fields by delegating to the
 * static helpers of the base class injectors. Each injection calls get() again, so the providers
 * alone decide whether instances are shared between fragments.
 */
package dk.alririo.coop.sales.ui.articles;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.binewsstandard.ui.list2.BaseNewsListFragment_MembersInjector;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class CoopNewsListFragment_MembersInjector implements MembersInjector<CoopNewsListFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<RealmProvider> realmProvider;

    private final Provider<ICategoryColorProvider> categoryColorProvider;

    public CoopNewsListFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RealmProvider> realmProvider,
            Provider<ICategoryColorProvider> categoryColorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.realmProvider = realmProvider;
        this.categoryColorProvider = categoryColorProvider;
    }

    /**
     * Gives the same result as calling the constructor directly.
     */
    public static MembersInjector<CoopNewsListFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RealmProvider> realmProvider,
            Provider<ICategoryColorProvider> categoryColorProvider) {
        return new CoopNewsListFragment_MembersInjector(
                viewModelFactoryProvider, realmProvider, categoryColorProvider);
    }

    @Override
    public void injectMembers(CoopNewsListFragment instance) {
        // Sets the view model factory first, then the Realm provider. Each goes through the helper
        // of the matching base class injector.
        ViewModelFragment_MembersInjector.injectViewModelFactory(
                instance, viewModelFactoryProvider.get());
        BaseNewsListFragment_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    }
}
