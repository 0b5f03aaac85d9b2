/*
 * Serializable bean describing which slice of a sorted, optionally filtered list to fetch; the
 * constructor sets all five fields and the setters can change them later.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.io.Serializable;

/**
 * Paging of a request: pageSize items from the offset (the number of items to skip), sorted by sortBy.
 */
public class PaginatedRequestDTO implements Serializable {

    private int offset;
    /**
     * Holds the constructor's pageSize argument under the name size, which is what getSize and
     * setSize read and write.
     */
    private int size;
    private String sortBy;
    private boolean sortAscending;
    private Object filter;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public boolean isSortAscending() {
        return sortAscending;
    }

    public void setSortAscending(boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    public Object getFilter() {
        return filter;
    }

    public void setFilter(Object filter) {
        this.filter = filter;
    }

    /**
     * Example: offset 20 and pageSize 10 skip the first 20 items and ask for items 21 to 30.
     */
    public PaginatedRequestDTO(int offset, int pageSize, String sortBy, boolean sortAscending, Object filter) {
        this.offset = offset;
        this.size = pageSize;
        this.sortBy = sortBy;
        this.sortAscending = sortAscending;
        this.filter = filter;
    }

}
