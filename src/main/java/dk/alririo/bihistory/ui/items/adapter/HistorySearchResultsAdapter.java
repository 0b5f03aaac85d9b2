/*
 * Shows search results held as DTOs in a plain in-memory list, so it changes only when
 * setAdapterData replaces the contents and calls notifyDataSetChanged. Each position maps to one
 * of two view types: a load-more row for the marker item, or a search result row. Both types are
 * bound with the same item and click listener.
 */
package dk.alririo.bihistory.ui.items.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bihistory.R;
import dk.alririo.bihistory.data.tasks.DTO.HistoryModelDTO;
import dk.alririo.bihistory.ui.items.adapter.viewHolders.HistorySearchResultViewHolder;
import dk.alririo.common.views.adapters.viewholders.LoadMoreViewHolder;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchResultsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<HistoryModelDTO> adapterListData = new ArrayList<>();
    private final SimpleListItemClick listItemClick;
    private String filterValue;

    public HistorySearchResultsAdapter(SimpleListItemClick listItemClick) {
        this.listItemClick = listItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // an item with id -1 marks the "load more" row
        if (adapterListData.get(position).getId() == -1) {
            return 1;
        }
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for the id -1 marker item and gets the shared
        // load-more holder; any other type gets an inflated search result row.
        if (viewType == 1) {
            return new LoadMoreViewHolder(parent);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_search_result_row, parent, false);
        return new HistorySearchResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        HistoryModelDTO itemDTO = adapterListData.get(position);

        switch (viewType) {
            case 1:
                holder.bindView(itemDTO);
                holder.setItemClickListener(listItemClick);
                break;
            case 0:
                holder.bindView(itemDTO);
                holder.setItemClickListener(listItemClick);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return adapterListData.size();
    }

    public HistoryModelDTO getItem(int position) {
        // A position at or past the end returns null instead of throwing; with three items,
        // position 3 gives null.
        if (adapterListData.size() <= position) {
            return null;
        }
        return adapterListData.get(position);
    }

    public void setAdapterData(String textToFind, List<HistoryModelDTO> data) {
        filterValue = textToFind;
        // Old contents are dropped first, so a null or empty list leaves the adapter empty, and a
        // full refresh still follows.
        adapterListData.clear();
        if (data != null && data.size() > 0) {
            adapterListData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it are not followed by any notify
     * call.
     */
    public List<HistoryModelDTO> getAdapterListData() {
        return adapterListData;
    }
}
