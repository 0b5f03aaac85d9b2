/*
 * RecyclerView adapter that shows a list of BIBrand rows with a single view type and the
 * notifications item layout. Each bound holder gets its brand and the shared click listener.
 * getSelectedItem scans the list for the brand flagged as favourite.
 */
package dk.alririo.coop.sales.ui.settings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.settings.adapter.viewholder.BrandSelectionViewHolder;

import java.util.List;

public class SettingsBrandSelectionListAdapter extends RecyclerView.Adapter<BrandSelectionViewHolder> {

    private List<BIBrand> items;
    private SimpleListItemClick listItemClick;


    public SettingsBrandSelectionListAdapter(List<BIBrand> items, SimpleListItemClick listItemClick) {
        this.items = items;
        this.listItemClick = listItemClick;
    }

    @Override
    public BrandSelectionViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.notifications_settings_item, parent, false);
        return new BrandSelectionViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(BrandSelectionViewHolder holder, int position) {
        holder.bindView(items.get(position));
        holder.setItemClickListener(listItemClick);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public BIBrand getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the first brand whose favourite flag is set, in list order. It returns null when the
     * list is empty or no brand is flagged.
     */
    public BIBrand getSelectedItem() {
        for (BIBrand brand : items) {
            if (brand.realmGet$isFavourite()) {
                return brand;
            }
        }
        return null;
    }
}
