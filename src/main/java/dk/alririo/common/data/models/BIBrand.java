/*
 * Stores a brand as a Realm object keyed by its name, and holds the brand's theme as a link to a
 * BIBrandTheme object. Every field is reached through its realmGet$/realmSet$ pair, which is how a
 * managed Realm proxy reaches the database instead of the plain fields. BrandDTO.fromDbModel reads
 * these accessors to build the transfer form of a brand.
 */
package dk.alririo.common.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import java.io.Serializable;

/**
 * One of the chain's brands as stored: its names, colour, logos, theme, and whether it is the
 * user's favourite.
 */
public class BIBrand extends RealmObject implements Serializable {
    /**
     * Primary key: brands are told apart by name alone, so two brands with the same name are one
     * row, and the name must be set before the object is stored.
     */
    @PrimaryKey
    private String name;
    private String displayName;
    private String color;
    private String logoUrl;
    private String splashLogoUrl;
    private boolean isFavourite;
    /**
     * Link to another Realm object; null when the brand has no theme, and BrandDTO.fromDbModel
     * then leaves the DTO's theme null.
     */
    private BIBrandTheme theme;

    public BIBrand() {
        // Managed Realm proxies need their object context before field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$displayName() {
        return displayName;
    }

    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    public String realmGet$color() {
        return color;
    }

    public void realmSet$color(String value) {
        this.color = value;
    }

    public String realmGet$logoUrl() {
        return logoUrl;
    }

    public void realmSet$logoUrl(String value) {
        this.logoUrl = value;
    }

    public String realmGet$splashLogoUrl() {
        return splashLogoUrl;
    }

    public void realmSet$splashLogoUrl(String value) {
        this.splashLogoUrl = value;
    }

    public boolean realmGet$isFavourite() {
        return isFavourite;
    }

    public void realmSet$isFavourite(boolean value) {
        this.isFavourite = value;
    }

    public BIBrandTheme realmGet$theme() {
        return theme;
    }

    public void realmSet$theme(BIBrandTheme value) {
        this.theme = value;
    }

}
