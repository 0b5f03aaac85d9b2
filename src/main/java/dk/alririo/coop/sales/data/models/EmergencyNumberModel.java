/*
 * Converts emergency-number DTOs into Realm rows keyed by id, copying the title, the description
 * and a deleted flag, and stores each row when a Realm is given.
 */
package dk.alririo.coop.sales.data.models;

import dk.alririo.coop.sales.data.tasks.DTO.EmergencyNumberDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class EmergencyNumberModel extends RealmObject {

    /**
     * Because this is the primary key, a repeated id updates the existing row. A DTO with deleted
     * set therefore marks the stored row instead of removing it.
     */
    @PrimaryKey private long id;
    private String title;
    private String description;
    private boolean deleted;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public EmergencyNumberModel() {
    }

    /**
     * A null list gives an empty list. Otherwise each element is converted in turn and, with a
     * Realm, written.
     */
    public static List<EmergencyNumberModel> fromDTO(Realm realm, List<EmergencyNumberDTO> dtos) {
        List<EmergencyNumberModel> list = new ArrayList<>();

        if (dtos == null) return list;

        for (EmergencyNumberDTO o : dtos) {
            list.add(EmergencyNumberModel.fromDTO(realm, o));
        }

        return list;
    }

    public static EmergencyNumberModel fromDTO(Realm realm, EmergencyNumberDTO dto) {
        EmergencyNumberModel model = new EmergencyNumberModel();
        model.setId(dto.getId());
        model.setTitle(dto.getTitle());
        model.setDescription(dto.getDescription());
        model.setDeleted(dto.isDeleted());

        // insertOrUpdate must run inside the caller's write transaction. Without a Realm the model
        // is only built and returned.
        if (realm != null) {
            realm.insertOrUpdate(model);
        }

        return model;
    }
}
