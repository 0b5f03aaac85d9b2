/*
 * A request body whose fields the caller sets before sending. It holds no defaults, so an unset
 * size or offset stays 0 and sourceIds stays null.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

/**
 * Body of the article search request (searchNewsArticles): keyword, page and the news sources searched.
 */
public class SearchArticlesRequestDTO {

    private String keyword;
    /**
     * The paging values are sent exactly as set; nothing here checks them for negative numbers.
     */
    private int size;
    private int offset;
    /**
     * The list reference is stored as given, so later changes to the caller's list show up in this
     * request.
     */
    private java.util.List<Long> sourceIds;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public java.util.List<Long> getSourceIds() {
        return sourceIds;
    }

    public void setSourceIds(java.util.List<Long> sourceIds) {
        this.sourceIds = sourceIds;
    }
}
