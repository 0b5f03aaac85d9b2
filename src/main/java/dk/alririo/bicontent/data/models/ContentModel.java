/*
 * Holds one named content block, tied to a feature and an element key, with its ordered list of
 * ContentItemModel entries. It is stored in Realm and passed through a Parcel or Java
 * serialization. Conversion to DTOs and back mirrors ContentItemModel and delegates each item to
 * that class, so a whole block converts in one call. When fromDTO is given a Realm, the items are
 * converted without it and then stored together with the block in a single copyToRealmOrUpdate.
 */
package dk.alririo.bicontent.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.BaseApplicationController;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContentModel extends RealmObject implements Parcelable, Serializable {

	@PrimaryKey private long id;
	private long createdById;
	private long updatedById;
	private boolean deleted;
	private String elementKey;
	private String name;
	private Long featureId;
	/**
	 * Ordered items of this block. setItems refills this same list rather than replacing it.
	 */
	private RealmList<ContentItemModel> items;

	public ContentModel() {
		items = new RealmList<>();
	}

	/**
	 * Id -1 marks the block as unsaved, so toDTO omits the id. The current user becomes creator
	 * and updater, and the item list starts empty.
	 */
	public static ContentModel empty(long featureId, String elementKey, String name) {
		ContentModel content = new ContentModel();
		content.setFeatureId(featureId);
		content.setElementKey(elementKey);
		content.setName(name);
		content.setId(-1);

		long userId = BaseApplicationController.getInstance().getCurrentUserId();

		content.setCreatedById(userId);
		content.setUpdatedById(userId);

		return content;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getCreatedById() {
		return createdById;
	}

	public void setCreatedById(long createdById) {
		this.createdById = createdById;
	}

	public long getUpdatedById() {
		return updatedById;
	}

	public void setUpdatedById(long updatedById) {
		this.updatedById = updatedById;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public String getElementKey() {
		return elementKey;
	}

	public void setElementKey(String elementKey) {
		this.elementKey = elementKey;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getFeatureId() {
		return featureId;
	}

	public void setFeatureId(Long featureId) {
		this.featureId = featureId;
	}

	/**
	 * Clears and refills the existing RealmList. A null argument leaves it empty.
	 */
	public void setItems(List<ContentItemModel> items) {
		if (this.items == null) {
			this.items = new RealmList<>();
		}
		else {
			this.items.clear();
		}

		if (items != null) {
			this.items.addAll(items);
		}
	}

	public RealmList<ContentItemModel> getItems() {
		return items;
	}

	/**
	 * Null input gives an empty list, and each block is converted together with its items.
	 */
	public static List<ContentDTO> toDTO(List<ContentModel> source) {
		List<ContentDTO> result = new ArrayList<>();

		if (source == null) {
			return result;
		}

		for (ContentModel sourceObject : source) {
			result.add(ContentModel.toDTO(sourceObject));
		}

		return result;
	}

	public static ContentDTO toDTO(ContentModel source) {
		if (source == null) {
			return null;
		}

		ContentDTO target = new ContentDTO();

		// Only positive ids are sent, so a block from empty, with id -1, reaches the DTO without
		// an id.
		if (source.getId() > 0) {
			target.setId(source.getId());
		}

		long userId = BaseApplicationController.getInstance().getCurrentUserId();

		target.setCreatedById(source.getCreatedById());
		// The updater is the current user at conversion time, and the stored updatedById is not
		// sent.
		target.setUpdatedById(userId);
		target.setDeleted(source.isDeleted());
		target.setElementKey(source.getElementKey());
		target.setName(source.getName());
		target.setFeatureId(source.getFeatureId());
		target.setItems(ContentItemModel.toDTO(source.getItems()));

		return target;
	}

	public static ContentModel fromDTO(Context context, Realm realm, ContentDTO source) {
		if (source == null) {
			return null;
		}

		ContentModel target = new ContentModel();

		// Null ids become 0, and null creator or updater ids become -1.
		target.setId(source.getId() == null ? 0 : source.getId());
		target.setCreatedById(source.getCreatedById() != null ? source.getCreatedById() : -1);
		target.setUpdatedById(source.getUpdatedById() != null ? source.getUpdatedById() : -1);
		target.setDeleted(source.isDeleted());
		target.setElementKey(source.getElementKey());
		target.setName(source.getName());
		target.setFeatureId(source.getFeatureId());
		// Items are converted with a null Realm, so they stay unmanaged here. The copy below
		// stores them together with the block, since copyToRealmOrUpdate also copies linked
		// objects.
		target.setItems(ContentItemModel.fromDTO(context, null, source.getItems()));

		if (realm != null) {
			// Returns the managed copy keyed by id and writes only changed values. Without a
			// Realm, the unmanaged block is returned.
			target = realm.copyToRealmOrUpdate(target, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
		}

		return target;
	}

	/**
	 * Null input gives an empty list. Null elements become null entries.
	 */
	public static List<ContentModel> fromDTO(Context context, Realm realm, List<ContentDTO> source) {
		List<ContentModel> result = new ArrayList<>();

		if (source == null) {
			return result;
		}

		for (ContentDTO sourceObject : source) {
			result.add(ContentModel.fromDTO(context, realm, sourceObject));
		}

		return result;
	}

	/**
	 * Parcel to make object parcelable.
	 * @param dest Output object.
	 * @param flags Parcelable specific flags.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the Parcel constructor's reads one for one.
		dest.writeLong(this.getId());
		dest.writeLong(this.getCreatedById());
		dest.writeLong(this.getUpdatedById());
		dest.writeByte(this.isDeleted() ? (byte) 1 : (byte) 0);
		dest.writeString(this.getElementKey());
		dest.writeString(this.getName());
		dest.writeValue(this.getFeatureId());
		// Each item is written by ContentItemModel.writeToParcel and read back with its CREATOR.
		dest.writeTypedList(this.getItems());
	}

	/**
	 * Parcelable constructor for this object.
	 * @param context Parcel of data to be extracted into the parcelable object.
	 */
	protected ContentModel(Parcel context) {
		// Starts with an empty list so that setItems can refill it.
		items = new RealmList<>();

		this.setId(context.readLong());
		this.setCreatedById(context.readLong());
		this.setUpdatedById(context.readLong());
		this.setDeleted(context.readByte() != 0);
		this.setElementKey(context.readString());
		this.setName(context.readString());
		this.setFeatureId((Long) context.readValue(Long.class.getClassLoader()));
		this.setItems(context.createTypedArrayList(ContentItemModel.CREATOR));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Describes how the object should be de-serialized again.
	 */
	public static final Parcelable.Creator<ContentModel> CREATOR = new Parcelable.Creator<ContentModel>() {
		// Rebuilds a block through the protected Parcel constructor.
		public ContentModel createFromParcel(Parcel in) {
			return new ContentModel(in);
		}

		public ContentModel[] newArray(int size) {
			return new ContentModel[size];
		}
	};
}
