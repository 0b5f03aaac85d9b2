/*
 * Stores one onboarding task as a Realm row keyed by id, with its content as a linked object and
 * its parent item held only as a numeric id. fromDTO upserts a task from its DTO: with a Realm it
 * reuses the row that has the DTO's id or creates one, which needs an open write transaction; with
 * null it builds a detached object. OnboardingItemModel.fromDTO calls the list form so that tasks
 * are stored together with their item.
 */
package dk.alririo.bionboarding.data.database.models;

import android.content.Context;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bionboarding.data.api.models.OnboardingTaskDTO;
import dk.alririo.common.BaseApplicationController;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OnboardingTaskModel extends RealmObject implements Serializable {

  /**
   * Used by fromDTO both to find an existing row and as the key for createObject.
   */
  @PrimaryKey
  private long id;
  protected boolean deleted;
  private Date createdTimestamp;
  private Date updatedTimestamp;
  /**
   * fromDTO stores -1 here and in updatedById when the DTO has no value, so neither is null after
   * conversion.
   */
  private Long createdById;
  private Long updatedById;

  private String title;
  private ContentModel content;
  /**
   * A plain id, not a Realm link; the item-to-task relation is kept by the item's task list.
   */
  private Long onboardingItemId;
  /**
   * Copied from the DTO on every conversion, so a reused row takes whatever the latest DTO
   * carries, null included.
   */
  private Date completedDate;
  private Integer sortOrder;

  public OnboardingTaskModel() {
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public boolean isDeleted() {
    return deleted;
  }

  public void setDeleted(boolean deleted) {
    this.deleted = deleted;
  }

  public Date getCreatedTimestamp() {
    return createdTimestamp;
  }

  public void setCreatedTimestamp(Date createdTimestamp) {
    this.createdTimestamp = createdTimestamp;
  }

  public Date getUpdatedTimestamp() {
    return updatedTimestamp;
  }

  public void setUpdatedTimestamp(Date updatedTimestamp) {
    this.updatedTimestamp = updatedTimestamp;
  }

  public Long getCreatedById() {
    return createdById;
  }

  public void setCreatedById(Long createdById) {
    this.createdById = createdById;
  }

  public Long getUpdatedById() {
    return updatedById;
  }

  public void setUpdatedById(Long updatedById) {
    this.updatedById = updatedById;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ContentModel getContent() {
    return content;
  }

  public void setContent(ContentModel content) {
    this.content = content;
  }

  public Long getOnboardingItemId() {
    return onboardingItemId;
  }

  public void setOnboardingItemId(Long onboardingItemId) {
    this.onboardingItemId = onboardingItemId;
  }

  public Date getCompletedDate() {
    return completedDate;
  }

  public void setCompletedDate(Date completedDate) {
    this.completedDate = completedDate;
  }

  public Integer getSortOrder() {
    return sortOrder;
  }

  public void setSortOrder(Integer sortOrder) {
    this.sortOrder = sortOrder;
  }

  /**
   * Creates database model for OnboardingTaskDTO.
   */
  public static OnboardingTaskModel fromDTO(Realm realm, OnboardingTaskDTO onboardingTaskDTO) {

    // Check if there is a DTO
    if (onboardingTaskDTO == null) return null;

    // Create new object or load existing
    OnboardingTaskModel onboardingTaskModel;
    // Without a Realm the object is detached and its id is set by hand; with one, the existing row
    // is reused so repeated syncs update one row per id.
    if (realm == null) {
      onboardingTaskModel = new OnboardingTaskModel();
      onboardingTaskModel.setId(onboardingTaskDTO.getId());
    } else {
      onboardingTaskModel = realm.where(OnboardingTaskModel.class).equalTo("id", onboardingTaskDTO.getId()).findFirst();
      if (onboardingTaskModel == null) {
        // The new row is managed, so the setters below write to the database within the caller's
        // transaction.
        onboardingTaskModel = realm.createObject(OnboardingTaskModel.class, onboardingTaskDTO.getId());
      }
    }

    onboardingTaskModel.setDeleted(onboardingTaskDTO.isDeleted());
    onboardingTaskModel.setCreatedTimestamp(onboardingTaskDTO.getCreatedTimestamp());
    onboardingTaskModel.setUpdatedTimestamp(onboardingTaskDTO.getUpdatedTimestamp());
    // -1 replaces a missing creator or updater id, as in OnboardingItemModel.fromDTO.
    onboardingTaskModel.setCreatedById(onboardingTaskDTO.getCreatedById() != null ? onboardingTaskDTO.getCreatedById() : -1L);
    onboardingTaskModel.setUpdatedById(onboardingTaskDTO.getUpdatedById() != null ? onboardingTaskDTO.getUpdatedById() : -1L);

    Context applicationContext = BaseApplicationController.getInstance().getApplicationContext();

    // Check if content is set
    if (onboardingTaskDTO.getContent() != null) {
      // Content is replaced only when the DTO carries some; otherwise a reused row keeps its
      // previous content.
      ContentModel contentModel = ContentModel.fromDTO(applicationContext, realm, onboardingTaskDTO.getContent());
      onboardingTaskModel.setContent(contentModel);
    }

    onboardingTaskModel.setTitle(onboardingTaskDTO.getTitle());
    // Unlike OnboardingItemModel.fromDTO, the sort order is overwritten unconditionally, so a DTO
    // without one sets it to null even on an existing row.
    onboardingTaskModel.setSortOrder(onboardingTaskDTO.getSortOrder());
    onboardingTaskModel.setOnboardingItemId(onboardingTaskDTO.getOnboardingItemId());
    onboardingTaskModel.setCompletedDate(onboardingTaskDTO.getCompletedDate());

    return onboardingTaskModel;
  }

  /**
   * Create list of database model objects for onboarding tasks.
   */
  public static List<OnboardingTaskModel> fromDTO(Realm realm, List<OnboardingTaskDTO> onboardingTaskList) {

    // The result is never null; a null input list gives an empty list.
    List<OnboardingTaskModel> onboardingTaskModelList = new ArrayList<>();

    // Validate if there is any content
    if (onboardingTaskList == null) return onboardingTaskModelList;

    // Loop through onboarding tasks and convert them to onboarding task models
    for (OnboardingTaskDTO onboardingTaskDTO : onboardingTaskList) {
      // Each entry goes through the single-task fromDTO, so input order is kept and a null entry
      // becomes a null element.
      onboardingTaskModelList.add(OnboardingTaskModel.fromDTO(realm, onboardingTaskDTO));
    }

    return onboardingTaskModelList;
  }
}
