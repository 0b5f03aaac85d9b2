/*
 * Dagger factory for RapRepository. create() returns one shared factory, which the holder class
 * builds lazily on first use. Each get() builds a new repository through newInstance().
 */
package dk.alririo.coop.sales.shifts.data;

import dagger.internal.Factory;

public final class RapRepository_Factory implements Factory<RapRepository> {
  @Override
  public RapRepository get() {
    return newInstance();
  }

  public static RapRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RapRepository newInstance() {
    return new RapRepository();
  }

  private static final class InstanceHolder {
    private static final RapRepository_Factory INSTANCE = new RapRepository_Factory();
  }
}
