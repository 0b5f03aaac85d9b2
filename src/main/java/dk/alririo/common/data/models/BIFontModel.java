/*
 * Keeps one font in Realm, with family, weight, download URL and whether it has been downloaded,
 * keyed by family and weight. fromDTO looks the font up first so the stored downloaded flag
 * survives an import. It clears that flag only when a new non-null URL differs from the stored
 * one, then saves the result by primary key. The list form maps each DTO in order. Unlike the
 * author model, a Realm is required here.
 */
package dk.alririo.common.data.models;

import android.content.Context;

import dk.alririo.common.service.model.FontDTO;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dk_alririo_common_data_models_BIFontModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BIFontModel extends RealmObject implements Serializable,
        dk_alririo_common_data_models_BIFontModelRealmProxyInterface {
    /**
     * Composite key, built in fromDTO as family, underscore, weight.
     */
    @PrimaryKey
    private String id;

    /**
     * fromDTO only ever sets this to false; otherwise it keeps its stored value.
     */
    private boolean isDownloaded;
    private String  mediaUrl;
    private String  fontWeight;
    private String  fontFamily;

    public BIFontModel() {
        // Managed Realm proxies need their object context before field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public boolean isDownloaded() {
        return realmGet$isDownloaded();
    }

    public void setDownloaded(boolean downloaded) {
        realmSet$isDownloaded(downloaded);
    }

    public String getMediaUrl() {
        return realmGet$mediaUrl();
    }

    public void setMediaUrl(String mediaUrl) {
        realmSet$mediaUrl(mediaUrl);
    }

    public String getFontWeight() {
        return realmGet$fontWeight();
    }

    public void setFontWeight(String fontWeight) {
        realmSet$fontWeight(fontWeight);
    }

    public String getFontFamily() {
        return realmGet$fontFamily();
    }

    public void setFontFamily(String fontFamily) {
        realmSet$fontFamily(fontFamily);
    }

    public static BIFontModel fromDTO(Context context, Realm realm, FontDTO dto) {

        // Example: family "Serif" and weight "bold" give "Serif_bold"; a null part becomes the
        // text "null".
        String compositeId = dto.fontFamily + "_" + dto.fontWeight;

        // A found object is managed, so the setters below change the stored row and need an open
        // write transaction; a new object stays unmanaged until it is copied in below.
        BIFontModel fontModel = realm.where(BIFontModel.class).equalTo("id", compositeId).findFirst();

        if (fontModel == null) {
            fontModel = new BIFontModel();
            fontModel.setId(compositeId);
        }
        else {
            // The comparison ignores case, so a URL that differs only in letter case keeps the
            // flag. A null new URL also keeps it, while the media URL is still overwritten with
            // null below.
            if (dto.getDownloadURL() != null && !dto.getDownloadURL().equalsIgnoreCase(fontModel.getMediaUrl())) {
                fontModel.setDownloaded(false);
            }
        }

        fontModel.setMediaUrl(dto.getDownloadURL());
        fontModel.setFontWeight(dto.fontWeight);
        fontModel.setFontFamily(dto.fontFamily);

        // Returns the managed copy; for a font seen for the first time, isDownloaded is false.
        return realm.copyToRealmOrUpdate(fontModel, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
    }

    /**
     * Returns an empty list for null input; each font is saved to Realm as it is mapped.
     */
    public static List<BIFontModel> fromDTO(Context context, Realm realm, List<FontDTO> dtos) {
        List<BIFontModel> models = new ArrayList<>();

        if (dtos == null) {
            return models;
        }

        for (FontDTO d : dtos) {
            models.add(BIFontModel.fromDTO(context, realm, d));
        }

        return models;
    }

    /**
     * Plain field accessors; a managed proxy overrides them to use the database, so the public
     * getters and setters go through them.
     */
    @Override
    public String realmGet$fontFamily() {
        return fontFamily;
    }

    @Override
    public String realmGet$fontWeight() {
        return fontWeight;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDownloaded() {
        return isDownloaded;
    }

    @Override
    public String realmGet$mediaUrl() {
        return mediaUrl;
    }

    @Override
    public void realmSet$fontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    @Override
    public void realmSet$fontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    @Override
    public void realmSet$mediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
