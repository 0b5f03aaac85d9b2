/*
 * Dagger factory for `PhonebookRepository`: `get` and `newInstance` each build a new repository,
 * while `create` hands out one shared factory.
 */
package dk.alririo.coop.sales.phonebook.data;

import dagger.internal.Factory;

public final class PhonebookRepository_Factory implements Factory<PhonebookRepository> {
  @Override
  public PhonebookRepository get() {
    return newInstance();
  }

  public static PhonebookRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhonebookRepository newInstance() {
    return new PhonebookRepository();
  }

  /**
   * JVM class loading creates the holder's instance lazily, on first use.
   */
  private static final class InstanceHolder {
    private static final PhonebookRepository_Factory INSTANCE = new PhonebookRepository_Factory();
  }
}
