/*
 * Stores a category as a Realm object, keyed by a long primary key, and lets it pass between
 * Android components as a Parcel. The static fromDTO methods turn network DTOs into models. When a
 * Realm is given, they reuse the stored row with the same id or create one. When it is not, they
 * build a detached object. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package dk.alririo.coop.sales.successfactors.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.common.data.models.BIMedia;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsCategoryDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SuccessFactorsCategoryModel extends RealmObject implements Parcelable, Serializable {

	/**
	 * Used by Parcel and Android framework code to rebuild instances and arrays from a Parcel
	 * produced by writeToParcel.
	 */
	public static final Creator< SuccessFactorsCategoryModel > CREATOR = new Creator< SuccessFactorsCategoryModel >() {
		@Override
		public SuccessFactorsCategoryModel createFromParcel( final Parcel source ) {
			return new SuccessFactorsCategoryModel( source );
		}

		@Override
		public SuccessFactorsCategoryModel[] newArray( final int size ) {
			return new SuccessFactorsCategoryModel[ size ];
		}
	};

	@PrimaryKey
	private long id;

	private String name;
	private BIMedia iconMedia;
	private Long featureId;
	private String actionButtonLabel;
	private String color;
	private String textColor;

	public SuccessFactorsCategoryModel() {
	}

	/**
	 * Reads in the same order writeToParcel writes: id, name, iconMedia, featureId,
	 * actionButtonLabel, color, textColor. iconMedia and featureId go through readValue, so a null
	 * written by writeValue comes back as null.
	 */
	protected SuccessFactorsCategoryModel( final Parcel in ) {
		this.id = in.readLong();
		this.name = in.readString();
		this.iconMedia = ( BIMedia ) in.readValue( BIMedia.class.getClassLoader() );
		this.featureId = ( Long ) in.readValue( Long.class.getClassLoader() );
		this.actionButtonLabel = in.readString();
		this.color = in.readString();
		this.textColor = in.readString();
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId( final long id ) {
		this.id = id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName( final String name ) {
		this.name = name;
	}

	/**
	 * @return the iconMedia
	 */
	public BIMedia getIconMedia() {
		return iconMedia;
	}

	/**
	 * @param iconMedia the iconMedia to set
	 */
	public void setIconMedia( final BIMedia iconMedia ) {
		this.iconMedia = iconMedia;
	}

	/**
	 * @return the featureId
	 */
	public Long getFeatureId() {
		return featureId;
	}

	/**
	 * @param featureId the featureId to set
	 */
	public void setFeatureId( final Long featureId ) {
		this.featureId = featureId;
	}

	/**
	 * @return the actionButtonLabel
	 */
	public String getActionButtonLabel() {
		return actionButtonLabel;
	}

	/**
	 * @param actionButtonLabel the actionButtonLabel to set
	 */
	public void setActionButtonLabel( final String actionButtonLabel ) {
		this.actionButtonLabel = actionButtonLabel;
	}

	/**
	 * @return the color
	 */
	public String getColor() {
		return color;
	}

	/**
	 * @param color the color to set
	 */
	public void setColor( final String color ) {
		this.color = color;
	}

	/**
	 * @return the textColor
	 */
	public String getTextColor() {
		return textColor;
	}

	/**
	 * @param textColor the textColor to set
	 */
	public void setTextColor( final String textColor ) {
		this.textColor = textColor;
	}

	/**
	 * Returns null for a null DTO. When updateAnyway is false, only the row lookup or creation
	 * happens, and fields of an existing row stay as stored. Without a Realm, the result then
	 * carries only the id.
	 */
	public static SuccessFactorsCategoryModel fromDTO( final Context context,
	                                                   final Realm realm,
	                                                   final SuccessFactorsCategoryDTO categoryDTO,
	                                                   final boolean updateAnyway ) {
		SuccessFactorsCategoryModel categoryModel = null;

		if ( categoryDTO != null ) {
			// With no Realm, the model is a plain unmanaged object and nothing is persisted.
			if ( realm == null ) {
				categoryModel = new SuccessFactorsCategoryModel();
				categoryModel.setId( categoryDTO.getId() );
			}
			else {
				// Looks up the row by primary key and creates one only if none exists, so repeated
				// imports of id 5 update the same row instead of adding duplicates. Realm requires
				// an open write transaction for createObject and for the setters below on a
				// managed object.
				categoryModel = realm.where( SuccessFactorsCategoryModel.class ).equalTo( "id", categoryDTO.getId() ).findFirst();
				if ( categoryModel == null ) {
					categoryModel = realm.createObject( SuccessFactorsCategoryModel.class, categoryDTO.getId() );
				}
			}

			// Every display field is overwritten from the DTO, including with nulls, and iconMedia
			// is converted through BIMedia.fromDTO with the same Realm.
			if ( updateAnyway ) {
				categoryModel.setName( categoryDTO.getName() );
				categoryModel.setIconMedia( BIMedia.fromDTO( context, realm, categoryDTO.getIconMedia() ) );
				categoryModel.setFeatureId( categoryDTO.getFeatureId() );
				categoryModel.setActionButtonLabel( categoryDTO.getActionButtonLabel() );
				categoryModel.setColor( categoryDTO.getColor() );
				categoryModel.setTextColor( categoryDTO.getTextColor() );
			}
		}

		return categoryModel;
	}

	/**
	 * Always converts with updateAnyway set to true. A null list gives an empty list. A null
	 * element gives a null entry at the same position.
	 */
	public static List< SuccessFactorsCategoryModel > fromDTO( final Context context,
	                                                           final Realm realm,
	                                                           final List< SuccessFactorsCategoryDTO > categoryDTOS ) {
		final List< SuccessFactorsCategoryModel > categoryModels = new ArrayList<>();

		if ( categoryDTOS != null ) {
			for ( final SuccessFactorsCategoryDTO categoryDTO : categoryDTOS ) {
				categoryModels.add( fromDTO( context, realm, categoryDTO, true ) );
			}
		}

		return categoryModels;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the Parcel constructor. Any field added to one side must be added
	 * at the same position on the other, or later fields are read from the wrong bytes.
	 */
	@Override
	public void writeToParcel( final Parcel dest, final int flags ) {
		dest.writeLong( this.id );
		dest.writeString( this.name );
		dest.writeValue( this.iconMedia );
		dest.writeValue( this.featureId );
		dest.writeString( this.actionButtonLabel );
		dest.writeString( this.color );
		dest.writeString( this.textColor );
	}

}
