/*
 * Feeds a RecyclerView with local contacts and keeps selection state for each item. setData copies
 * the list into internalListData, and onBindViewHolder turns the selection state into a status on
 * each holder before binding it. Selection is stored in selectedIds, keyed by each item's
 * hashCode, while numberOfSelectedItems publishes a count that observers can watch.
 * selectItemByPosition updates both and then redraws the whole list. In single-select mode rows
 * always show the idle icon, and turning multi-selection off clears every selection.
 */
package dk.alririo.coop.sales.ui.localPhonebook.list.adapter;

import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.DTO.LocalContactDTO;
import dk.alririo.coop.sales.ui.localPhonebook.list.adapter.viewHolder.LocalPhonebookViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LocalPhonebookAdapter extends RecyclerView.Adapter<LocalPhonebookViewHolder> {
    /**
     * Row types alternate by position so that even rows get the highlighted background; the type
     * is handed to the holder once, when it is created.
     */
    private static final int TYPE_ITEM_HIGHLIGHTED = 1;
    private static final int TYPE_ITEM_NON_HIGHLIGHTED = 2;

    private List<LocalContactDTO> internalListData;
    private SimpleListItemClick listItemClick;

    private boolean supportMultiSelection;

    // Item selections
    private LongSparseArray<Boolean> selectedIds;
    /**
     * Set to 0 in the constructor, so the unboxing in selectItemByPosition never meets null;
     * setValue here and below must run on the main thread.
     */
    private MutableLiveData<Integer> numberOfSelectedItems;
    /**
     * Only single-select mode updates this; setData resets it to 0, the first row.
     */
    private int lastSelectedItemPosition;

    public LocalPhonebookAdapter(List<LocalContactDTO> listData, SimpleListItemClick listItemClick) {
        internalListData = new ArrayList<>();
        selectedIds = new LongSparseArray<>();
        supportMultiSelection = false;
        lastSelectedItemPosition = 0;
        numberOfSelectedItems = new MutableLiveData<>();

        // false skips notifyDataSetChanged, since nothing is observing the adapter yet while it is
        // being constructed.
        setData(listData, false);
        this.listItemClick = listItemClick;
        numberOfSelectedItems.setValue(0);
    }

    @NonNull
    @Override
    public LocalPhonebookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_phonebook_list_row, parent, false);

        return new LocalPhonebookViewHolder(view, viewType == TYPE_ITEM_HIGHLIGHTED);
    }

    @Override
    public void onBindViewHolder(@NonNull LocalPhonebookViewHolder holder, int position) {
        LocalContactDTO item = internalListData.get(position);
        holder.setItemClickListener(listItemClick);
        // Status must be set before bindView, which draws the icon from it; an item with no entry
        // in selectedIds defaults to false and shows NOT_SELECTED.
        if (supportMultiSelection)
            holder.setStatus(selectedIds.get(item.hashCode(), false) ?
                    LocalPhonebookViewHolder.LocalPhonebookItemStatus.SELECTED :
                    LocalPhonebookViewHolder.LocalPhonebookItemStatus.NOT_SELECTED);
        else
            holder.setStatus(LocalPhonebookViewHolder.LocalPhonebookItemStatus.IDLE);
        holder.bindView(item);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 0 gives TYPE_ITEM_HIGHLIGHTED and position 3 gives
        // TYPE_ITEM_NON_HIGHLIGHTED.
        if (position % 2 == 0)
            return TYPE_ITEM_HIGHLIGHTED;
        else
            return TYPE_ITEM_NON_HIGHLIGHTED;
    }

    @Override
    public int getItemCount() {
        return internalListData.size();
    }

    public void setData(List<LocalContactDTO> listData) {
        setData(listData, true);
    }

    /**
     * Copies the references, so later changes to the caller's list do not reach the adapter until
     * setData runs again; null leaves the adapter empty, and selectedIds is left as it was.
     */
    public void setData(List<LocalContactDTO> listData, boolean notifyChanged) {
        internalListData.clear();
        lastSelectedItemPosition = 0;
        if (listData != null) {
            internalListData.addAll(listData);
        }
        if (notifyChanged) {
            notifyDataSetChanged();
        }
    }

    public LocalContactDTO getItem(int position) {
        return internalListData.get(position);
    }

    public void selectItemByPosition(int position) {
        LocalContactDTO itemAtPosition = getItem(position);
        // Both lookups need a valid index, so the list must not be empty and position must be in
        // range.
        LocalContactDTO itemUnselect = getItem(lastSelectedItemPosition);
        if (supportMultiSelection) {
            // Toggles the item: with the count at 2 and the item unselected, the count becomes 3
            // and the entry true; a second call brings them back to 2 and false, and the false
            // entry is kept.
            boolean isSelected = selectedIds.get(itemAtPosition.hashCode(), false);
            int numberOfItems = numberOfSelectedItems.getValue();
            numberOfSelectedItems.setValue(isSelected ? numberOfItems - 1 : numberOfItems + 1);
            selectedIds.put(itemAtPosition.hashCode(), !isSelected);
        } else {
            // Moves the single true entry: the old item is set to false, the new one to true, and
            // the count is fixed at 1; these flags only appear once multi-selection is switched
            // on, because rows show IDLE in this mode.
            lastSelectedItemPosition = position;
            selectedIds.put(itemUnselect.hashCode(), false);
            selectedIds.put(itemAtPosition.hashCode(), true);
            numberOfSelectedItems.setValue(1);
        }

        // The whole list is redrawn because the changed rows can be any two positions.
        notifyDataSetChanged();
    }

    public void selectItem(int position) {
        selectItemByPosition(position);
    }

    /**
     * Returns the adapter's own map, keyed by item hashCode rather than by position, with false
     * entries for deselected items; changes made through it alter what the rows show.
     */
    public LongSparseArray<Boolean> getSelectedPositions() {
        return selectedIds;
    }

    public void setSupportMultiSelection(boolean supportMultiSelection) {
        this.supportMultiSelection = supportMultiSelection;
        // Switching multi-selection on keeps the existing entries and the count; switching it off
        // empties both.
        if (!this.supportMultiSelection) {
            selectedIds.clear();
            numberOfSelectedItems.setValue(0);
        }
        notifyDataSetChanged();
    }

    public boolean isSupportMultiSelection() {
        return supportMultiSelection;
    }

    public MutableLiveData<Integer> getNumberOfSelectedItems() {
        return numberOfSelectedItems;
    }
}
