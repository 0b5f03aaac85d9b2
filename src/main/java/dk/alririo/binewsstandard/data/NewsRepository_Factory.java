/*
 * Creates NewsRepository instances for dependency injection: get() calls the no-argument
 * constructor and then assigns the provider's SyncNewsManager, replacing the singleton that the
 * constructor set.
 */
package dk.alririo.binewsstandard.data;

import dagger.internal.Factory;

import dk.alririo.bmp.binews.services.utils.SyncNewsManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<SyncNewsManager> syncNewsManagerProvider;

  public NewsRepository_Factory(Provider<SyncNewsManager> syncNewsManagerProvider) {
    this.syncNewsManagerProvider = syncNewsManagerProvider;
  }

  @Override
  public NewsRepository get() {
    NewsRepository instance = newInstance();
    // The provider is asked again on every get(), and injection follows construction, so the
    // provided manager is the one kept.
    NewsRepository_MembersInjector.injectSyncNewsManager(instance, syncNewsManagerProvider.get());
    return instance;
  }

  public static NewsRepository_Factory create(Provider<SyncNewsManager> syncNewsManagerProvider) {
    return new NewsRepository_Factory(syncNewsManagerProvider);
  }

  public static NewsRepository newInstance() {
    return new NewsRepository();
  }
}
