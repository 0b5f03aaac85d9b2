/*
 * Adapts a Realm-backed list of open job items into rows. When the adapter is built, it reads the
 * single `OpenJobsConfigurationModel` record once. Each bind then hands that record, the item and
 * the inherited click listener to an `OpenJobsItemViewHolder`, which draws the row.
 */
package dk.alririo.coop.sales.openjobs.ui.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.views.baseFindList.BaseFindItemsListAdapter;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.openjobs.R;
import dk.alririo.coop.sales.openjobs.data.models.OpenJobsConfigurationModel;
import dk.alririo.coop.sales.openjobs.data.models.OpenJobsItemModel;
import dk.alririo.coop.sales.openjobs.ui.list.adapter.viewHolders.OpenJobsItemViewHolder;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

public class OpenJobsItemsListAdapter extends BaseFindItemsListAdapter<OpenJobsItemModel, OpenJobsItemViewHolder> {

    private OpenJobsConfigurationModel configurationModel;

    public OpenJobsItemsListAdapter(OrderedRealmCollection<OpenJobsItemModel> data, SimpleListItemClick itemClickListener, Realm realm) {
        super(data, itemClickListener, realm);
        // `findFirst` returns null when no configuration is stored, and the holder then shows the
        // empty-message text in place of a source name; the record is not queried again when rows
        // are bound.
        configurationModel = realm.where(OpenJobsConfigurationModel.class).findFirst();
    }

    @Override
    public OpenJobsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.openjobs_item_list_row, parent, false);
        return new OpenJobsItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OpenJobsItemViewHolder holder, int position) {
        OpenJobsItemModel item = getItem(position);
        // The listener is set again on every bind because holders are recycled across positions.
        holder.setItemClickListener(listener);
        holder.bindView(item, configurationModel);
    }

}
