/*
 * Realm-backed list adapter for the find-items fragment. It binds each Realm object through its
 * view holder with a shared click listener. Through IBaseFindItemsAdapter it accepts new data, but
 * only as Realm results.
 */
package dk.alririo.common.views.baseFindList;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.List;

public abstract class BaseFindItemsListAdapter<M extends RealmModel, VH extends BaseViewHolder<M>> extends RealmRecyclerViewAdapter<M, VH> implements IBaseFindItemsAdapter<M> {

    protected final SimpleListItemClick listener;
    protected final Realm realm;

    public BaseFindItemsListAdapter(OrderedRealmCollection<M> data, SimpleListItemClick listener, Realm realm) {
        // The two true flags turn on automatic updates from the Realm collection and updates when
        // objects are modified.
        super(data, true, true);

        this.listener = listener;
        this.realm = realm;
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        M obj = getItem(position);
        // The listener is set before bindView, so it is in place while the holder binds.
        holder.setItemClickListener(listener);
        holder.bindView(obj);
    }

    @Override
    public void updateData(List<M> items) {
        // Lists that are not RealmResults are ignored without any error, and the current data
        // stays as it is.
        if (items instanceof RealmResults) {
            super.updateData((RealmResults<M>) items);
        }
    }

}
