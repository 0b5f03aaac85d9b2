/*
 * Dagger factory for AlarmsRepository: create returns one shared factory held in a lazily loaded
 * nested class, while get builds a new repository on every call.
 */
package dk.alririo.coop.sales.alarms.data;

import dagger.internal.Factory;

public final class AlarmsRepository_Factory implements Factory<AlarmsRepository> {
  @Override
  public AlarmsRepository get() {
    return newInstance();
  }

  public static AlarmsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlarmsRepository newInstance() {
    return new AlarmsRepository();
  }

  private static final class InstanceHolder {
    private static final AlarmsRepository_Factory INSTANCE = new AlarmsRepository_Factory();
  }
}
