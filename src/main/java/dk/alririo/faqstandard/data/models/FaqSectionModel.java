/*
 * Stores an FAQ section as a Realm object keyed by id and builds it from a FaqSectionDTO, reusing
 * or creating the stored row with that id, or building a detached instance when realm is null.
 */
package dk.alririo.faqstandard.data.models;

import dk.alririo.faqstandard.data.tasks.DTO.FaqSectionDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class FaqSectionModel extends RealmObject {

    /**
     * Id 0 is also the section that FaqItemModel assigns to items without one.
     */
    @PrimaryKey
    private long id;
    private String name;
    private Integer sortOrder;
    private int itemsCount;
    private boolean deleted;

    public FaqSectionModel(){
    }

    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }
    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isDeleted() {
        return deleted;
    }
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getItemsCount() {
        return itemsCount;
    }
    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    /**
     * Null input gives an empty list and a null element gives a null entry; with a realm, repeated
     * ids return the same managed object holding the last DTO's values.
     */
    public static List<FaqSectionModel> fromDTO(Realm realm, List<FaqSectionDTO> items) {
        List<FaqSectionModel> models = new ArrayList<>();
        if (items == null) {
            return models;
        }

        for (FaqSectionDTO item : items) {
            models.add(fromDTO(realm, item));
        }

        return models;
    }

    public static FaqSectionModel fromDTO(Realm realm, FaqSectionDTO item) {
        if (item == null) {
            return null;
        }

        FaqSectionModel model;
        // createObject and the setters on a managed row need an open write transaction on realm.
        if (realm == null) {
            model = new FaqSectionModel();
            model.setId(item.getId());
        } else {
            model = realm.where(FaqSectionModel.class).equalTo("id", item.getId()).findFirst();

            if (model == null) {
                model = realm.createObject(FaqSectionModel.class, item.getId());
            }
        }

        // All four fields are overwritten on every call, so a null name or sortOrder in the DTO
        // clears the stored value.
        model.setName(item.getName());
        model.setSortOrder(item.getSortOrder());
        model.setDeleted(item.isDeleted());
        model.setItemsCount(item.getItemsCount());

        return model;
    }
}
