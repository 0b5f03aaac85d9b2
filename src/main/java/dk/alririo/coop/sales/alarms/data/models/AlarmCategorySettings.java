/*
 * Stores per-category switches in Realm, one row per category id, which AlarmCategoryModel.fromDTO
 * creates and links. Both constructors start sourceEnabled at true, and fromDTO sets it to true
 * again on each detailed update. notificationsEnabled takes its first value only when fromDTO
 * creates the row. The Parcelable methods write and read the three fields in one fixed order.
 */
package dk.alririo.coop.sales.alarms.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dk_alririo_coop_sales_alarms_data_models_AlarmCategorySettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Settings of an alarm category, keyed by the category id ("sourceId").
 * These properties dictate whether "this" category is available and whether notifications are enabled.
 */
public class AlarmCategorySettings extends RealmObject implements Parcelable,
		dk_alririo_coop_sales_alarms_data_models_AlarmCategorySettingsRealmProxyInterface {

	/**
	 * Equals the AlarmCategoryModel id. fromDTO queries this field by the string "sourceId", so
	 * renaming it means changing that query too.
	 */
	@PrimaryKey
	private long sourceId;

	private boolean notificationsEnabled;

	private boolean sourceEnabled;

	/**
	 * Defaults sourceEnabled to true, while notificationsEnabled stays false until it is set. On a
	 * managed proxy, the object context is injected before that default is applied.
	 */
	public AlarmCategorySettings() {
		if( this instanceof RealmObjectProxy ) {
			( (RealmObjectProxy) this ).realm$injectObjectContext();
		}
		this.realmSet$sourceEnabled( true );
	}

	public long getSourceId() {
		return realmGet$sourceId();
	}

	public void setSourceId( long sourceId ) {
		realmSet$sourceId( sourceId );
	}

	public boolean isSourceEnabled() {
		return realmGet$sourceEnabled();
	}

	public void setSourceEnabled( boolean sourceEnabled ) {
		realmSet$sourceEnabled( sourceEnabled );
	}

	public boolean isNotificationsEnabled() {
		return realmGet$notificationsEnabled();
	}

	public void setNotificationsEnabled( boolean notificationsEnabled ) {
		realmSet$notificationsEnabled( notificationsEnabled );
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		// Writes sourceId, then notificationsEnabled, then sourceEnabled. The Parcel constructor
		// reads them back in the same order.
		dest.writeLong( this.realmGet$sourceId() );
		dest.writeByte(this.realmGet$notificationsEnabled() ? (byte) 1 : (byte) 0);
		dest.writeByte(this.realmGet$sourceEnabled() ? (byte) 1 : (byte) 0);
	}

	protected AlarmCategorySettings( Parcel in ) {
		if( this instanceof RealmObjectProxy ) {
			( (RealmObjectProxy) this ).realm$injectObjectContext();
		}
		// This default is overwritten by the sourceEnabled value read from the parcel last, so the
		// written value always wins.
		this.realmSet$sourceEnabled( true );
		this.realmSet$sourceId( in.readLong() );
		this.realmSet$notificationsEnabled( in.readByte() != 0 );
		this.realmSet$sourceEnabled( in.readByte() != 0 );
	}

	/**
	 * Lets Android rebuild settings nested in an AlarmCategoryModel parcel, which reads them with
	 * this class's class loader.
	 */
	public static final Creator<AlarmCategorySettings> CREATOR = new Creator<AlarmCategorySettings>() {
		@Override
		public AlarmCategorySettings createFromParcel( Parcel source ) {
			return new AlarmCategorySettings( source );
		}

		@Override
		public AlarmCategorySettings[] newArray( int size ) {
			return new AlarmCategorySettings[size];
		}
	};

	/**
	 * These accessors back the public getters and setters. A managed proxy overrides them to read
	 * and write the stored row.
	 */
	@Override
	public boolean realmGet$notificationsEnabled() {
		return notificationsEnabled;
	}

	@Override
	public boolean realmGet$sourceEnabled() {
		return sourceEnabled;
	}

	@Override
	public long realmGet$sourceId() {
		return sourceId;
	}

	@Override
	public void realmSet$notificationsEnabled( boolean notificationsEnabled ) {
		this.notificationsEnabled = notificationsEnabled;
	}

	@Override
	public void realmSet$sourceEnabled( boolean sourceEnabled ) {
		this.sourceEnabled = sourceEnabled;
	}

	@Override
	public void realmSet$sourceId( long sourceId ) {
		this.sourceId = sourceId;
	}
}
