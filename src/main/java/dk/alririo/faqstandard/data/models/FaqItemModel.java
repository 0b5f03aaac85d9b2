/*
 * Stores an FAQ entry as a Realm object keyed by id and builds it from a FaqItemDTO, resolving its
 * category, section and content through the matching fromDTO methods with the same realm. Each
 * item is reused from or created in the realm by id, or built detached when realm is null. Title,
 * description and sortOrder are then overwritten and the linked objects are attached.
 */
package dk.alririo.faqstandard.data.models;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.faqstandard.data.tasks.DTO.FaqItemDTO;
import dk.alririo.faqstandard.data.tasks.DTO.FaqSectionDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class FaqItemModel extends RealmObject {

    @PrimaryKey
    private long id;
    private String title;
    private String description;
    private FaqCategoryModel category;
    /**
     * Null until a DTO with content is imported; an item imported later without content keeps its
     * earlier content.
     */
    @Nullable
    private ContentModel contentModel;
    private Integer sortOrder;
    private FaqSectionModel section;

    public FaqItemModel() {
    }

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

    public FaqCategoryModel getCategory() {
        return category;
    }

    public void setCategory(FaqCategoryModel category) {
        this.category = category;
    }

    @Nullable
    public ContentModel getContentModel() {
        return contentModel;
    }

    public void setContentModel(@Nullable ContentModel content) {
        this.contentModel = content;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public FaqSectionModel getSection() {
        return section;
    }

    public void setSection(FaqSectionModel section) {
        this.section = section;
    }

    /**
     * Null input gives an empty list; otherwise one entry per DTO in order, with null for a null
     * element.
     */
    public static List<FaqItemModel> fromDTO(Realm realm, List<FaqItemDTO> items) {
        List<FaqItemModel> models = new ArrayList<>();
        if (items == null) {
            return models;
        }

        for (FaqItemDTO item : items) {
            models.add(fromDTO(realm, item));
        }

        return models;
    }

    public static FaqItemModel fromDTO(Realm realm, FaqItemDTO item) {

        if (item == null) {
            return null;
        }

        FaqItemModel model;
        // Managed creation and the setters below need an open write transaction on realm.
        if (realm == null) {
            model = new FaqItemModel();
            model.setId(item.getId());
        } else {
            model = realm.where(FaqItemModel.class).equalTo("id", item.getId()).findFirst();

            if (model == null) {
                model = realm.createObject(FaqItemModel.class, item.getId());
            }
        }

        model.setTitle(item.getTitle());
        model.setDescription(item.getDescription());
        model.setSortOrder(item.getSortOrder());
        model.setSection(FaqSectionModel.fromDTO(realm, item.getSection()));

        // Category and content are only replaced when the DTO carries them, so a stored item
        // otherwise keeps its old links; the category is built without its collection.
        if (item.getCategory() != null) {
            model.setCategory(FaqCategoryModel.fromDTO(realm, item.getCategory(), false));
        }

        // With a realm, every item lacking a section shares the one stored row with id 0, and each
        // such import rewrites that row's fields from a fresh DTO; sortOrder -1 is below any
        // section ordered from 0 up.
        if (item.getSection() != null) {
            model.setSection(FaqSectionModel.fromDTO(realm, item.getSection()));
        } else {
            // Items without a section fall back to a default section with id 0
            FaqSectionDTO defaultSectionDto = new FaqSectionDTO();
            defaultSectionDto.setId(0L);
            defaultSectionDto.setSortOrder(-1);
            model.setSection(FaqSectionModel.fromDTO(realm, defaultSectionDto));
        }

        if (item.getContent() != null) {
            model.setContentModel(ContentModel.fromDTO(BaseApplicationController.getInstance(), realm, item.getContent()));
        }

        return model;
    }
}
