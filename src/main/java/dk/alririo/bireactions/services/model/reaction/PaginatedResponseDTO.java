package dk.alririo.bireactions.services.model.reaction;

import java.io.Serializable;
import java.util.List;

/**
 * One page of results and the total count.
 */
public class PaginatedResponseDTO<T> implements Serializable {

    private List<T> results;
    private long total;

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
