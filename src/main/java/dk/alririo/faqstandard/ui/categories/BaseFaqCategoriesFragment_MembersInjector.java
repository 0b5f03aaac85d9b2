/*
 * Fills a BaseFaqCategoriesFragment's injected fields from three Providers: the view-model
 * factory, the Realm provider and the categories view model. injectMembers reads each provider
 * once per call and writes the values in that order. The factory goes through the parent fragment
 * class's injector, and the other two are written straight into the fields. The static inject
 * methods let a caller set a single field without a Provider.
 */
package dk.alririo.faqstandard.ui.categories;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class BaseFaqCategoriesFragment_MembersInjector implements MembersInjector<BaseFaqCategoriesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<FaqCategoriesViewModel> viewModelProvider;

  public BaseFaqCategoriesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RealmProvider> realmProvider,
      Provider<FaqCategoriesViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BaseFaqCategoriesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RealmProvider> realmProvider,
      Provider<FaqCategoriesViewModel> viewModelProvider) {
    return new BaseFaqCategoriesFragment_MembersInjector(
        viewModelFactoryProvider, realmProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BaseFaqCategoriesFragment instance) {
    // The view-model factory is set through ViewModelFragment's own injector rather than by a
    // field write here.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    instance.realmProvider = realmProvider.get();
    // The fragment keeps whatever instance this Provider yields on each injection, so every
    // injection pulls a fresh value from it.
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectRealmProvider(
      BaseFaqCategoriesFragment instance, RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectViewModel(
      BaseFaqCategoriesFragment instance, FaqCategoriesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
