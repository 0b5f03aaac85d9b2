/*
 * Declares the accessor pairs for a task list history record, one realmGet$ and realmSet$ per
 * field. Its accessor list matches the task list model's field for field, in names, types and
 * order.
 */
package io.realm;

import dk.alririo.bicontent.data.models.ContentModel;

public interface dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxyInterface {
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public ContentModel realmGet$contentModel();
    public void realmSet$contentModel(ContentModel value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public long realmGet$dueDate();
    public void realmSet$dueDate(long value);
    public long realmGet$featureId();
    public void realmSet$featureId(long value);
    public long realmGet$completedDate();
    public void realmSet$completedDate(long value);
    /**
     * openTasksNo, completedTasksNo and totalTasksNo are separate stored ints. Nothing in these
     * accessors keeps the total equal to the sum of the other two.
     */
    public int realmGet$openTasksNo();
    public void realmSet$openTasksNo(int value);
    public int realmGet$completedTasksNo();
    public void realmSet$completedTasksNo(int value);
    /**
     * isPrivate is a boxed Boolean and may be null, while hasAssignedTasks is a primitive boolean.
     */
    public Boolean realmGet$isPrivate();
    public void realmSet$isPrivate(Boolean value);
    public long realmGet$updatedTimestamp();
    public void realmSet$updatedTimestamp(long value);
    public long realmGet$createdTimestamp();
    public void realmSet$createdTimestamp(long value);
    public long realmGet$createdBy();
    public void realmSet$createdBy(long value);
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
    public int realmGet$totalTasksNo();
    public void realmSet$totalTasksNo(int value);
    public boolean realmGet$hasAssignedTasks();
    public void realmSet$hasAssignedTasks(boolean value);
    public String realmGet$recurrence();
    public void realmSet$recurrence(String value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
}
