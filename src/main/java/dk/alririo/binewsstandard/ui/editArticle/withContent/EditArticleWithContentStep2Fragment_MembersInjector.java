/*
 * Sets the view model factory on an already constructed EditArticleWithContentStep2Fragment,
 * reading it from the provider stored at construction and passing it to the static setter of
 * ViewModelFragment_MembersInjector.
 */
package dk.alririo.binewsstandard.ui.editArticle.withContent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class EditArticleWithContentStep2Fragment_MembersInjector implements MembersInjector<EditArticleWithContentStep2Fragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditArticleWithContentStep2Fragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditArticleWithContentStep2Fragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditArticleWithContentStep2Fragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditArticleWithContentStep2Fragment instance) {
    // A null provider fails here with a NullPointerException. Otherwise the provider is asked
    // again on every injection, so its scoping decides whether fragments share one factory.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
