/*
 * Holds one content item both as a Realm-stored record and as an object that can pass through a
 * Parcel or Java serialization, and converts it to and from its DTO form. The toDTO overloads
 * build DTOs and stamp the current user as updater. The fromDTO overloads turn DTOs into models
 * and, when a Realm is given, store them by primary key and return the stored copy. The empty
 * factories create new unsaved items with the current user as creator and updater. The additional
 * field is kept here as JSON text and is parsed or written with Gson at each conversion.
 */
package dk.alririo.bicontent.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldDTO;
import dk.alririo.bicontent.data.dto.ContentItemDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIMedia;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContentItemModel extends RealmObject implements Parcelable, Serializable {

	public static final String REACTION_ENTITY_TYPE = "ContentItem";
	public static final String REACTION_TYPE_CHECK = "Check";

	/**
	 * Primary key that copyToRealmOrUpdate in fromDTO uses to choose between insert and update.
	 * toDTO treats 0 or negative values as unsaved and leaves the DTO id unset.
	 */
	@PrimaryKey private long id;
	private long createdById;
	private long updatedById;
	private boolean deleted;
	private String type;
	private String value;
	private String caption;
	/**
	 * Boxed so that a missing order can be carried as null through the DTO and through the Parcel,
	 * which writes it with writeValue.
	 */
	private Integer sortOrder;
	private RealmList<BIMedia> media;
	/**
	 * JSON text of a ContentItemAdditionalFieldDTO, or null. toDTO parses it back into a DTO, and
	 * empty fills it only for survey items.
	 */
	private String additionalField;
	private boolean canBeDeleted;
	private boolean isMandatory;
	private boolean allowOnlyOneInstance;
	/**
	 * transient, so Java serialization skips it. It still travels through the Parcel, and
	 * emptyFixed sets it.
	 */
	private transient boolean isFixed;
	private String header;

	/**
	 * Another model kept alongside this one and written into the Parcel after every other field.
	 * It is transient, so Java serialization drops it.
	 */
	private transient ContentItemModel originalState;

	/**
	 * Defaults for items built in code: deletable, mandatory, several instances allowed, an empty
	 * header and an empty media list.
	 */
	public ContentItemModel() {
		media = new RealmList<>();
		canBeDeleted = true;
		isMandatory = true;
		allowOnlyOneInstance = false;
		header = "";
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

	public RealmList<BIMedia> getMedia() {
		return media;
	}

	/**
	 * Keeps the existing RealmList and replaces its contents rather than the list itself. A null
	 * argument leaves the list empty, and a null field gets a fresh list first.
	 */
	public void setMedia(List<BIMedia> media) {
		if (this.media == null) {
			this.media = new RealmList<>();
		}
		else {
			this.media.clear();
		}

		if (media != null) {
			this.media.addAll(media);
		}
	}

	public String getAdditionalField() {
		return additionalField;
	}

	public void setAdditionalField(String additionalField) {
		this.additionalField = additionalField;
	}

	public void setOriginalState(ContentItemModel model) {
		originalState = model;
	}

	public ContentItemModel getOriginalState() {
		return originalState;
	}

	public boolean getCanBeDeleted() {
		return canBeDeleted;
	}

	public void setCanBeDeleted(boolean canDelete) {
		canBeDeleted = canDelete;
	}

	public boolean isMandatory() {
		return isMandatory;
	}

	public void setMandatory(boolean mandatory) {
		isMandatory = mandatory;
	}

	public boolean isAllowOnlyOneInstance() {
		return allowOnlyOneInstance;
	}

	public void setAllowOnlyOneInstance(boolean allowOnlyOneInstance) {
		this.allowOnlyOneInstance = allowOnlyOneInstance;
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	/**
	 * Parcel to make object parcelable.
	 * @param dest Output object.
	 * @param flags Parcelable specific flags.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		// Field order here must match the reads in the Parcel constructor exactly, because Parcel
		// data carries no field names. A new field must be added at the same position in both.
		dest.writeLong(this.getId());
		dest.writeLong(this.getCreatedById());
		dest.writeLong(this.getUpdatedById());
		dest.writeByte(this.isDeleted() ? (byte) 1 : (byte) 0);
		dest.writeString(this.getType());
		dest.writeString(this.getValue());
		dest.writeString(this.getCaption());
		dest.writeValue(this.getSortOrder());
		// Each BIMedia is written by its own writeToParcel and read back with BIMedia.CREATOR.
		dest.writeTypedList(this.getMedia());
		dest.writeString(this.getAdditionalField());
		dest.writeByte(this.isFixed() ? (byte) 1 : (byte) 0);
		dest.writeByte(this.getCanBeDeleted() ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isMandatory() ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isAllowOnlyOneInstance() ? (byte) 1 : (byte) 0);
		dest.writeString(this.getHeader());
		// writeValue recurses into this class's writeToParcel for the nested model, or writes a
		// null marker when there is none.
		dest.writeValue(this.getOriginalState());
	}

	/**
	 * Parcelable constructor for this object.
	 * @param context Parcel of data to be extracted into the parcelable object.
	 */
	protected ContentItemModel(Parcel context) {
		// These defaults repeat the no-argument constructor, and every one of them is then
		// overwritten by the reads below.
		media = new RealmList<>();
		canBeDeleted = true;
		isMandatory = true;
		allowOnlyOneInstance = false;
		header = "";

		this.setId(context.readLong());
		this.setCreatedById(context.readLong());
		this.setUpdatedById(context.readLong());
		this.setDeleted(context.readByte() != 0);
		this.setType(context.readString());
		this.setValue(context.readString());
		this.setCaption(context.readString());
		this.setSortOrder((Integer) context.readValue(Integer.class.getClassLoader()));
		this.setMedia(context.createTypedArrayList(BIMedia.CREATOR));
		this.setAdditionalField(context.readString());
		// The fixed, deletable, mandatory and single-instance flags are assigned directly, in the
		// order they were written. Each is one byte, and nonzero means true.
		this.isFixed = context.readByte() != 0;
		this.canBeDeleted = context.readByte() != 0;
		this.isMandatory = context.readByte() != 0;
		this.allowOnlyOneInstance = context.readByte() != 0;
		this.setHeader(context.readString());
		this.setOriginalState((ContentItemModel) context.readValue(ContentItemModel.class.getClassLoader()));
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	/**
	 * Describes how the object should be de-serialized again.
	 */
	public static final Parcelable.Creator<ContentItemModel> CREATOR = new Parcelable.Creator<ContentItemModel>() {
		// Called by Parcel readers, including createTypedArrayList in ContentModel's Parcel
		// constructor, to rebuild an item through the protected constructor.
		public ContentItemModel createFromParcel(Parcel in) {
			return new ContentItemModel(in);
		}

		public ContentItemModel[] newArray(int size) {
			return new ContentItemModel[size];
		}
	};

	/**
	 * Returns an empty list, not null, for null input. Null elements become null entries in the
	 * result.
	 */
	public static List<ContentItemDTO> toDTO(List<ContentItemModel> source) {
		List<ContentItemDTO> result = new ArrayList<>();

		if (source == null) {
			return result;
		}

		for (ContentItemModel sourceObject : source) {
			result.add(ContentItemModel.toDTO(sourceObject));
		}

		return result;
	}

	public static ContentItemDTO toDTO(ContentItemModel source) {
		if (source == null) {
			return null;
		}

		ContentItemDTO target = new ContentItemDTO();

		// Ids of 0 or below are left off, so the DTO is sent without an id. For example, id 42 is
		// copied and id 0 is not.
		if (source.getId() > 0) {
			target.setId(source.getId());
		}

		long userId = BaseApplicationController.getInstance().getCurrentUserId();

		target.setCreatedById(source.getCreatedById());
		// The updater is the current user at conversion time, not the stored updatedById. The
		// creator is copied unchanged.
		target.setUpdatedById(userId);
		target.setDeleted(source.isDeleted());
		target.setType(source.getType());
		target.setValue(source.getValue());
		target.setCaption(source.getCaption());
		target.setSortOrder(source.getSortOrder());

		target.setMedia(BIMedia.toDTO(source.getMedia()));

		// Gson returns null for a null JSON string, so an item without an additional field sends
		// none.
		ContentItemAdditionalFieldDTO additionalFieldDTO = new Gson().fromJson(source.getAdditionalField(), ContentItemAdditionalFieldDTO.class);
		target.setAdditionalField(additionalFieldDTO);

		return target;
	}

	/**
	 * Requires a non-null source. The list overload passes each element straight in.
	 */
	public static ContentItemModel fromDTO(Context context, Realm realm, ContentItemDTO source) {
		ContentItemModel target = new ContentItemModel();

		// Missing ids map to 0, and missing creator or updater ids map to -1. So a DTO with none
		// of them gives id 0, createdById -1 and updatedById -1.
		target.setId(source.getId() == null ? 0 : source.getId());
		target.setCreatedById(source.getCreatedById() != null ? source.getCreatedById() : -1);
		target.setUpdatedById(source.getUpdatedById() != null ? source.getUpdatedById() : -1);
		target.setDeleted(source.isDeleted());
		target.setType(source.getType());
		target.setValue(source.getValue());
		target.setCaption(source.getCaption());
		target.setSortOrder(source.getSortOrder());
		target.setMedia(BIMedia.fromDTO(context, realm, source.getMedia()));

		if (realm != null) {
			// With a Realm, the item is inserted or updated by id and the managed copy replaces
			// target. CHECK_SAME_VALUES_BEFORE_SET writes only the fields whose values differ.
			// Without a Realm, the unmanaged object is returned.
			target = realm.copyToRealmOrUpdate(target, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
		}
		// The additional field is set after the Realm step, on whichever object target now refers
		// to. A null source field leaves it unset.
		if (source.getAdditionalField() != null) {
			target.setAdditionalField(new Gson().toJson(source.getAdditionalField()));
		}

		return target;
	}

	/**
	 * Returns an empty list for null input. Each element is converted with the same Context and
	 * Realm.
	 */
	public static List<ContentItemModel> fromDTO(Context context, Realm realm, List<ContentItemDTO> source) {
		List<ContentItemModel> result = new ArrayList<>();

		if (source == null) {
			return result;
		}

		for (ContentItemDTO sourceObject : source) {
			result.add(ContentItemModel.fromDTO(context, realm, sourceObject));
		}

		return result;
	}

	public boolean isFixed() {
		return isFixed;
	}

	public void setFixed(boolean fixed) {
		isFixed = fixed;
	}

	/**
	 * Same as empty, but marks the item as fixed.
	 */
	public static ContentItemModel emptyFixed(String type, int sortOrder) {
		return ContentItemModel.empty(type, sortOrder, true);
	}

	public static ContentItemModel empty(String type, int sortOrder) {
		return ContentItemModel.empty(type, sortOrder, false);
	}

	/**
	 * For example, empty(ContentItemType.SURVEY, 3) gives an unfixed item with id 0, sort order 3,
	 * the current user as creator and updater, and an additional field holding the JSON of an
	 * empty additional-field DTO. Other types leave that field null.
	 */
	private static ContentItemModel empty(String type, int sortOrder, boolean isFixed) {
		ContentItemModel object = new ContentItemModel();

		object.setType(type);
		object.setFixed(isFixed);
		object.setSortOrder(sortOrder);

		long userId = BaseApplicationController.getInstance().getCurrentUserId();
		object.setCreatedById(userId);
		object.setUpdatedById(userId);

		if (ContentItemType.SURVEY.equals(type)) {
			object.setAdditionalField(new Gson().toJson(ContentItemAdditionalFieldDTO.empty()));
		}

		return object;
	}
}
