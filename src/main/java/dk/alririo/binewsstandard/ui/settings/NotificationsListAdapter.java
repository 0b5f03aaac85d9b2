/*
 * Feeds a RecyclerView a mixed list of category headers and news sources for the notification
 * settings screen. getItemViewType picks the label layout for NewsCategoryModel entries and the
 * item layout for anything else. Both layouts go into the same NotificationsViewHolder, which
 * decides by item type what to draw. Every bound row gets the same click callback, which resolves
 * rows by position through getItem.
 */
package dk.alririo.binewsstandard.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.RealmObject;

import java.util.List;

public class NotificationsListAdapter extends RecyclerView.Adapter<BaseViewHolder> {


    private static final int TYPE_ITEM_CATEGORY = 1;
    /**
     * Used for any item that is not a NewsCategoryModel, including null entries, not only sources.
     */
    private static final int TYPE_ITEM_SOURCE = 2;


    private List<RealmObject> items;
    private SimpleListItemClick listItemClick;


    public NotificationsListAdapter(List<RealmObject> items, SimpleListItemClick listItemClick) {
        this.items = items;
        this.listItemClick = listItemClick;
    }

    @NonNull
    @Override
    public NotificationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_ITEM_CATEGORY) {
            View view = layoutInflater.inflate(R.layout.notifications_settings_label, parent, false);
            return new NotificationsViewHolder(view);
        }

        View view = layoutInflater.inflate(R.layout.notifications_settings_item, parent, false);

        return new NotificationsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.bindView(items.get(i));
        // Reattached on every bind so recycled holders always report to the current listener.
        baseViewHolder.setItemClickListener(listItemClick);
    }

    @Override
    public int getItemViewType(int i) {

        RealmObject realmObject = items.get(i);

        return (realmObject instanceof NewsCategoryModel) ? TYPE_ITEM_CATEGORY : TYPE_ITEM_SOURCE;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public RealmObject getItem(int position) {
        return this.items.get(position);
    }

    /**
     * Swaps the list reference and redraws every row with no diffing, so per-item animations do
     * not run.
     */
    public void setItems(List<RealmObject> items) {
        this.items = items;
        notifyDataSetChanged();
    }


}
