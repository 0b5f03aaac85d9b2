/*
 * Provides EditArticleWithContentFragment with its view model factory after construction;
 * injectMembers reads the stored provider and hands the assignment to
 * ViewModelFragment_MembersInjector.
 */
package dk.alririo.binewsstandard.ui.editArticle.withContent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class EditArticleWithContentFragment_MembersInjector implements MembersInjector<EditArticleWithContentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditArticleWithContentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the constructor, so both routes give an injector bound to the same provider.
   */
  public static MembersInjector<EditArticleWithContentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditArticleWithContentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditArticleWithContentFragment instance) {
    // Each call queries the provider afresh.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
