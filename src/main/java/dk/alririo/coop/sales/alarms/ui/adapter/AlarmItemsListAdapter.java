/*
 * Shows AlarmItemModel rows from a Realm collection. Each row inflates alarm_item_list_row and
 * wraps it in an AlarmItemViewHolder. Binding, and the data, listener and Realm passed to the
 * constructor, are handled by BaseFindItemsListAdapter.
 */
package dk.alririo.coop.sales.alarms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.views.baseFindList.BaseFindItemsListAdapter;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.alarms.R;
import dk.alririo.coop.sales.alarms.data.models.AlarmItemModel;
import dk.alririo.coop.sales.alarms.ui.adapter.viewHolders.AlarmItemViewHolder;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

public class AlarmItemsListAdapter extends BaseFindItemsListAdapter<AlarmItemModel, AlarmItemViewHolder> {

    /**
     * constructor
     */
    public AlarmItemsListAdapter(OrderedRealmCollection<AlarmItemModel> data, SimpleListItemClick listener, Realm realm) {
        super(data, listener, realm);
    }

    @Override
    public AlarmItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while parent still
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_item_list_row, parent, false);
        return new AlarmItemViewHolder(v);
    }
}
