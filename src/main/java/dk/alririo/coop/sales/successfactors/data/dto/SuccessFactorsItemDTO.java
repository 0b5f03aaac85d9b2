package dk.alririo.coop.sales.successfactors.data.dto;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.service.model.BaseDTO;
import dk.alririo.common.service.model.MediaDTO;

import java.util.Date;

/**
 * Transfer shape of one item. Unlike the category, it extends BaseDTO rather than
 * BasePersistenceDTO.
 */
public class SuccessFactorsItemDTO extends BaseDTO {

	private String appDeepLink;
	private SuccessFactorsCategoryDTO category;
	private ContentDTO content;
	/**
	 * The Date fields are mutable and the setters keep the caller's instance, so changing a passed
	 * Date afterwards changes this item too.
	 */
	private Date createdTimestamp;
	/**
	 * Nothing here checks that startDate precedes endDate or that dueDate is set. Any combination,
	 * including nulls, is accepted.
	 */
	private Date dueDate;
	private Date endDate;
	private String externalId;
	/**
	 * Primitive, so an item without a feature reads as 0 rather than null, and 0 cannot be told
	 * apart from a real feature id of 0.
	 */
	private long featureId;
	private String location;
	private MediaDTO media;

	private Date startDate;

	private String title;

	/**
	 * @return the appDeepLink
	 */
	public String getAppDeepLink() {
		return appDeepLink;
	}

	/**
	 * @return the category
	 */
	public SuccessFactorsCategoryDTO getCategory() {
		return category;
	}

	/**
	 * @return the content
	 */
	public ContentDTO getContent() {
		return content;
	}

	/**
	 * @return the createdTimestamp
	 */
	public Date getCreatedTimestamp() {
		return createdTimestamp;
	}

	/**
	 * @return the dueDate
	 */
	public Date getDueDate() {
		return dueDate;
	}

	/**
	 * @return the endDate
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * @return the externalId
	 */
	public String getExternalId() {
		return externalId;
	}

	/**
	 * @return the featureId
	 */
	public long getFeatureId() {
		return featureId;
	}

	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * @return the media
	 */
	public MediaDTO getMedia() {
		return media;
	}

	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param appDeepLink the appDeepLink to set
	 */
	public void setAppDeepLink( final String appDeepLink ) {
		this.appDeepLink = appDeepLink;
	}

	/**
	 * @param category the category to set
	 */
	public void setCategory( final SuccessFactorsCategoryDTO category ) {
		this.category = category;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent( final ContentDTO content ) {
		this.content = content;
	}

	/**
	 * @param createdTimestamp the createdTimestamp to set
	 */
	public void setCreatedTimestamp( final Date createdTimestamp ) {
		this.createdTimestamp = createdTimestamp;
	}

	/**
	 * @param dueDate the dueDate to set
	 */
	public void setDueDate( final Date dueDate ) {
		this.dueDate = dueDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate( final Date endDate ) {
		this.endDate = endDate;
	}

	/**
	 * @param externalId the externalId to set
	 */
	public void setExternalId( final String externalId ) {
		this.externalId = externalId;
	}

	/**
	 * @param featureId the featureId to set
	 */
	public void setFeatureId( final long featureId ) {
		this.featureId = featureId;
	}

	/**
	 * @param location the location to set
	 */
	public void setLocation( final String location ) {
		this.location = location;
	}

	/**
	 * @param media the media to set
	 */
	public void setMedia( final MediaDTO media ) {
		this.media = media;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate( final Date startDate ) {
		this.startDate = startDate;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle( final String title ) {
		this.title = title;
	}

}
