/*
 * Fills the injected fields of a RecallsListFragment from three providers. injectMembers first
 * sets the base fragment's view-model factory through the base injector, then the Realm provider
 * and the category color provider, calling each provider's get once per injection. This must
 * finish before onCreateView, which hands realmProvider to the view model, and before initUI,
 * which passes categoryColorProvider to the adapter.
 */
package dk.alririo.coop.sales.ui.recalls.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class RecallsListFragment_MembersInjector implements MembersInjector<RecallsListFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<RealmProvider> realmProvider;

    private final Provider<ICategoryColorProvider> categoryColorProvider;

    public RecallsListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                               Provider<RealmProvider> realmProvider,
                                               Provider<ICategoryColorProvider> categoryColorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.realmProvider = realmProvider;
        this.categoryColorProvider = categoryColorProvider;
    }

    /**
     * Static entry point equal to the constructor, taking the same three providers.
     */
    public static MembersInjector<RecallsListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                              Provider<RealmProvider> realmProvider,
                                                              Provider<ICategoryColorProvider> categoryColorProvider) {
        return new RecallsListFragment_MembersInjector(viewModelFactoryProvider, realmProvider, categoryColorProvider);
    }

    @Override
    public void injectMembers(RecallsListFragment instance) {
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRealmProvider(instance, realmProvider.get());
        injectCategoryColorProvider(instance, categoryColorProvider.get());
    }

    /**
     * Writes the public field directly, so it works with a value already in hand and needs no
     * provider.
     */
    public static void injectRealmProvider(RecallsListFragment instance, RealmProvider realmProvider) {
        instance.realmProvider = realmProvider;
    }

    public static void injectCategoryColorProvider(RecallsListFragment instance, ICategoryColorProvider categoryColorProvider) {
        instance.categoryColorProvider = categoryColorProvider;
    }
}
