/*
 * Holds a page of news articles and a total item count that is set separately from the list. The
 * list stays null until setNewsList is called.
 */
package dk.alririo.binewsstandard.models;

import dk.alririo.bmp.binews.services.model.NewsArticleDTO;

import java.util.ArrayList;
import java.util.List;

public class DashboardDTO {

    private List<NewsArticleDTO> newsList;
    private int totalNoOfItems;

    public DashboardDTO() {

    }

    /**
     * Copies the given items into a new list, so later changes to the caller's list do not show
     * here; a null argument makes addAll throw.
     */
    public void setNewsList(List<NewsArticleDTO> newsListParam) {
        this.newsList = new ArrayList<>();
        this.newsList.addAll(newsListParam);
    }

    public List<NewsArticleDTO> getNewsList() {
        return newsList;
    }

    public int getTotalNoOfItems() {
        return totalNoOfItems;
    }

    public void setTotalNoOfItems(int totalNoOfItems) {
        this.totalNoOfItems = totalNoOfItems;
    }
}
