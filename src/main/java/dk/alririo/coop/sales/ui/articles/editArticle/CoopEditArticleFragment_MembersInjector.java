/*
 * Dagger members injector for the edit fragment. It keeps one view-model factory provider and, on
 * each injectMembers call, passes that provider's value to the view-model fragment base's
 * injection helper. create builds the same object as the constructor.
 */
package dk.alririo.coop.sales.ui.articles.editArticle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class CoopEditArticleFragment_MembersInjector implements MembersInjector<CoopEditArticleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CoopEditArticleFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CoopEditArticleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CoopEditArticleFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The factory is fetched from the provider at injection time, not when the injector is
   * constructed.
   */
  @Override
  public void injectMembers(CoopEditArticleFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
