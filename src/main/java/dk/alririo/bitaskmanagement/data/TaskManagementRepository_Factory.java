/*
 * Supplies TaskManagementRepository to Dagger. create returns one shared factory held in a lazily
 * loaded holder class, while each get builds a fresh repository, so the repository has no scope
 * here.
 */
package dk.alririo.bitaskmanagement.data;

import dagger.internal.Factory;

public final class TaskManagementRepository_Factory implements Factory<TaskManagementRepository> {
  @Override
  public TaskManagementRepository get() {
    return newInstance();
  }

  public static TaskManagementRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskManagementRepository newInstance() {
    return new TaskManagementRepository();
  }

  private static final class InstanceHolder {
    private static final TaskManagementRepository_Factory INSTANCE = new TaskManagementRepository_Factory();
  }
}
