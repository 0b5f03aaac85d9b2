/*
 * Holds one page of typed search results with the offset and size that were requested and the
 * total match count, exposed both as public fields and through getters and setters.
 */
package dk.alririo.common.data.api.response;

import java.util.List;

public class FindResponse<ResponseModel> {

    /**
     * For example, offset 30 with 30 results and a total of 75 means 15 matches lie beyond this
     * page.
     */
    public int requestOffset;
    public int requestSize;
    public List<ResponseModel> results;
    public int total;

    public FindResponse() {
    }

    public int getRequestOffset() {
        return requestOffset;
    }

    public int getRequestSize() {
        return requestSize;
    }

    public List<ResponseModel> getResults() {
        return results;
    }

    public int getTotal() {
        return total;
    }

    public void setRequestOffset(int requestOffset) {
        this.requestOffset = requestOffset;
    }

    public void setRequestSize(int requestSize) {
        this.requestSize = requestSize;
    }

    public void setResults(List<ResponseModel> results) {
        this.results = results;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
