/*
 * Per-source settings stored in Realm under the sourceId primary key. Each holds two flags:
 * whether the source is enabled and whether its notifications are enabled. Both flags travel
 * through a Parcel as single bytes.
 */
package dk.alririo.coop.sales.successfactors.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SuccessFactorsCategorySettings extends RealmObject implements Parcelable {

	public static final Creator< SuccessFactorsCategorySettings > CREATOR = new Creator< SuccessFactorsCategorySettings >() {
		@Override
		public SuccessFactorsCategorySettings createFromParcel( final Parcel source ) {
			return new SuccessFactorsCategorySettings( source );
		}

		@Override
		public SuccessFactorsCategorySettings[] newArray( final int size ) {
			return new SuccessFactorsCategorySettings[ size ];
		}
	};

	@PrimaryKey
	private long sourceId;
	private boolean notificationsEnabled;
	private boolean sourceEnabled;

	/**
	 * New settings start with the source enabled and notifications disabled, the boolean default.
	 */
	public SuccessFactorsCategorySettings() {
		this.sourceEnabled = true;
	}

	/**
	 * The Parcel values overwrite the default set on the first line. Fields are read in the order
	 * writeToParcel writes them, and any nonzero byte counts as true.
	 */
	protected SuccessFactorsCategorySettings( final Parcel in ) {
		this.sourceEnabled = true;
		this.sourceId = in.readLong();
		this.notificationsEnabled = in.readByte() != 0;
		this.sourceEnabled = in.readByte() != 0;
	}

	/**
	 * @return the sourceId
	 */
	public long getSourceId() {
		return sourceId;
	}

	/**
	 * @param sourceId the sourceId to set
	 */
	public void setSourceId( final long sourceId ) {
		this.sourceId = sourceId;
	}

	/**
	 * @return the sourceEnabled
	 */
	public boolean isSourceEnabled() {
		return sourceEnabled;
	}

	/**
	 * @param sourceEnabled the sourceEnabled to set
	 */
	public void setSourceEnabled( final boolean sourceEnabled ) {
		this.sourceEnabled = sourceEnabled;
	}

	/**
	 * @return the notificationsEnabled
	 */
	public boolean isNotificationsEnabled() {
		return notificationsEnabled;
	}

	/**
	 * @param notificationsEnabled the notificationsEnabled to set
	 */
	public void setNotificationsEnabled( final boolean notificationsEnabled ) {
		this.notificationsEnabled = notificationsEnabled;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( final Parcel dest, final int flags ) {
		dest.writeLong( this.sourceId );
		// Each boolean is written as one byte, 1 for true and 0 for false, matching the readByte
		// checks in the Parcel constructor.
		dest.writeByte( this.notificationsEnabled ? ( byte ) 1 : ( byte ) 0 );
		dest.writeByte( this.sourceEnabled ? ( byte ) 1 : ( byte ) 0 );
	}

}
