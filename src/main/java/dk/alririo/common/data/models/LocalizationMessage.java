/*
 * Keeps one translated text per key in Realm, with fromDTO upserting server messages by key and a
 * list variant mapping a whole batch.
 */
package dk.alririo.common.data.models;

import android.content.Context;

import dk.alririo.common.service.model.LocalizationMessageDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalizationMessage extends RealmObject implements Serializable {

    /**
     * Primary key, so each key has at most one stored message.
     */
    @PrimaryKey
    public String key;
    public String value;

    public LocalizationMessage() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * With a realm it reuses the row for the DTO's key or creates one, passing the key to
     * createObject because a Realm primary key is set at creation; without a realm it builds an
     * unmanaged object. A write transaction must be open when realm is non-null. The DTO must be
     * non-null, as its key is read without a check.
     */
    public static LocalizationMessage fromDTO(Context context, Realm realm, LocalizationMessageDTO localizationMessageDTO) {
        LocalizationMessage localizationMessage;

        if (realm == null) {
            localizationMessage = new LocalizationMessage();
            localizationMessage.setKey(localizationMessageDTO.getKey());
        } else {
            localizationMessage = realm.where(LocalizationMessage.class).equalTo("key", localizationMessageDTO.getKey()).findFirst();

            if (localizationMessage == null) {
                localizationMessage = realm.createObject(LocalizationMessage.class, localizationMessageDTO.getKey());
            }
        }

        localizationMessage.setValue(localizationMessageDTO.getValue());

        return localizationMessage;
    }

    /**
     * A null list yields an empty list; otherwise results follow the input order, one per element.
     */
    public static List<LocalizationMessage> fromDTO(Context context, Realm realm, List<LocalizationMessageDTO> localizationMessageDTOList) {
        List<LocalizationMessage> localizationMessageList = new ArrayList<>();

        if (localizationMessageDTOList == null)
            return localizationMessageList;

        for (LocalizationMessageDTO localizationMessageDTO : localizationMessageDTOList) {
            localizationMessageList.add(fromDTO(context, realm, localizationMessageDTO));
        }

        return localizationMessageList;
    }
}
