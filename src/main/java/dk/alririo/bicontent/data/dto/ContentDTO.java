/*
 * Serializable wire form of a content: its identity and authorship fields, the feature and element
 * key it belongs to, and its list of blocks.
 */
package dk.alririo.bicontent.data.dto;

import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.util.List;

/**
 * A content (a list of typed blocks) as the server sends and receives it. Fields carry @Expose
 * because articles holding a content are saved with a Gson that skips fields without it.
 */
public class ContentDTO implements Serializable {

    /**
     * The content sync uses 0 in place of a null id when it picks the stored rows to delete, so a
     * content without an id replaces every stored one with the same feature and key.
     */
    @Expose
    private Long id;
    @Expose
    private Long createdById;
    @Expose
    private Long updatedById;
    @Expose
    private boolean deleted;
    /**
     * syncContentByElementKey overwrites elementKey and featureId with the values it queried for
     * before storing, so the stored pair matches that query.
     */
    @Expose
    private String elementKey;
    @Expose
    private String name;
    @Expose
    private Long featureId;
    /**
     * Nothing in this class creates the list, so it stays null until it is set.
     */
    @Expose
    private List<ContentItemDTO> items;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreatedById() {
        return createdById;
    }

    public void setCreatedById(Long createdById) {
        this.createdById = createdById;
    }

    public Long getUpdatedById() {
        return updatedById;
    }

    public void setUpdatedById(Long updatedById) {
        this.updatedById = updatedById;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getElementKey() {
        return elementKey;
    }

    public void setElementKey(String elementKey) {
        this.elementKey = elementKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public List<ContentItemDTO> getItems() {
        return items;
    }

    public void setItems(List<ContentItemDTO> items) {
        this.items = items;
    }

}
