/*
 * Wraps NewsRepositoryModule as a Dagger Factory. Both get() and the static provideNewsRepository
 * call the module's provider method and pass the result through checkNotNullFromProvides, so a
 * null repository fails at provision time instead of being injected.
 */
package dk.alririo.binewsstandard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.alririo.binewsstandard.data.NewsRepository;

public final class NewsRepositoryModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final NewsRepositoryModule module;

  public NewsRepositoryModule_ProvideNewsRepositoryFactory(NewsRepositoryModule module) {
    this.module = module;
  }

  @Override
  public NewsRepository get() {
    return provideNewsRepository(module);
  }

  public static NewsRepositoryModule_ProvideNewsRepositoryFactory create(
      NewsRepositoryModule module) {
    return new NewsRepositoryModule_ProvideNewsRepositoryFactory(module);
  }

  public static NewsRepository provideNewsRepository(NewsRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository());
  }
}
