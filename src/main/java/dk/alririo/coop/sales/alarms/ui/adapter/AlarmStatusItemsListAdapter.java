/*
 * Shows AlarmItemStatusModel rows from a Realm collection. It creates an AlarmStatusItemViewHolder
 * for each row and binds each holder to its item and to the shared click listener given at
 * construction.
 */
package dk.alririo.coop.sales.alarms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.alarms.R;
import dk.alririo.coop.sales.alarms.data.models.AlarmItemStatusModel;
import dk.alririo.coop.sales.alarms.ui.adapter.viewHolders.AlarmStatusItemViewHolder;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

public class AlarmStatusItemsListAdapter extends RealmRecyclerViewAdapter<AlarmItemStatusModel, AlarmStatusItemViewHolder> {

    private final SimpleListItemClick listener;
    protected final Realm realm;

    /**
     * constructor
     */
    public AlarmStatusItemsListAdapter(OrderedRealmCollection<AlarmItemStatusModel> data, SimpleListItemClick listener, Realm realm) {
        // The first true turns on autoUpdate, so the adapter follows changes to the live Realm
        // collection. The second true turns on updateOnModification, so field changes on existing
        // objects also refresh their rows.
        super(data, true, true);
        this.listener = listener;
        this.realm = realm;
    }

    @Override
    public AlarmStatusItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_status_item_list_row, parent, false);
        return new AlarmStatusItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AlarmStatusItemViewHolder holder, int position) {
        AlarmItemStatusModel model = getItem(position);
        // The listener is set again on every bind, because recycled holders are reused for other
        // positions.
        holder.setItemClickListener(listener);
        holder.bindView(model);
    }
}
