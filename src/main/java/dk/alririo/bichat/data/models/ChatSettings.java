/*
 * Realm record of one chat feature's two switches, read and written through plain getters and
 * setters.
 */
package dk.alririo.bichat.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Chat settings of one chat feature: whether its notifications and its source are on.
 */
public class ChatSettings extends RealmObject {

    /**
     * The feature id is the primary key, so there is at most one settings row per feature;
     * inserting a second row with the same id fails unless an update-style insert is used.
     */
    @PrimaryKey
    private long featureId;
    /**
     * Both flags are primitives, so a new row starts with both off.
     */
    private boolean notificationsEnabled;
    private boolean sourceEnabled;

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public boolean isSourceEnabled() {
        return sourceEnabled;
    }

    public void setSourceEnabled(boolean sourceEnabled) {
        this.sourceEnabled = sourceEnabled;
    }
}
