/*
 * Carries one FAQ category as read from JSON: its name, order, item count, icon, parent id, and
 * its lists of items and sections. It also holds a link back to its collection, which is set in
 * code after reading.
 */
package dk.alririo.faqstandard.data.tasks.DTO;

import dk.alririo.common.service.model.BaseDTO;
import dk.alririo.common.service.model.MediaDTO;

import java.util.List;

/**
 * Json dto model for a faq category with its items and sections.
 */
public class FaqCategoryDTO extends BaseDTO {
    private String name;
    /**
     * Boxed Integer, so sortOrder and itemsCount read as null rather than 0 when they are not set.
     */
    private Integer sortOrder;
    private Integer itemsCount;
    private MediaDTO icon;
    /**
     * A primitive long, so it reads 0 rather than null when no parent id was set.
     */
    private long parentCategoryId;
    private List<FaqItemDTO> items;
    private List<FaqSectionDTO> sections;
    /**
     * Back-reference set by the sync, not read from the json.
     */
    private transient FaqCollectionDTO collection;

    public FaqCategoryDTO() {
    }

    public String getName() {
        return name;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public Integer getItemsCount() {
        return itemsCount;
    }

    public MediaDTO getIcon() {
        return icon;
    }

    public long getParentCategoryId() {
        return parentCategoryId;
    }

    public List<FaqItemDTO> getItems() {
        return items;
    }

    public List<FaqSectionDTO> getSections() {
        return sections;
    }

    public FaqCollectionDTO getCollection() {
        return collection;
    }

    public void setCollection(FaqCollectionDTO collection) {
        this.collection = collection;
    }
}
