/*
 * Base adapter whose selection is stored as long IDs from the subclass's getItemId overloads, not
 * as positions. Because of this the selection survives a call to setItems with new items, as long
 * as their IDs match. toggleSelection follows maxSelection: -1 allows any number of selected rows,
 * 1 replaces the current selection, and any other value caps the count. Selection changes call
 * notifyDataSetChanged, and applySelectionBackground lets the subclass draw each row's state.
 */
package dk.alririo.common.views.adapters;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectionAdapterIds<D, T extends BaseViewHolder> extends RecyclerView.Adapter<T> {
    protected final List<D> items = new ArrayList<>();
    private final SimpleListItemClick listItemClick;
    /**
     * Duplicates are kept out by addSelectedId. contains and remove scan the whole list.
     */
    private final List<Long> mSelectedItemsIds;
    private int maxSelection = -1;

    public SelectionAdapterIds(SimpleListItemClick listItemClick) {
        this.listItemClick = listItemClick;
        this.mSelectedItemsIds = new ArrayList<>();

    }


    @Override
    public void onBindViewHolder(T holder, int position) {
        holder.bindView(items.get(position));
        holder.setItemClickListener(listItemClick);
        getItemId(position);
        applySelectionBackground(position, holder);
    }

    @Override
    public abstract long getItemId(int position);

    public abstract long getItemId(D item);


    @Override
    public int getItemCount() {
        return items.size();
    }

    public boolean toggleSelection(int position) {
        long id = getItemId(position);
        boolean selected = mSelectedItemsIds.contains(id);

        // Example with maxSelection 3 and three IDs selected: selecting a fourth row does nothing,
        // while deselecting one of the three is allowed. With maxSelection 1, toggling the row
        // that is already selected keeps it selected, because selectSingleView adds it again.
        if (maxSelection == -1) {
            selectView(position, !selected);
        } else if (maxSelection == 1) {
            selectSingleView(position);
        } else {
            if (selected || mSelectedItemsIds.size() < maxSelection) {
                selectView(position, !selected);
            }
        }
        return mSelectedItemsIds.contains(id);
    }

    public void removeSelection() {
        mSelectedItemsIds.clear();
        notifyDataSetChanged();
    }

    public void selectView(int position, boolean value) {
        long id = getItemId(position);
        if (value)
            addSelectedId(id);
        else
            mSelectedItemsIds.remove(Long.valueOf(id));

        notifyDataSetChanged();
    }

    public void selectSingleView(int position) {
        long id = getItemId(position);
        mSelectedItemsIds.clear();
        addSelectedId(id);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter. Rows that are already bound keep their old background until
     * they are bound again.
     */
    public void setSelectedItems(List<D> selectedItems) {
        mSelectedItemsIds.clear();
        for (D entry : selectedItems) {
            long id = getItemId(entry);
            addSelectedId(id);
        }
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    public boolean isSelected(int position) {
        long id = getItemId(position);
        return mSelectedItemsIds.contains(id);
    }

    public boolean isSelected(D item) {
        long id = getItemId(item);
        return mSelectedItemsIds.contains(id);
    }

    /**
     * A plain copy of every item, nulls included.
     */
    public List<D> getItems() {
        List<D> listT = new ArrayList<>();
        for (int i = 0; i < this.getCount(); i++) {
            final D item = this.getItem(i);
            listT.add(item);
        }
        return listT;
    }

    public List<D> getItems(boolean getSelected) {
        List<D> listT = new ArrayList<>();
        for (int i = 0; i < this.getCount(); i++) {
            final D item = this.getItem(i);
            if (item != null && isSelected(i) == getSelected) {
                listT.add(item);
            }
        }
        return listT;
    }

    public int getCount() {
        return items.size();
    }

    public D getItem(int position) {
        return items.get(position);
    }

    /**
     * A null argument just empties the list. The selected IDs are not cleared.
     */
    public void setItems(List<D> items) {
        if (items == null)
            this.items.clear();
        else {
            this.items.clear();
            this.items.addAll(items);
        }

        // IDs that are already selected are added again, which changes nothing, but each match
        // still calls notifyDataSetChanged. IDs with no matching new item stay in the set and
        // still count in getSelectedCount.
        for (int i = 0; i < this.getCount(); i++) {
            final D item = this.getItem(i);
            if (item != null) {
                long id = getItemId(item);
                if (mSelectedItemsIds.contains(id)) {
                    selectView(i, true);
                }
            }
        }

        notifyDataSetChanged();
    }

    protected abstract void applySelectionBackground(int position, T holder);

    public int getMaxSelection() {
        return maxSelection;
    }

    /**
     * Returns the live list, so changes made by a caller change the adapter's selection.
     */
    public List<Long> getSelectedIds() {
        return mSelectedItemsIds;
    }

    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    protected void addSelectedId(long id) {
        if (!mSelectedItemsIds.contains(id))
            mSelectedItemsIds.add(id);
    }

}
