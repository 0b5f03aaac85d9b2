/*
 * Fills the injected fields of a PreboardingNewsListFragment. injectMembers sets the view-model
 * factory through ViewModelFragment's injector and the Realm provider through
 * BaseNewsListFragment's injector, reading each of those providers once per call.
 */
package dk.alririo.coop.sales.ui.intro.publicUi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.binewsstandard.ui.list2.BaseNewsListFragment_MembersInjector;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreboardingNewsListFragment_MembersInjector implements MembersInjector<PreboardingNewsListFragment> {
  // The providers are stored at construction and read only when injecting.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<ICategoryColorProvider> categoryColorProvider;

  public PreboardingNewsListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider,
      Provider<ICategoryColorProvider> categoryColorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
    this.categoryColorProvider = categoryColorProvider;
  }

  // Static entry point that does the same as calling the constructor with the same three providers
  // in the same order.
  public static MembersInjector<PreboardingNewsListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider,
      Provider<ICategoryColorProvider> categoryColorProvider) {
    return new PreboardingNewsListFragment_MembersInjector(viewModelFactoryProvider, realmProvider, categoryColorProvider);
  }

  @Override
  public void injectMembers(PreboardingNewsListFragment instance) {
    // The base fragment's view-model factory is set before the news-list field.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseNewsListFragment_MembersInjector.injectRealmProvider(instance, realmProvider.get());
  }
}
