/*
 * Binds a Realm-backed ordered list of success-factor items to a RecyclerView and groups the rows
 * under sticky headers by due status. Each row is inflated from its layout and given its item and
 * the shared click listener. The header id of a position is that item's due status. The header
 * binder turns that id back into one of five label strings, always on the general background
 * colour. A position with a null item falls into the "due anytime" group in both steps.
 */
package dk.alririo.coop.sales.successfactors.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.baseFindList.BaseFindItemsListAdapter;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.StickyHeaderAdapter;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.coop.sales.successfactors.R;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsItemModel;
import dk.alririo.coop.sales.successfactors.ui.adapter.viewHolders.SuccessFactorsItemViewHolder;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

public class SuccessFactorsItemsListAdapter extends BaseFindItemsListAdapter<SuccessFactorsItemModel, SuccessFactorsItemViewHolder> implements StickyHeaderAdapter<SuccessFactorsItemsListAdapter.HeaderViewHolder> {

    /**
     * The listener passed here reaches each row holder through the inherited listener field in
     * onBindViewHolder.
     */
    public SuccessFactorsItemsListAdapter(OrderedRealmCollection<SuccessFactorsItemModel> data, SimpleListItemClick itemClickListener, Realm realm) {
        super(data, itemClickListener, realm);
    }

    @NonNull
    @Override
    public SuccessFactorsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row's layout params resolve
        // while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.successfactors_item_list_row, parent, false);
        return new SuccessFactorsItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SuccessFactorsItemViewHolder holder, int position) {
        SuccessFactorsItemModel curItem = getItem(position);
        // The listener is set on every bind, not only on creation, because recycled holders are
        // rebound to new positions.
        holder.setItemClickListener(listener);
        holder.bindView(curItem);
    }

    /**
     * Header row with a single caption text. Text colour and font are fixed once when the holder
     * is created, and the text and background change on each bind.
     */
    static protected class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextViewComponent headerTitleTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerTitleTextView = itemView.findViewById(R.id.headerTitleTextView);
            headerTitleTextView.setTextColor(BIColor.generalText());
            FontUtils.applyNewFont(headerTitleTextView, BIFont.Caption1_Bold);
        }

        /**
         * message is a string resource id resolved through the header view's own resources. color
         * is a packed colour int applied as the text background.
         */
        public void bindView(@StringRes int message, int color) {
            Resources res = itemView.getResources();
            headerTitleTextView.setText(res.getString(message));
            headerTitleTextView.setBackgroundColor(color);
        }
    }

    /**
     * Uses the item's due status as the header id, so rows can be grouped by status. A missing
     * item maps to DUE_STATUS_DUE_ANYTIME, the same group the header binder's final branch labels.
     */
    @Override
    public long getHeaderId(int position) {

        SuccessFactorsItemModel curItem = getItem(position);
        if (curItem == null) {
            return SuccessFactorsItemModel.DUE_STATUS_DUE_ANYTIME;
        }

        return curItem.getDueStatus();

    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.successfactors_list_header_row, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // The id is recomputed from the position. Any value other than the four named statuses,
        // including DUE_STATUS_DUE_ANYTIME and a null item, reaches the final "due anytime" label.
        // For example, an item whose status is DUE_STATUS_DUE_LATER selects
        // success_factors_status_due_later.
        long headerId = getHeaderId(position);
        if (headerId == SuccessFactorsItemModel.DUE_STATUS_OVERDUE) {
            holder.bindView(R.string.success_factors_status_overdue, BIColor.generalBackground());
        } else if (headerId == SuccessFactorsItemModel.DUE_STATUS_DUE_IN_A_WEEK) {
            holder.bindView(R.string.success_factors_status_due_in_a_week, BIColor.generalBackground());
        } else if (headerId == SuccessFactorsItemModel.DUE_STATUS_DUE_THIS_MONTH) {
            holder.bindView(R.string.success_factors_status_due_this_month, BIColor.generalBackground());
        } else if (headerId == SuccessFactorsItemModel.DUE_STATUS_DUE_LATER) {
            holder.bindView(R.string.success_factors_status_due_later, BIColor.generalBackground());
        } else {
            holder.bindView(R.string.success_factors_status_due_anytime, BIColor.generalBackground());
        }
    }
}
