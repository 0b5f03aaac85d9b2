/*
 * Dagger factory for HistoryRepository: create() returns one shared factory held lazily in
 * InstanceHolder, and every get() builds a new repository because the constructor takes no
 * dependencies.
 */
package dk.alririo.bihistory.data;

import dagger.internal.Factory;

public final class HistoryRepository_Factory implements Factory<HistoryRepository> {
  @Override
  public HistoryRepository get() {
    return newInstance();
  }

  public static HistoryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryRepository newInstance() {
    return new HistoryRepository();
  }

  private static final class InstanceHolder {
    private static final HistoryRepository_Factory INSTANCE = new HistoryRepository_Factory();
  }
}
