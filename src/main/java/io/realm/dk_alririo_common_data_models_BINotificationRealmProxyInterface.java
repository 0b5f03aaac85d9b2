/*
 * Realm reads and writes a notification record through these realmGet$ and realmSet$ accessor
 * pairs, one pair per field: a long id, two numeric fields and five strings.
 */
package io.realm;

public interface dk_alririo_common_data_models_BINotificationRealmProxyInterface {
    /**
     * The id and both numeric fields are primitive long, so none of them can hold null.
     */
    public long realmGet$id();
    public long realmGet$field1();
    public long realmGet$field2();
    public String realmGet$title();
    public String realmGet$image();
    public String realmGet$type();
    public String realmGet$groupKeyId();
    public String realmGet$keyValues();
    public void realmSet$id(long value);
    public void realmSet$field1(long value);
    public void realmSet$field2(long value);
    public void realmSet$title(String value);
    public void realmSet$image(String value);
    public void realmSet$type(String value);
    public void realmSet$groupKeyId(String value);
    public void realmSet$keyValues(String value);
}
