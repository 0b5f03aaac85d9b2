/*
 * A factory for the dependency injector that returns a fresh OpenJobsRepository on every get call.
 */
package dk.alririo.coop.sales.openjobs.data;

import dagger.internal.Factory;

public final class OpenJobsRepository_Factory implements Factory<OpenJobsRepository> {
  @Override
  public OpenJobsRepository get() {
    return newInstance();
  }

  public static OpenJobsRepository_Factory create() {
    // The factory itself is a single shared instance, created when the holder class is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static OpenJobsRepository newInstance() {
    return new OpenJobsRepository();
  }

  private static final class InstanceHolder {
    private static final OpenJobsRepository_Factory INSTANCE = new OpenJobsRepository_Factory();
  }
}
