/*
 * Dagger factory for ActiveUsersRepository. The repository has no dependencies, so one shared
 * factory, built lazily through the holder class, returns a new repository from each get().
 */
package dk.alririo.coop.sales.activeusers.data;

import dagger.internal.Factory;

public final class ActiveUsersRepository_Factory implements Factory<ActiveUsersRepository> {
  @Override
  public ActiveUsersRepository get() {
    return newInstance();
  }

  public static ActiveUsersRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveUsersRepository newInstance() {
    return new ActiveUsersRepository();
  }

  private static final class InstanceHolder {
    private static final ActiveUsersRepository_Factory INSTANCE = new ActiveUsersRepository_Factory();
  }
}
