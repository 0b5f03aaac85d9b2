/*
 * Sets the fragment's injected view model. injectMembers takes a fresh value from the provider on
 * each call and writes it into the protected viewModel field. The static injectViewModel can reach
 * that field because it is in the fragment's package.
 */
package dk.alririo.coop.sales.introflow.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoopBrandSelectionIntroFlowFragment_MembersInjector implements MembersInjector<CoopBrandSelectionIntroFlowFragment> {
  private final Provider<CoopBrandSelectionIntroFlowViewModel> viewModelProvider;

  public CoopBrandSelectionIntroFlowFragment_MembersInjector(
      Provider<CoopBrandSelectionIntroFlowViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CoopBrandSelectionIntroFlowFragment> create(
      Provider<CoopBrandSelectionIntroFlowViewModel> viewModelProvider) {
    return new CoopBrandSelectionIntroFlowFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CoopBrandSelectionIntroFlowFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CoopBrandSelectionIntroFlowFragment instance,
      CoopBrandSelectionIntroFlowViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
