/*
 * Dagger factory for SuccessFactorsRepository. create() hands out one shared factory held in a
 * lazily loaded holder class, while get() and newInstance() build a new repository on each call.
 */
package dk.alririo.coop.sales.successfactors.data;

import dagger.internal.Factory;

public final class SuccessFactorsRepository_Factory implements Factory<SuccessFactorsRepository> {
  @Override
  public SuccessFactorsRepository get() {
    return newInstance();
  }

  public static SuccessFactorsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuccessFactorsRepository newInstance() {
    return new SuccessFactorsRepository();
  }

  private static final class InstanceHolder {
    private static final SuccessFactorsRepository_Factory INSTANCE = new SuccessFactorsRepository_Factory();
  }
}
