/*
 * Write variant of the article event that adds an action and a status.
 * AnalyticsManager.trackWriteEvent sends these under the Action and Status keys when they are
 * non-empty.
 */
package dk.alririo.common.analytics.model;

public class ArticleWriteEvent extends AnalyticsArticleEvent {
    private String action;
    private String status;

    public ArticleWriteEvent(String deferredFrom, String module, AnalyticsEventType eventType,
                             Long id, String title, String author, String sourceGroup, Boolean isFeatureMedia,
                             Integer likesCount, Integer commentsCount, Boolean accepted, String action, String status,
                             Boolean fromIdeas, Integer downVoteCount ) {
        // The superclass always gets WRITE, whatever eventType is passed here. fromIdeas and
        // downVoteCount are reordered to match the superclass parameter order.
        super(deferredFrom, module, AnalyticsEventStructure.AnalyticsEventType.WRITE, id, title, author, sourceGroup, isFeatureMedia, likesCount, commentsCount, accepted, fromIdeas, downVoteCount);
        this.action = action;
        this.status = status;
    }
    public String getAction() {
        return action;
    }

    public String getStatus() {
        return status;
    }


    public void setAction(String action) {
        this.action = action;
    }
}
