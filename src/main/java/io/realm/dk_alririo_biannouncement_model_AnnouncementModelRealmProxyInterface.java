/*
 * Declares the accessor contract for a stored announcement: one realmGet$ and one realmSet$ method
 * per persisted field, each pair using the field's type. Every stored value is read and written
 * only through these pairs.
 */
package io.realm;

import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.data.models.BIUserProfile;

public interface dk_alririo_biannouncement_model_AnnouncementModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public long realmGet$updatedTimestamp();
    public void realmSet$updatedTimestamp(long value);
    public long realmGet$createdTimestamp();
    public void realmSet$createdTimestamp(long value);
    public String realmGet$headline();
    public void realmSet$headline(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * featureId is a boxed Long, so it can be null. The primitive id, serverId, date and timestamp
     * fields cannot be null and always hold a number.
     */
    public Long realmGet$featureId();
    public void realmSet$featureId(Long value);
    public String realmGet$buttonText();
    public void realmSet$buttonText(String value);
    public String realmGet$actionUrl();
    public void realmSet$actionUrl(String value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public boolean realmGet$isPublished();
    public void realmSet$isPublished(boolean value);
    public long realmGet$publishedTimestamp();
    public void realmSet$publishedTimestamp(long value);
    public String realmGet$displayPosition();
    public void realmSet$displayPosition(String value);
    /**
     * media and createdBy each hold a single reference to another model object rather than a
     * copied value.
     */
    public BIMedia realmGet$media();
    public void realmSet$media(BIMedia value);
    public BIUserProfile realmGet$createdBy();
    public void realmSet$createdBy(BIUserProfile value);
    public boolean realmGet$alreadyRead();
    public void realmSet$alreadyRead(boolean value);
    public boolean realmGet$forceUpdate();
    public void realmSet$forceUpdate(boolean value);
}
