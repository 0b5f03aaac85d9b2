/*
 * Dagger members injector for the second with-content editing fragment. It stores one view-model
 * factory provider and, for each injectMembers call, passes that provider's value to the
 * view-model fragment base's injection helper. create builds the same object as the constructor.
 */
package dk.alririo.coop.sales.ui.articles.editArticle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class CoopEditArticleWithContentStep2Fragment_MembersInjector implements MembersInjector<CoopEditArticleWithContentStep2Fragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CoopEditArticleWithContentStep2Fragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CoopEditArticleWithContentStep2Fragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CoopEditArticleWithContentStep2Fragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The factory is fetched on every injection, not when the injector is created, so each fragment
   * gets whatever the provider returns at that moment.
   */
  @Override
  public void injectMembers(CoopEditArticleWithContentStep2Fragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
