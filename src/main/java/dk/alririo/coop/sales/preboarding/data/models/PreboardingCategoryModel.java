/*
 * Stores a preboarding category as a Realm object keyed by id, which can also be passed through a
 * Parcel or serialized. fromDTO either finds the stored record with the DTO's id or creates one,
 * then copies the DTO fields onto it. The list overload runs that for every DTO, and
 * PreboardingItemModel uses it to fill its categories. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package dk.alririo.coop.sales.preboarding.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.common.data.models.BIMedia;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dk_alririo_coop_sales_preboarding_data_models_PreboardingCategoryModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class PreboardingCategoryModel extends RealmObject implements Parcelable, Serializable,
		dk_alririo_coop_sales_preboarding_data_models_PreboardingCategoryModelRealmProxyInterface
{
	/**
	 * Lets Parcel.readTypedList in PreboardingItemModel rebuild categories through the Parcel
	 * constructor below.
	 */
	public static final Parcelable.Creator<PreboardingCategoryModel> CREATOR = new Parcelable.Creator<PreboardingCategoryModel>()
	{
		@Override
		public PreboardingCategoryModel createFromParcel(Parcel source)
		{
			return new PreboardingCategoryModel(source);
		}

		@Override
		public PreboardingCategoryModel[] newArray(int size)
		{
			return new PreboardingCategoryModel[size];
		}
	};
	private String color;
	private Long featureId;
	@PrimaryKey
	private long id;
	private BIMedia logoMedia;
	private String name;

	/**
	 * Reads fields in exactly the order writeToParcel writes them: id, name, logo media, feature
	 * id, colour. Reordering either side shifts every later value.
	 */
	protected PreboardingCategoryModel(Parcel in)
	{
		// When the instance is a Realm-generated proxy subclass, its object context is set up
		// before any field is touched.
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}

		this.id = in.readLong();
		this.name = in.readString();
		this.logoMedia = (BIMedia) in.readValue(BIMedia.class.getClassLoader());
		// Read with readValue so that a null feature id written by writeValue comes back as null
		// rather than 0.
		this.featureId = (Long) in.readValue(Long.class.getClassLoader());
		this.color = in.readString();
	}

	public PreboardingCategoryModel()
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public long getId()
	{
		return realmGet$id();
	}

	public void setId(long id)
	{
		realmSet$id(id);
	}

	public String getName()
	{
		return realmGet$name();
	}

	public void setName(String name)
	{
		realmSet$name(name);
	}

	public BIMedia getLogoMedia()
	{
		return realmGet$logoMedia();
	}

	public void setLogoMedia(BIMedia logoMedia)
	{
		realmSet$logoMedia(logoMedia);
	}

	public Long getFeatureId()
	{
		return realmGet$featureId();
	}

	public void setFeatureId(Long featureId)
	{
		realmSet$featureId(featureId);
	}

	public String getColor()
	{
		return realmGet$color();
	}

	public void setColor(String color)
	{
		realmSet$color(color);
	}

	/**
	 * Returns null for a null DTO. Without a realm, the result is an unmanaged object that carries
	 * only the id unless localized is true. With a realm, the record is looked up or created,
	 * which Realm allows only inside an open write transaction.
	 */
	public static PreboardingCategoryModel fromDTO(Context context, Realm realm, PreboardingCategoryDTO dto, boolean localized)
	{
		if (dto == null)
		{
			return null;
		}

		PreboardingCategoryModel category;

		if (realm == null)
		{
			category = new PreboardingCategoryModel();
			category.setId(dto.getId());
		}
		else
		{
			// Reuses the stored record with the same primary key, so calling this twice with DTO
			// id 5 updates one record instead of adding a second one.
			category = realm.where(PreboardingCategoryModel.class).equalTo("id", dto.getId()).findFirst();

			if (category == null)
			{
				// The primary key is passed to createObject, because a Realm object with a
				// @PrimaryKey field must get its key when it is created.
				category = realm.createObject(PreboardingCategoryModel.class, dto.getId());
			}
		}

		// When localized is false, these fields are left untouched: an existing record keeps its
		// name, logo, feature id and colour, and a new record keeps them null.
		if (localized)
		{
			category.setName(dto.getName());
			category.setLogoMedia(BIMedia.fromDTO(context, realm, dto.getLogoMedia()));
			category.setFeatureId(dto.getFeatureId());
			category.setColor(dto.getColor());
		}

		return category;
	}

	/**
	 * Returns an empty list, never null, for a null input. A null entry in dtos becomes a null
	 * element, because the single-item fromDTO returns null for it.
	 */
	public static List<PreboardingCategoryModel> fromDTO(Context context, Realm realm, List<PreboardingCategoryDTO> dtos)
	{
		List<PreboardingCategoryModel> categories = new ArrayList<>();

		if (dtos == null)
			return categories;

		for (PreboardingCategoryDTO dto : dtos)
		{
			// Always passes localized as true, so every category built through this path gets all
			// its fields copied.
			categories.add(fromDTO(context, realm, dto, true));
		}

		return categories;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The write order here must match the read order in the Parcel constructor.
		dest.writeLong(this.realmGet$id());
		dest.writeString(this.realmGet$name());
		// writeValue also handles null, so a category without a logo or feature id still
		// round-trips.
		dest.writeValue(this.realmGet$logoMedia());
		dest.writeValue(this.realmGet$featureId());
		dest.writeString(this.realmGet$color());
	}

	@Override
	public String realmGet$color()
	{
		return color;
	}

	@Override
	public Long realmGet$featureId()
	{
		return featureId;
	}

	@Override
	public long realmGet$id()
	{
		return id;
	}

	@Override
	public BIMedia realmGet$logoMedia()
	{
		return logoMedia;
	}

	@Override
	public String realmGet$name()
	{
		return name;
	}

	@Override
	public void realmSet$color(String color)
	{
		this.color = color;
	}

	@Override
	public void realmSet$featureId(Long featureId)
	{
		this.featureId = featureId;
	}

	@Override
	public void realmSet$id(long id)
	{
		this.id = id;
	}

	@Override
	public void realmSet$logoMedia(BIMedia logoMedia)
	{
		this.logoMedia = logoMedia;
	}

	@Override
	public void realmSet$name(String name)
	{
		this.name = name;
	}
}
