/*
 * Dagger factory: get and newInstance each build a new SyncNewsManager through its @Inject
 * constructor, while create always returns one factory held by a lazily loaded holder class.
 */
package dk.alririo.bmp.binews.services.utils;

import dagger.internal.Factory;

public final class SyncNewsManager_Factory implements Factory<SyncNewsManager> {
  @Override
  public SyncNewsManager get() {
    return newInstance();
  }

  public static SyncNewsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncNewsManager newInstance() {
    return new SyncNewsManager();
  }

  private static final class InstanceHolder {
    private static final SyncNewsManager_Factory INSTANCE = new SyncNewsManager_Factory();
  }
}
