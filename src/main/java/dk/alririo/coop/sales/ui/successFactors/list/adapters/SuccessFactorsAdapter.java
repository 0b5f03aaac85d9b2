/*
 * Feeds a RecyclerView with SuccessFactorDTO rows and, through StickyHeaderAdapter, groups rows
 * under sticky headers keyed by each item's status label resource. Row holders are inflated from
 * success_factor_list_item and get the shared Realm and color provider. The click listener is
 * attached once, when a holder is created, and binding passes the item at the given position.
 * Header ids and header binding both read the status of the item at that position, so the header
 * text always matches its id. setData replaces the contents of the list held since construction
 * and then refreshes the whole list.
 */
package dk.alririo.coop.sales.ui.successFactors.list.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.views.listUtils.StickyHeaderAdapter;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.SuccessFactorDTO;
import dk.alririo.coop.sales.ui.successFactors.list.RecallListClickListener;
import dk.alririo.coop.sales.ui.successFactors.list.adapters.viewHolders.SuccessFactorsHeaderViewHolder;
import dk.alririo.coop.sales.ui.successFactors.list.adapters.viewHolders.SuccessFactorsViewHolder;

import io.realm.Realm;

import java.util.ArrayList;

public class SuccessFactorsAdapter extends RecyclerView.Adapter<SuccessFactorsViewHolder> implements StickyHeaderAdapter<SuccessFactorsHeaderViewHolder> {

    protected RecallListClickListener clickListener;
    /**
     * Held by reference, so setData clears and refills the very list object given to the
     * constructor, and the caller sees those changes.
     */
    private ArrayList<SuccessFactorDTO> data;
    private final Realm realm;
    private ICategoryColorProvider categoryColorProvider;

    public SuccessFactorsAdapter(@NonNull ArrayList<SuccessFactorDTO> items, RecallListClickListener clickListener, ICategoryColorProvider categoryColorProvider, Realm realm) {
        this.clickListener = clickListener;
        this.data = items;
        this.categoryColorProvider = categoryColorProvider;
        this.realm = realm;
    }

    protected SuccessFactorsViewHolder getArticleViewHolder(@NonNull ViewGroup parent) {
        // Inflated without attaching to parent, because RecyclerView attaches each row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.success_factor_list_item, parent, false);
        return new SuccessFactorsViewHolder(v, realm, this.categoryColorProvider);
    }

    @Override
    public SuccessFactorsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SuccessFactorsViewHolder vh = getArticleViewHolder(parent);
        vh.setItemClickListener(clickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull SuccessFactorsViewHolder holder, int position) {
        holder.bindView(getItem(position));
    }

    public SuccessFactorDTO getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return getData() != null ? getData().size() : 0;
    }

    public ArrayList<SuccessFactorDTO> getData() {
        return data;
    }

    public void setData(ArrayList<SuccessFactorDTO> data) {
        // Cleared before the refill so old and new rows never mix; a null argument leaves the list
        // empty.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(@NonNull SuccessFactorsViewHolder holder) {
        if (holder != null)
            holder.unbindView();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type, so every position gets a SuccessFactorsViewHolder.
        return 0;
    }

    @Override
    public long getHeaderId(int position) {
        // The status label resource id doubles as the header id, so rows whose statuses share a
        // label also share a header.
        return data.get(position).getSuccessFactorsStatus().getLabelRes();
    }

    @Override
    public SuccessFactorsHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new SuccessFactorsHeaderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.success_factor_header_item, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(SuccessFactorsHeaderViewHolder holder, int position) {
        // Reads the same status as getHeaderId, so the header text matches the id it was grouped
        // by.
        holder.bindView(data.get(position).getSuccessFactorsStatus());
    }
}
