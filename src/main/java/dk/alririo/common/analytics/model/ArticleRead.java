/*
 * Plain holder for article read data, filled only through its constructor because the class has no
 * setters. The no-argument constructor leaves every field null. Two getters expose fields under
 * other names: getGroup returns sourceGroup and getSource returns filterSource.
 */
package dk.alririo.common.analytics.model;

public class ArticleRead {
    private Long id;
    private String title;
    private String author;
    private String filterSource;
    private String module;
    private String sourceGroup;
    private Boolean isFeatureMedia;
    private Integer likesCount;
    private Integer commentsCount;

    public ArticleRead() {
    }

    /**
     * sourceGroup comes before module in the parameter list, which is not the order in which the
     * fields are declared.
     */
    public ArticleRead(Long id, String title, String author, String filterSource, String sourceGroup, String module, Boolean isFeatureMedia, Integer likesCount, Integer commentsCount) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.filterSource = filterSource;
        this.sourceGroup = sourceGroup;
        this.module = module;
        this.isFeatureMedia = isFeatureMedia;
        this.likesCount = likesCount;
        this.commentsCount = commentsCount;
    }

    public String getAuthor() {
        return author;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public String getGroup() {
        return sourceGroup;
    }

    public Long getId() {
        return id;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public String getModule() {
        return module;
    }

    public String getSource() {
        return filterSource;
    }

    public String getTitle() {
        return title;
    }

    public Boolean isFeatureMedia() {
        return isFeatureMedia;
    }
}
