/*
 * Gives an already constructed EditArticleFragment its view model factory: injectMembers fetches
 * the factory from the provider stored at construction and passes it to
 * ViewModelFragment_MembersInjector's static setter.
 */
package dk.alririo.binewsstandard.ui.editArticle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class EditArticleFragment_MembersInjector implements MembersInjector<EditArticleFragment> {
  /**
   * Kept as a provider so the factory is resolved at injection time, not when this injector is
   * built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditArticleFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditArticleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditArticleFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditArticleFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
