package dk.alririo.common.views.selectionList.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.bicommon.R;
import dk.alririo.common.views.adapters.SelectionAdapter;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.selectionList.adapter.viewholder.SelectionListItemModel;
import dk.alririo.common.views.selectionList.adapter.viewholder.SelectionListItemViewHolder;

import java.util.List;

/**
 * Used for displaying selection list items. Selects single instance in list,
 * handles view holders click and long click events.
 *
 */
public class SelectionListAdapter<D extends SelectionListItemModel>
        extends SelectionAdapter<D, SelectionListItemViewHolder> {

    /**
     * Construct selection list with the given data
     *
     * @param selectionListListener the listener used to listen for item click and long click
     */
    public SelectionListAdapter(@Nullable SimpleListItemClick selectionListListener, List<D> data) {
        super(selectionListListener);
        // Allows at most one selected row at a time.
        setMaxSelection(1);

        // The given data becomes the adapter's items as soon as it is constructed.
        setItems(data);
    }

    @Override
    public SelectionListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.selection_list_item, parent, false);
        return new SelectionListItemViewHolder(itemView);
    }


    @Override
    protected void applySelectionBackground(final int position, SelectionListItemViewHolder holder) {
        // The checkmark uses the same left image slot that bindView fills with the item's own
        // icon. Whichever of the two calls runs last decides what the row shows.
        holder.listRowBlock.setLeftImage(isSelected(position) ? R.drawable.checkmark_selected_24 :
                R.drawable.checkmark_unselected_24);
    }
}
