/*
 * Shows the shifts of one day as RecyclerView rows of RapDetailsShiftViewHolder, with alternating
 * background colours. Data arrives only through setData, which replaces the whole list and
 * triggers a full redraw.
 */
package dk.alririo.coop.sales.shifts.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.dto.RapShiftDTO;
import dk.alririo.coop.sales.shifts.ui.adapter.viewHolders.RapDetailsShiftViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RapDetailsAdapter extends RecyclerView.Adapter<RapDetailsShiftViewHolder> {
    private final List<RapShiftDTO> items;

    public RapDetailsAdapter() {
        items = new ArrayList<>();
    }

    /**
     * Every position returns 0, so all rows share one holder type and onCreateViewHolder ignores
     * its viewType argument.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RapDetailsShiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rap_details_shift_item, parent, false);
        return new RapDetailsShiftViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull RapDetailsShiftViewHolder holder, int position) {
        RapShiftDTO shift = items.get(position);
        holder.bindView(shift);

        // Positions 0, 2, 4 get the content background and 1, 3, 5 the general one. The colour is
        // set on every bind because a recycled view keeps the colour of its last position.
        holder.itemView.setBackgroundColor(position % 2 == 0 ? BIColor.contentBackground() : BIColor.generalBackground());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setData(List<RapShiftDTO> list) {
        // A null or empty list leaves the adapter empty, and the redraw below then clears any
        // shown rows.
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public RapShiftDTO getItem(int position) {
        return items.get(position);
    }
}
