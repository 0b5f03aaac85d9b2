/*
 * Fills NewsRepository's syncNewsManager field from a provider. injectMembers asks the provider
 * each time it runs, while the static injectSyncNewsManager lets the factory assign a manager it
 * already holds. The direct assignment depends on the field staying visible within this package.
 */
package dk.alririo.binewsstandard.data;

import dagger.MembersInjector;

import dk.alririo.bmp.binews.services.utils.SyncNewsManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsRepository_MembersInjector implements MembersInjector<NewsRepository> {
  private final Provider<SyncNewsManager> syncNewsManagerProvider;

  public NewsRepository_MembersInjector(Provider<SyncNewsManager> syncNewsManagerProvider) {
    this.syncNewsManagerProvider = syncNewsManagerProvider;
  }

  public static MembersInjector<NewsRepository> create(
      Provider<SyncNewsManager> syncNewsManagerProvider) {
    return new NewsRepository_MembersInjector(syncNewsManagerProvider);
  }

  @Override
  public void injectMembers(NewsRepository instance) {
    injectSyncNewsManager(instance, syncNewsManagerProvider.get());
  }

  public static void injectSyncNewsManager(NewsRepository instance,
      SyncNewsManager syncNewsManager) {
    instance.syncNewsManager = syncNewsManager;
  }
}
