/*
 * Stores an FAQ collection as a Realm object keyed by id and builds it from a FaqCollectionDTO,
 * reusing or creating the stored row with that id, or building a detached instance when realm is
 * null.
 */
package dk.alririo.faqstandard.data.models;

import dk.alririo.faqstandard.data.tasks.DTO.FaqCollectionDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class FaqCollectionModel extends RealmObject {

    @PrimaryKey
    private long id;
    private String name;
    private Integer sortOrder;
    private int categoriesCount;


    public FaqCollectionModel(){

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

    public int getCategoriesCount() {
        return categoriesCount;
    }

    public void setCategoriesCount(int categoriesCount) {
        this.categoriesCount = categoriesCount;
    }

    /**
     * Null input gives an empty list and a null element gives a null entry; with a realm, repeated
     * ids return the same managed object holding the last DTO's values.
     */
    public static List<FaqCollectionModel> fromDTO(Realm realm, List<FaqCollectionDTO> collections) {
        List<FaqCollectionModel> models = new ArrayList<>();
        if (collections == null) {
            return models;
        }

        for (FaqCollectionDTO item : collections) {
            models.add(fromDTO(realm, item));
        }

        return models;
    }

    public static FaqCollectionModel fromDTO(Realm realm, FaqCollectionDTO item) {

        if (item == null) {
            return null;
        }

        FaqCollectionModel model;
        // Creating or changing a managed row needs an open write transaction on realm.
        if (realm == null) {
            model = new FaqCollectionModel();
            model.setId(item.getId());
        } else {
            model = realm.where(FaqCollectionModel.class).equalTo("id", item.getId()).findFirst();

            if (model == null) {
                model = realm.createObject(FaqCollectionModel.class, item.getId());
            }
        }

        model.setName(item.getName());
        // A null sortOrder keeps the stored value, or null on a new object, while categoriesCount
        // is overwritten on every call.
        if (item.getSortOrder() != null) {
            model.setSortOrder(item.getSortOrder());
        }
        model.setCategoriesCount(item.getCategoriesCount());

        return model;
    }
}
