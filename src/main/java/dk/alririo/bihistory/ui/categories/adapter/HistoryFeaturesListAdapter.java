/*
 * Feeds a live Realm collection of HistoryFeatureModel rows into a RecyclerView. Each new row
 * inflates history_list_row into a HistoryFeatureViewHolder, and each bind gives that holder the
 * shared click listener and the item at its position.
 */
package dk.alririo.bihistory.ui.categories.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.alririo.bihistory.R;
import dk.alririo.bihistory.data.models.HistoryFeatureModel;
import dk.alririo.bihistory.ui.categories.adapter.viewHolders.HistoryFeatureViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

public class HistoryFeaturesListAdapter extends RealmRecyclerViewAdapter<HistoryFeatureModel, HistoryFeatureViewHolder> {

    private final SimpleListItemClick listener;
    protected final Realm realm;

    public HistoryFeaturesListAdapter(OrderedRealmCollection<HistoryFeatureModel> data, SimpleListItemClick listener, Realm realm) {
        // The two true flags ask RealmRecyclerViewAdapter to refresh the list by itself when the
        // collection changes and to also notify rows whose objects are modified.
        super(data, true, true);
        this.listener = listener;
        this.realm = realm;
    }

    @NonNull
    @Override
    public HistoryFeatureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_list_row, viewGroup, false);
        return new HistoryFeatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryFeatureViewHolder viewHolder, int i) {
        HistoryFeatureModel item = getItem(i);
        // The listener is set on every bind rather than once at creation, so a holder reused from
        // the pool still carries this adapter's listener.
        viewHolder.setItemClickListener(listener);
        viewHolder.bindView(item);
    }
}
