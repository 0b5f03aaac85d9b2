/*
 * Serializable bean, generic over the item type, that carries one page of results together with
 * the offset and size of the request that produced it and the overall total.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.io.Serializable;
import java.util.List;

/**
 * One page of results, the offset and size it was asked with, and the total count.
 */
public class PaginatedResponseDTO<T> implements Serializable {

    private List<T> results;
    /**
     * A long counted over all pages: with total 45, requestOffset 40 and requestSize 10, this page
     * can hold at most 5 results.
     */
    private long total;
    private int requestOffset;
    private int requestSize;

    public int getRequestOffset() {
        return requestOffset;
    }

    public void setRequestOffset(int requestOffset) {
        this.requestOffset = requestOffset;
    }

    public int getRequestSize() {
        return requestSize;
    }

    public void setRequestSize(int requestSize) {
        this.requestSize = requestSize;
    }

    public List<T> getResults() {
        return results;
    }

    public void setResults(List<T> results) {
        this.results = results;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

}
