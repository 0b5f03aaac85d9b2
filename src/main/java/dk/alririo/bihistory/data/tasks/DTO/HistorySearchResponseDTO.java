/*
 * One page of history search results, with the requested offset and size, the total hit count and
 * a type string. The entries travel as a list of HistoryModelDTO, which HistoryModel's list
 * converter turns into model objects.
 */
package dk.alririo.bihistory.data.tasks.DTO;

import java.util.List;

public class HistorySearchResponseDTO {

    /**
     * The three counters start at 0, so a response that omits them reads as an empty first page.
     */
    private int requestOffset = 0;
    private int requestSize = 0;
    private int total = 0;
    private String type;
    /**
     * Stays null until set, and HistoryModel's list converter maps a null list to an empty list.
     */
    private List<HistoryModelDTO> results;

    public int getRequestOffset() {
        return requestOffset;
    }

    public int getRequestSize() {
        return requestSize;
    }

    public List<HistoryModelDTO> getResults() {
        return results;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public void setRequestOffset(int requestOffset) {
        this.requestOffset = requestOffset;
    }

    public void setRequestSize(int requestSize) {
        this.requestSize = requestSize;
    }

    public void setResults(List<HistoryModelDTO> results) {
        this.results = results;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }
}
