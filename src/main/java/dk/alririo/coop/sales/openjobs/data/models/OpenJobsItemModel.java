/*
 * Stores an open-jobs item as a Realm object keyed by id, holding its title, linked ContentModel,
 * publish time, sort order and feature id; Android components can also pass it around as a
 * Parcelable. fromDTO builds a detached instance when no Realm is given, or otherwise finds or
 * creates the managed record. It then copies the DTO's fields, keeping a stored sort order when
 * the DTO has none. Nested content is converted by ContentModel.fromDTO with the same Context and
 * Realm.
 */
package dk.alririo.coop.sales.openjobs.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsItemDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dk_alririo_coop_sales_openjobs_data_models_OpenJobsItemModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringEscapeUtils;

public class OpenJobsItemModel extends RealmObject implements Parcelable, Serializable,
        dk_alririo_coop_sales_openjobs_data_models_OpenJobsItemModelRealmProxyInterface {

    /**
     * Primary key; fromDTO finds records by the string "id", which must match this field name.
     */
    @PrimaryKey
    private long id;

    private String title;
    private ContentModel content;
    /**
     * Epoch milliseconds; 0 marks a missing date.
     */
    private long publishDate;
    /**
     * New records without an order get Integer.MAX_VALUE, so they come after every ordered item in
     * an ascending sort.
     */
    private int sortOrder;
    private long featureId;

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public ContentModel getContent() {
        return realmGet$content();
    }

    public void setContent(ContentModel content) {
        realmSet$content(content);
    }

    public long getPublishDate() {
        return realmGet$publishDate();
    }

    public void setPublishDate(long publishDate) {
        realmSet$publishDate(publishDate);
    }

    public int getSortOrder() {
        return realmGet$sortOrder();
    }

    public void setSortOrder(int sortOrder) {
        realmSet$sortOrder(sortOrder);
    }

    public long getFeatureId() {
        return realmGet$featureId();
    }

    public void setFeatureId(long featureId) {
        realmSet$featureId(featureId);
    }

    public OpenJobsItemModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null for a null DTO. With a Realm, it must be called inside a write transaction,
     * because it creates and modifies managed records.
     */
    @Nullable
    public static OpenJobsItemModel fromDTO(Context context, Realm realm, OpenJobsItemDTO dto) {

        if (dto == null) {
            return null;
        }

        OpenJobsItemModel item;
        // True only when the record did not exist before this call; it decides whether a missing
        // sort order gets a default.
        boolean isInitial;

        if (realm == null) {

            item = new OpenJobsItemModel();
            item.setId(dto.getId());
            isInitial = true;

        } else {

            item = realm.where(OpenJobsItemModel.class).equalTo("id", dto.getId()).findFirst();
            if (item == null) {
                item = realm.createObject(OpenJobsItemModel.class, dto.getId());
                isInitial = true;
            } else {
                isInitial = false;
            }

        }

        // Decodes HTML entities from the title, e.g. "Salg &amp; Service" becomes "Salg &
        // Service".
        item.setTitle(StringEscapeUtils.unescapeHtml(dto.getTitle()));
        item.setFeatureId(dto.getFeatureId());
        // A Date becomes milliseconds since the epoch, and null becomes 0.
        item.setPublishDate(dto.getPublishDate() == null ? 0 : dto.getPublishDate().getTime());

        // Example: a new record with no order gets Integer.MAX_VALUE, while an existing record
        // with order 3 keeps 3 when the DTO has none.
        if (dto.getSortOrder() == null) {
            if (isInitial) {
                item.setSortOrder(Integer.MAX_VALUE);
            }
        } else {
            item.setSortOrder(dto.getSortOrder());
        }

        // A null content leaves any linked ContentModel unchanged rather than clearing it.
        if (dto.getContent() != null) {
            item.setContent(ContentModel.fromDTO(context, realm, dto.getContent()));
        }

        return item;

    }

    /**
     * A null list gives an empty list; a null element gives a null entry, since the single-item
     * fromDTO returns null for it.
     */
    public static List<OpenJobsItemModel> fromDTO(Context context, Realm realm, List<OpenJobsItemDTO> dtoList) {

        List<OpenJobsItemModel> list = new ArrayList<>();

        if (dtoList == null) {
            return list;
        }

        for (OpenJobsItemDTO dto : dtoList) {
            OpenJobsItemModel item = OpenJobsItemModel.fromDTO(context, realm, dto);
            list.add(item);
        }

        return list;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly: id, title, content, feature
     * id, publish date, sort order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(this.realmGet$id());
        dest.writeString(this.realmGet$title());
        // Content is nested as its own Parcelable; a null content is written as null.
        dest.writeParcelable(this.realmGet$content(), flags);
        dest.writeLong(this.realmGet$featureId());
        dest.writeLong(this.realmGet$publishDate());
        dest.writeInt(this.realmGet$sortOrder());

    }

    protected OpenJobsItemModel(Parcel in) {

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        this.realmSet$id(in.readLong());
        this.realmSet$title(in.readString());
        // Loads the ContentModel with its own class loader so the nested Parcelable class can be
        // found.
        this.realmSet$content((ContentModel)in.readParcelable(ContentModel.class.getClassLoader()));
        this.realmSet$featureId(in.readLong());
        this.realmSet$publishDate(in.readLong());
        this.realmSet$sortOrder(in.readInt());

    }

    /**
     * Android rebuilds instances from a Parcel through this field and the protected constructor.
     */
    public static final Parcelable.Creator<OpenJobsItemModel> CREATOR = new Parcelable.Creator<OpenJobsItemModel>() {

        @Override
        public OpenJobsItemModel createFromParcel(Parcel source) {
            return new OpenJobsItemModel(source);
        }

        @Override
        public OpenJobsItemModel[] newArray(int size) {
            return new OpenJobsItemModel[size];
        }

    };

    /**
     * These accessors hold the plain field values; the public getters and setters call them so
     * that a Realm proxy can redirect them to stored data.
     */
    @Override
    public ContentModel realmGet$content() {
        return content;
    }

    @Override
    public long realmGet$featureId() {
        return featureId;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$publishDate() {
        return publishDate;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$content(ContentModel content) {
        this.content = content;
    }

    @Override
    public void realmSet$featureId(long featureId) {
        this.featureId = featureId;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$publishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    @Override
    public void realmSet$sortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

}
