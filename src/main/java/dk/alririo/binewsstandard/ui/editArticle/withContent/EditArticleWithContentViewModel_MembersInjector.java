/*
 * Assigns the NewsRepository to an existing EditArticleWithContentViewModel. It does this either
 * from the held provider through injectMembers, or with a given value through the static
 * injectRepository, which the factory also calls.
 */
package dk.alririo.binewsstandard.ui.editArticle.withContent;

import dagger.MembersInjector;

import dk.alririo.binewsstandard.data.NewsRepository;

import javax.inject.Provider;

/**
 * Sets the injected repository field of an EditArticleWithContentViewModel.
 */
public final class EditArticleWithContentViewModel_MembersInjector implements MembersInjector<EditArticleWithContentViewModel> {
  private final Provider<NewsRepository> repositoryProvider;

  public EditArticleWithContentViewModel_MembersInjector(Provider<NewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EditArticleWithContentViewModel> create(Provider<NewsRepository> repositoryProvider) {
    return new EditArticleWithContentViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EditArticleWithContentViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(EditArticleWithContentViewModel instance, NewsRepository repository) {
    // Writes the field directly, so repository must stay non-private and reachable from this
    // package. Calling this again replaces the earlier value.
    instance.repository = repository;
  }
}
