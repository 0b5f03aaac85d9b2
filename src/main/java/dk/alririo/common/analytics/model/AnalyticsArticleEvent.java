/*
 * Carries the data of one article analytics event on top of the shared eventType, deferredFrom and
 * module. Every field is a boxed type, so null means "not supplied".
 * AnalyticsManager.trackDetailsEvent and trackWriteEvent check each field and put a key in the
 * tracked map only when it has a value. The fromIdeas flag changes which key the likes count is
 * sent under.
 */
package dk.alririo.common.analytics.model;

public class AnalyticsArticleEvent extends AnalyticsEventStructure {
    private Long id;
    private String title;
    private String author;
    private String sourceGroup;
    private Boolean isFeatureMedia;
    private Integer likesCount;
    private Integer commentsCount;
    private Boolean accepted;
    private Integer downVoteCount;
    /**
     * When this is Boolean.TRUE, trackDetailsEvent reports likesCount as Upvote instead of
     * Reaction_NoLikes. Null or false both keep Reaction_NoLikes.
     */
    private Boolean fromIdeas;

    /**
     * Parameter order differs from field order: ideas comes before downVoteCount, and both come
     * after accepted. Positional callers such as ArticleWriteEvent must match this order.
     */
    public AnalyticsArticleEvent(String deferredFrom, String module,  AnalyticsEventType eventType,
                                 Long id, String title, String author, String sourceGroup, Boolean isFeatureMedia,
                                 Integer likesCount, Integer commentsCount, Boolean accepted, Boolean ideas, Integer downVoteCount) {
    super(deferredFrom, module, eventType);
    this.id = id;
    this.title = title;
    this.author = author;
    this.sourceGroup = sourceGroup;
    this.isFeatureMedia = isFeatureMedia;
    this.likesCount = likesCount;
    this.commentsCount = commentsCount;
    this.accepted = accepted;
    this.fromIdeas = ideas;
    this.downVoteCount = downVoteCount;
    }

    /**
     * Takes a primitive, so it cannot put accepted back to null. Once it has been called, the
     * Accepted key is always reported.
     */
    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public String getAuthor() {
        return author;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public Integer getDownVoteCount() {
        return downVoteCount;
    }

    public Boolean getFeatureMedia() {
        return isFeatureMedia;
    }

    public Boolean getFromIdeas() {
        return fromIdeas;
    }

    public Long getId() {
        return id;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public String getSourceGroup() {
        return sourceGroup;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the boxed value. Null here means the Accepted key is left out of the tracked map.
     */
    public Boolean isAccepted() {
        return accepted;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setDownVoteCount(Integer downVoteCount) {
        this.downVoteCount = downVoteCount;
    }

    public void setFeatureMedia(Boolean featureMedia) {
        isFeatureMedia = featureMedia;
    }

    public void setFromIdeas(Boolean fromIdeas) {
        this.fromIdeas = fromIdeas;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    public void setSourceGroup(String sourceGroup) {
        this.sourceGroup = sourceGroup;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
