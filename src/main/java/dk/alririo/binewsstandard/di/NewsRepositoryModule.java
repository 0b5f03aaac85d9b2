/*
 * Supplies a NewsRepository to Dagger under the name "newsRepository". The repository is built
 * once in the module constructor, and the provider always returns that same object.
 */
package dk.alririo.binewsstandard.di;

import dagger.Provides;

import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.bmp.binews.services.utils.SyncNewsManager;
import dk.alririo.bmp.binews.services.utils.SyncWithDBNewsManager;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class NewsRepositoryModule {
    private final NewsRepository newsRepository;
    private final SyncNewsManager newsService;
    private final SyncWithDBNewsManager syncWithDBNewsManager;

    /**
     * The constructor is package-private, so only code in this package can create the module.
     */
    NewsRepositoryModule() {
        newsRepository = new NewsRepository();
        newsService = SyncNewsManager.getInstance();
        syncWithDBNewsManager = new SyncWithDBNewsManager();
    }

    @Provides
    @Singleton
    @Named("newsRepository")
    NewsRepository provideNewsRepository() {
        return newsRepository;
    }
}
