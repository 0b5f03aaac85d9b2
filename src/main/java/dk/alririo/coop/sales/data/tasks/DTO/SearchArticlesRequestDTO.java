package dk.alririo.coop.sales.data.tasks.DTO;

/**
 * Body of the article search request (searchNewsArticles): keyword, page and the news sources searched.
 */
public class SearchArticlesRequestDTO {

    private String keyword;
    private int size;
    private int offset;
    private java.util.List<Long> sourceIds;

    public java.util.List<Long> get() {
        return ;
    }

    public void set(java.util.List<Long> ) {
        this. = ;
    }

    public sourceIds get() {
        return ;
    }

    public void set(sourceIds ) {
        this. = ;
    }
}
