/*
 * Declares the accessor pairs for a stored task, one realmGet$ and realmSet$ per field. It links
 * to its content, its parent task list, the assigned and completing user profiles, and a to-many
 * list of subtasks. Its dates are nullable Long values, while the creator stays a primitive id.
 */
package io.realm;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bitaskmanagement.model.SubtaskModel;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.common.data.models.UserProfileModel;

public interface dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public long realmGet$updatedTimestamp();
    public void realmSet$updatedTimestamp(long value);
    public long realmGet$createdTimestamp();
    public void realmSet$createdTimestamp(long value);
    public long realmGet$createdBy();
    public void realmSet$createdBy(long value);
    public long realmGet$featureId();
    public void realmSet$featureId(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public ContentModel realmGet$contentModel();
    public void realmSet$contentModel(ContentModel value);
    public Long realmGet$dueDate();
    public void realmSet$dueDate(Long value);
    public Long realmGet$startDate();
    public void realmSet$startDate(Long value);
    /**
     * taskList is a link to the TaskListModel object rather than its id, so the task's list is
     * reached by following the reference.
     */
    public TaskListModel realmGet$taskList();
    public void realmSet$taskList(TaskListModel value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public UserProfileModel realmGet$assignedTo();
    public void realmSet$assignedTo(UserProfileModel value);
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
    public RealmList<SubtaskModel> realmGet$subtasks();
    public void realmSet$subtasks(RealmList<SubtaskModel> value);
    /**
     * statusOrder is an int stored beside the status String, and each has its own setter, so they
     * are written independently.
     */
    public int realmGet$statusOrder();
    public void realmSet$statusOrder(int value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
    public UserProfileModel realmGet$completedBy();
    public void realmSet$completedBy(UserProfileModel value);
    /**
     * completedDate and completedBy are both nullable and set through separate setters, so either
     * can be present without the other.
     */
    public Long realmGet$completedDate();
    public void realmSet$completedDate(Long value);
    public boolean realmGet$repetitive();
    public void realmSet$repetitive(boolean value);
}
