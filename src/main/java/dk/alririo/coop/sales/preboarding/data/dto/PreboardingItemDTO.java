/*
 * Carries one preboarding item as it arrives from the service, with its categories, content and
 * media nested as DTOs. PreboardingItemModel.fromDTO reads these getters to create or update a
 * Realm record keyed by the inherited id. Along the way it converts the dates to milliseconds and
 * fills in a sort order when none is given.
 */
package dk.alririo.coop.sales.preboarding.data.dto;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.service.model.BaseDTO;
import dk.alririo.common.service.model.MediaDTO;

import java.util.Date;
import java.util.List;

public class PreboardingItemDTO extends BaseDTO
{
	private String author;
	/**
	 * PreboardingItemModel.fromDTO builds the model's categories from this list only, so a null
	 * list gives the model an empty category list.
	 */
	List<PreboardingCategoryDTO> categories;
	/**
	 * Not read by PreboardingItemModel.fromDTO, so ids set here without matching entries in
	 * categories add no categories to the model.
	 */
	List<Long> categoryIds;
	private ContentDTO content;
	/**
	 * May be null; the model stores it as epoch milliseconds and stores 0 when it is null.
	 */
	private Date expirationDate;
	/**
	 * A primitive, so a missing value reads as 0 rather than null.
	 */
	private long featureId;
	private List<MediaDTO> media;
	/**
	 * Not read by PreboardingItemModel.fromDTO; the model's media come from the media list alone.
	 */
	private List<Long> mediaIds;
	private int optionalMediaCount;
	private Date publishDate;
	/**
	 * Boxed so that null can mean no order was given; the model then gives a new item
	 * Integer.MAX_VALUE and leaves an existing item's order as it was.
	 */
	private Integer sortOrder;
	private String status;
	private String title;

	public String getAuthor()
	{
		return author;
	}

	public List<PreboardingCategoryDTO> getCategories()
	{
		return categories;
	}

	public List<Long> getCategoryIds()
	{
		return categoryIds;
	}

	public ContentDTO getContent()
	{
		return content;
	}

	public Date getExpirationDate()
	{
		return expirationDate;
	}

	public long getFeatureId()
	{
		return featureId;
	}

	public List<MediaDTO> getMedia()
	{
		return media;
	}

	public List<Long> getMediaIds()
	{
		return mediaIds;
	}

	public int getOptionalMediaCount()
	{
		return optionalMediaCount;
	}

	public Date getPublishDate()
	{
		return publishDate;
	}

	public Integer getSortOrder()
	{
		return sortOrder;
	}

	public String getStatus()
	{
		return status;
	}

	public String getTitle()
	{
		return title;
	}

	public void setAuthor(String author)
	{
		this.author = author;
	}

	public void setCategories(List<PreboardingCategoryDTO> categories)
	{
		this.categories = categories;
	}

	public void setCategoryIds(List<Long> categoryIds)
	{
		this.categoryIds = categoryIds;
	}

	public void setContent(ContentDTO content)
	{
		this.content = content;
	}

	public void setExpirationDate(Date expirationDate)
	{
		this.expirationDate = expirationDate;
	}

	public void setFeatureId(long featureId)
	{
		this.featureId = featureId;
	}

	public void setMedia(List<MediaDTO> media)
	{
		this.media = media;
	}

	public void setMediaIds(List<Long> mediaIds)
	{
		this.mediaIds = mediaIds;
	}

	public void setOptionalMediaCount(int optionalMediaCount)
	{
		this.optionalMediaCount = optionalMediaCount;
	}

	public void setPublishDate(Date publishDate)
	{
		this.publishDate = publishDate;
	}

	public void setSortOrder(Integer sortOrder)
	{
		this.sortOrder = sortOrder;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}
}
