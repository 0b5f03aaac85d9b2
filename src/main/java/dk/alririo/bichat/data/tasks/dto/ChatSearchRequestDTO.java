/*
 * Request body for a chat search, made of item types, a filter string and a page given by offset
 * and size.
 */
package dk.alririo.bichat.data.tasks.dto;

import java.util.List;

public class ChatSearchRequestDTO {

    private List<String> itemTypes;
    private String filter;
    /**
     * A request built without calling the setters asks for 5 items starting at offset 0.
     */
    private int offset = 0;
    private int size = 5;

    public String getFilter() {
        return filter;
    }

    public List<String> getItemTypes() {
        return itemTypes;
    }

    public int getOffset() {
        return offset;
    }

    public int getSize() {
        return size;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setItemTypes(List<String> itemTypes) {
        this.itemTypes = itemTypes;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
