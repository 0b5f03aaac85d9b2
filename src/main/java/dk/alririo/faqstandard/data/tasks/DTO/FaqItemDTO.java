/*
 * Carries one FAQ item as parsed from JSON: a title, description, content, sort order and links to
 * its category and section. Its getters and setters only store and return fields.
 * SyncSearchFaqListTask reads the id, title and category of each item to build search results.
 */
package dk.alririo.faqstandard.data.tasks.DTO;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.service.model.BaseDTO;

/**
 * Json dto model for a faq item
 */
public class FaqItemDTO extends BaseDTO {

    /**
     * May be null; the search task checks for that before it reads the category's name and id.
     */
    private FaqCategoryDTO category;
    private ContentDTO content;
    private String description;
    private FaqSectionDTO section;
    /**
     * Integer rather than int, so a missing sort order stays null instead of becoming 0.
     */
    private Integer sortOrder;
    private String title;

    public FaqCategoryDTO getCategory() {
        return category;
    }

    public ContentDTO getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public FaqSectionDTO getSection() {
        return section;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(FaqCategoryDTO category) {
        this.category = category;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSection(FaqSectionDTO section) {
        this.section = section;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
