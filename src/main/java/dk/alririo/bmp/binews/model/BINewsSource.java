/*
 * Mirrors one server news source locally. The sync turns each NewsSourceDTO into a Realm row found
 * by serverId, overwrites every server field on it, and links it to a BINewsSettings row that
 * keeps the user's own switches. The server supplies the defaults and the can-be-disabled flags,
 * but the settings row is only filled in when it is first created. Instances can also be written
 * to a Parcel, where the scalar fields, the settings and the permission values are flattened by
 * hand and rebuilt as unmanaged objects.
 */
package dk.alririo.bmp.binews.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bmp.binews.preferences.BINewsUserPreferences;
import dk.alririo.bmp.binews.services.model.NewsSourceDTO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A news source (channel) as stored locally. serverId is the server's identifier; id is local.
 */
public class BINewsSource extends RealmObject implements Parcelable, Serializable {

    /**
     * Local primary key, taken from a counter in BINewsUserPreferences when fromDTO creates the
     * row; it is a different number from serverId.
     */
    @PrimaryKey
    private long id;
    /**
     * Indexed because fromDTO looks each incoming source up by this value on every sync.
     */
    @Index
    private long serverId;
    private String name;
    private int featureId;
    /**
     * fromDTO finds this row by serverId, not by the local id.
     */
    private BINewsSettings newsSettings;
    private boolean notificationsEnabledByDefault;
    private boolean notificationsCanBeDisabled;
    private boolean sourceEnabledByDefault;
    private boolean reactionsEnabledByDefault;
    private boolean sourceCanBeDisabled;
    private int topNewsMaxCount;
    private String keyValues;
    private String imageURL;
    private String type;
    private boolean socialMedia;
    private RealmList<PermissionModel> permissions;

    /**
     * Realm fills this with every BINewsArticle whose source field points here and requires the
     * field to be final and declared null. On an unmanaged copy, such as one read from a Parcel,
     * it stays null.
     */
    @LinkingObjects("source")
    private final RealmResults<BINewsArticle> articles = null;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public long getServerId() { return serverId; }
    public void setServerId(long serverId) { this.serverId = serverId; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public int getFeatureId() { return featureId; }
    public void setFeatureId(int featureId) { this.featureId = featureId; }

    public BINewsSettings getNewsSettings() { return newsSettings; }
    public void setNewsSettings(BINewsSettings newsSettings) { this.newsSettings = newsSettings; }

    public boolean isNotificationsEnabledByDefault() { return notificationsEnabledByDefault; }
    public void setNotificationsEnabledByDefault(boolean value) { this.notificationsEnabledByDefault = value; }

    public boolean isNotificationsCanBeDisabled() { return notificationsCanBeDisabled; }
    public void setNotificationsCanBeDisabled(boolean value) { this.notificationsCanBeDisabled = value; }

    public boolean isSourceEnabledByDefault() { return sourceEnabledByDefault; }
    public void setSourceEnabledByDefault(boolean value) { this.sourceEnabledByDefault = value; }

    public boolean areReactionsEnabledByDefault() { return reactionsEnabledByDefault; }
    public void setReactionsEnabledByDefault(boolean value) { this.reactionsEnabledByDefault = value; }

    public boolean isSourceCanBeDisabled() { return sourceCanBeDisabled; }
    public void setSourceCanBeDisabled(boolean value) { this.sourceCanBeDisabled = value; }

    public int getTopNewsMaxCount() { return topNewsMaxCount; }
    public void setTopNewsMaxCount(int topNewsMaxCount) { this.topNewsMaxCount = topNewsMaxCount; }

    public String getKeyValues() { return keyValues; }
    public void setKeyValues(String keyValues) { this.keyValues = keyValues; }

    public String getImageURL() { return imageURL; }
    public void setImageURL(String imageURL) { this.imageURL = imageURL; }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public boolean isSocialMedia() { return socialMedia; }
    public void setSocialMedia(boolean socialMedia) { this.socialMedia = socialMedia; }

    public RealmList<PermissionModel> getPermissions() { return permissions; }
    public void setPermissions(RealmList<PermissionModel> permissions) { this.permissions = permissions; }

    public RealmResults<BINewsArticle> getArticles() { return articles; }

    public BINewsSource() {
    }

    // ---- Parcelable (the settings and permissions travel too; the articles do not) ----

    protected BINewsSource(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them, so a change on one side
        // must be mirrored on the other or later values are read from the wrong place.
        id = in.readLong();
        serverId = in.readLong();
        name = in.readString();
        featureId = in.readInt();
        // The length must be 7 to match the written array, because readBooleanArray rejects a
        // length mismatch. Index 6 is not a field; it marks whether a settings block follows.
        boolean[] flags = new boolean[7];
        in.readBooleanArray(flags);
        notificationsEnabledByDefault = flags[0];
        notificationsCanBeDisabled = flags[1];
        sourceEnabledByDefault = flags[2];
        reactionsEnabledByDefault = flags[3];
        sourceCanBeDisabled = flags[4];
        socialMedia = flags[5];
        topNewsMaxCount = in.readInt();
        keyValues = in.readString();
        imageURL = in.readString();
        type = in.readString();
        // The settings come back as a new unmanaged BINewsSettings, so changing them on the copy
        // does not touch any stored row.
        if (flags[6]) {
            newsSettings = new BINewsSettings();
            newsSettings.setSourceId(in.readLong());
            boolean[] settings = new boolean[3];
            in.readBooleanArray(settings);
            newsSettings.setSourceEnabled(settings[0]);
            newsSettings.setNotificationsEnabled(settings[1]);
            newsSettings.setReactionsEnabled(settings[2]);
        }
        // Permissions travel only as their value strings and are turned back into models with no
        // Context or Realm.
        List<String> values = in.createStringArrayList();
        permissions = new RealmList<>();
        permissions.addAll(PermissionModel.fromDTO(null, null, values));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(serverId);
        dest.writeString(name);
        dest.writeInt(featureId);
        // Seven flags in one array: the six source booleans, then whether newsSettings is present.
        // The constructor reads them back by index in this order.
        dest.writeBooleanArray(new boolean[]{notificationsEnabledByDefault, notificationsCanBeDisabled, sourceEnabledByDefault,
                reactionsEnabledByDefault, sourceCanBeDisabled, socialMedia, newsSettings != null});
        dest.writeInt(topNewsMaxCount);
        dest.writeString(keyValues);
        dest.writeString(imageURL);
        dest.writeString(type);
        if (newsSettings != null) {
            dest.writeLong(newsSettings.getSourceId());
            dest.writeBooleanArray(new boolean[]{newsSettings.isSourceEnabled(), newsSettings.isNotificationsEnabled(), newsSettings.isReactionsEnabled()});
        }
        // A null permission list is written as an empty string list, and the constructor always
        // builds a new RealmList, so the copy never has null permissions.
        List<String> values = new ArrayList<>();
        if (permissions != null) {
            for (PermissionModel permission : permissions) {
                values.add(permission.getPermissionValue());
            }
        }
        dest.writeStringList(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BINewsSource> CREATOR = new Creator<BINewsSource>() {
        @Override
        public BINewsSource createFromParcel(Parcel in) {
            return new BINewsSource(in);
        }

        @Override
        public BINewsSource[] newArray(int size) {
            return new BINewsSource[size];
        }
    };

    /**
     * True when the server granted the given permission (e.g. "Write") on this source.
     */
    public boolean hasPermission(String permission) {
        // The permission argument must not be null, since equalsIgnoreCase is called on it.
        // Matching ignores case, so a stored "WRITE" matches "Write", and null entries in the list
        // are skipped.
        if (permissions == null) {
            return false;
        }
        for (PermissionModel model : permissions) {
            if (model != null && permission.equalsIgnoreCase(model.getPermissionValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores each source (reusing the row with the same server id) inside the caller's
     * transaction. A source seen for the first time gets settings from its defaults; the user's
     * stored settings are kept on later syncs.
     */
    public static List<BINewsSource> fromDTO(Context context, Realm realm, List<NewsSourceDTO> dtos) {
        // A null list gives an empty result. Each DTO goes through the single-item overload, so a
        // null DTO inside the list adds a null entry.
        List<BINewsSource> result = new ArrayList<>();
        if (dtos == null) {
            return result;
        }
        for (NewsSourceDTO dto : dtos) {
            result.add(fromDTO(context, realm, dto));
        }
        return result;
    }

    /**
     * With a Realm, rows are found or created, so the call must run inside an open write
     * transaction. With a null Realm, unmanaged objects are built and nothing is stored.
     */
    public static BINewsSource fromDTO(Context context, Realm realm, NewsSourceDTO dto) {
        if (dto == null) {
            return null;
        }
        BINewsSource source = null;
        if (realm != null) {
            // Looking the source up by server id lets a repeat sync update the existing row
            // instead of adding another.
            source = realm.where(BINewsSource.class).equalTo("serverId", dto.getIdentifier()).findFirst();
            if (source == null) {
                source = realm.createObject(BINewsSource.class, BINewsUserPreferences.getInstance().incrementSourceLastInsertId(context));
            }
        } else {
            source = new BINewsSource();
        }
        // Every server-owned field is overwritten on every sync, including on a reused row.
        source.setServerId(dto.getIdentifier());
        source.setName(dto.getName());
        source.setFeatureId(dto.getFeatureId());
        source.setKeyValues(dto.getKeyValues());
        source.setImageURL(dto.getImageURL());
        source.setType(dto.getType());
        source.setSocialMedia(dto.isSocialMedia());
        source.setSourceCanBeDisabled(dto.isSourceCanBeDisabled());
        source.setNotificationsCanBeDisabled(dto.isNotificationsCanBeDisabled());
        source.setSourceEnabledByDefault(dto.isSourceEnabledByDefault());
        source.setNotificationsEnabledByDefault(dto.isNotificationsEnabledByDefault());
        source.setReactionsEnabledByDefault(dto.areReactionsEnabledByDefault());
        source.setTopNewsMaxCount(dto.getTopNewsMaxCount());

        // The permission list is replaced whole rather than merged, so permissions the server
        // stops sending are gone from the source.
        RealmList<PermissionModel> permissionModels = new RealmList<>();
        permissionModels.addAll(PermissionModel.fromDTO(context, realm, dto.getPermissions()));
        source.setPermissions(permissionModels);

        BINewsSettings settings = null;
        if (realm != null) {
            // Settings are keyed by server id. If a row exists, the user's choices are kept and
            // the block below is skipped.
            settings = realm.where(BINewsSettings.class).equalTo("sourceId", dto.getIdentifier()).findFirst();
        }
        if (settings == null) {
            // createObject sets the primary key itself, so sourceId is set by hand only on the
            // unmanaged object.
            settings = realm != null ? realm.createObject(BINewsSettings.class, dto.getIdentifier()) : new BINewsSettings();
            if (realm == null) {
                settings.setSourceId(dto.getIdentifier());
            }
            // The source can't be switched off by the user, so it is on whatever its default says.
            settings.setSourceEnabled(dto.isSourceEnabledByDefault() || !dto.isSourceCanBeDisabled());
            // Same rule as for the source: default off and can be disabled gives off; default off
            // and cannot be disabled gives on; default on gives on either way.
            settings.setNotificationsEnabled(dto.isNotificationsEnabledByDefault() || !dto.isNotificationsCanBeDisabled());
            // No can-be-disabled flag is read for reactions, so they simply start at the server
            // default.
            settings.setReactionsEnabled(dto.areReactionsEnabledByDefault());
        }
        // The settings row is linked again on every sync, so a source row created anew picks up a
        // settings row left from before.
        source.setNewsSettings(settings);
        return source;
    }
}
