/*
 * Backs a list of history records with a Realm-backed ordered collection. Data updates, binding
 * and click handling are left to the shared find-list base adapter, and each row is built from the
 * history_list_row layout.
 */
package dk.alririo.bihistory.ui.items.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bihistory.R;
import dk.alririo.bihistory.data.models.HistoryModel;
import dk.alririo.bihistory.ui.items.adapter.viewHolders.HistoryItemViewHolder;
import dk.alririo.common.views.baseFindList.BaseFindItemsListAdapter;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

public class HistoryItemsListAdapter extends BaseFindItemsListAdapter<HistoryModel, HistoryItemViewHolder> {

    public HistoryItemsListAdapter(OrderedRealmCollection<HistoryModel> data, SimpleListItemClick listItemClick, Realm realm) {
        super(data, listItemClick, realm);
    }

    @Override
    public HistoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_row, parent, false);
        return new HistoryItemViewHolder(view);
    }
}
