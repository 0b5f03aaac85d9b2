/*
 * Realm get and set accessor pairs for a job source's display settings: a primitive long id, the
 * source name, and color and textColor strings.
 */
package io.realm;

public interface dk_alririo_coop_sales_openjobs_data_models_OpenJobsConfigurationModelRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$sourceName();
    public String realmGet$color();
    public String realmGet$textColor();
    public void realmSet$id(long value);
    public void realmSet$sourceName(String value);
    public void realmSet$color(String value);
    public void realmSet$textColor(String value);
}
