/*
 * Realm-stored share record for a news item, holding a source id, text and an optional author. It
 * can also be parcelled, serialized and converted to and from NewsShareInfoDTO. Each creation path
 * shown here draws its primary key from the incrementShareInfoLastInsertId counter in
 * BINewsUserPreferences instead of taking one from the caller.
 */
package dk.alririo.bmp.binews.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.bmp.binews.preferences.BINewsUserPreferences;
import dk.alririo.bmp.binews.services.model.NewsShareInfoDTO;
import dk.alririo.common.data.models.BIAuthor;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class BINewsShareInfo extends RealmObject implements Parcelable, Serializable {

    @PrimaryKey
    private long id;

    private long newsItemId;
    private long sourceId;
    private String text;

    private BIAuthor author;

    /**
     * Every construction advances the stored counter, so even an object that is later discarded
     * uses up an id.
     */
    public BINewsShareInfo() {
        this.id = BINewsUserPreferences.getInstance().incrementShareInfoLastInsertId(BmpApplication.getInstance());
    }

    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    public long getNewsItemId() {
        return newsItemId;
    }
    public void setNewsItemId(long newsItemId) {
        this.newsItemId = newsItemId;
    }

    public long getSourceId() {
        return sourceId;
    }
    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }

    public BIAuthor getAuthor() {
        return author;
    }
    public void setAuthor(BIAuthor author) {
        this.author = author;
    }

    //Methods to support Parcelable interface
    protected BINewsShareInfo(Parcel p) {
        // The id is not part of the parcel; a fresh one comes from the counter, so the rebuilt
        // copy has a different id from the object that was written.
        this.id = BINewsUserPreferences.getInstance().incrementShareInfoLastInsertId(BmpApplication.getInstance());
        // The fields are read in the same order writeToParcel writes them: newsItemId, sourceId,
        // text, author.
        this.newsItemId = p.readLong();
        this.sourceId = p.readLong();
        this.text = p.readString();
        // A null author is written and read back as null.
        this.author = p.readParcelable(BIAuthor.class.getClassLoader());
    }

    public static final Creator<BINewsShareInfo> CREATOR = new Creator<BINewsShareInfo>() {
        @Override
        public BINewsShareInfo createFromParcel(Parcel p) {
            return new BINewsShareInfo(p);
        }

        @Override
        public BINewsShareInfo[] newArray(int i) {
            return new BINewsShareInfo[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        p.writeLong(this.newsItemId);
        p.writeLong(this.sourceId);
        p.writeString(this.text);
        p.writeParcelable(author, i);
    }

    //Mapping and conversion methods

    public static BINewsShareInfo fromDTO(Context context, Realm realm, NewsShareInfoDTO dto) {
        if (dto == null) return null;
        BINewsShareInfo shareInfo;
        // Without a Realm the object is unmanaged. With one, createObject inserts a managed row
        // keyed by a newly incremented counter value, which Realm only allows inside a write
        // transaction.
        if (realm == null) {
            shareInfo = new BINewsShareInfo();
        } else {
            shareInfo = realm.createObject(BINewsShareInfo.class, BINewsUserPreferences.getInstance().incrementShareInfoLastInsertId(BmpApplication.getInstance()));
        }
        shareInfo.setNewsItemId(dto.getNewsItemId());
        shareInfo.setSourceId(dto.getSourceId());
        shareInfo.setText(dto.getText());

        // The author goes through BIAuthor.fromDTO with the same Realm, so it is managed or
        // unmanaged along with this object; a null author DTO leaves author null.
        if (dto.getAuthor() != null) {
            shareInfo.setAuthor(BIAuthor.fromDTO(context, realm, dto.getAuthor()));
        }
        return shareInfo;
    }

    /**
     * Builds an unmanaged instance outside Realm, with a counter-assigned id and no author.
     */
    public static BINewsShareInfo empty(long newsItemId, long sourceId, String text) {
        BINewsShareInfo shareInfo = new BINewsShareInfo();
        shareInfo.setNewsItemId(newsItemId);
        shareInfo.setSourceId(sourceId);
        shareInfo.setText(text);
        return shareInfo;
    }

    /**
     * Copies newsItemId, sourceId and text only; neither id nor author goes into the DTO.
     */
    public static NewsShareInfoDTO toDTO(BINewsShareInfo shareInfo) {
        if (shareInfo == null) return null;
        NewsShareInfoDTO dto = new NewsShareInfoDTO();
        dto.setNewsItemId(shareInfo.getNewsItemId());
        dto.setSourceId(shareInfo.getSourceId());
        dto.setText(shareInfo.getText());
        return dto;
    }
}
