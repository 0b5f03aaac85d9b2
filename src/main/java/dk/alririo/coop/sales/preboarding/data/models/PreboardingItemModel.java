/*
 * Stores a preboarding item as a Realm object keyed by id, with its content, categories and media
 * held as nested Realm objects, and it can be sent through a Parcel. fromDTO is the main way in.
 * It finds or creates the record for the DTO's id and overwrites its scalar fields, converting
 * dates to epoch milliseconds and unescaping the title. It then replaces the media and categories
 * through the other models' fromDTO methods. setCategories and setMedia are shared by fromDTO and
 * the Parcel constructor, and both refill the list in place.
 */
package dk.alririo.coop.sales.preboarding.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingItemDTO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dk_alririo_coop_sales_preboarding_data_models_PreboardingItemModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringEscapeUtils;

@SuppressWarnings("WeakerAccess")
public class PreboardingItemModel extends RealmObject implements Parcelable, Serializable,
		dk_alririo_coop_sales_preboarding_data_models_PreboardingItemModelRealmProxyInterface
{
	/**
	 * Lets a Parcel rebuild items through the protected Parcel constructor, which yields an object
	 * not attached to any Realm.
	 */
	public static final Parcelable.Creator<PreboardingItemModel> CREATOR = new Parcelable.Creator<PreboardingItemModel>()
	{
		@Override
		public PreboardingItemModel createFromParcel(Parcel source)
		{
			return new PreboardingItemModel(source);
		}

		@Override
		public PreboardingItemModel[] newArray(int size)
		{
			return new PreboardingItemModel[size];
		}
	};
	private String author;
	/**
	 * A RealmList; getCategories returns this live list rather than a copy.
	 */
	RealmList<PreboardingCategoryModel> categories;
	private ContentModel content;
	/**
	 * Epoch milliseconds, where 0 means the DTO had no expiration date; publishDate follows the
	 * same rule.
	 */
	private long expirationDate;
	private long featureId;
	@PrimaryKey
	private long id;
	private RealmList<BIMedia> media;
	private int optionalMediaCount;
	private long publishDate;
	/**
	 * Holds Integer.MAX_VALUE for items created without a sort order from the DTO.
	 */
	private int sortOrder;
	private String status;
	private String title;

	public long getId()
	{
		return this.realmGet$id();
	}

	public void setId(long id)
	{
		this.realmSet$id(id);
	}

	public String getTitle()
	{
		return this.realmGet$title();
	}

	public void setTitle(String title)
	{
		this.realmSet$title(title);
	}

	public ContentModel getContent()
	{
		return this.realmGet$content();
	}

	public void setContent(ContentModel content)
	{
		this.realmSet$content(content);
	}

	public RealmList<PreboardingCategoryModel> getCategories()
	{
		return this.realmGet$categories();
	}

	/**
	 * After this call the list is never null: an existing list is cleared and refilled rather than
	 * swapped, and a null argument leaves it empty.
	 */
	public void setCategories(List<PreboardingCategoryModel> categories)
	{
		if (this.realmGet$categories() == null)
		{
			this.realmSet$categories(new RealmList<>());
		}
		else
		{
			this.realmGet$categories().clear();
		}

		if (categories != null)
		{
			this.realmGet$categories().addAll(categories);
		}
	}

	public long getExpirationDate()
	{
		return this.realmGet$expirationDate();
	}

	public void setExpirationDate(long expirationDate)
	{
		this.realmSet$expirationDate(expirationDate);
	}

	public long getPublishDate()
	{
		return this.realmGet$publishDate();
	}

	public void setPublishDate(long publishDate)
	{
		this.realmSet$publishDate(publishDate);
	}

	public String getAuthor()
	{
		return this.realmGet$author();
	}

	public void setAuthor(String author)
	{
		this.realmSet$author(author);
	}

	public String getStatus()
	{
		return this.realmGet$status();
	}

	public void setStatus(String status)
	{
		this.realmSet$status(status);
	}

	public RealmList<BIMedia> getMedia()
	{
		return this.realmGet$media();
	}

	/**
	 * Follows the same rule as setCategories: the existing list is cleared and refilled in place,
	 * and null leaves it empty but never null.
	 */
	public void setMedia(List<BIMedia> media)
	{
		if (this.realmGet$media() == null)
		{
			this.realmSet$media(new RealmList<>());
		}
		else
		{
			this.realmGet$media().clear();
		}

		if (media != null)
		{
			this.realmGet$media().addAll(media);
		}
	}

	public int getOptionalMediaCount()
	{
		return this.realmGet$optionalMediaCount();
	}

	public void setOptionalMediaCount(int optionalMediaCount)
	{
		this.realmSet$optionalMediaCount(optionalMediaCount);
	}

	public int getSortOrder()
	{
		return this.realmGet$sortOrder();
	}

	public void setSortOrder(int sortOrder)
	{
		this.realmSet$sortOrder(sortOrder);
	}

	public long getFeatureId()
	{
		return this.realmGet$featureId();
	}

	public void setFeatureId(long featureId)
	{
		this.realmSet$featureId(featureId);
	}

	public PreboardingItemModel()
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Returns null for a null DTO. Without a realm it builds an unmanaged item; with one it
	 * updates the stored item with the DTO's id, or creates it, which requires an open write
	 * transaction. isNew records whether the item was just made, so the sort-order default applies
	 * only to new items.
	 */
	@Nullable
	public static PreboardingItemModel fromDTO(Context context, Realm realm, PreboardingItemDTO dto)
	{
		if (dto == null)
		{
			return null;
		}

		PreboardingItemModel item;

		boolean isNew = false;

		if (realm == null)
		{
			item = new PreboardingItemModel();
			item.setId(dto.getId());
			isNew = true;
		}
		else
		{
			// Looks up by primary key, so repeated syncs of the same DTO id update one record.
			item = realm.where(PreboardingItemModel.class).equalTo("id", dto.getId()).findFirst();

			if (item == null)
			{
				item = realm.createObject(PreboardingItemModel.class, dto.getId());
				isNew = true;
			}
		}

		// Decodes HTML entities in the title, so "Tom &amp; Jerry" becomes "Tom & Jerry".
		item.setTitle(StringEscapeUtils.unescapeHtml(dto.getTitle()));
		item.setFeatureId(dto.getFeatureId());
		// Replaces the whole media list with the DTO's media on every call, including when the DTO
		// list is empty.
		item.setMedia(BIMedia.fromDTO(context, realm, dto.getMedia()));
		// A Date becomes milliseconds since the epoch: a date one second after the epoch is stored
		// as 1000, and null is stored as 0.
		item.setExpirationDate(dto.getExpirationDate() == null ? 0 : dto.getExpirationDate().getTime());
		item.setPublishDate(dto.getPublishDate() == null ? 0 : dto.getPublishDate().getTime());
		item.setOptionalMediaCount(dto.getOptionalMediaCount());
		item.setAuthor(dto.getAuthor());
		item.setStatus(dto.getStatus());

		// New items without a sort order are placed last; existing items keep theirs
		if (dto.getSortOrder() == null)
		{
			if (isNew)
			{
				// Integer.MAX_VALUE sorts after any order the service sends, in ascending order.
				item.setSortOrder(Integer.MAX_VALUE);
			}
		}
		else
		{
			item.setSortOrder(dto.getSortOrder());
		}

		// Content is replaced only when the DTO has some, so an existing item keeps its stored
		// content if the DTO's content is null.
		if (dto.getContent() != null)
		{
			item.setContent(ContentModel.fromDTO(context, realm, dto.getContent()));
		}

		// The categories are always rebuilt from dto.getCategories() with localized true; a null
		// DTO list gives an empty category list.
		item.setCategories(PreboardingCategoryModel.fromDTO(context, realm, dto.getCategories()));

		return item;
	}

	/**
	 * Returns an empty list, never null, for a null input; a null DTO in the list becomes a null
	 * element.
	 */
	public static List<PreboardingItemModel> fromDTO(Context context, Realm realm, List<PreboardingItemDTO> dtos)
	{
		List<PreboardingItemModel> items = new ArrayList<>();

		if (dtos == null)
		{
			return items;
		}

		for (PreboardingItemDTO dto : dtos)
		{
			items.add(fromDTO(context, realm, dto));
		}

		return items;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * The write order must match the Parcel constructor exactly: id, title, content, featureId,
	 * categories, dates, author, status, media, optionalMediaCount, sortOrder.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(this.realmGet$id());
		dest.writeString(this.realmGet$title());
		dest.writeParcelable(this.realmGet$content(), flags);
		dest.writeLong(this.realmGet$featureId());
		// writeTypedList writes each category through PreboardingCategoryModel.writeToParcel.
		dest.writeTypedList(this.realmGet$categories());
		dest.writeLong(this.realmGet$expirationDate());
		dest.writeLong(this.realmGet$publishDate());
		dest.writeString(this.realmGet$author());
		dest.writeString(this.realmGet$status());
		// writeList writes each media element as a generic value, which readList reads back with
		// BIMedia's class loader.
		dest.writeList(this.realmGet$media());
		dest.writeInt(this.realmGet$optionalMediaCount());
		dest.writeInt(this.realmGet$sortOrder());
	}

	/**
	 * Reads the fields in writeToParcel's order and gives back an item not attached to any Realm.
	 * Categories and media are collected into plain lists first and then copied into fresh
	 * RealmLists by setCategories and setMedia.
	 */
	protected PreboardingItemModel(Parcel in)
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}

		this.realmSet$id(in.readLong());
		this.realmSet$title(in.readString());
		this.realmSet$content(in.readParcelable(ContentModel.class.getClassLoader()));
		this.realmSet$featureId(in.readLong());
		ArrayList<PreboardingCategoryModel> categories = new ArrayList<>();
		// Uses PreboardingCategoryModel.CREATOR, so each category comes back through its own
		// Parcel constructor.
		in.readTypedList(categories, PreboardingCategoryModel.CREATOR);
		this.setCategories(categories);
		this.realmSet$expirationDate(in.readLong());
		this.realmSet$publishDate(in.readLong());
		this.realmSet$author(in.readString());
		this.realmSet$status(in.readString());
		ArrayList<BIMedia> media = new ArrayList<>();
		in.readList(media, BIMedia.class.getClassLoader());
		this.setMedia(media);
		this.realmSet$optionalMediaCount(in.readInt());
		this.realmSet$sortOrder(in.readInt());
	}

	@Override
	public String realmGet$author()
	{
		return author;
	}

	/**
	 * Returns the raw RealmList type; getCategories hands it out as
	 * RealmList<PreboardingCategoryModel>.
	 */
	@Override
	public RealmList realmGet$categories()
	{
		return categories;
	}

	@Override
	public ContentModel realmGet$content()
	{
		return content;
	}

	@Override
	public long realmGet$expirationDate()
	{
		return expirationDate;
	}

	@Override
	public long realmGet$featureId()
	{
		return featureId;
	}

	@Override
	public long realmGet$id()
	{
		return id;
	}

	/**
	 * Returns the raw RealmList type; getMedia hands it out as RealmList<BIMedia>.
	 */
	@Override
	public RealmList realmGet$media()
	{
		return media;
	}

	@Override
	public int realmGet$optionalMediaCount()
	{
		return optionalMediaCount;
	}

	@Override
	public long realmGet$publishDate()
	{
		return publishDate;
	}

	@Override
	public int realmGet$sortOrder()
	{
		return sortOrder;
	}

	@Override
	public String realmGet$status()
	{
		return status;
	}

	@Override
	public String realmGet$title()
	{
		return title;
	}

	@Override
	public void realmSet$author(String author)
	{
		this.author = author;
	}

	@Override
	public void realmSet$categories(RealmList categories)
	{
		this.categories = categories;
	}

	@Override
	public void realmSet$content(ContentModel content)
	{
		this.content = content;
	}

	@Override
	public void realmSet$expirationDate(long expirationDate)
	{
		this.expirationDate = expirationDate;
	}

	@Override
	public void realmSet$featureId(long featureId)
	{
		this.featureId = featureId;
	}

	@Override
	public void realmSet$id(long id)
	{
		this.id = id;
	}

	@Override
	public void realmSet$media(RealmList media)
	{
		this.media = media;
	}

	@Override
	public void realmSet$optionalMediaCount(int optionalMediaCount)
	{
		this.optionalMediaCount = optionalMediaCount;
	}

	@Override
	public void realmSet$publishDate(long publishDate)
	{
		this.publishDate = publishDate;
	}

	@Override
	public void realmSet$sortOrder(int sortOrder)
	{
		this.sortOrder = sortOrder;
	}

	@Override
	public void realmSet$status(String status)
	{
		this.status = status;
	}

	@Override
	public void realmSet$title(String title)
	{
		this.title = title;
	}
}
