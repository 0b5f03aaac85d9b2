/*
 * Keeps a news article as a Realm object and moves it between three forms: the server's
 * NewsArticleDTO, a stored or unmanaged Realm object, and a Parcel. fromDTO maps a server reply
 * into Realm, reusing the row with the same serverId, or into a detached object; toDTO maps back
 * for sending. The parcel constructor and writeToParcel must read and write the fields in the same
 * order. Local ids come from a counter in BINewsUserPreferences, apart from the server's ids, and
 * reactions are kept as the text of the DTO's JSON object.
 */
package dk.alririo.bmp.binews.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bmp.binews.preferences.BINewsUserPreferences;
import dk.alririo.bmp.binews.services.NewsApplicationHandler;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.bmp.binews.services.model.NewsSourceDTO;
import dk.alririo.common.data.models.BIAuthor;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.service.model.AuthorDTO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A news article as stored locally. serverId is the server's identifier; id is the local key.
 * reactions holds the counts as JSON: {"count(reaction.Comment)": n,"count(reaction.Like)": m}.
 */
public class BINewsArticle extends RealmObject implements Parcelable, Serializable {

    /**
     * Local key: fromDTO assigns it from BINewsUserPreferences.incrementArticleLastInsertId when
     * it creates a row, never from the server.
     */
    @PrimaryKey
    private long id;
    /**
     * Indexed because fromDTO finds the existing row for a server reply by this value. 0 means the
     * server has not given one, and toDTO then leaves the DTO identifier unset.
     */
    @Index
    private long serverId;
    private long createdBy;
    private String title;
    private String subtitle;
    private String link;
    private String articleBody;
    private String author;
    private String category;
    private String location;
    private String comments;
    private String imageURL;
    private String videoURL;
    private String thumbnailURL;
    private String guid;
    private long pubDate;
    private long updatedTimestamp;
    private long createdTimestamp;
    /**
     * Epoch milliseconds, where 0 stands for no original date in both directions: fromDTO stores a
     * null Date as 0, and toDTO sends 0 out as null.
     */
    private long originalPubDate;
    private long mediainfo;
    private BINewsSource source;
    private long solutionId;
    private long featureId;
    private boolean syncIgnore;
    private String type;
    private double imageAspectRatio;
    /**
     * isRead treats any value above 0 as read. fromDTO never sets it, so a server update of an
     * existing row keeps the local value.
     */
    private int read;
    private String keyValues;
    private int sortOrder;
    /**
     * fromDTO keeps this equal to the size of optionalMedia, but setOptionalMedia does not update
     * it.
     */
    private int optionalMediaCount;
    private BIAuthor authorDetails;
    private ContentModel contentModel;
    private RealmList<BIMedia> optionalMedia;
    /**
     * Filled from the DTO's JsonObject text; toDTO parses it back with Gson.
     */
    private String reactions;
    private BINewsShareInfo shareInfo;

    public BINewsArticle() {
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public long getServerId() { return serverId; }
    public void setServerId(long serverId) { this.serverId = serverId; }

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

    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }

    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }

    public String getComments() { return comments; }
    public void setComments(String comments) { this.comments = comments; }

    public String getImageURL() { return imageURL; }
    public void setImageURL(String imageURL) { this.imageURL = imageURL; }

    public String getVideoURL() { return videoURL; }
    public void setVideoURL(String videoURL) { this.videoURL = videoURL; }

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

    public long getOriginalPubDate() { return originalPubDate; }
    public void setOriginalPubDate(long originalPubDate) { this.originalPubDate = originalPubDate; }

    public long getMediainfo() { return mediainfo; }
    public void setMediainfo(long mediainfo) { this.mediainfo = mediainfo; }

    public BINewsSource getSource() { return source; }
    public void setSource(BINewsSource source) { this.source = source; }

    public long getSolutionId() { return solutionId; }
    public void setSolutionId(long solutionId) { this.solutionId = solutionId; }

    public long getFeatureId() { return featureId; }
    public void setFeatureId(long featureId) { this.featureId = featureId; }

    public boolean isSyncIgnore() { return syncIgnore; }
    public void setSyncIgnore(boolean syncIgnore) { this.syncIgnore = syncIgnore; }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public double getImageAspectRatio() { return imageAspectRatio; }
    public void setImageAspectRatio(double imageAspectRatio) { this.imageAspectRatio = imageAspectRatio; }

    public int getRead() { return read; }
    public void setRead(int read) { this.read = read; }

    public String getKeyValues() { return keyValues; }
    public void setKeyValues(String keyValues) { this.keyValues = keyValues; }

    public int getSortOrder() { return sortOrder; }
    public void setSortOrder(int sortOrder) { this.sortOrder = sortOrder; }

    public int getOptionalMediaCount() { return optionalMediaCount; }
    public void setOptionalMediaCount(int optionalMediaCount) { this.optionalMediaCount = optionalMediaCount; }

    public BIAuthor getAuthorDetails() { return authorDetails; }
    public void setAuthorDetails(BIAuthor authorDetails) { this.authorDetails = authorDetails; }

    public ContentModel getContentModel() { return contentModel; }
    public void setContentModel(ContentModel contentModel) { this.contentModel = contentModel; }

    public RealmList<BIMedia> getOptionalMedia() { return optionalMedia; }
    /**
     * A null or an existing RealmList is stored as that same reference. Any other List is copied
     * into a new RealmList, because the field has that type.
     */
    public void setOptionalMedia(List<BIMedia> optionalMedia) {
        if (optionalMedia == null || optionalMedia instanceof RealmList) {
            this.optionalMedia = (RealmList<BIMedia>) optionalMedia;
        } else {
            this.optionalMedia = new RealmList<>();
            this.optionalMedia.addAll(optionalMedia);
        }
    }

    public String getReactions() { return reactions; }
    public void setReactions(String reactions) { this.reactions = reactions; }

    public BINewsShareInfo getShareInfo() { return shareInfo; }
    public void setShareInfo(BINewsShareInfo shareInfo) { this.shareInfo = shareInfo; }

    public boolean hasVideo() {
        // True for any non-null, non-empty videoURL.
        return !TextUtils.isEmpty(videoURL);
    }

    /**
     * For example, read = 2 counts as read, while 0 or a negative value does not.
     */
    public boolean isRead() {
        return read > 0;
    }

    // ---- Parcelable ----

    protected BINewsArticle(Parcel in) {
        // Reads the fields in exactly the order writeToParcel writes them. A field added to one
        // method must go in at the same place in the other, or every later field is read wrongly.
        // The result is an unmanaged copy.
        id = in.readLong();
        serverId = in.readLong();
        createdBy = in.readLong();
        title = in.readString();
        subtitle = in.readString();
        link = in.readString();
        articleBody = in.readString();
        author = in.readString();
        category = in.readString();
        location = in.readString();
        comments = in.readString();
        imageURL = in.readString();
        videoURL = in.readString();
        thumbnailURL = in.readString();
        guid = in.readString();
        pubDate = in.readLong();
        updatedTimestamp = in.readLong();
        createdTimestamp = in.readLong();
        originalPubDate = in.readLong();
        mediainfo = in.readLong();
        source = in.readParcelable(BINewsSource.class.getClassLoader());
        solutionId = in.readLong();
        featureId = in.readLong();
        // The boolean travels as one byte, 1 or 0, matching writeToParcel.
        syncIgnore = in.readByte() != 0;
        type = in.readString();
        imageAspectRatio = in.readDouble();
        read = in.readInt();
        keyValues = in.readString();
        sortOrder = in.readInt();
        optionalMediaCount = in.readInt();
        authorDetails = in.readParcelable(BIAuthor.class.getClassLoader());
        contentModel = in.readParcelable(ContentModel.class.getClassLoader());
        // Media are read into a plain list and then copied into a fresh RealmList, so the
        // unparcelled article never shares a list with the sender.
        List<BIMedia> media = new ArrayList<>();
        in.readTypedList(media, BIMedia.CREATOR);
        optionalMedia = new RealmList<>();
        optionalMedia.addAll(media);
        reactions = in.readString();
        shareInfo = in.readParcelable(BINewsShareInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(serverId);
        dest.writeLong(createdBy);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(link);
        dest.writeString(articleBody);
        dest.writeString(author);
        dest.writeString(category);
        dest.writeString(location);
        dest.writeString(comments);
        dest.writeString(imageURL);
        dest.writeString(videoURL);
        dest.writeString(thumbnailURL);
        dest.writeString(guid);
        dest.writeLong(pubDate);
        dest.writeLong(updatedTimestamp);
        dest.writeLong(createdTimestamp);
        dest.writeLong(originalPubDate);
        dest.writeLong(mediainfo);
        dest.writeParcelable(source, flags);
        dest.writeLong(solutionId);
        dest.writeLong(featureId);
        dest.writeByte((byte) (syncIgnore ? 1 : 0));
        dest.writeString(type);
        dest.writeDouble(imageAspectRatio);
        dest.writeInt(read);
        dest.writeString(keyValues);
        dest.writeInt(sortOrder);
        dest.writeInt(optionalMediaCount);
        dest.writeParcelable(authorDetails, flags);
        dest.writeParcelable(contentModel, flags);
        // Each BIMedia is written with its own writeToParcel and read back through
        // BIMedia.CREATOR.
        dest.writeTypedList(optionalMedia);
        dest.writeString(reactions);
        dest.writeParcelable(shareInfo, flags);
    }

    @Override
    public int describeContents() {
        // 0, because the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<BINewsArticle> CREATOR = new Creator<BINewsArticle>() {
        @Override
        public BINewsArticle createFromParcel(Parcel in) {
            return new BINewsArticle(in);
        }

        @Override
        public BINewsArticle[] newArray(int size) {
            return new BINewsArticle[size];
        }
    };

    // ---- Mapping ----

    public static List<BINewsArticle> fromDTO(Context context, Realm realm, List<NewsArticleDTO> dtos) {
        // A null list gives an empty result, never null.
        List<BINewsArticle> result = new ArrayList<>();
        if (dtos == null) {
            return result;
        }
        // Null or removed DTOs map to null and are left out, so three DTOs with one removed give
        // two articles.
        for (NewsArticleDTO dto : dtos) {
            BINewsArticle article = fromDTO(context, realm, dto);
            if (article != null) {
                result.add(article);
            }
        }
        return result;
    }

    /**
     * With a Realm (inside a write transaction) the article with the same server id is updated, or
     * a new one is created with the next local id; the managed object is returned. Without a Realm
     * an unmanaged article is returned. A removed article gives null.
     */
    public static BINewsArticle fromDTO(Context context, Realm realm, NewsArticleDTO dto) {
        // A removed article is not mapped at all, so an existing stored copy is neither updated
        // nor deleted here.
        if (dto == null || dto.isRemoved()) {
            return null;
        }
        BINewsArticle article = null;
        if (realm != null) {
            // The existing row is matched on the server's identifier; that is the reason serverId
            // is indexed.
            article = realm.where(BINewsArticle.class).equalTo("serverId", dto.getIdentifier()).findFirst();
            if (article == null) {
                // A new row takes the next value of the preference counter as its primary key, so
                // ids stay local and increase with each insert.
                article = realm.createObject(BINewsArticle.class, BINewsUserPreferences.getInstance().incrementArticleLastInsertId(context));
            }
        } else {
            article = new BINewsArticle();
        }
        article.setServerId(dto.getIdentifier());
        article.setCreatedBy(dto.getCreatedBy());
        article.setTitle(dto.getTitle());
        article.setSubtitle(dto.getSubtitle());
        article.setLink(dto.getLink());
        article.setArticleBody(dto.getArticleBody());
        article.setAuthor(dto.getAuthor());
        article.setCategory(dto.getCategory());
        article.setLocation(dto.getLocation());
        article.setComments(dto.getComments());
        article.setImageURL(dto.getImageURL());
        article.setVideoURL(dto.getVideoUrl());
        article.setThumbnailURL(dto.getThumbnailURL());
        article.setGuid(dto.getGuid());
        article.setPubDate(dto.getPubDate());
        article.setUpdatedTimestamp(dto.getUpdatedTimestamp());
        article.setCreatedTimestamp(dto.getCreatedTimestamp());
        // A missing original date is stored as 0 and a missing solutionId as 0, since both fields
        // are primitives.
        article.setOriginalPubDate(dto.getOriginalPubDate() == null ? 0 : dto.getOriginalPubDate().getTime());
        article.setSolutionId(dto.getSolutionId() == null ? 0 : dto.getSolutionId());
        article.setFeatureId(dto.getFeatureId());
        article.setSyncIgnore(dto.isSyncIgnore());
        article.setType(dto.getType());
        article.setImageAspectRatio(dto.getImageAspectRatio());
        article.setKeyValues(dto.getKeyValues());
        article.setSortOrder(dto.getSortOrder());
        // The JsonObject is kept as its JSON text, for example {"count(reaction.Like)": 3}, and
        // toDTO parses that text back.
        article.setReactions(dto.getReactions() == null ? null : dto.getReactions().toString());

        // The embedded source's identifier wins when it is above 0; otherwise sourceId is used.
        // For example, an embedded identifier of 0 with sourceId 42 looks up source 42.
        long sourceId = dto.getSource() != null && dto.getSource().getIdentifier() > 0 ? dto.getSource().getIdentifier() : dto.getSourceId();
        BINewsSource source = null;
        if (realm != null) {
            // With a Realm, only a source already stored is linked. It is not created here, so an
            // article whose source has not been stored yet gets a null source.
            source = realm.where(BINewsSource.class).equalTo("serverId", sourceId).findFirst();
        }
        // Without a Realm, a detached source is built from the embedded DTO, and sourceId is not
        // used at all.
        if (source == null && dto.getSource() != null && realm == null) {
            source = BINewsSource.fromDTO(context, null, dto.getSource());
        }
        article.setSource(source);

        AuthorDTO authorDTO = dto.getAuthorDetails();
        // A missing author gives null; otherwise BIAuthor maps it with the same Realm, managed or
        // not.
        article.setAuthorDetails(authorDTO == null ? null : BIAuthor.fromDTO(context, realm, authorDTO));
        article.setContentModel(ContentModel.fromDTO(context, realm, dto.getContent()));

        // The media go into a new RealmList, which setOptionalMedia keeps as it is, and their
        // count is taken from that list.
        RealmList<BIMedia> media = new RealmList<>();
        media.addAll(BIMedia.fromDTO(context, realm, dto.getOptionalMedia()));
        article.setOptionalMedia(media);
        article.setOptionalMediaCount(media.size());

        article.setShareInfo(BINewsShareInfo.fromDTO(context, realm, dto.getShareInfo()));

        // The feature's news handler may add its own data, but only when the article is stored in
        // Realm. The catch covers any RuntimeException, whether it comes from looking up the
        // handler or from the handler's own work.
        if (realm != null) {
            try {
                NewsApplicationHandler.getInstance(dto.getFeatureId()).extraNewsArticleFromDTO(context, realm, dto, article);
            } catch (RuntimeException e) {
                // no news handler for this feature: the counts stay in the reactions JSON only
            }
        }
        return article;
    }

    public static NewsArticleDTO toDTO(BINewsArticle article) {
        if (article == null) {
            return null;
        }
        NewsArticleDTO dto = new NewsArticleDTO();
        // A local-only article, with serverId 0, leaves the identifier unset.
        if (article.getServerId() > 0) {
            dto.setIdentifier(article.getServerId());
        }
        // The created and updated timestamps, the read state and the author details are not copied
        // into the DTO.
        dto.setCreatedBy(article.getCreatedBy());
        dto.setTitle(article.getTitle());
        dto.setSubtitle(article.getSubtitle());
        dto.setLink(article.getLink());
        dto.setArticleBody(article.getArticleBody());
        dto.setAuthor(article.getAuthor());
        dto.setCategory(article.getCategory());
        dto.setLocation(article.getLocation());
        dto.setComments(article.getComments());
        dto.setImageURL(article.getImageURL());
        dto.setVideoUrl(article.getVideoURL());
        dto.setThumbnailURL(article.getThumbnailURL());
        dto.setGuid(article.getGuid());
        dto.setPubDate(article.getPubDate());
        dto.setOriginalPubDate(article.getOriginalPubDate() == 0 ? null : new Date(article.getOriginalPubDate()));
        dto.setSolutionId(article.getSolutionId());
        dto.setFeatureId(article.getFeatureId());
        dto.setSyncIgnore(article.isSyncIgnore());
        dto.setType(article.getType());
        dto.setImageAspectRatio(article.getImageAspectRatio());
        dto.setKeyValues(article.getKeyValues());
        dto.setSortOrder(article.getSortOrder());
        // Null or empty reactions leave the DTO field unset; otherwise the stored JSON text
        // becomes a JsonObject again.
        if (!TextUtils.isEmpty(article.getReactions())) {
            dto.setReactions(new Gson().fromJson(article.getReactions(), JsonObject.class));
        }
        // Only the source's server id is sent, both as sourceId and inside a bare NewsSourceDTO.
        if (article.getSource() != null) {
            dto.setSourceId(article.getSource().getServerId());
            NewsSourceDTO sourceDTO = new NewsSourceDTO();
            sourceDTO.setIdentifier(article.getSource().getServerId());
            dto.setSource(sourceDTO);
        }
        // Content, media and share info each go through their own toDTO.
        dto.setContent(ContentModel.toDTO(article.getContentModel()));
        dto.setOptionalMedia(BIMedia.toDTO(article.getOptionalMedia()));
        dto.setShareInfo(BINewsShareInfo.toDTO(article.getShareInfo()));
        return dto;
    }
}
