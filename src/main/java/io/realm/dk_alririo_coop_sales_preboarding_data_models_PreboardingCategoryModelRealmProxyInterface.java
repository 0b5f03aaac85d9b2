/*
 * Declares get and set accessors for the five stored fields of a preboarding category, implemented
 * by Realm's proxy.
 */
package io.realm;

import dk.alririo.common.data.models.BIMedia;

public interface dk_alririo_coop_sales_preboarding_data_models_PreboardingCategoryModelRealmProxyInterface {
    public String realmGet$color();
    public void realmSet$color(String value);
    /**
     * featureId is a boxed Long, so unlike the primitive id it can hold null.
     */
    public Long realmGet$featureId();
    public void realmSet$featureId(Long value);
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * logoMedia holds a linked BIMedia object rather than a plain value.
     */
    public BIMedia realmGet$logoMedia();
    public void realmSet$logoMedia(BIMedia value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
