package dk.alririo.common.views.selectionList.adapter.viewholder;

import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.common.views.adapters.SelectionAdapter;

/**
 * One row of a pick-from-list screen: its id, name, optional image and whether it starts selected.
 * The parcel holds name, image and selection; a subclass writes and reads its id after them.
 */
public abstract class SelectionListItemModel<T> implements Parcelable, SelectionAdapter.ISelection {

    protected T id;
    protected String name;
    protected int imageResource;
    protected boolean selected;

    public SelectionListItemModel(T id, String name, int imageResource) {
        this.id = id;
        this.name = name;
        this.imageResource = imageResource;
    }

    protected SelectionListItemModel(Parcel in) {
        this.name = in.readString();
        this.imageResource = in.readInt();
        this.selected = in.readByte() != 0;
    }

    public T getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageResource() {
        return imageResource;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The adapter selects the rows that are visible (marked selected) when the items are set.
     */
    @Override
    public boolean isVisible() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(imageResource);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
