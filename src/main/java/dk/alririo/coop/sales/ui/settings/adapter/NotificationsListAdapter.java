/*
 * RecyclerView adapter that draws a mixed list of category headers, notification-setting rows and
 * news-source rows. getItemViewType classifies each item by its runtime class. onCreateViewHolder
 * chooses a layout from that type, and every type is wrapped in a NotificationsViewHolder. On
 * bind, each holder gets its item and the shared click listener, and rows alternate background
 * colour by position.
 */
package dk.alririo.coop.sales.ui.settings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.settings.adapter.viewholder.NotificationsViewHolder;
import dk.alririo.coop.sales.ui.settings.model.NotificationSettingModel;

import java.util.List;

public class NotificationsListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<Object> items;
    private SimpleListItemClick listItemClick;

    /**
     * View-type codes returned by getItemViewType and read by onCreateViewHolder.
     */
    private static final int TYPE_ITEM_CATEGORY = 1;
    private static final int TYPE_ITEM_SOURCE_NEWS = 2;
    private static final int TYPE_ITEM_SOURCE_NOTIF_SETTING = 3;

    public NotificationsListAdapter(List<Object> items, SimpleListItemClick listItemClick){
        this.items = items;
        this.listItemClick = listItemClick;
    }

    @Override
    public NotificationsViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Only category headers use the label layout; every other type, including unknown ones,
        // uses the item layout.
        if (type == TYPE_ITEM_CATEGORY) {
            itemView = layoutInflater.inflate(R.layout.notifications_settings_label, parent, false);
        } else if (type == TYPE_ITEM_SOURCE_NOTIF_SETTING) {
            itemView = layoutInflater.inflate(R.layout.notifications_settings_item, parent, false);
        } else if (type == TYPE_ITEM_SOURCE_NEWS) {
            itemView = layoutInflater.inflate(R.layout.notifications_settings_item, parent, false);
        } else {
            itemView = layoutInflater.inflate(R.layout.notifications_settings_item, parent, false);
        }
        return new NotificationsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // The listener is set again on every bind because recycled holders may have been bound to
        // another position.
        viewHolder.bindView(items.get(position));
        viewHolder.setItemClickListener(listItemClick);

        // Update view holder background according to item position
        int itemPosBgColor = (position % 2 == 0) ? R.color.tool_bar_color : R.color.white;
        viewHolder.itemView.setBackgroundResource(itemPosBgColor);

    }

    @Override
    public int getItemViewType(int position) {

        // Any item that is neither a category nor a notification setting, including a null entry,
        // is classed as a news-source row.
        if (items.get(position) instanceof NewsCategoryModel) {
            return TYPE_ITEM_CATEGORY;
        } else if (items.get(position) instanceof NotificationSettingModel) {
            return TYPE_ITEM_SOURCE_NOTIF_SETTING;
        } else if (items.get(position) instanceof NewsSourceModel) {
            // news sources fall through to the default type
        }
        return TYPE_ITEM_SOURCE_NEWS;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Replaces the list reference instead of copying it, and then redraws everything, because no
     * finer change information is available.
     */
    public void setItems(List<Object> sources) {
        items = sources;
        notifyDataSetChanged();
    }

}
