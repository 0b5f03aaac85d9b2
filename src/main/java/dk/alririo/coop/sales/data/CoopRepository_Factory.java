/*
 * Dagger factory for CoopRepository. create() returns one shared factory held lazily in
 * InstanceHolder, and each get() builds a new CoopRepository through newInstance().
 */
package dk.alririo.coop.sales.data;

import dagger.internal.Factory;

public final class CoopRepository_Factory implements Factory<CoopRepository> {
  @Override
  public CoopRepository get() {
    return newInstance();
  }

  public static CoopRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoopRepository newInstance() {
    return new CoopRepository();
  }

  private static final class InstanceHolder {
    private static final CoopRepository_Factory INSTANCE = new CoopRepository_Factory();
  }
}
