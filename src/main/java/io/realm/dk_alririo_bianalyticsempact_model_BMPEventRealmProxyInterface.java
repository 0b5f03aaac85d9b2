/*
 * Declares the getter and setter pairs that a BMPEvent proxy implements for id, actionName,
 * userId, timestamp and eventDescription, where userId is a nullable Long.
 */
package io.realm;

public interface dk_alririo_bianalyticsempact_model_BMPEventRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$actionName();
    public void realmSet$actionName(String value);
    public Long realmGet$userId();
    public void realmSet$userId(Long value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$eventDescription();
    public void realmSet$eventDescription(String value);
}
