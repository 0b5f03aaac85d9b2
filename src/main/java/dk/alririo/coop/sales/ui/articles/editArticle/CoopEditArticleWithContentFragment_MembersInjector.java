/*
 * Dagger members injector for the first with-content editing fragment. It holds one view-model
 * factory provider and, on each injectMembers call, passes its value to the view-model fragment
 * base's injection helper. create returns the same object the constructor would.
 */
package dk.alririo.coop.sales.ui.articles.editArticle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class CoopEditArticleWithContentFragment_MembersInjector implements MembersInjector<CoopEditArticleWithContentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CoopEditArticleWithContentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CoopEditArticleWithContentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CoopEditArticleWithContentFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The factory is taken from the provider only at injection time, once for each fragment instance
   * passed in.
   */
  @Override
  public void injectMembers(CoopEditArticleWithContentFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
