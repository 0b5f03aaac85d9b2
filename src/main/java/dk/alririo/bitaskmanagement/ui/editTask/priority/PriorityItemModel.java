/*
 * A selection list item for a task priority. Its id is one of the LOW, MEDIUM or HIGH codes, and
 * its display name is a localised string chosen from that id. It can be written to a Parcel and
 * rebuilt from one through CREATOR.
 */
package dk.alririo.bitaskmanagement.ui.editTask.priority;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.selectionList.adapter.viewholder.SelectionListItemModel;

public class PriorityItemModel extends SelectionListItemModel<Integer> {

    /**
     * Priority codes stored as the item id; SelectPriorityFragment offers exactly these three.
     */
    public static final int LOW = 1;
    public static final int MEDIUM = 2;
    public static final int HIGH = 3;

    public PriorityItemModel(int id) {
        // The base class gets an empty name, which is replaced at once with the text for id. The
        // text is read through the application instance, so that instance must already exist.
        super(id, "", 0);
        BaseApplicationController baseAPC =  BaseApplicationController.getInstance();
        setName(getPriorityName(id, baseAPC));
    }

    /**
     * Null and any code other than 1, 2 or 3 both give the no-selection text; for example, 5 gives
     * the same string as null.
     */
    public static String getPriorityName(Integer id, Context baseAPC) {
        if (id == null) {
            return baseAPC.getString(R.string.taskManagementNoSelectionItem);
        } else {
            if (id.intValue() == HIGH) {
                return baseAPC.getString(R.string.taskManagementPriorityHigh);
            } else if (id.intValue() == MEDIUM) {
                return baseAPC.getString(R.string.taskManagementPriorityMedium);
            } else if (id.intValue() == LOW) {
                return baseAPC.getString(R.string.taskManagementPriorityLow);
            } else {
                return baseAPC.getString(R.string.taskManagementNoSelectionItem);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The id is written after the superclass data, and writeValue accepts a null Integer. The
        // Parcel constructor below must read the values back in this same order.
        dest.writeValue(id);
    }

    public PriorityItemModel(Parcel in) {
        super(in);
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<PriorityItemModel> CREATOR = new Parcelable.Creator<PriorityItemModel>() {
        @Override
        public PriorityItemModel createFromParcel(Parcel source) {
            return new PriorityItemModel(source);
        }

        @Override
        public PriorityItemModel[] newArray(int size) {
            return new PriorityItemModel[size];
        }
    };
}
