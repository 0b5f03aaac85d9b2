/*
 * Carries one news article between the app and the server as a Gson-mapped bean whose accessors
 * only read and write fields. The article names its source twice, by sourceId and by an embedded
 * NewsSourceDTO. It names its extra media twice, as full MediaDTO objects and as bare ids.
 * Primitive fields take 0 or false when the JSON omits them, so a missing value looks the same as
 * a real zero, while object and list fields stay null.
 */
package dk.alririo.bmp.binews.services.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.service.model.AuthorDTO;
import dk.alririo.common.service.model.MediaDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A news article as the server sends and receives it. Every field carries @Expose, because articles
 * are saved with a Gson that skips fields without it.
 */
public class NewsArticleDTO implements Serializable {

    /**
     * Server id of the article; a missing identifier in the JSON reads as 0 because the field is
     * primitive.
     */
    @Expose
    private long identifier;
    @Expose
    private long createdBy;
    @Expose
    private String title;
    @Expose
    private String subtitle;
    @Expose
    private String link;
    @Expose
    private String articleBody;
    @Expose
    private String author;
    @Expose
    private AuthorDTO authorDetails;
    @Expose
    private String category;
    @Expose
    private String location;
    @Expose
    private String comments;
    @Expose
    private String imageURL;
    @Expose
    private String videoUrl;
    @Expose
    private String thumbnailURL;
    @Expose
    private String guid;
    /**
     * pubDate, updatedTimestamp and createdTimestamp are bare numbers kept as the server sends
     * them; nothing here converts them to or from Date.
     */
    @Expose
    private long pubDate;
    @Expose
    private long updatedTimestamp;
    @Expose
    private long createdTimestamp;
    /**
     * Unlike the long timestamps, this is a Date, so Gson parses it with the date format its
     * instance is configured with, and text it cannot parse makes reading the article fail.
     */
    @Expose
    private Date originalPubDate;
    /**
     * sourceId and source are separate fields, and getSourceId returns only this number without
     * looking at source, which stays null when the JSON omits it.
     */
    @Expose
    private long sourceId;
    @Expose
    private NewsSourceDTO source;
    /**
     * Boxed Long, so an absent solution id stays null and can be told apart from 0, unlike the
     * primitive ids around it.
     */
    @Expose
    private Long solutionId;
    @Expose
    private long featureId;
    @Expose
    private boolean syncIgnore;
    @Expose
    private String type;
    @Expose
    private double imageAspectRatio;
    @Expose
    private String keyValues;
    /**
     * Primitive int, so an article sent without sortOrder reads as 0.
     */
    @Expose
    private int sortOrder;
    /**
     * Only a flag read from or written to the payload; this class neither drops nor filters
     * removed articles.
     */
    @Expose
    private boolean removed;
    @Expose
    private String status;
    /**
     * Kept as a raw Gson JsonObject, so its keys and values are whatever the server sends and are
     * not checked here.
     */
    @Expose
    private JsonObject reactions;
    @Expose
    private ContentDTO content;
    /**
     * optionalMedia holds full media objects and optionalMediaIds only their ids. Both are null
     * rather than empty when the JSON omits them.
     */
    @Expose
    private List<MediaDTO> optionalMedia;
    @Expose
    private List<Long> optionalMediaIds;
    @Expose
    private NewsShareInfoDTO shareInfo;

    public long getIdentifier() { return identifier; }
    public void setIdentifier(long identifier) { this.identifier = identifier; }

    public long getCreatedBy() { return createdBy; }
    public void setCreatedBy(long createdBy) { this.createdBy = createdBy; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }

    public String getArticleBody() { return articleBody; }
    public void setArticleBody(String articleBody) { this.articleBody = articleBody; }

    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }

    public AuthorDTO getAuthorDetails() { return authorDetails; }
    public void setAuthorDetails(AuthorDTO authorDetails) { this.authorDetails = authorDetails; }

    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }

    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }

    public String getComments() { return comments; }
    public void setComments(String comments) { this.comments = comments; }

    public String getImageURL() { return imageURL; }
    public void setImageURL(String imageURL) { this.imageURL = imageURL; }

    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }

    public String getThumbnailURL() { return thumbnailURL; }
    public void setThumbnailURL(String thumbnailURL) { this.thumbnailURL = thumbnailURL; }

    public String getGuid() { return guid; }
    public void setGuid(String guid) { this.guid = guid; }

    public long getPubDate() { return pubDate; }
    public void setPubDate(long pubDate) { this.pubDate = pubDate; }

    public long getUpdatedTimestamp() { return updatedTimestamp; }
    public void setUpdatedTimestamp(long updatedTimestamp) { this.updatedTimestamp = updatedTimestamp; }

    public long getCreatedTimestamp() { return createdTimestamp; }
    public void setCreatedTimestamp(long createdTimestamp) { this.createdTimestamp = createdTimestamp; }

    public Date getOriginalPubDate() { return originalPubDate; }
    public void setOriginalPubDate(Date originalPubDate) { this.originalPubDate = originalPubDate; }

    public long getSourceId() { return sourceId; }
    public void setSourceId(long sourceId) { this.sourceId = sourceId; }

    public NewsSourceDTO getSource() { return source; }
    public void setSource(NewsSourceDTO source) { this.source = source; }

    public Long getSolutionId() { return solutionId; }
    public void setSolutionId(Long solutionId) { this.solutionId = solutionId; }

    public long getFeatureId() { return featureId; }
    public void setFeatureId(long featureId) { this.featureId = featureId; }

    public boolean isSyncIgnore() { return syncIgnore; }
    public void setSyncIgnore(boolean syncIgnore) { this.syncIgnore = syncIgnore; }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public double getImageAspectRatio() { return imageAspectRatio; }
    public void setImageAspectRatio(double imageAspectRatio) { this.imageAspectRatio = imageAspectRatio; }

    public String getKeyValues() { return keyValues; }
    public void setKeyValues(String keyValues) { this.keyValues = keyValues; }

    public int getSortOrder() { return sortOrder; }
    public void setSortOrder(int sortOrder) { this.sortOrder = sortOrder; }

    public boolean isRemoved() { return removed; }
    public void setRemoved(boolean removed) { this.removed = removed; }

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }

    public JsonObject getReactions() { return reactions; }
    public void setReactions(JsonObject reactions) { this.reactions = reactions; }

    public ContentDTO getContent() { return content; }
    public void setContent(ContentDTO content) { this.content = content; }

    public List<MediaDTO> getOptionalMedia() { return optionalMedia; }
    public void setOptionalMedia(List<MediaDTO> optionalMedia) { this.optionalMedia = optionalMedia; }

    public List<Long> getOptionalMediaIds() { return optionalMediaIds; }
    public void setOptionalMediaIds(List<Long> optionalMediaIds) { this.optionalMediaIds = optionalMediaIds; }

    public NewsShareInfoDTO getShareInfo() { return shareInfo; }
    public void setShareInfo(NewsShareInfoDTO shareInfo) { this.shareInfo = shareInfo; }

}
