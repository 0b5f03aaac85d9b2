package dk.alririo.common.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import java.io.Serializable;

/**
 * The fonts of a brand's theme: headline and body font names (family_weight).
 */
public class BIBrandTheme extends RealmObject implements Serializable {
    @PrimaryKey
    private String brandName;
    private String headlineFont;
    private String bodyFont;

    public BIBrandTheme() {
        // Managed Realm proxies need their object context before field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$brandName() {
        return brandName;
    }

    public void realmSet$brandName(String value) {
        this.brandName = value;
    }

    public String realmGet$headlineFont() {
        return headlineFont;
    }

    public void realmSet$headlineFont(String value) {
        this.headlineFont = value;
    }

    public String realmGet$bodyFont() {
        return bodyFont;
    }

    public void realmSet$bodyFont(String value) {
        this.bodyFont = value;
    }

}
