/*
 * Sets the view model factory and the view model on an AlarmItemsFragment from Dagger providers.
 * The factory field belongs to the shared base fragment and is set through that class's injector,
 * while the subclass's own field is set here.
 */
package dk.alririo.coop.sales.alarms.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class AlarmItemsFragment_MembersInjector implements MembersInjector<AlarmItemsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AlarmItemsViewModel> viewModelProvider;

  public AlarmItemsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AlarmItemsViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AlarmItemsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AlarmItemsViewModel> viewModelProvider) {
    return new AlarmItemsFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AlarmItemsFragment instance) {
    // The base-class factory is assigned before the fragment's own view model, the same order as
    // the class hierarchy.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This writes the fragment's field directly, so the field cannot be private.
   */
  public static void injectViewModel(AlarmItemsFragment instance, AlarmItemsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
