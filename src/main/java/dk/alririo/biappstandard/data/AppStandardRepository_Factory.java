/*
 * Supplies AppStandardRepository instances to Dagger: create returns one shared factory, and each
 * get builds a new repository through newInstance.
 */
package dk.alririo.biappstandard.data;

import dagger.internal.Factory;

public final class AppStandardRepository_Factory implements Factory<AppStandardRepository> {
  @Override
  public AppStandardRepository get() {
    return newInstance();
  }

  public static AppStandardRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStandardRepository newInstance() {
    return new AppStandardRepository();
  }

  /**
   * The holder class is loaded only when create first reads it, so JVM class initialization yields
   * a single factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AppStandardRepository_Factory INSTANCE = new AppStandardRepository_Factory();
  }
}
