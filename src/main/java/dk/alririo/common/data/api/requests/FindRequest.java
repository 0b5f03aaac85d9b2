/*
 * Carries a paged search query: offset and size, an optional keyword, the fields to return, filter
 * and sort conditions and a list of reactions. Instances are made through the nested Builder. It
 * takes offset and size up front and the rest by chained calls, then build copies each builder
 * field into a new request. Only the where list has a public setter, so it can be swapped after
 * the request is built.
 */
package dk.alririo.common.data.api.requests;

import dk.alririo.common.data.api.requests.conditions.OrderByConditionRequest;
import dk.alririo.common.data.api.requests.conditions.WhereConditionRequest;

import java.util.List;

public class FindRequest {
    /**
     * A page size constant of 30; nothing in this class applies it on its own, since size always
     * comes from the Builder.
     */
    public static final int DEFAULT_REFRESH_REQ_SIZE = 30;

    protected int offset;
    protected int size;
    protected String keyword;
    protected List<String> selectedFields;
    protected List<WhereConditionRequest> where;
    protected List<OrderByConditionRequest> orderBy;
    protected List<String> reactions;

    /**
     * Leaves every field at its default, zero or null, for use by subclasses.
     */
    protected FindRequest() {
    }

    /**
     * Lists are stored by reference and not copied, so a list later changed through the builder's
     * caller also changes in the request.
     */
    private FindRequest(Builder builder) {
        offset = builder.offset;
        size = builder.size;
        keyword = builder.keyword;
        selectedFields = builder.selectedFields;
        where = builder.where;
        orderBy = builder.orderBy;
        reactions = builder.reactions;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getOffset() {
        return offset;
    }

    public List<OrderByConditionRequest> getOrderBy() {
        return orderBy;
    }

    public List<String> getReactions() {
        return reactions;
    }

    public List<String> getSelectedFields() {
        return selectedFields;
    }

    public int getSize() {
        return size;
    }

    public List<WhereConditionRequest> getWhere() {
        return where;
    }

    public void setWhere(List<WhereConditionRequest> where) {
        this.where = where;
    }

    public static final class Builder {
        private final int offset;
        private final int size;
        private String keyword;
        private List<String> selectedFields;
        private List<OrderByConditionRequest> orderBy;
        private List<WhereConditionRequest> where;
        private List<String> reactions;

        /**
         * Offset and size are the only required values and are final; no range check is made, so
         * zero or negative numbers pass through unchanged.
         */
        public Builder(int offset, int size) {
            this.offset = offset;
            this.size = size;
        }

        /**
         * Each call makes a new request from the current builder state; optional fields that were
         * never set stay null.
         */
        public FindRequest build() {
            return new FindRequest(this);
        }

        public Builder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder orderBy(List<OrderByConditionRequest> orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public Builder reactions(List<String> reactions) {
            this.reactions = reactions;
            return this;
        }

        public Builder selectedFields(List<String> selectedFields) {
            this.selectedFields = selectedFields;
            return this;
        }

        public Builder where(List<WhereConditionRequest> where) {
            this.where = where;
            return this;
        }
    }
}
