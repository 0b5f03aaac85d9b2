/*
 * Realm-stored history entry built from a HistoryModelDTO. With a Realm, the converter reuses the
 * stored object that has the DTO's id or creates one with that key, then sets its fields. Setting
 * fields on such a live object writes straight to Realm, so the call must run inside a write
 * transaction. Without a Realm it fills a plain detached object.
 */
package dk.alririo.bihistory.data.models;

import dk.alririo.bihistory.data.tasks.DTO.HistoryModelDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class HistoryModel extends RealmObject {

    @PrimaryKey
    private long id;
    private long featureId;
    private String title;
    private String author;
    private String deepLink;
    private int sortOrder;

    public HistoryModel() {
    }


    //--------------------------------------
    // GETTERS AND SETTERS
    //--------------------------------------

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }


    //--------------------------------------
    // CONVERTERS
    //--------------------------------------

    public static List<HistoryModel> fromDTO(Realm realm, List<HistoryModelDTO> dtoList, long postId) {
        List<HistoryModel> modelList = new ArrayList<>();

        // A null list gives an empty list rather than null.
        if(dtoList == null) {
            return modelList;
        }

        for(HistoryModelDTO dto : dtoList) {
            modelList.add(fromDTO(realm, dto, postId));
        }

        return modelList;
    }

    public static HistoryModel fromDTO(Realm realm, HistoryModelDTO dto, long postId) {
        HistoryModel model;

        // No Realm means a detached object whose id is set by hand, since no stored row supplies
        // it.
        if(realm == null) {
            model = new HistoryModel();
            model.setId(dto.getId());
        } else {
            // The query names the key field by the string "id", which must keep matching the field
            // name above.
            model = realm.where(HistoryModel.class).equalTo("id", dto.getId()).findFirst();
            if(model == null) {
                // Because the class has a primary key, createObject is given the key value, so the
                // new row starts with the DTO's id.
                model = realm.createObject(HistoryModel.class, dto.getId());
            }
        }

        // The caller's postId, not the DTO's own featureId, is stored; for example, a DTO with id
        // 5 and postId 12 yields id 5 and featureId 12.
        model.setFeatureId(postId);
        model.setTitle(dto.getTitle());
        model.setAuthor(dto.getAuthor());
        model.setDeepLink(dto.getDeepLink());
        model.setSortOrder(dto.getSortOrder());

        return model;
    }

}
