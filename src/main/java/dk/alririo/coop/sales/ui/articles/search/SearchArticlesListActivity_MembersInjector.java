/*
 * Fills the search activity's injected fields from Dagger providers. The navigation controller,
 * view model factory and Android injector go through the base activity's injector. The realm
 * provider and category colour provider are written straight into the activity's public fields.
 * This has to happen before onCreate, because initData and initUI read both fields.
 */
package dk.alririo.coop.sales.ui.articles.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

public final class SearchArticlesListActivity_MembersInjector implements MembersInjector<SearchArticlesListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<ICategoryColorProvider> categoryColorProvider;

  /**
   * Keeps one provider for each injected field; nothing is fetched until injectMembers runs.
   */
  public SearchArticlesListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider,
      Provider<ICategoryColorProvider> categoryColorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
    this.categoryColorProvider = categoryColorProvider;
  }

  /**
   * Static entry point equivalent to the constructor, so callers need not use new.
   */
  public static MembersInjector<SearchArticlesListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider,
      Provider<ICategoryColorProvider> categoryColorProvider) {
    return new SearchArticlesListActivity_MembersInjector(dispatchingAndroidInjectorProvider,
        navigationControllerProvider, viewModelFactoryProvider, realmProvider, categoryColorProvider);
  }

  @Override
  public void injectMembers(SearchArticlesListActivity instance) {
    // Every provider is asked for a value on each call, so whether instances are shared depends on
    // how the providers are scoped.
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The base-class fields are filled first, then this activity's own two fields.
    injectRealmProvider(instance, realmProvider.get());
    injectCategoryColorProvider(instance, categoryColorProvider.get());
  }

  public static void injectRealmProvider(SearchArticlesListActivity instance,
      RealmProvider realmProvider) {
    // Writes the field directly, which is why realmProvider is public on the activity.
    instance.realmProvider = realmProvider;
  }

  public static void injectCategoryColorProvider(SearchArticlesListActivity instance,
      ICategoryColorProvider categoryColorProvider) {
    // Same direct assignment for the colour provider that the adapter receives in initUI.
    instance.categoryColorProvider = categoryColorProvider;
  }
}
