/*
 * One section of a chat search result, holding its type, the result items, the total count, and
 * the offset and size of the request it answers.
 */
package dk.alririo.bichat.data.tasks.dto;

import java.util.List;

public class ChatSearchResponseDTO {

    /**
     * These default to 0, so the counts read as 0 when never set. Results, by contrast, stays null
     * until setResults is called.
     */
    private int requestOffset = 0;
    private int requestSize = 0;
    private int total = 0;

    private String type;

    private List<ChatSearchItemDTO> results;

    @SuppressWarnings("unused")
    public int getRequestOffset() {
        return requestOffset;
    }

    @SuppressWarnings("unused")
    public int getRequestSize() {
        return requestSize;
    }

    public List<ChatSearchItemDTO> getResults() {
        return results;
    }

    @SuppressWarnings("unused")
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

    public void setResults(List<ChatSearchItemDTO> results) {
        this.results = results;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

}
