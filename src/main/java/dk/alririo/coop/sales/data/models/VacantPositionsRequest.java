/*
 * Carries the paging and filter parameters for fetching vacant positions from one source: an
 * offset, a page size and a list of attribute filters, each pairing an attribute id with string
 * values. empty builds a request with no filters. The setters let a caller change the offset, size
 * or filters on the same object between requests.
 */
package dk.alririo.coop.sales.data.models;

import java.util.ArrayList;
import java.util.List;

public class VacantPositionsRequest {

    //region Constants
    public static final int DEFAULT_REFRESH_REQ_SIZE = 30;
    //endregion

    //region Fields
    private long sourceId;
    private int offset;
    /**
     * The constructor always assigns size, so this default is always overwritten.
     */
    private int size = DEFAULT_REFRESH_REQ_SIZE;
    private List<VacantPositionFilterRequest> filterParams;
    //endregion

    //region Constructor
    public VacantPositionsRequest(long sourceId, int offset, int size, List<VacantPositionFilterRequest> filterParams) {
        this.sourceId = sourceId;
        this.offset = offset;
        this.size = size;
        // The list reference is stored as given, so later changes the caller makes to that list
        // appear in this request.
        this.filterParams = filterParams;
    }

    public static final VacantPositionsRequest empty(long sourceId) {
        // Starts at offset 0 with DEFAULT_REFRESH_REQ_SIZE items and a new mutable filter list, so
        // two empty requests never share a filter list.
        return new VacantPositionsRequest(sourceId, 0, VacantPositionsRequest.DEFAULT_REFRESH_REQ_SIZE, new ArrayList<>());
    }
    //endregion

    //region Getters
    public long getSourceId() {
        return sourceId;
    }

    public int getOffset() {
        return offset;
    }

    public int getSize() {
        return size;
    }

    public List<VacantPositionFilterRequest> getFilterParams() {
        return filterParams;
    }
    //endregion

    //region Setters
    public void setFilterParams(List<VacantPositionFilterRequest> filterParams) {
        this.filterParams = filterParams;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSize(int size) {
        this.size = size;
    }
    //endregion

    //region Model class
    public static class VacantPositionFilterRequest {

        //region Fields
        private long attributeId;
        private List<String> values;
        //endregion

        //region Constructor
        public VacantPositionFilterRequest(long attributeId, List<String> values) {
            this.attributeId = attributeId;
            this.values = values;
        }
        //endregion

        //region Getters
        public long getAttributeId() {
            return attributeId;
        }

        public List<String> getValues() {
            return values;
        }
        //endregion
    }
    //endregion
}
