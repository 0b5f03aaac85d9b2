/*
 * Feeds a RecyclerView with day entries, each shown through a RapShiftViewHolder inflated from the
 * rap_list_item_shift layout. setData replaces the whole list and redraws every row. Each bind
 * passes the holder the click callback given to the constructor.
 */
package dk.alririo.coop.sales.shifts.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.dto.RapDayDTO;
import dk.alririo.coop.sales.shifts.ui.adapter.viewHolders.RapShiftViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RapAdapter extends RecyclerView.Adapter<RapShiftViewHolder> {
    /**
     * The adapter's own list: setData clears it and refills it with the caller's elements, so
     * later changes to the caller's list are not seen here.
     */
    private final List<RapDayDTO> items;
    private SimpleListItemClick listItemClick;

    public RapAdapter(SimpleListItemClick listItemClick) {
        items = new ArrayList<>();
        this.listItemClick = listItemClick;
    }

    @NonNull
    @Override
    public RapShiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rap_list_item_shift, parent, false);
        return new RapShiftViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RapShiftViewHolder holder, int position) {
        RapDayDTO rapDay = getItem(position);
        // The listener is set on every bind, so a recycled holder always carries the callback.
        holder.setItemClickListener(listItemClick);
        holder.bindView(rapDay);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setData(List<RapDayDTO> list) {
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public RapDayDTO getItem(int position) {
        return items.get(position);
    }
}
