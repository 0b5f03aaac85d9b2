/*
 * Shows a flat list of rap entries in a RecyclerView, where each item is a day header, a shift row
 * or a no-shift row. getItemViewType picks the kind from which field of the item is set, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder lets the holder fill its
 * views, then applies shared styling: a header background or alternating row backgrounds, and the
 * brand colour for today's header and the rows after it. setData swaps the whole list and redraws
 * it.
 */
package dk.alririo.coop.sales.ui.rap.list.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.RapListItem;
import dk.alririo.coop.sales.ui.rap.list.adapter.viewHolders.RapHeaderViewHolder;
import dk.alririo.coop.sales.ui.rap.list.adapter.viewHolders.RapNoShiftViewHolder;
import dk.alririo.coop.sales.ui.rap.list.adapter.viewHolders.RapShiftViewHolder;
import dk.alririo.coop.sales.utils.CoopDateUtils;

import java.util.ArrayList;

public class RapAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setData is called; setData replaces it rather
     * than filling it.
     */
    private ArrayList<RapListItem> items = new ArrayList<>();
    /**
     * Handed to every holder on each bind, so all rows report clicks to the same listener.
     */
    private SimpleListItemClick listItemClick;

    /**
     * Only compared with each other, so the numbers just need to be distinct; getItemViewType
     * returns one of them.
     */
    private static final int TYPE_ITEM_HEADER = 1;
    private static final int TYPE_ITEM_SHIFT = 2;
    private static final int TYPE_ITEM_NO_SHIFT = 3;

    public RapAdapter(SimpleListItemClick listItemClick) {
        this.listItemClick = listItemClick;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ITEM_HEADER) {
            View v = inflater.inflate(R.layout.rap_list_item_header, parent, false);
            return new RapHeaderViewHolder(v);
        } else if (viewType == TYPE_ITEM_SHIFT) {
            View v = inflater.inflate(R.layout.rap_list_item_shift, parent, false);
            return new RapShiftViewHolder(v);
        } else {  // No shift found
            // Reached for TYPE_ITEM_NO_SHIFT and for any other value, so every position gets a
            // holder.
            View v = inflater.inflate(R.layout.rap_list_item_no_shift, parent, false);
            return new RapNoShiftViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Looked up on every bind; the default colours are applied first because a recycled view
        // may still carry the highlight from an earlier row.
        int textColor = ApplicationController.getInstance().getResources().getColor(R.color.rap_list_text_color);
        int brandPrimaryColor = ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
        RapListItem item = items.get(position);
        holder.setItemClickListener(listItemClick);
        holder.bindView(item);

        ((TextView) holder.itemView.findViewById(R.id.title)).setTextColor(textColor);
        // The title lookup above assumes every layout has a TextView with id title; the icon is
        // optional, so layouts without one skip the tint.
        ImageView icon = holder.itemView.findViewById(R.id.imageView);
        if (icon != null) {
            ImageViewCompat.setImageTintList(icon,
                    ColorStateList.valueOf(textColor));
        }

        // headerPosition is the position for a header and 0 otherwise, so for rows the parity
        // below is that of the absolute adapter position: position 3 gets the odd colour and
        // position 4 the even one, whatever headers come before.
        int headerPosition = (holder instanceof RapHeaderViewHolder) ? position : 0;

        holder.itemView.setBackgroundResource(holder instanceof RapHeaderViewHolder ?
                R.color.rap_header_color :
                ((position - headerPosition) % 2) == 1 ?
                        R.color.rap_list_odd_color : R.color.rap_list_even_color);

        // A header takes the brand colour only when its date is today; otherwise it gets the
        // default colour again.
        if (item.rapDay != null) {
            if (CoopDateUtils.isToday(item.rapDay.date))
                ((TextView) holder.itemView.findViewById(R.id.title)).setTextColor(brandPrimaryColor);
            else
                ((TextView) holder.itemView.findViewById(R.id.title)).setTextColor(textColor);

        } else {
            // A row has no date of its own, so the loop walks back through earlier items, skipping
            // rows. At a header dated today, the title and icon take the brand colour and the scan
            // goes on; the first header not dated today ends the method, leaving the default
            // colours set above.
            for (int i = position - 1; i >= 0; i--) {
                RapListItem listItem = items.get(i);
                if (listItem.rapDay != null) {
                    if (CoopDateUtils.isToday(listItem.rapDay.date)) {
                        ((TextView) holder.itemView.findViewById(R.id.title)).setTextColor(brandPrimaryColor);
                        ImageView imageView = holder.itemView.findViewById(R.id.imageView);
                        if (imageView != null) {
                            ImageViewCompat.setImageTintList(imageView,
                                    ColorStateList.valueOf(brandPrimaryColor));
                        }
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list object itself, and notifyDataSetChanged rebinds every row, which
     * also refreshes the stripes and the today highlighting.
     */
    public void setData(ArrayList<RapListItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
     */
    public RapListItem getItem(int position) {
        return items.get(position);
    }

    /**
     * rapDay takes precedence over rapShift: an item with both set is shown as a header, and one
     * with neither becomes a no-shift row.
     */
    @Override
    public int getItemViewType(int position) {
        RapListItem item = getItem(position);
        return item.rapDay != null ? TYPE_ITEM_HEADER :
                item.rapShift != null ? TYPE_ITEM_SHIFT : TYPE_ITEM_NO_SHIFT;
    }
}
