/*
 * Supplies the view model factory to an already constructed AbstractEditArticleFragment:
 * injectMembers fetches it from the stored provider and passes it to the static setter of
 * ViewModelFragment_MembersInjector.
 */
package dk.alririo.binewsstandard.ui.editArticle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class AbstractEditArticleFragment_MembersInjector implements MembersInjector<AbstractEditArticleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AbstractEditArticleFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AbstractEditArticleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AbstractEditArticleFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AbstractEditArticleFragment instance) {
    // The provider is queried on each call, so injecting twice may assign a different factory if
    // the provider is unscoped.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
