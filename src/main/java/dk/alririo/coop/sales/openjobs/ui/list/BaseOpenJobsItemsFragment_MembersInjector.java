/*
 * Dagger members injector for the list fragment base. It sets the view model factory through the
 * parent fragment's injector, then assigns the open-jobs view model field. Both values come from
 * calling get on the matching provider during each injection.
 */
package dk.alririo.coop.sales.openjobs.ui.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseOpenJobsItemsFragment_MembersInjector implements MembersInjector<BaseOpenJobsItemsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OpenJobsItemsViewModel> viewModelProvider;

  public BaseOpenJobsItemsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OpenJobsItemsViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BaseOpenJobsItemsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OpenJobsItemsViewModel> viewModelProvider) {
    return new BaseOpenJobsItemsFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BaseOpenJobsItemsFragment instance) {
    // The factory field belongs to the view-model fragment parent, so that class's injector sets
    // it, and it is set before this class's own field.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BaseOpenJobsItemsFragment instance,
      OpenJobsItemsViewModel viewModel) {
    // Writes the field directly, which works because viewModel is protected and this injector
    // lives in the same package.
    instance.viewModel = viewModel;
  }
}
