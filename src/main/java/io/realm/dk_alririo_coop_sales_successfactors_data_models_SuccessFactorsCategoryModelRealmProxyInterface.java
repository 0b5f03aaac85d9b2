/*
 * Declares Realm accessor pairs for a success-factors category: an id, text and colour strings, a
 * linked icon, a button label and a feature id.
 */
package io.realm;

import dk.alririo.common.data.models.BIMedia;

public interface dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$textColor();
    public void realmSet$textColor(String value);
    public BIMedia realmGet$iconMedia();
    public void realmSet$iconMedia(BIMedia value);
    public String realmGet$actionButtonLabel();
    public void realmSet$actionButtonLabel(String value);
    /**
     * featureId is a boxed Long here, so unlike the primitive id it can hold null, meaning no
     * value is set.
     */
    public Long realmGet$featureId();
    public void realmSet$featureId(Long value);
}
