/*
 * Supplies NewsRepository to Dagger's graph by delegating to the module. get() and the static
 * newsRepository() take the same path, so each call invokes provideNewsRepository() again with no
 * caching here.
 */
package dk.alririo.binewsstandard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.alririo.binewsstandard.data.NewsRepository;

/**
 * Dagger factory that gets each NewsRepository from the module's provideNewsRepository().
 */
public final class NewsRepositoryModule_NewsRepositoryFactory implements Factory<NewsRepository> {
  private final NewsRepositoryModule module;

  public NewsRepositoryModule_NewsRepositoryFactory(NewsRepositoryModule module) {
    this.module = module;
  }

  @Override
  public NewsRepository get() {
    return newsRepository(module);
  }

  public static NewsRepositoryModule_NewsRepositoryFactory create(NewsRepositoryModule module) {
    return new NewsRepositoryModule_NewsRepositoryFactory(module);
  }

  public static NewsRepository newsRepository(NewsRepositoryModule instance) {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideNewsRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
