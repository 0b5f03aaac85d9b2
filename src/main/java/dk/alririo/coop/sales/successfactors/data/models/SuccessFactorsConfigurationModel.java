/*
 * Stores a configuration, keyed by id, in Realm: links, an icon and a list of categories. It can
 * be rebuilt from a Parcel or from a network DTO. fromDTO finds or creates the stored row, then
 * overwrites every field, converting the icon through BIMedia.fromDTO and the categories through
 * SuccessFactorsCategoryModel.fromDTO with the same Realm. setCategories owns the RealmList and
 * refills it in place. The Parcel constructor and writeToParcel must keep the same field order.
 */
package dk.alririo.coop.sales.successfactors.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.common.data.models.BIMedia;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsConfigurationDTO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SuccessFactorsConfigurationModel extends RealmObject implements Parcelable, Serializable {

	public static final Creator< SuccessFactorsConfigurationModel > CREATOR = new Creator< SuccessFactorsConfigurationModel >() {
		@Override
		public SuccessFactorsConfigurationModel createFromParcel( final Parcel source ) {
			return new SuccessFactorsConfigurationModel( source );
		}

		@Override
		public SuccessFactorsConfigurationModel[] newArray( final int size ) {
			return new SuccessFactorsConfigurationModel[ size ];
		}
	};

	@PrimaryKey
	private long id;

	private String deepLinkUrl;
	private String downloadUrl;
	private BIMedia iconMedia;
	private RealmList< SuccessFactorsCategoryModel > categories;

	public SuccessFactorsConfigurationModel() {
	}

	/**
	 * Fields are read in the order writeToParcel writes them. Categories are rebuilt with
	 * SuccessFactorsCategoryModel.CREATOR into a temporary ArrayList, then copied into the
	 * RealmList through setCategories.
	 */
	protected SuccessFactorsConfigurationModel( final Parcel in ) {
		this.id = in.readLong();
		this.deepLinkUrl = in.readString();
		this.downloadUrl = in.readString();
		this.iconMedia = in.readParcelable( BIMedia.class.getClassLoader() );
		final ArrayList< SuccessFactorsCategoryModel > categories = new ArrayList<>();
		in.readTypedList( categories, SuccessFactorsCategoryModel.CREATOR );
		setCategories( categories );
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
	 * @return the deepLinkUrl
	 */
	public String getDeepLinkUrl() {
		return deepLinkUrl;
	}

	/**
	 * @param deepLinkUrl the deepLinkUrl to set
	 */
	public void setDeepLinkUrl( final String deepLinkUrl ) {
		this.deepLinkUrl = deepLinkUrl;
	}

	/**
	 * @return the downloadUrl
	 */
	public String getDownloadUrl() {
		return downloadUrl;
	}

	/**
	 * @param downloadUrl the downloadUrl to set
	 */
	public void setDownloadUrl( final String downloadUrl ) {
		this.downloadUrl = downloadUrl;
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
	 * @return the categories
	 */
	public RealmList< SuccessFactorsCategoryModel > getCategories() {
		return categories;
	}

	/**
	 * @param categories the categories to set
	 */
	public void setCategories( final List< SuccessFactorsCategoryModel > categories ) {
		// The first call creates the RealmList, and later calls clear and refill the same list.
		// Passing null leaves it empty rather than null, so getCategories returns null only before
		// any setCategories call.
		if ( this.categories == null ) {
			this.categories = new RealmList<>();
		}
		else {
			this.categories.clear();
		}

		if ( categories != null ) {
			this.categories.addAll( categories );
		}
	}

	/**
	 * Returns null for a null DTO. Unlike the category conversion, every field is written on each
	 * call, whether the row was found or just created. With a Realm, this needs an open write
	 * transaction. Example: importing id 3 twice finds the row created the first time and
	 * overwrites its links, icon and categories.
	 */
	public static SuccessFactorsConfigurationModel fromDTO( final Context context,
	                                                        final Realm realm,
	                                                        final SuccessFactorsConfigurationDTO configurationDTO ) {
		SuccessFactorsConfigurationModel configurationModel = null;

		if ( configurationDTO != null ) {
			// Without a Realm, the result is an unmanaged object, and the category models built
			// below are unmanaged too.
			if ( realm == null ) {
				configurationModel = new SuccessFactorsConfigurationModel();
				configurationModel.setId( configurationDTO.getId() );
			}
			else {
				configurationModel = realm.where( SuccessFactorsConfigurationModel.class ).equalTo( "id", configurationDTO.getId() ).findFirst();
				if ( configurationModel == null ) {
					configurationModel = realm.createObject( SuccessFactorsConfigurationModel.class, configurationDTO.getId() );
				}
			}

			configurationModel.setDeepLinkUrl( configurationDTO.getDeepLinkUrl() );
			configurationModel.setIconMedia( BIMedia.fromDTO( context, realm, configurationDTO.getIconMedia() ) );
			configurationModel.setDownloadUrl( configurationDTO.getDownloadUrl() );
			// Categories are converted with updateAnyway set to true, so each stored category row
			// is refreshed from the DTO. The configuration's list is replaced as a whole.
			configurationModel.setCategories( SuccessFactorsCategoryModel.fromDTO( context, realm, configurationDTO.getCategories() ) );
		}

		return configurationModel;
	}

	/**
	 * A null list yields an empty list, and each null element yields a null entry at its position.
	 */
	public static List< SuccessFactorsConfigurationModel > fromDTO( final Context context,
	                                                                final Realm realm,
	                                                                final List< SuccessFactorsConfigurationDTO > configurationDTOS ) {
		final List< SuccessFactorsConfigurationModel > configurationModels = new ArrayList<>();

		if ( configurationDTOS != null ) {
			for ( final SuccessFactorsConfigurationDTO configurationDTO : configurationDTOS ) {
				configurationModels.add( fromDTO( context, realm, configurationDTO ) );
			}
		}

		return configurationModels;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Categories are written with writeTypedList, so each category's own writeToParcel runs. The
	 * Parcel constructor reads them back with readTypedList in the same position.
	 */
	@Override
	public void writeToParcel( final Parcel dest, final int flags ) {
		dest.writeLong( this.id );
		dest.writeString( this.deepLinkUrl );
		dest.writeString( this.downloadUrl );
		dest.writeParcelable( this.iconMedia, flags );
		dest.writeTypedList( this.categories );
	}

}
