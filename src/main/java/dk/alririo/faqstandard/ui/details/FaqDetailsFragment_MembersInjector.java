/*
 * Fills the injected FAQDetailsViewModel field of a FaqDetailsFragment. injectMembers takes one
 * value from the provider per call and hands it to the static injectViewModel, which assigns the
 * protected field directly; that works because both classes share a package.
 */
package dk.alririo.faqstandard.ui.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqDetailsFragment_MembersInjector implements MembersInjector<FaqDetailsFragment> {
  private final Provider<FAQDetailsViewModel> viewModelProvider;

  public FaqDetailsFragment_MembersInjector(Provider<FAQDetailsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FaqDetailsFragment> create(
      Provider<FAQDetailsViewModel> viewModelProvider) {
    return new FaqDetailsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FaqDetailsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FaqDetailsFragment instance, FAQDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
