/*
 * Holds one alarm as a Realm object and builds it from an AlarmItemDTO. With no Realm the result
 * is a detached instance; with one, it is the stored row for the DTO's id, found or created. The
 * mapping fills the title, resolution flag, dates, category, content and per-kardex status list by
 * calling the matching fromDTO methods of AlarmCategoryModel, ContentModel and
 * AlarmItemStatusModel, so one call converts the whole tree against the same Realm. Dates become
 * epoch milliseconds, with 0 for missing values. The Parcelable part writes every field in a fixed
 * order that the Parcel constructor reads back in the same order.
 */
package dk.alririo.coop.sales.alarms.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.coop.sales.alarms.data.dto.AlarmItemDTO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Alarm Item.
 */
@SuppressWarnings("unused")
public class AlarmItemModel extends RealmObject implements Parcelable, Serializable {
    /**
     * Primary key: fromDTO looks rows up by this value and passes it to createObject, so there is
     * one stored item per DTO id.
     */
    @PrimaryKey
    private long id;
    /**
     * Epoch milliseconds, or 0 when the DTO had no created date; resolvedDate and startDate below
     * follow the same rule.
     */
    private long createdTimestamp;
    private String title;
    private ContentModel content;
    private AlarmCategoryModel category;
    private boolean resolved;
    private long resolvedDate;
    private long startDate;
    /**
     * Status rows for this alarm; setKardexStatusList refills this list in place instead of
     * swapping the reference.
     */
    private RealmList<AlarmItemStatusModel> kardexStatusList;
    private long featureId;
    /**
     * fromDTO never sets this, so a reused stored item keeps its earlier value and a newly created
     * one starts at 0.
     */
    private int sortOrder;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreatedTimestamp() {
        return this.createdTimestamp;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ContentModel getContent() {
        return this.content;
    }

    public void setContent(ContentModel content) {
        this.content = content;
    }

    public AlarmCategoryModel getCategory() {
        return this.category;
    }

    public void setCategory(AlarmCategoryModel category) {
        this.category = category;
    }

    public boolean isResolved() {
        return this.resolved;
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }

    public long getResolvedDate() {
        return resolvedDate;
    }

    public void setResolvedDate(long resolvedDate) {
        this.resolvedDate = resolvedDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public RealmList<AlarmItemStatusModel> getKardexStatusList() {
        return kardexStatusList;
    }

    /**
     * An existing list is cleared and refilled and a missing one is created, so a null argument
     * leaves an empty list, never null. The Parcel constructor relies on this to build the list on
     * a fresh unmanaged instance.
     */
    public void setKardexStatusList(List<AlarmItemStatusModel> kardexStatusList) {
        if (this.kardexStatusList == null) {
            this.kardexStatusList = new RealmList<>();
        } else {
            this.kardexStatusList.clear();
        }

        if (kardexStatusList != null) {
            this.kardexStatusList.addAll(kardexStatusList);
        }
    }

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public AlarmItemModel() {
    }

    /**
     * Create Realm model from DTO.
     *
     * @param context Context.
     * @param realm   Realm.
     * @param item    Item DTO.
     * @return model from DTO.
     */
    @Nullable
    public static AlarmItemModel fromDTO(Context context, Realm realm, AlarmItemDTO item) {
        if (item == null) {
            return null;
        }

        AlarmItemModel itemModel;

        // Without a Realm the result is a plain object that is not stored; with one, the caller
        // must already be in a Realm write transaction because createObject writes to the Realm.
        if (realm == null) {
            itemModel = new AlarmItemModel();
            itemModel.setId(item.getId());
            itemModel.setCategory(new AlarmCategoryModel());
        } else {
            // try get one from realm first, create one if there is none in realm
            itemModel = realm.where(AlarmItemModel.class).equalTo("id", item.getId()).findFirst();
            // Reusing the stored row keeps any field this method leaves alone, such as sortOrder
            // and, when the DTO has no content, the existing content.
            if (itemModel == null) {
                // The id is passed here because Realm sets the primary key at creation; setId is
                // only called on the unmanaged path.
                itemModel = realm.createObject(AlarmItemModel.class, item.getId());
            }
        }

        // Titles arrive HTML-escaped; for example "A &amp; B" is stored as "A & B".
        itemModel.setTitle(StringEscapeUtils.unescapeHtml(item.getTitle()));
        itemModel.setResolved(item.isResolved());
        itemModel.setCategory(AlarmCategoryModel.fromDTO(context, realm, item.getCategory(), false));
        // A missing date maps to 0L because the fields are primitive longs; for example, a DTO
        // with a null start date is stored with startDate 0.
        itemModel.setCreatedTimestamp(item.getCreatedTimestamp() == null ? 0L : item.getCreatedTimestamp().getTime());
        itemModel.setStartDate(item.getStartDate() == null ? 0L : item.getStartDate().getTime());
        itemModel.setResolvedDate(item.getResolvedDate() == null ? 0L : item.getResolvedDate().getTime());

        // Content is only overwritten when the DTO carries some, so a null content never clears
        // what an existing row already holds.
        if(item.getContent() != null) {
            itemModel.setContent(ContentModel.fromDTO(context, realm, item.getContent()));
        }

        // The freshly converted statuses replace the whole previous list through
        // setKardexStatusList.
        itemModel.setKardexStatusList(AlarmItemStatusModel.fromDTO(context, realm, item.getKardexStatusList()));
        itemModel.setFeatureId(item.getFeatureId());
        return itemModel;
    }

    /**
     * Create Realm models from DTOs.
     *
     * @param context Context.
     * @param realm   Realm.
     * @param items   List of DTOs.
     * @return models from DTOs.
     */
    public static List<AlarmItemModel> fromDTO(Context context, Realm realm, List<AlarmItemDTO> items) {
        // A null list gives an empty list. A null element gives a null entry, because the
        // single-item fromDTO returns null for it.
        List<AlarmItemModel> itemModelList = new ArrayList<>();

        if (items == null) {
            return itemModelList;
        }

        for (AlarmItemDTO item : items) {
            itemModelList.add(fromDTO(context, realm, item));
        }

        return itemModelList;
    }

    //region Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly; resolved is written as
        // one byte, 1 for true and 0 for false.
        dest.writeLong(this.id);
        dest.writeLong(this.createdTimestamp);
        dest.writeString(this.title);
        dest.writeParcelable(this.content, flags);
        dest.writeParcelable(this.category, flags);
        dest.writeByte(this.resolved ? (byte) 1 : (byte) 0);
        dest.writeLong(this.resolvedDate);
        dest.writeLong(this.startDate);
        dest.writeList(this.kardexStatusList);
        dest.writeLong(this.featureId);
        dest.writeInt(this.sortOrder);
    }

    protected AlarmItemModel(Parcel in) {
        this.id = in.readLong();
        this.createdTimestamp = in.readLong();
        this.title = in.readString();
        this.content = in.readParcelable(ContentModel.class.getClassLoader());
        this.category = in.readParcelable(AlarmCategoryModel.class.getClassLoader());
        this.resolved = in.readByte() != 0;
        this.resolvedDate = in.readLong();
        this.startDate = in.readLong();
        // Statuses are read into a temporary ArrayList and copied through setKardexStatusList,
        // which creates the RealmList because the field is still null at this point.
        ArrayList<AlarmItemStatusModel> kardexStatusList = new ArrayList<>();
        in.readList(kardexStatusList, AlarmItemStatusModel.class.getClassLoader());
        setKardexStatusList(kardexStatusList);
        this.featureId = in.readLong();
        this.sortOrder = in.readInt();
    }

    public static final Creator<AlarmItemModel> CREATOR = new Creator<AlarmItemModel>() {
        @Override
        public AlarmItemModel createFromParcel(Parcel source) {
            return new AlarmItemModel(source);
        }

        @Override
        public AlarmItemModel[] newArray(int size) {
            return new AlarmItemModel[size];
        }
    };

    //endregion
}
