/*
 * Stores an onboarding item as a Realm row keyed by id, with media, content and tasks held as
 * linked objects. The static fromDTO methods turn API DTOs into these rows: given a Realm they
 * find the row with the DTO's id or create it, then overwrite its fields; given null they build a
 * detached object. Task conversion is handed to OnboardingTaskModel.fromDTO with the same Realm,
 * so one call stores an item together with its tasks. Callers that pass a Realm must already be
 * inside a write transaction, since createObject needs one.
 */
package dk.alririo.bionboarding.data.database.models;

import android.content.Context;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bionboarding.data.api.models.OnboardingItemDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIMedia;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OnboardingItemModel extends RealmObject implements Serializable {

  /**
   * fromDTO looks rows up by this key and hands it to createObject for new rows, so two DTOs with
   * the same id end up in one row.
   */
  @PrimaryKey
  private long id;
  protected boolean deleted;
  private Date createdTimestamp;
  private Date updatedTimestamp;
  private Long createdById;
  private Long updatedById;

  private String title;
  /**
   * The day numbers and dates for start and end are stored side by side; fromDTO copies each from
   * the DTO and never derives one from the other.
   */
  private Integer startDay;
  private Date startDate;
  private Integer endDay;
  private Date endDate;
  private String status;
  private Long featureId;
  private RealmList<BIMedia> media;
  private ContentModel content;
  /**
   * Filled by fromDTO with task rows created or reused by OnboardingTaskModel.fromDTO in the same
   * Realm.
   */
  private RealmList<OnboardingTaskModel> onboardingTasks;
  private int optionalMediaCount;
  /**
   * Nullable; when an update for an existing row carries no sort order, fromDTO keeps the stored
   * one.
   */
  private Integer sortOrder;

  public OnboardingItemModel() {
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

  public Integer getStartDay() {
    return startDay;
  }

  public void setStartDay(Integer startDay) {
    this.startDay = startDay;
  }

  public Date getStartDate() {
    return startDate;
  }

  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

  public Integer getEndDay() {
    return endDay;
  }

  public void setEndDay(Integer endDay) {
    this.endDay = endDay;
  }

  public Date getEndDate() {
    return endDate;
  }

  public void setEndDate(Date endDate) {
    this.endDate = endDate;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public Long getFeatureId() {
    return featureId;
  }

  public void setFeatureId(Long featureId) {
    this.featureId = featureId;
  }

  public RealmList<BIMedia> getMedia() {
    return media;
  }

  /**
   * Replaces the contents of the existing list instead of swapping in a new list object; a null
   * argument leaves the list empty, so getMedia is non-null after any call.
   */
  public void setMedia(List<BIMedia> media) {
    if (this.media == null) this.media = new RealmList<>();
    else this.media.clear();
    if (media != null) this.media.addAll(media);
  }

  public ContentModel getContent() {
    return content;
  }

  public void setContent(ContentModel content) {
    this.content = content;
  }

  public RealmList<OnboardingTaskModel> getOnboardingTasks() {
    return onboardingTasks;
  }

  /**
   * Same in-place replacement as setMedia: clear, then add all, with null giving an empty list.
   */
  public void setOnboardingTasks(List<OnboardingTaskModel> onboardingTasks) {
    if (this.onboardingTasks == null) this.onboardingTasks = new RealmList<>();
    else this.onboardingTasks.clear();
    if(onboardingTasks != null) this.onboardingTasks.addAll(onboardingTasks);
  }

  public int getOptionalMediaCount() {
    return optionalMediaCount;
  }

  public void setOptionalMediaCount(int optionalMediaCount) {
    this.optionalMediaCount = optionalMediaCount;
  }

  public Integer getSortOrder() {
    return sortOrder;
  }

  public void setSortOrder(Integer sortOrder) {
    this.sortOrder = sortOrder;
  }

  /**
   * Creates database model for OnboardingItemDTO.
   */
  public static OnboardingItemModel fromDTO(Realm realm, OnboardingItemDTO onboardingItemDTO) {

    // Check if there is a DTO
    if (onboardingItemDTO == null) return null;

    // Create new object or load existing
    OnboardingItemModel onboardingItemModel;
    // Without a Realm a detached object is built and the id must be set by hand; with one, an
    // existing row with the DTO's id is reused, so a repeated sync updates it instead of adding a
    // second row.
    if (realm == null) {
      onboardingItemModel = new OnboardingItemModel();
      onboardingItemModel.setId(onboardingItemDTO.getId());
    } else {
      onboardingItemModel = realm.where(OnboardingItemModel.class)
          .equalTo("id", onboardingItemDTO.getId()).findFirst();
      if (onboardingItemModel == null) {
        // From here the object is managed, so every setter below writes straight to the database
        // inside the caller's transaction.
        onboardingItemModel = realm.createObject(OnboardingItemModel.class, onboardingItemDTO.getId());
      } else {
        // Keep the stored sort order when the DTO has none
        if (onboardingItemDTO.getSortOrder() == null) {
          // Writes the stored value back into the caller's DTO so the final setSortOrder keeps it;
          // e.g. stored 3, DTO null, DTO becomes 3, model stays 3. A newly created row gets null
          // instead.
          onboardingItemDTO.setSortOrder(onboardingItemModel.getSortOrder());
        }
      }
    }

    onboardingItemModel.setDeleted(onboardingItemDTO.isDeleted());
    onboardingItemModel.setCreatedTimestamp(onboardingItemDTO.getCreatedTimestamp());
    onboardingItemModel.setUpdatedTimestamp(onboardingItemDTO.getUpdatedTimestamp());
    // -1 stands in when the DTO has no creator or updater id, so these two fields are never null
    // after fromDTO.
    onboardingItemModel.setCreatedById(onboardingItemDTO.getCreatedById() != null ? onboardingItemDTO.getCreatedById() : -1L);
    onboardingItemModel.setUpdatedById(onboardingItemDTO.getUpdatedById() != null ? onboardingItemDTO.getUpdatedById() : -1L);

    onboardingItemModel.setTitle(onboardingItemDTO.getTitle());
    onboardingItemModel.setStartDay(onboardingItemDTO.getStartDay());
    onboardingItemModel.setStartDate(onboardingItemDTO.getStartDate());
    onboardingItemModel.setEndDay(onboardingItemDTO.getEndDay());
    onboardingItemModel.setEndDate(onboardingItemDTO.getEndDate());
    onboardingItemModel.setStatus(onboardingItemDTO.getStatus());
    onboardingItemModel.setFeatureId(onboardingItemDTO.getFeatureId());

    // Taken from the shared application controller and passed to the content and media converters.
    Context applicationContext = BaseApplicationController.getInstance().getApplicationContext();

    // Check if content is set
    if (onboardingItemDTO.getContent() != null) {
      // Content is replaced only when the DTO has some; a reused row whose DTO lacks content keeps
      // its earlier content.
      ContentModel contentModel = ContentModel.fromDTO(applicationContext, realm, onboardingItemDTO.getContent());
      onboardingItemModel.setContent(contentModel);
    }

    // Set media
    List<BIMedia> mediaList = BIMedia.fromDTO(applicationContext, realm, onboardingItemDTO.getMedia());
    // Unlike content, media is always overwritten, so items missing from the DTO are dropped;
    // setMedia turns a null list into an empty one.
    onboardingItemModel.setMedia(mediaList);

    // Set onboarding tasks
    List<OnboardingTaskModel> onboardingTaskList = OnboardingTaskModel.fromDTO(realm, onboardingItemDTO.getOnboardingTasks());
    // Tasks are upserted in the same Realm as the item, and the item's task list is replaced by
    // exactly the converted ones.
    onboardingItemModel.setOnboardingTasks(onboardingTaskList);

    onboardingItemModel.setOptionalMediaCount(onboardingItemDTO.getOptionalMediaCount());
    // Runs after the sort-order step above, which may have refilled the DTO value from the stored
    // row.
    onboardingItemModel.setSortOrder(onboardingItemDTO.getSortOrder());

    // Managed and persisted when a Realm was given, detached otherwise.
    return onboardingItemModel;
  }

  /**
   * Create a list of database model objects for onboarding items.
   */
  public static List<OnboardingItemModel> fromDTO(Realm realm, List<OnboardingItemDTO> onboardingItemList) {

    // The result is never null: a null input list gives an empty list.
    List<OnboardingItemModel> onboardingItemModelList = new ArrayList<>();

    // Validate if there is any content
    if (onboardingItemList == null) return onboardingItemModelList;

    // Loop through onboarding items and convert them to onboarding item models
    for (OnboardingItemDTO onboardingItemDTO : onboardingItemList) {
      // Each DTO goes through the single-item fromDTO, so input order is kept and a null entry
      // becomes a null element.
      onboardingItemModelList.add(OnboardingItemModel.fromDTO(realm, onboardingItemDTO));
    }

    return onboardingItemModelList;
  }
}
