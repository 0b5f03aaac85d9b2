/*
 * Feeds RapShift rows to a RecyclerView: it inflates rap_details_shift_item for each holder, lets
 * RapDetailsShiftViewHolder fill in the text and stripes the rows by position.
 */
package dk.alririo.coop.sales.ui.rap.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.RapShift;
import dk.alririo.coop.sales.ui.rap.details.adapter.viewHolders.RapDetailsShiftViewHolder;

import java.util.ArrayList;

public class RapDetailsAdapter extends RecyclerView.Adapter<RapDetailsShiftViewHolder> {

    /**
     * Starts empty so that counts and binds work before setData is called.
     */
    private ArrayList<RapShift> items = new ArrayList<>();

    @NonNull
    @Override
    public RapDetailsShiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rap_details_shift_item, parent, false);

        return new RapDetailsShiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RapDetailsShiftViewHolder holder, int position) {
        holder.bindView(items.get(position));

        // Positions 1, 3 and 5 get rap_list_even_color, and 0, 2 and 4 get rap_list_odd_color. The
        // colour is set on every bind because a recycled holder keeps the previous row's
        // background.
        holder.itemView.setBackgroundResource(position % 2 == 1 ? R.color.rap_list_even_color : R.color.rap_list_odd_color);
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every row uses the same layout.
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here; then
     * every row is redrawn.
     */
    public void setData(ArrayList<RapShift> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public RapShift getItem(int position) {
        return items.get(position);
    }
}
