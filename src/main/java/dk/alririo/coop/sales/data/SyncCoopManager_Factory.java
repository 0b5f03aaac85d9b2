/*
 * Dagger factory for SyncCoopManager. create() returns one shared factory held lazily in
 * InstanceHolder, and each get() builds a new SyncCoopManager.
 */
package dk.alririo.coop.sales.data;

import dagger.internal.Factory;

public final class SyncCoopManager_Factory implements Factory<SyncCoopManager> {
  @Override
  public SyncCoopManager get() {
    return newInstance();
  }

  public static SyncCoopManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncCoopManager newInstance() {
    return new SyncCoopManager();
  }

  private static final class InstanceHolder {
    private static final SyncCoopManager_Factory INSTANCE = new SyncCoopManager_Factory();
  }
}
