/*
 * Accessor pairs through which Realm reads and writes an alarm category. The category holds ids, a
 * name, three colour strings, an int index and two notification flags. It also holds references to
 * a settings object and an icon media object. The imports bring those two model types into this
 * package so the accessors can name them.
 */
package io.realm;

import dk.alririo.common.data.models.BIMedia;
import dk.alririo.coop.sales.alarms.data.models.AlarmCategorySettings;

public interface dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxyInterface {
    public long realmGet$id();
    /**
     * featureId is a boxed Long, so unlike the primitive id it may hold null.
     */
    public Long realmGet$featureId();
    public String realmGet$name();
    public String realmGet$resolvedColor();
    public String realmGet$unresolvedColor();
    public String realmGet$textColor();
    public int realmGet$index();
    /**
     * alarmSettings and iconMedia are typed as other model classes, so these accessors carry a
     * related object rather than a scalar value.
     */
    public AlarmCategorySettings realmGet$alarmSettings();
    public BIMedia realmGet$iconMedia();
    public boolean realmGet$notificationsEnabledByDefault();
    public boolean realmGet$notificationsCanBeDisabled();
    public void realmSet$id(long value);
    public void realmSet$featureId(Long value);
    public void realmSet$name(String value);
    public void realmSet$resolvedColor(String value);
    public void realmSet$unresolvedColor(String value);
    public void realmSet$textColor(String value);
    public void realmSet$index(int value);
    public void realmSet$alarmSettings(AlarmCategorySettings value);
    public void realmSet$iconMedia(BIMedia value);
    public void realmSet$notificationsEnabledByDefault(boolean value);
    public void realmSet$notificationsCanBeDisabled(boolean value);
}
