/*
 * Holds one FAQ collection as Gson maps it from JSON: a name, its categories, a separately stored
 * category count and a sort order. It only stores and returns values and checks nothing.
 */
package dk.alririo.faqstandard.data.tasks.DTO;

import com.google.gson.annotations.SerializedName;

import dk.alririo.common.service.model.BaseDTO;

import java.util.List;

public class FaqCollectionDTO extends BaseDTO {
    private List<FaqCategoryDTO> categories;
    /**
     * Not computed from categories, so it can differ from the list size, and it is 0 when the JSON
     * omits it.
     */
    private int categoriesCount;
    private String name;
    /**
     * Gson fills this field from the JSON key sortOrderIgnored, so a key named sortOrder is not
     * read into it, and it stays null when that key is absent.
     */
    @SerializedName("sortOrderIgnored")
    private Integer sortOrder;

    public FaqCollectionDTO() {
    }

    public List<FaqCategoryDTO> getCategories() {
        return categories;
    }

    public int getCategoriesCount() {
        return categoriesCount;
    }

    public String getName() {
        return name;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setCategories(List<FaqCategoryDTO> categories) {
        this.categories = categories;
    }

    public void setCategoriesCount(int categoriesCount) {
        this.categoriesCount = categoriesCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }
}
