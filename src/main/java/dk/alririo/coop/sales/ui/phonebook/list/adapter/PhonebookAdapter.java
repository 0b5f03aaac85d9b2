/*
 * Feeds a list of phonebook contacts into a RecyclerView and alternates the row style by position.
 * getItemViewType picks the type, and onCreateViewHolder maps that type to one of two holder
 * classes that inflate the same row layout. onBindViewHolder then passes the shared click callback
 * and the contact to the holder. The list reference is held, not copied, and setData swaps it and
 * forces a full rebind.
 */
package dk.alririo.coop.sales.ui.phonebook.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.phonebook.UIModel.PhonebookContact;
import dk.alririo.coop.sales.ui.phonebook.list.adapter.viewHolders.PhonebookHighlightedViewHolder;
import dk.alririo.coop.sales.ui.phonebook.list.adapter.viewHolders.PhonebookNonHighlightedViewHolder;

import java.util.List;

/**
 * Adapter for phonebook screen
 */
public class PhonebookAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_ITEM_HIGHLIGHTED = 1;
    private static final int TYPE_ITEM_NON_HIGHLIGHTED = 2;

    private List<PhonebookContact> list;

    private SimpleListItemClick listItemClick;

    public PhonebookAdapter(final List<PhonebookContact> list, SimpleListItemClick listItemClick) {
        this.list = list;
        this.listItemClick = listItemClick;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Both view types inflate the same row layout; only the holder class differs.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.phonebook_list_row, parent, false);

        if (viewType == TYPE_ITEM_HIGHLIGHTED) {
            return new PhonebookHighlightedViewHolder(v);
        } else {
            return new PhonebookNonHighlightedViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
        final PhonebookContact contact = list.get(position);
        holder.setItemClickListener(listItemClick);
        holder.bindView(contact);
    }

    @Override
    public int getItemViewType(final int position) {
        // Even positions are highlighted and odd ones are not, e.g. position 3 gives 3 % 2 = 1, so
        // it gets a plain row.
        return (position % 2 == 0) ? TYPE_ITEM_HIGHLIGHTED : TYPE_ITEM_NON_HIGHLIGHTED;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(final List<PhonebookContact> list) {
        this.list = list;
        // Every row is rebound, since no finer change information is available.
        notifyDataSetChanged();
    }

    public PhonebookContact getItem(int position) {
        return list.get(position);
    }
}
