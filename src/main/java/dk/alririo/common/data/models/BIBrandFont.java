package dk.alririo.common.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import java.io.Serializable;

/**
 * A font file of a brand: the typeface name (family_weight, also the downloaded file's name) and
 * the address it downloads from.
 */
public class BIBrandFont extends RealmObject implements Serializable {
    @PrimaryKey
    private String typeFace;
    private String mediaUrl;

    public BIBrandFont() {
        // Managed Realm proxies need their object context before field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$typeFace() {
        return typeFace;
    }

    public void realmSet$typeFace(String value) {
        this.typeFace = value;
    }

    public String realmGet$mediaUrl() {
        return mediaUrl;
    }

    public void realmSet$mediaUrl(String value) {
        this.mediaUrl = value;
    }

}
