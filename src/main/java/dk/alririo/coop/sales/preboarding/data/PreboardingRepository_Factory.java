/*
 * Dagger factory for PreboardingRepository, which has no dependencies, so each get builds a new
 * repository while the factory itself is one shared instance.
 */
package dk.alririo.coop.sales.preboarding.data;

import dagger.internal.Factory;

public final class PreboardingRepository_Factory implements Factory<PreboardingRepository> {
  @Override
  public PreboardingRepository get() {
    return newInstance();
  }

  public static PreboardingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreboardingRepository newInstance() {
    return new PreboardingRepository();
  }

  /**
   * The holder class is loaded only on the first create call, which makes INSTANCE lazy and
   * thread-safe by the JVM's class initialisation rules.
   */
  private static final class InstanceHolder {
    private static final PreboardingRepository_Factory INSTANCE = new PreboardingRepository_Factory();
  }
}
