package dk.alririo.bicontent.services.utils;

import android.content.Context;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bmp.bicore.httpclient.HTTPException;

import io.realm.Realm;

/**
 * Copies contents from the server into Realm.
 */
public class SyncWithDBContentManager {

    /**
     * Fetches the content with this element key for the feature and stores it in one transaction,
     * replacing the stored content of the same feature and key. When the server has none, the
     * stored one is deleted.
     */
    public static void syncContentByElementKey(Context context, Realm realm, long featureId, String elementKey) throws HTTPException {
        final ContentDTO contentDTO = SyncContentManager.syncContentByElementKey(featureId, elementKey);
        realm.executeTransaction(realmInternal -> {
            realmInternal.where(ContentModel.class)
                    .equalTo("featureId", featureId)
                    .equalTo("elementKey", elementKey)
                    .notEqualTo("id", contentDTO == null || contentDTO.getId() == null ? 0L : contentDTO.getId())
                    .findAll()
                    .deleteAllFromRealm();
            if (contentDTO != null) {
                contentDTO.setFeatureId(featureId);
                contentDTO.setElementKey(elementKey);
                ContentModel.fromDTO(context, realmInternal, contentDTO);
            }
        });
    }
}
