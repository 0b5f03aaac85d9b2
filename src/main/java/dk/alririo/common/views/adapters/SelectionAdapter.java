/*
 * Base adapter for lists where rows can be selected by position. Selection is stored in a sparse
 * boolean map keyed by row index. setItems replaces the items and preselects every item whose
 * isVisible is true. Each change to the selection calls notifyDataSetChanged, and onBindViewHolder
 * hands the holder to applySelectionBackground so the subclass can draw the row's state.
 */
package dk.alririo.common.views.adapters;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectionAdapter<D extends SelectionAdapter.ISelection, T extends BaseViewHolder> extends RecyclerView.Adapter<T> {
    protected final List<D> items = new ArrayList<>();
    private final SimpleListItemClick listItemClick;
    /**
     * Only selected positions are stored, because deselecting deletes the key. size() is therefore
     * the selected count.
     */
    private SparseBooleanArray mSelectedItemsIds;
    /**
     * -1 is the initial value. Only the getter and setter below read or write it.
     */
    private int maxSelection = -1;

    public SelectionAdapter(SimpleListItemClick listItemClick) {
        this.listItemClick = listItemClick;
        this.mSelectedItemsIds = new SparseBooleanArray();
    }


    @Override
    public void onBindViewHolder(T holder, int position) {
        holder.bindView(items.get(position));
        holder.setItemClickListener(listItemClick);
        applySelectionBackground(position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public boolean toggleSelection(int position) {
        // SparseBooleanArray.get returns false for a missing key, so an untouched row becomes
        // selected. The value read back afterwards is the new state.
        selectView(position, !mSelectedItemsIds.get(position));
        return mSelectedItemsIds.get(position);
    }

    public void removeSelection() {
        // Creates a new array instead of clearing the existing one. Anyone who kept the array from
        // getSelectedIds still sees the old selection.
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    public void selectView(int position, boolean value) {
        if (value)
            mSelectedItemsIds.put(position, value);
        else
            mSelectedItemsIds.delete(position);

        notifyDataSetChanged();
    }

    public void selectSingleView(int position) {
        mSelectedItemsIds.clear();
        mSelectedItemsIds.put(position, true);
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    public boolean isSelected(int position) {
        return mSelectedItemsIds.get(position);
    }

    /**
     * getSelected true returns the selected items and false returns the rest. Null items are
     * skipped in both cases.
     */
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

    public void setItems(List<D> items) {
        this.items.clear();
        // The selection is positional, so it is cleared before the items change; otherwise old
        // indices would mark unrelated new rows.
        mSelectedItemsIds.clear();

        this.items.addAll(items);

        // Example: items A (visible), B (hidden) and C (visible) leave positions 0 and 2 selected.
        // Each selectView call also notifies the adapter.
        for (int i = 0; i < this.getCount(); i++) {
            final D item = this.getItem(i);
            if (item != null && item.isVisible()) {
                selectView(i, true);
            }
        }

        notifyDataSetChanged();
    }

    protected abstract void applySelectionBackground(int position, T holder);

    public int getMaxSelection() {
        return maxSelection;
    }

    /**
     * Returns the live array, not a copy.
     */
    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    public interface ISelection {
        boolean isVisible();
    }
}
