/*
 * Stores a per-source preference record in Realm, keyed by sourceId, with flags for whether the
 * source is enabled and whether it sends notifications. It can be passed through a Parcel, with
 * the two flags packed as bytes. A newly constructed instance starts with the source enabled and
 * notifications disabled.
 */
package dk.alririo.coop.sales.preboarding.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dk_alririo_coop_sales_preboarding_data_models_PreboardingCategorySettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("WeakerAccess")
public class PreboardingCategorySettings extends RealmObject implements Parcelable,
		dk_alririo_coop_sales_preboarding_data_models_PreboardingCategorySettingsRealmProxyInterface
{
	/**
	 * Rebuilds instances through the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<PreboardingCategorySettings> CREATOR = new Parcelable.Creator<PreboardingCategorySettings>()
	{
		@Override
		public PreboardingCategorySettings createFromParcel(Parcel source)
		{
			return new PreboardingCategorySettings(source);
		}

		@Override
		public PreboardingCategorySettings[] newArray(int size)
		{
			return new PreboardingCategorySettings[size];
		}
	};
	private boolean notificationsEnabled;
	private boolean sourceEnabled;
	@PrimaryKey
	private long sourceId;

	/**
	 * Reads sourceId and then the two flag bytes, in the same order writeToParcel writes them.
	 */
	protected PreboardingCategorySettings(Parcel in)
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}

		// The parcelled value read two lines below overwrites this default, so a parcelled source
		// that was disabled stays disabled.
		realmSet$sourceEnabled(true);
		this.sourceId = in.readLong();
		// Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
		this.notificationsEnabled = in.readByte() != 0;
		this.sourceEnabled = in.readByte() != 0;
	}

	/**
	 * Notifications are not set here, so a new record has them off, while sourceEnabled is set to
	 * true.
	 */
	public PreboardingCategorySettings()
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}

		// Sources are enabled by default
		realmSet$sourceEnabled(true);
	}

	public long getSourceId()
	{
		return realmGet$sourceId();
	}

	public void setSourceId(long sourceId)
	{
		realmSet$sourceId(sourceId);
	}

	public boolean isSourceEnabled()
	{
		return realmGet$sourceEnabled();
	}

	public void setSourceEnabled(boolean sourceEnabled)
	{
		realmSet$sourceEnabled(sourceEnabled);
	}

	public boolean isNotificationsEnabled()
	{
		return realmGet$notificationsEnabled();
	}

	public void setNotificationsEnabled(boolean notificationsEnabled)
	{
		realmSet$notificationsEnabled(notificationsEnabled);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Booleans go out as single bytes, 1 for true and 0 for false, after the long sourceId.
		dest.writeLong(this.realmGet$sourceId());
		dest.writeByte(this.realmGet$notificationsEnabled() ? (byte) 1 : (byte) 0);
		dest.writeByte(this.realmGet$sourceEnabled() ? (byte) 1 : (byte) 0);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public boolean realmGet$notificationsEnabled()
	{
		return notificationsEnabled;
	}

	@Override
	public boolean realmGet$sourceEnabled()
	{
		return sourceEnabled;
	}

	@Override
	public long realmGet$sourceId()
	{
		return sourceId;
	}

	@Override
	public void realmSet$notificationsEnabled(boolean notificationsEnabled)
	{
		this.notificationsEnabled = notificationsEnabled;
	}

	@Override
	public void realmSet$sourceEnabled(boolean sourceEnabled)
	{
		this.sourceEnabled = sourceEnabled;
	}

	@Override
	public void realmSet$sourceId(long sourceId)
	{
		this.sourceId = sourceId;
	}
}
