/*
 * Dagger factory for FaqRepository. create hands out one shared factory, held lazily in a nested
 * holder class, while get and newInstance build a new repository on each call.
 */
package dk.alririo.faqstandard.data;

import dagger.internal.Factory;

public final class FaqRepository_Factory implements Factory<FaqRepository> {
  @Override
  public FaqRepository get() {
    return newInstance();
  }

  public static FaqRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqRepository newInstance() {
    return new FaqRepository();
  }

  private static final class InstanceHolder {
    private static final FaqRepository_Factory INSTANCE = new FaqRepository_Factory();
  }
}
