/*
 * Fills the two injected fields of BaseOpenJobsFiltersFragment. injectMembers first sets the view
 * model factory through the parent class's injector, then the OpenJobsFiltersViewModel field,
 * pulling each value from its provider at call time. Each call to injectMembers can therefore hand
 * out fresh instances, depending on how the providers are scoped. create is a static shortcut for
 * the constructor.
 */
package dk.alririo.coop.sales.openjobs.ui.filter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseOpenJobsFiltersFragment_MembersInjector
    implements MembersInjector<BaseOpenJobsFiltersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OpenJobsFiltersViewModel> viewModelProvider;

  public BaseOpenJobsFiltersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OpenJobsFiltersViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BaseOpenJobsFiltersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OpenJobsFiltersViewModel> viewModelProvider) {
    return new BaseOpenJobsFiltersFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BaseOpenJobsFiltersFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BaseOpenJobsFiltersFragment instance,
      OpenJobsFiltersViewModel viewModel) {
    // Writes the protected field directly, which works because this class shares the fragment's
    // package.
    instance.viewModel = viewModel;
  }
}
