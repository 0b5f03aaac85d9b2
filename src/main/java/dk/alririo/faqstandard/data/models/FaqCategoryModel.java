/*
 * Stores an FAQ category as a Realm object keyed by id and builds it from a FaqCategoryDTO. The
 * fromDTO overloads either reuse the stored row with the DTO's id, creating it if absent, or, when
 * realm is null, build a detached instance. Each call then copies the DTO's fields onto that
 * object, so importing the same id again updates the row rather than adding one. The icon and
 * collection are built through the fromDTO methods of BIMedia and FaqCollectionModel with the same
 * realm.
 */
package dk.alririo.faqstandard.data.models;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.faqstandard.data.tasks.DTO.FaqCategoryDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class FaqCategoryModel extends RealmObject {

    /**
     * fromDTO finds and creates rows by this key, so DTOs sharing an id map to one stored row.
     */
    @PrimaryKey
    private long id;
    private String name;
    private Integer sortOrder;
    private boolean deleted;
    private int itemsCount;
    private BIMedia iconMedia;
    private FaqCollectionModel collection;
    private long parentCategoryId;
    /**
     * fromDTO never sets this, so it keeps its stored value, or 0 on a new object.
     */
    private long featureId;

    public FaqCategoryModel() {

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

    public BIMedia getIconMedia() {
        return iconMedia;
    }

    public void setIconMedia(BIMedia iconMedia) {
        this.iconMedia = iconMedia;
    }

    public FaqCollectionModel getCollection() {
        return collection;
    }

    public void setCollection(FaqCollectionModel collection) {
        this.collection = collection;
    }

    public long getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(long parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }


    /**
     * Null input gives an empty list and a null element gives a null entry; each category is built
     * with its collection.
     */
    public static List<FaqCategoryModel> fromDTO(Realm realm, List<FaqCategoryDTO> categories) {
        List<FaqCategoryModel> models = new ArrayList<>();
        if (categories == null) {
            return models;
        }

        for (FaqCategoryDTO category : categories) {
            models.add(fromDTO(realm, category, true));
        }

        return models;
    }

    /**
     * A category met inside another object: its collection link is left as it is.
     */
    public static FaqCategoryModel fromDTO(Realm realm, FaqCategoryDTO item) {
        return fromDTO(realm, item, false);
    }

    public static FaqCategoryModel fromDTO(Realm realm, FaqCategoryDTO item, boolean withCollection) {
        if (item == null) {
            return null;
        }

        FaqCategoryModel model;

        // Without a realm the result is a detached object; with one, createObject and the setters
        // below need an open write transaction.
        if (realm == null) {
            model = new FaqCategoryModel();
            model.setId(item.getId());
        } else {
            model = realm.where(FaqCategoryModel.class).equalTo("id", item.getId()).findFirst();
            if (model == null) {
                model = realm.createObject(FaqCategoryModel.class, item.getId());
            }
        }

        model.setName(item.getName());
        model.setSortOrder(item.getSortOrder());
        model.setDeleted(item.isDeleted());
        model.setParentCategoryId(item.getParentCategoryId());

        // A null count keeps the stored value, or 0 on a new object, instead of unboxing null.
        if (item.getItemsCount() != null) {
            model.setItemsCount(item.getItemsCount());
        }

        model.setIconMedia(BIMedia.fromDTO(BaseApplicationController.getInstance(), realm, item.getIcon()));


        // When false the link is untouched: an existing row keeps its old collection and a new one
        // stays null.
        if(withCollection) {
            model.setCollection(FaqCollectionModel.fromDTO(realm, item.getCollection()));
        }

        return model;
    }
}
