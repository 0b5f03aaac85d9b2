/*
 * Realm entity for one announcement, keyed by a locally generated id and matched to server data by
 * serverId. fromDTO inserts or updates rows from AnnouncementDTO, and toDTO converts back, using 0
 * for a missing timestamp in storage and null in DTOs. The class is Parcelable: writeToParcel and
 * the Parcel constructor must keep the same field order. Every field goes through
 * realmGet$/realmSet$ accessors so a Realm-managed proxy can back them with the database.
 */
package dk.alririo.biannouncement.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.biannouncement.preferences.BIAnnouncementUserPreferences;
import dk.alririo.biannouncement.services.model.AnnouncementDTO;
import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.data.models.BIUserProfile;
import dk.alririo.common.service.model.MediaDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.dk_alririo_biannouncement_model_AnnouncementModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("squid:MaximumInheritanceDepth")
public class AnnouncementModel extends RealmObject
        implements Parcelable, dk_alririo_biannouncement_model_AnnouncementModelRealmProxyInterface {

    /**
     * Local primary key. It is drawn from the counter in BIAnnouncementUserPreferences and is
     * unrelated to serverId.
     */
    protected @PrimaryKey long id;

    /**
     * Indexed because rows are looked up by serverId in fromDTO, in AnnouncementUtils and in the
     * GetAnnouncementTask fallback.
     */
    @Index
    protected long serverId;

    private String headline;

    private String content;

    /**
     * Boxed, so it can be null; the parcel carries it with writeValue/readValue to keep that null.
     */
    private Long featureId;

    private boolean isPublished;

    /**
     * Holds a single media item; fromDTO keeps only the first element of the DTO's media list.
     */
    private BIMedia media;

    private long createdTimestamp;

    private long updatedTimestamp;

    /**
     * Epoch milliseconds, 0 when the DTO had none; AnnouncementUtils sorts on it, newest first.
     */
    private long publishedTimestamp;

    private BIUserProfile createdBy;

    private long startDate;

    /**
     * Epoch milliseconds. In the active-announcement query, 0 means no end date, and fromDTO
     * stores 0 when the DTO has none.
     */
    private long endDate;

    private String actionUrl;

    /**
     * fromDTO always resets this to false. AnnouncementUtils treats true together with a null
     * headline and null content as a placeholder that needs fetching.
     */
    private boolean forceUpdate;

    /**
     * fromDTO never sets this, so re-importing an existing row keeps its read state.
     */
    private boolean alreadyRead;

    private String buttonText;

    private String displayPosition;

    /**
     * Each call draws a new id from the stored counter, so the counter advances even for objects
     * that are later discarded. The proxy check lets a Realm-generated subclass inject its object
     * context first.
     */
    public AnnouncementModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(BIAnnouncementUserPreferences.getInstance()
                                                      .incrementAnnouncementLastInsertId(
                                                              BmpApplication.getInstance()));
    }

    /**
     * The id is generated, not read, because writeToParcel never writes it. Every read below must
     * follow the order of writeToParcel exactly.
     */
    protected AnnouncementModel(final Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(BIAnnouncementUserPreferences.getInstance()
                                                      .incrementAnnouncementLastInsertId(
                                                              BmpApplication.getInstance()));
        this.realmSet$serverId(in.readLong());

        this.realmSet$headline(in.readString());
        this.realmSet$content(in.readString());
        this.realmSet$featureId((Long) in.readValue(Long.class.getClassLoader()));
        this.realmSet$isPublished(in.readByte() != 0);
        // Media appears twice in the parcel layout, matching the two writeParcelable calls. This
        // first read is overwritten by the read after createdBy.
        this.realmSet$media(in.readParcelable(MediaDTO.class.getClassLoader()));
        this.realmSet$createdTimestamp(in.readLong());
        this.realmSet$updatedTimestamp(in.readLong());
        this.realmSet$publishedTimestamp(in.readLong());
        this.realmSet$createdBy((BIUserProfile) in.readSerializable());
        this.realmSet$media(in.readParcelable(BIMedia.class.getClassLoader()));
        this.realmSet$startDate(in.readLong());
        // writeToParcel boxes the long endDate with writeValue, so the value read back here is a
        // Long that unboxes into the long setter.
        this.realmSet$endDate((Long) in.readValue(Long.class.getClassLoader()));
        this.realmSet$actionUrl(in.readString());
        this.realmSet$forceUpdate(in.readByte() != 0);
        this.realmSet$alreadyRead(in.readByte() != 0);
        this.realmSet$buttonText(in.readString());
        this.realmSet$displayPosition(in.readString());
    }

    /**
     * Android uses this to rebuild instances and arrays; each instance is built through the Parcel
     * constructor.
     */
    public static final Creator<AnnouncementModel> CREATOR = new Creator<AnnouncementModel>() {
        @Override
        public AnnouncementModel createFromParcel(final Parcel source) {
            return new AnnouncementModel(source);
        }

        @Override
        public AnnouncementModel[] newArray(final int size) {
            return new AnnouncementModel[size];
        }
    };

    public long getId() {
        return this.realmGet$id();
    }

    public void setId(final long id) {
        this.realmSet$id(id);
    }

    public String getHeadline() {
        return this.realmGet$headline();
    }

    public void setHeadline(final String headline) {
        this.realmSet$headline(headline);
    }

    public String getContent() {
        return this.realmGet$content();
    }

    public void setContent(final String content) {
        this.realmSet$content(content);
    }

    public Long getFeatureId() {
        return this.realmGet$featureId();
    }

    public void setFeatureId(final Long featureId) {
        this.realmSet$featureId(featureId);
    }

    public boolean isPublished() {
        return this.realmGet$isPublished();
    }

    public void setPublished(final boolean published) {
        this.realmSet$isPublished(published);
    }

    public BIMedia getMedia() {
        return this.realmGet$media();
    }

    public void setMedia(final BIMedia media) {
        this.realmSet$media(media);
    }

    public long getServerId() {
        return this.realmGet$serverId();
    }

    public void setServerId(final long serverId) {
        this.realmSet$serverId(serverId);
    }

    public BIUserProfile getCreatedBy() {
        return this.realmGet$createdBy();
    }

    public void setCreatedBy(final BIUserProfile createdBy) {
        this.realmSet$createdBy(createdBy);
    }

    public long getCreatedTimestamp() {
        return this.realmGet$createdTimestamp();
    }

    public void setCreatedTimestamp(final long createdTimestamp) {
        this.realmSet$createdTimestamp(createdTimestamp);
    }

    public long getUpdatedTimestamp() {
        return this.realmGet$updatedTimestamp();
    }

    public void setUpdatedTimestamp(final long updatedTimestamp) {
        this.realmSet$updatedTimestamp(updatedTimestamp);
    }

    public long getPublishedTimestamp() {
        return this.realmGet$publishedTimestamp();
    }

    public void setPublishedTimestamp(final long publishedTimestamp) {
        this.realmSet$publishedTimestamp(publishedTimestamp);
    }

    public long getStartDate() {
        return this.realmGet$startDate();
    }

    public void setStartDate(final long startDate) {
        this.realmSet$startDate(startDate);
    }

    public long getEndDate() {
        return this.realmGet$endDate();
    }

    public void setEndDate(final long endDate) {
        this.realmSet$endDate(endDate);
    }

    public String getActionUrl() {
        return this.realmGet$actionUrl();
    }

    public void setActionUrl(final String actionUrl) {
        this.realmSet$actionUrl(actionUrl);
    }

    public void setForceUpdate(final boolean forceUpdate) {
        this.realmSet$forceUpdate(forceUpdate);
    }

    public boolean isForceUpdate() {
        return this.realmGet$forceUpdate();
    }

    public void setAlreadyRead(final boolean alreadyRead) {
        this.realmSet$alreadyRead(alreadyRead);
    }

    public boolean isAlreadyRead() {
        return this.realmGet$alreadyRead();
    }

    public String getButtonText() {
        return this.realmGet$buttonText();
    }

    public void setButtonText(final String buttonText) {
        this.realmSet$buttonText(buttonText);
    }

    public String getDisplayPosition() {
        return this.realmGet$displayPosition();
    }

    public void setDisplayPosition(final String displayPosition) {
        this.realmSet$displayPosition(displayPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order is the parcel format and must match the Parcel constructor. The local id
        // is not written.
        dest.writeLong(this.realmGet$serverId());
        dest.writeString(this.realmGet$headline());
        dest.writeString(this.realmGet$content());
        dest.writeValue(this.realmGet$featureId());
        dest.writeByte(this.realmGet$isPublished() ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.realmGet$media(), flags);
        dest.writeLong(this.realmGet$createdTimestamp());
        dest.writeLong(this.realmGet$updatedTimestamp());
        dest.writeLong(this.realmGet$publishedTimestamp());
        dest.writeSerializable(this.realmGet$createdBy());
        dest.writeParcelable(this.realmGet$media(), flags);
        dest.writeLong(this.realmGet$startDate());
        dest.writeValue(this.realmGet$endDate());
        dest.writeString(this.realmGet$actionUrl());
        dest.writeByte(this.realmGet$forceUpdate() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$alreadyRead() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$buttonText());
        dest.writeString(this.realmGet$displayPosition());
    }

    /**
     * Finds or creates the row for dto.getId() and overwrites it with the DTO's values. With a
     * null realm it builds an unmanaged object. Otherwise it updates the row with that serverId,
     * or creates one with a fresh primary key; Realm requires an open write transaction for
     * createObject and for setters on managed objects. Example: importing server id 42 twice
     * updates the same row instead of adding a second one.
     */
    public static AnnouncementModel fromDTO(Context context, Realm realm, AnnouncementDTO dto) {
        AnnouncementModel announcementModel;
        if (realm == null) {
            announcementModel = new AnnouncementModel();
            announcementModel.setServerId(dto.getId());
        } else {
            announcementModel = realm.where(AnnouncementModel.class)
                                     .equalTo("serverId", dto.getId())
                                     .findFirst();
            if (announcementModel == null) {
                announcementModel = realm.createObject(AnnouncementModel.class,
                                                       BIAnnouncementUserPreferences.getInstance()
                                                                                    .incrementAnnouncementLastInsertId(
                                                                                            context));
                announcementModel.setServerId(dto.getId());
            }
        }

        // Runs on every path; for a row found by serverId the value does not change.
        announcementModel.setServerId(dto.getId());
        announcementModel.setContent(dto.getContent());
        announcementModel.setHeadline(dto.getHeadline());
        announcementModel.setFeatureId(dto.getFeatureId());
        announcementModel.setPublished(dto.isPublished());
        // A missing date becomes 0 and toDTO turns 0 back into null, so a timestamp of exactly 0
        // cannot be told apart from an absent one.
        announcementModel.setCreatedTimestamp(
                dto.getCreatedTimestamp() == null ? 0 : dto.getCreatedTimestamp().getTime());
        announcementModel.setUpdatedTimestamp(
                dto.getUpdatedTimestamp() == null ? 0 : dto.getUpdatedTimestamp().getTime());
        announcementModel.setPublishedTimestamp(
                dto.getPublishedTimestamp() == null ? 0 : dto.getPublishedTimestamp().getTime());
        announcementModel.setCreatedBy(BIUserProfile.fromDTO(realm, dto.getCreatedBy()));

        // Only the first media item is used. A null or empty list leaves the existing media of an
        // updated row unchanged.
        if (dto.getMedia() != null && dto.getMedia().size() > 0) {
            announcementModel.setMedia(BIMedia.fromDTO(context, realm, dto.getMedia().get(0)));
        }
        announcementModel.setStartDate(
                dto.getStartDate() == null ? 0 : dto.getStartDate().getTime());
        announcementModel.setEndDate(dto.getEndDate() == null ? 0 : dto.getEndDate().getTime());
        announcementModel.setActionUrl(dto.getActionUrl());
        // Every import clears the flag, so a row refreshed from the server no longer counts as a
        // placeholder in AnnouncementUtils.
        announcementModel.setForceUpdate(false);
        announcementModel.setButtonText(dto.getButtonText());
        announcementModel.setDisplayPosition(dto.getDisplayPosition());
        return announcementModel;
    }

    /**
     * A null list gives an empty list. Elements are converted in order, and when a realm is given,
     * two DTOs with the same id resolve to the same row.
     */
    public static List<AnnouncementModel> fromDTO(Context context,
                                                  Realm realm,
                                                  List<AnnouncementDTO> announcementDTOs) {
        List<AnnouncementModel> announcementModelList = new ArrayList<>();
        if (announcementDTOs == null)
            return announcementModelList;
        for (AnnouncementDTO announcementDTO : announcementDTOs) {
            announcementModelList.add(fromDTO(context, realm, announcementDTO));
        }
        return announcementModelList;
    }

    /**
     * Null in gives null out. The local id, forceUpdate, alreadyRead and media are not copied into
     * the DTO, and timestamps stored as 0 become null.
     */
    public static AnnouncementDTO toDTO(AnnouncementModel model) {
        if (model == null) {
            return null;
        }
        AnnouncementDTO announcementDTO = new AnnouncementDTO();
        announcementDTO.setId(model.getServerId());
        announcementDTO.setContent(model.getContent());
        announcementDTO.setHeadline(model.getHeadline());
        announcementDTO.setFeatureId(model.getFeatureId());
        announcementDTO.setPublished(model.isPublished());
        announcementDTO.setCreatedTimestamp(
                model.getCreatedTimestamp() == 0 ? null : new Date(model.getCreatedTimestamp()));
        announcementDTO.setUpdatedTimestamp(
                model.getUpdatedTimestamp() == 0 ? null : new Date(model.getUpdatedTimestamp()));
        announcementDTO.setPublishedTimestamp(
                model.getPublishedTimestamp() == 0 ? null : new Date(model.getPublishedTimestamp()));
        announcementDTO.setCreatedBy(BIUserProfile.toDTO(model.getCreatedBy()));

        announcementDTO.setStartDate(
                model.getStartDate() == 0 ? null : new Date(model.getStartDate()));
        announcementDTO.setEndDate(model.getEndDate() == 0 ? null : new Date(model.getEndDate()));
        announcementDTO.setActionUrl(model.getActionUrl());
        announcementDTO.setButtonText(model.getButtonText());
        announcementDTO.setDisplayPosition(model.getDisplayPosition());
        return announcementDTO;
    }

    /**
     * A null list gives an empty list; a null element becomes a null entry, because the
     * single-item toDTO returns null for it.
     */
    public static List<AnnouncementDTO> toDTO(List<AnnouncementModel> announcementModels) {
        List<AnnouncementDTO> announcementDTOList = new ArrayList<>();
        if (announcementModels == null)
            return announcementDTOList;
        for (AnnouncementModel announcementModel : announcementModels) {
            announcementDTOList.add(toDTO(announcementModel));
        }
        return announcementDTOList;
    }

    /**
     * These realmGet$/realmSet$ methods read and write plain fields here. All public getters and
     * setters go through them, so Realm's generated proxy subclass can override them to use the
     * database.
     */
    public String realmGet$actionUrl() {
        return actionUrl;
    }

    public boolean realmGet$alreadyRead() {
        return alreadyRead;
    }

    public String realmGet$buttonText() {
        return buttonText;
    }

    public String realmGet$content() {
        return content;
    }

    public BIUserProfile realmGet$createdBy() {
        return createdBy;
    }

    public long realmGet$createdTimestamp() {
        return createdTimestamp;
    }

    public String realmGet$displayPosition() {
        return displayPosition;
    }

    public long realmGet$endDate() {
        return endDate;
    }

    public Long realmGet$featureId() {
        return featureId;
    }

    public boolean realmGet$forceUpdate() {
        return forceUpdate;
    }

    public String realmGet$headline() {
        return headline;
    }

    public long realmGet$id() {
        return id;
    }

    public boolean realmGet$isPublished() {
        return isPublished;
    }

    public BIMedia realmGet$media() {
        return media;
    }

    public long realmGet$publishedTimestamp() {
        return publishedTimestamp;
    }

    public long realmGet$serverId() {
        return serverId;
    }

    public long realmGet$startDate() {
        return startDate;
    }

    public long realmGet$updatedTimestamp() {
        return updatedTimestamp;
    }

    public void realmSet$actionUrl(String value) {
        actionUrl = value;
    }

    public void realmSet$alreadyRead(boolean value) {
        alreadyRead = value;
    }

    public void realmSet$buttonText(String value) {
        buttonText = value;
    }

    public void realmSet$content(String value) {
        content = value;
    }

    public void realmSet$createdBy(BIUserProfile value) {
        createdBy = value;
    }

    public void realmSet$createdTimestamp(long value) {
        createdTimestamp = value;
    }

    public void realmSet$displayPosition(String value) {
        displayPosition = value;
    }

    public void realmSet$endDate(long value) {
        endDate = value;
    }

    public void realmSet$featureId(Long value) {
        featureId = value;
    }

    public void realmSet$forceUpdate(boolean value) {
        forceUpdate = value;
    }

    public void realmSet$headline(String value) {
        headline = value;
    }

    public void realmSet$id(long value) {
        id = value;
    }

    public void realmSet$isPublished(boolean value) {
        isPublished = value;
    }

    public void realmSet$media(BIMedia value) {
        media = value;
    }

    public void realmSet$publishedTimestamp(long value) {
        publishedTimestamp = value;
    }

    public void realmSet$serverId(long value) {
        serverId = value;
    }

    public void realmSet$startDate(long value) {
        startDate = value;
    }

    public void realmSet$updatedTimestamp(long value) {
        updatedTimestamp = value;
    }
}
