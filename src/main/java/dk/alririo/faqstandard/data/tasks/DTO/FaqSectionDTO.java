/*
 * Groups FAQ items under a named, sortable section for JSON mapping. Each item also refers back to
 * a section, and no code here keeps the two links in step.
 */
package dk.alririo.faqstandard.data.tasks.DTO;

import dk.alririo.common.service.model.BaseDTO;

import java.util.List;

public class FaqSectionDTO extends BaseDTO {
    private List<FaqItemDTO> items;
    /**
     * Stored separately rather than taken from items, so it may differ from items.size() and is 0
     * when unset.
     */
    private int itemsCount;
    private String name;
    private Integer sortOrder;

    public FaqSectionDTO() {
    }

    public List<FaqItemDTO> getItems() {
        return items;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public String getName() {
        return name;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setItems(List<FaqItemDTO> items) {
        this.items = items;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }
}
