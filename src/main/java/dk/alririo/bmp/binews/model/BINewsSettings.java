/*
 * Holds the switches a user controls for one news source, stored in Realm with one row per server
 * source id. BINewsSource carries these switches when it is parcelled. A freshly built object
 * starts with all three switches on. The source sync sets them from the server defaults only when
 * it first creates the row.
 */
package dk.alririo.bmp.binews.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * The user's choices for one news source, keyed by the source's server id.
 */
public class BINewsSettings extends RealmObject implements Serializable {

    /**
     * This is the server id of the source, not the local BINewsSource id, and only one row can
     * exist per value.
     */
    @PrimaryKey
    private long sourceId;
    private boolean sourceEnabled = true;
    private boolean notificationsEnabled = true;
    private boolean reactionsEnabled = true;

    public long getSourceId() {
        return sourceId;
    }
    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public boolean isSourceEnabled() {
        return sourceEnabled;
    }
    public void setSourceEnabled(boolean sourceEnabled) {
        this.sourceEnabled = sourceEnabled;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }
    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public boolean isReactionsEnabled() {
        return reactionsEnabled;
    }
    public void setReactionsEnabled(boolean reactionsEnabled) {
        this.reactionsEnabled = reactionsEnabled;
    }
}
