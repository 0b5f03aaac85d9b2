/*
 * Transfer object for one history entry as received in search results. Its id is inherited and
 * read through getId, and HistoryModel.fromDTO keys stored rows on it. That converter copies
 * title, author, deepLink and sortOrder unchanged.
 */
package dk.alririo.bihistory.data.tasks.DTO;

import dk.alririo.common.service.model.AbstractDTO;

public class HistoryModelDTO extends AbstractDTO {

    /**
     * HistoryModel.fromDTO does not read this value and sets featureId from its own postId
     * argument instead.
     */
    private long featureId;
    private String title;
    private String author;
    private String deepLink;
    /**
     * Copied as is into HistoryModel.sortOrder, where it sets the entry's place in a list.
     */
    private int sortOrder;


    //-------------------------------------
    // GETTERS AND SETTERS
    //-------------------------------------

    public String getAuthor() {
        return author;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public long getFeatureId() {
        return featureId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
