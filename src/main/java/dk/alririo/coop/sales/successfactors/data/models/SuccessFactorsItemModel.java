/*
 * Maps SuccessFactorsItemDTO objects into Realm-backed items that can also be passed through
 * Android parcels. The single-DTO fromDTO either builds a detached object when there is no Realm,
 * or reuses or creates the stored row with the DTO's id. It then copies the fields, turns each
 * nullable Date into epoch milliseconds with 0 for missing, and derives a due status bucket from
 * the due date against the current clock. The list overload runs that conversion per element, and
 * writeToParcel and the Parcel constructor form a pair that must keep the same field order.
 */
package dk.alririo.coop.sales.successfactors.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsItemDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringEscapeUtils;

public class SuccessFactorsItemModel extends RealmObject implements Parcelable, Serializable {

    /**
     * Primary key that fromDTO queries on, so converting the same DTO id twice updates one stored
     * row rather than adding a second.
     */
    @PrimaryKey
    private long id;
    private long featureId;
    private BIMedia media;
    private String title;
    private ContentModel content;
    private long startDate;
    private long endDate;
    private long dueDate;
    private String location;
    private long createdTimestamp;
    private SuccessFactorsCategoryModel category;
    private String externalId;
    private String appDeepLink;
    private int dueStatus;

    /**
     * Due status buckets set by fromDTO; lower values mean a nearer or already passed due date,
     * and DUE_STATUS_DUE_ANYTIME is used when there is no positive due date.
     */
    public static final int DUE_STATUS_OVERDUE = 1;
    public static final int DUE_STATUS_DUE_IN_A_WEEK = 2;
    public static final int DUE_STATUS_DUE_THIS_MONTH = 3;
    public static final int DUE_STATUS_DUE_LATER = 4;
    public static final int DUE_STATUS_DUE_ANYTIME = 5;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BIMedia getMedia() {
        return media;
    }

    public void setMedia(BIMedia media) {
        this.media = media;
    }

    public ContentModel getContent() {
        return content;
    }

    public void setContent(ContentModel content) {
        this.content = content;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getDueDate() {
        return dueDate;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public SuccessFactorsCategoryModel getCategory() {
        return category;
    }

    public void setCategory(SuccessFactorsCategoryModel category) {
        this.category = category;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getAppDeepLink() {
        return appDeepLink;
    }

    public void setAppDeepLink(String appDeepLink) {
        this.appDeepLink = appDeepLink;
    }

    public int getDueStatus() {
        return dueStatus;
    }

    public void setDueStatus(int dueStatus) {
        this.dueStatus = dueStatus;
    }

    /**
     * Realm needs a public no-argument constructor on RealmObject subclasses; fromDTO also uses it
     * when no Realm is passed.
     */
    public SuccessFactorsItemModel() {
    }

    /**
     * Returns null only for a null DTO. With a non-null realm the caller must be inside a Realm
     * write transaction, because createObject and the setters on a managed object require one.
     */
    @Nullable
    public static SuccessFactorsItemModel fromDTO(Context context,
                                                  Realm realm,
                                                  SuccessFactorsItemDTO successFactorsItemDTO) {
        if (successFactorsItemDTO == null) {
            return null;
        }

        SuccessFactorsItemModel successFactorsItemModel;
        if (realm == null) {
            // Without a Realm the object is a plain unmanaged instance, so nothing is persisted.
            successFactorsItemModel = new SuccessFactorsItemModel();
            successFactorsItemModel.setId(successFactorsItemDTO.getId());
        } else {
            // Looks up an existing row by primary key so a repeated sync overwrites it in place.
            successFactorsItemModel = realm.where(SuccessFactorsItemModel.class).equalTo("id", successFactorsItemDTO.getId()).findFirst();

            if (successFactorsItemModel == null) {
                // createObject takes the primary key value directly, since a Realm primary key is
                // fixed when the object is created.
                successFactorsItemModel = realm.createObject(SuccessFactorsItemModel.class, successFactorsItemDTO.getId());
            }
        }

        // Unescapes HTML entities in the title, so "Q&amp;A" is stored as "Q&A".
        successFactorsItemModel.setTitle(StringEscapeUtils.unescapeHtml(successFactorsItemDTO.getTitle()));
        successFactorsItemModel.setFeatureId(successFactorsItemDTO.getFeatureId());
        successFactorsItemModel.setMedia(BIMedia.fromDTO(context, realm, successFactorsItemDTO.getMedia()));
        // Content is only replaced when the DTO carries it, so a reused stored row keeps its
        // previous content if the DTO has none.
        if (successFactorsItemDTO.getContent() != null) {
            successFactorsItemModel.setContent(ContentModel.fromDTO(context, realm, successFactorsItemDTO.getContent()));
        }
        // Missing dates become 0; for the due date this 0 is what later selects
        // DUE_STATUS_DUE_ANYTIME.
        successFactorsItemModel.setCreatedTimestamp(successFactorsItemDTO.getCreatedTimestamp() != null ?
                successFactorsItemDTO.getCreatedTimestamp().getTime() :
                0);
        successFactorsItemModel.setStartDate(successFactorsItemDTO.getStartDate() != null ? successFactorsItemDTO.getStartDate().getTime() : 0);
        successFactorsItemModel.setEndDate(successFactorsItemDTO.getEndDate() != null ? successFactorsItemDTO.getEndDate().getTime() : 0);
        successFactorsItemModel.setDueDate(successFactorsItemDTO.getDueDate() != null ? successFactorsItemDTO.getDueDate().getTime() : 0);
        successFactorsItemModel.setLocation(successFactorsItemDTO.getLocation());
        successFactorsItemModel.setExternalId(successFactorsItemDTO.getExternalId());
        successFactorsItemModel.setAppDeepLink(successFactorsItemDTO.getAppDeepLink());
        successFactorsItemModel.setCategory(SuccessFactorsCategoryModel.fromDTO(context, realm, successFactorsItemDTO.getCategory(), false));
        // Worked example: if daysBetween returns -2 the item is overdue, 3 gives due in a week, 7
        // or 30 give due this month, and 31 gives due later. The status is fixed at conversion
        // time and only changes when fromDTO runs again.
        int dueStatus = DUE_STATUS_DUE_ANYTIME;
        if (successFactorsItemModel.getDueDate() > 0) {
            int days = DateUtils.getInstance().daysBetween(System.currentTimeMillis(), successFactorsItemModel.getDueDate());
            if (days < 0) {
                dueStatus = DUE_STATUS_OVERDUE;
            } else if (days < 7) {
                dueStatus = DUE_STATUS_DUE_IN_A_WEEK;
            } else if (days < 31) {
                dueStatus = DUE_STATUS_DUE_THIS_MONTH;
            } else {
                dueStatus = DUE_STATUS_DUE_LATER;
            }
        }
        successFactorsItemModel.setDueStatus(dueStatus);

        return successFactorsItemModel;
    }

    /**
     * A null list gives an empty list, while a null element yields a null entry in the result,
     * because the single-DTO overload returns null for it.
     */
    public static List<SuccessFactorsItemModel> fromDTO(Context context,
                                                        Realm realm,
                                                        List<SuccessFactorsItemDTO> successFactorsItemDTOList) {
        List<SuccessFactorsItemModel> successFactorsItemModels = new ArrayList<>();

        if (successFactorsItemDTOList == null) {
            return successFactorsItemModels;
        }

        for (SuccessFactorsItemDTO successFactorsItemDTO : successFactorsItemDTOList) {
            successFactorsItemModels.add(SuccessFactorsItemModel.fromDTO(context, realm, successFactorsItemDTO));
        }

        return successFactorsItemModels;
    }

    //region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, as a parcel carries no field
        // names.
        dest.writeLong(this.id);
        dest.writeLong(this.featureId);
        dest.writeString(this.title);
        dest.writeParcelable(this.media, flags);
        dest.writeParcelable(this.content, flags);
        dest.writeLong(this.startDate);
        dest.writeLong(this.endDate);
        dest.writeLong(this.dueDate);
        dest.writeString(this.location);
        dest.writeParcelable(this.category, flags);
        dest.writeString(this.externalId);
        dest.writeString(this.appDeepLink);
        dest.writeInt(this.dueStatus);
    }

    /**
     * Builds an unmanaged copy from a parcel; nested parcelables are read with their own class
     * loaders so their CREATOR fields can be found.
     */
    protected SuccessFactorsItemModel(Parcel in) {
        this.id = in.readLong();
        this.featureId = in.readLong();
        this.title = in.readString();
        this.media = in.readParcelable(BIMedia.class.getClassLoader());
        this.content = in.readParcelable(ContentModel.class.getClassLoader());
        this.startDate = in.readLong();
        this.endDate = in.readLong();
        this.dueDate = in.readLong();
        this.location = in.readString();
        this.category = in.readParcelable(SuccessFactorsCategoryModel.class.getClassLoader());
        this.externalId = in.readString();
        this.appDeepLink = in.readString();
        this.dueStatus = in.readInt();
    }

    /**
     * Android looks up this CREATOR field by name to rebuild items and arrays of items from
     * parcels.
     */
    public static final Creator<SuccessFactorsItemModel> CREATOR = new Creator<SuccessFactorsItemModel>() {
        @Override
        public SuccessFactorsItemModel createFromParcel(Parcel source) {
            return new SuccessFactorsItemModel(source);
        }

        @Override
        public SuccessFactorsItemModel[] newArray(int size) {
            return new SuccessFactorsItemModel[size];
        }
    };
    //endregion
}
