/*
 * Stores an alarm category in Realm and lets it pass between Android components as a Parcelable.
 * fromDTO is the entry point: it finds or creates the row by the DTO's id, links an
 * AlarmCategorySettings row keyed by the same id, and copies the fields from the service. The list
 * overload does this for every DTO. The public getters and setters go through the realmGet$ and
 * realmSet$ accessors, which a Realm proxy overrides to work on the database. writeToParcel and
 * the Parcel constructor must handle the fields in the same order.
 */
package dk.alririo.coop.sales.alarms.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.common.data.models.BIMedia;
import dk.alririo.coop.sales.alarms.data.dto.AlarmCategoryDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlarmCategoryModel extends RealmObject implements Parcelable, Serializable,
		dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxyInterface {

	/**
	 * Holds the same value as the DTO id and as AlarmCategorySettings.sourceId, and fromDTO relies
	 * on this to pair the two rows. fromDTO queries this field by the string "id", so renaming it
	 * means changing that string too.
	 */
	@PrimaryKey
	private long id;

	private String name;

	private BIMedia iconMedia;

	private Long featureId;

	private boolean notificationsEnabledByDefault;

	private boolean notificationsCanBeDisabled;

	private String resolvedColor;

	private String unresolvedColor;

	private String textColor;

	private int index;

	/**
	 * Link to this category's settings row. Only fromDTO sets it, and only when it has a Realm and
	 * updateDetails is true, so a detached model has null here.
	 */
	private AlarmCategorySettings alarmSettings;

	/**
	 * On a Realm proxy subclass, the object context is injected before any accessor is used. A
	 * plain instance skips this step.
	 */
	public AlarmCategoryModel() {
		if( this instanceof RealmObjectProxy ) {
			( (RealmObjectProxy) this ).realm$injectObjectContext();
		}
	}

	public long getId() {
		return realmGet$id();
	}

	public void setId( long id ) {
		realmSet$id( id );
	}

	public String getName() {
		return realmGet$name();
	}

	public void setName( String name ) {
		realmSet$name( name );
	}

	public BIMedia getIconMedia() {
		return realmGet$iconMedia();
	}

	public void setIconMedia( BIMedia iconMedia ) {
		realmSet$iconMedia( iconMedia );
	}

	public Long getFeatureId() {
		return realmGet$featureId();
	}

	public void setFeatureId( Long featureId ) {
		realmSet$featureId( featureId );
	}

	public boolean isNotificationsEnabledByDefault() {
		return realmGet$notificationsEnabledByDefault();
	}

	public void setNotificationsEnabledByDefault( boolean notificationsEnabledByDefault ) {
		realmSet$notificationsEnabledByDefault( notificationsEnabledByDefault );
	}

	public boolean isNotificationsCanBeDisabled() {
		return realmGet$notificationsCanBeDisabled();
	}

	public void setNotificationsCanBeDisabled( boolean notificationsCanBeDisabled ) {
		realmSet$notificationsCanBeDisabled( notificationsCanBeDisabled );
	}

	public String getResolvedColor() {
		return realmGet$resolvedColor();
	}

	public void setResolvedColor( String resolvedColor ) {
		realmSet$resolvedColor( resolvedColor );
	}

	public String getUnresolvedColor() {
		return realmGet$unresolvedColor();
	}

	public void setUnresolvedColor( String unresolvedColor ) {
		realmSet$unresolvedColor( unresolvedColor );
	}

	public String getTextColor() {
		return realmGet$textColor();
	}

	public void setTextColor( String textColor ) {
		realmSet$textColor( textColor );
	}

	public int getIndex() {
		return realmGet$index();
	}

	public void setIndex( int index ) {
		realmSet$index( index );
	}

	public AlarmCategorySettings getAlarmSettings() {
		return realmGet$alarmSettings();
	}

	public void setAlarmSettings( AlarmCategorySettings alarmSettings ) {
		realmSet$alarmSettings( alarmSettings );
	}


	/**
	 * Returns null for a null dto. With no Realm, it builds a detached model holding the id, plus
	 * the copied fields if updateDetails is true, but no settings. With a Realm, it reuses the row
	 * with a matching id or creates one, so it must run inside a write transaction. If
	 * updateDetails is false, it only makes sure the row exists and returns it with whatever
	 * details are already stored.
	 */
	public static AlarmCategoryModel fromDTO( Context context, Realm realm, AlarmCategoryDTO dto, boolean updateDetails ) {
		if( dto == null ) return null;

		AlarmCategoryModel model;
		if( realm == null ) {
			model = new AlarmCategoryModel();
			model.setId( dto.getId() );
		}
		else {
			// A lookup by primary key. If nothing matches, createObject is given dto.getId() as
			// the key, which Realm requires for a class with @PrimaryKey.
			model = realm.where( AlarmCategoryModel.class ).equalTo( "id" , dto.getId() ).findFirst();
			if( model == null ) {
				model = realm.createObject( AlarmCategoryModel.class, dto.getId() );
			}
			//Note that we have to create a dynamic record of the notification settings data in the database.
			if( updateDetails ) {
				AlarmCategorySettings alarmSettings = realm.where( AlarmCategorySettings.class )
						.equalTo( "sourceId" , model.getId() ).findFirst();
				// The settings take the category default only when the row is created. An existing
				// row keeps its notificationsEnabled: a stored false stays false even if a later
				// DTO's default is true.
				if( alarmSettings == null ) {
					alarmSettings = realm.createObject( AlarmCategorySettings.class, model.getId() );
					alarmSettings.setNotificationsEnabled( dto.isNotificationsEnabledByDefault() );
				}
				// Set on every detailed update, so a category that arrives in a DTO is marked
				// enabled again, even if sourceEnabled was cleared before.
				alarmSettings.setSourceEnabled( true );
				model.setAlarmSettings( alarmSettings );
			}
		}

		if( updateDetails ) {
			model.setName( dto.getName() );
			model.setIconMedia( BIMedia.fromDTO( context, realm, dto.getIconMedia() ) );
			model.setFeatureId( dto.getFeatureId() );
			model.setNotificationsEnabledByDefault( dto.isNotificationsEnabledByDefault() );
			model.setNotificationsCanBeDisabled( dto.isNotificationsCanBeDisabled() );
			model.setResolvedColor( dto.getResolvedColor() );
			model.setUnresolvedColor( dto.getUnresolvedColor() );
			model.setTextColor( dto.getTextColor() );
			model.setIndex( dto.getIndex() );
		}

		return model;
	}

	/**
	 * Never returns null: a null list gives an empty one. Each DTO is stored with updateDetails
	 * true, in input order. A null element gives a null entry, and with a Realm, duplicate ids
	 * resolve to the same row.
	 */
	public static List<AlarmCategoryModel> fromDTO( Context context, Realm realm, List<AlarmCategoryDTO> items ) {
		List<AlarmCategoryModel> ret = new ArrayList<>();
		if( items == null ) return ret;

		for( AlarmCategoryDTO dto : items ) {
			ret.add( fromDTO( context, realm, dto, true ) );
		}
		return ret;
	}

	@Override
	public int describeContents() {
		// The model holds no file descriptors, so no content flags are set.
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		// The order here must match the Parcel constructor exactly: id, name, icon, featureId, two
		// flag bytes, three colours, index, then settings.
		dest.writeLong( this.realmGet$id() );
		dest.writeString( this.realmGet$name() );
		dest.writeValue( this.realmGet$iconMedia() );
		// writeValue keeps a null featureId, which writeLong could not.
		dest.writeValue( this.realmGet$featureId() );
		// Each boolean travels as one byte: 1 for true, 0 for false.
		dest.writeByte(this.realmGet$notificationsEnabledByDefault() ? (byte) 1 : (byte) 0);
		dest.writeByte(this.realmGet$notificationsCanBeDisabled() ? (byte) 1 : (byte) 0);
		dest.writeString( this.realmGet$resolvedColor() );
		dest.writeString( this.realmGet$unresolvedColor() );
		dest.writeString( this.realmGet$textColor() );
		dest.writeInt( this.realmGet$index() );
		dest.writeParcelable( this.realmGet$alarmSettings(), flags );
	}

	/**
	 * Rebuilds a plain, unmanaged instance from a parcel. It is not attached to any Realm, even if
	 * the model that was written was managed.
	 */
	protected AlarmCategoryModel( Parcel in ) {
		if( this instanceof RealmObjectProxy ) {
			( (RealmObjectProxy) this ).realm$injectObjectContext();
		}
		this.realmSet$id( in.readLong() );
		this.realmSet$name( in.readString() );
		this.realmSet$iconMedia( (BIMedia) in.readValue( BIMedia.class.getClassLoader() ) );
		// readValue returns null when null was written, so the boxed featureId comes back
		// unchanged.
		this.realmSet$featureId( (Long) in.readValue( Long.class.getClassLoader() ) );
		this.realmSet$notificationsEnabledByDefault( in.readByte() != 0 );
		this.realmSet$notificationsCanBeDisabled( in.readByte() != 0 );
		this.realmSet$resolvedColor( in.readString() );
		this.realmSet$unresolvedColor( in.readString() );
		this.realmSet$textColor( in.readString() );
		this.realmSet$index( in.readInt() );
		// Null when the model that was written had no settings linked, because readParcelable
		// returns null for a null written by writeParcelable.
		this.realmSet$alarmSettings( (AlarmCategorySettings) in.readParcelable( AlarmCategorySettings.class.getClassLoader() ) );
	}

	/**
	 * Android uses this to rebuild models from parcels, for example those carried in an Intent or
	 * a Bundle.
	 */
	public static final Parcelable.Creator<AlarmCategoryModel> CREATOR = new Parcelable.Creator<AlarmCategoryModel>() {
		@Override
		public AlarmCategoryModel createFromParcel( Parcel source ) {
			return new AlarmCategoryModel( source );
		}

		@Override
		public AlarmCategoryModel[] newArray( int size ) {
			return new AlarmCategoryModel[size];
		}
	};

	/**
	 * The realmGet$ and realmSet$ pairs below back the public accessors. On an unmanaged instance
	 * they read and write the fields directly; a managed proxy overrides them to use the stored
	 * row.
	 */
	@Override
	public AlarmCategorySettings realmGet$alarmSettings() {
		return alarmSettings;
	}

	@Override
	public Long realmGet$featureId() {
		return featureId;
	}

	@Override
	public BIMedia realmGet$iconMedia() {
		return iconMedia;
	}

	@Override
	public long realmGet$id() {
		return id;
	}

	@Override
	public int realmGet$index() {
		return index;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public boolean realmGet$notificationsCanBeDisabled() {
		return notificationsCanBeDisabled;
	}

	@Override
	public boolean realmGet$notificationsEnabledByDefault() {
		return notificationsEnabledByDefault;
	}

	@Override
	public String realmGet$resolvedColor() {
		return resolvedColor;
	}

	@Override
	public String realmGet$textColor() {
		return textColor;
	}

	@Override
	public String realmGet$unresolvedColor() {
		return unresolvedColor;
	}

	@Override
	public void realmSet$alarmSettings( AlarmCategorySettings alarmSettings ) {
		this.alarmSettings = alarmSettings;
	}

	@Override
	public void realmSet$featureId( Long featureId ) {
		this.featureId = featureId;
	}

	@Override
	public void realmSet$iconMedia( BIMedia iconMedia ) {
		this.iconMedia = iconMedia;
	}

	@Override
	public void realmSet$id( long id ) {
		this.id = id;
	}

	@Override
	public void realmSet$index( int index ) {
		this.index = index;
	}

	@Override
	public void realmSet$name( String name ) {
		this.name = name;
	}

	@Override
	public void realmSet$notificationsCanBeDisabled( boolean notificationsCanBeDisabled ) {
		this.notificationsCanBeDisabled = notificationsCanBeDisabled;
	}

	@Override
	public void realmSet$notificationsEnabledByDefault( boolean notificationsEnabledByDefault ) {
		this.notificationsEnabledByDefault = notificationsEnabledByDefault;
	}

	@Override
	public void realmSet$resolvedColor( String resolvedColor ) {
		this.resolvedColor = resolvedColor;
	}

	@Override
	public void realmSet$textColor( String textColor ) {
		this.textColor = textColor;
	}

	@Override
	public void realmSet$unresolvedColor( String unresolvedColor ) {
		this.unresolvedColor = unresolvedColor;
	}
}
