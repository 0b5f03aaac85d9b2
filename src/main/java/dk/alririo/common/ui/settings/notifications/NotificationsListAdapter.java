/*
 * Feeds a RecyclerView of notification settings from a list of Model rows. Each Model carries a
 * NotificationAdapterItemType, and that type's ordinal serves as the view type. getItemViewType
 * reports the ordinal, onCreateViewHolder turns it into a row, button or category holder, and
 * onBindViewHolder binds the Model and hands the shared listener to row holders.
 * SpaceItemDecoration reads the same ordinals back through the adapter to space rows by type, so
 * all three paths depend on one enum order.
 */
package dk.alririo.common.ui.settings.notifications;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.NotificationSettingsBlock;

import java.util.ArrayList;
import java.util.List;

public class NotificationsListAdapter extends RecyclerView.Adapter<BaseViewHolder<NotificationsListAdapter.Model>> {

    /**
     * Only the ordinals of these constants reach RecyclerView. A new constant needs a case in
     * onCreateViewHolder and in SpaceItemDecoration, or it falls to the category holder and gets
     * no offsets.
     */
    public enum NotificationAdapterItemType {
        TYPE_ITEM_CATEGORY,
        TYPE_ITEM_DOUBLE_SWITCH_ITEM,
        TYPE_ITEM_BUTTON,
        TYPE_ITEM_DOUBLE_SWITCH_ITEM_GENERAL;
    }

    /**
     * Starts empty so the constructor can copy into it; setItems later replaces it with the
     * caller's own list.
     */
    private List<Model> items = new ArrayList<>();
    private final NotificationSettingsBlock.Listener listener;

    public NotificationsListAdapter(List<Model> items, NotificationSettingsBlock.Listener listener) {

        // Copies the given rows, so later edits to the caller's list do not reach the adapter; a
        // null list leaves the adapter empty.
        this.items.clear();
        if(items != null) {
            this.items.addAll(items);
        }

        this.listener = listener;
    }

    @Override
    public BaseViewHolder<Model> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both double-switch types share one holder and differ only in the spacing
        // SpaceItemDecoration gives them. Any other value, including TYPE_ITEM_CATEGORY, gets a
        // category holder.
        if (viewType == NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM.ordinal() || viewType == NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM_GENERAL.ordinal()) {
            return NotificationsSettingsRowBlockViewHolder.newInstance(parent);
        } else if (viewType == NotificationAdapterItemType.TYPE_ITEM_BUTTON.ordinal()) {
            return NotificationsButtonViewHolder.newInstance(parent);
        } else
            return NotificationsCategoryViewHolder.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<Model> holder, int position) {
        holder.bindView(items.get(position));

        // Button and category holders never receive the listener; a row holder is given it on each
        // bind, after its data.
        if (holder instanceof NotificationsSettingsRowBlockViewHolder) {
            ((NotificationsSettingsRowBlockViewHolder) holder).setListener(listener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().ordinal();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Model getItem(int index) {
        return items.get(index);
    }

    public void setItems(List<Model> items) {
        // Keeps the given list itself rather than a copy, so the caller's later edits show up
        // here. Redraws every row because no per-item change is reported.
        this.items = items;
        notifyDataSetChanged();
    }

    public int getItemPosition(Model model) {
        // Model does not override equals, so this matches the same instance, not an equal-looking
        // row. It returns -1 when that instance is absent.
        return items.indexOf(model);
    }

    public static class Model {

        /**
         * A Model whose type is never set is drawn as a category header.
         */
        private NotificationAdapterItemType type = NotificationAdapterItemType.TYPE_ITEM_CATEGORY;
        private String title;
        private String description;
        private Object data;
        private SwitchModel notificationsSwitchModel;
        private SwitchModel subscriptionSwitchModel;

        public Object getData() {
            return data;
        }

        public String getDescription() {
            return description;
        }

        public SwitchModel getNotificationsSwitchModel() {
            return notificationsSwitchModel;
        }

        public SwitchModel getSubscriptionSwitchModel() {
            return subscriptionSwitchModel;
        }

        public String getTitle() {
            return title;
        }

        public NotificationAdapterItemType getType() {
            return type;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setNotificationsSwitchModel(SwitchModel notificationsSwitchModel) {
            this.notificationsSwitchModel = notificationsSwitchModel;
        }

        public void setSubscriptionSwitchModel(SwitchModel subscriptionSwitchModel) {
            this.subscriptionSwitchModel = subscriptionSwitchModel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(NotificationAdapterItemType type) {
            this.type = type;
        }
    }

    public static class SwitchModel {

        /**
         * A new switch is enabled and unchecked until set.
         */
        private boolean enabled = true;
        private boolean checked = false;

        public boolean isChecked() {
            return checked;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Reads view types back from whatever adapter the RecyclerView holds, so it assumes that
     * adapter uses these ordinals.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        protected int size_32dp;
        protected int size_16dp;
        protected int size_48dp;

        public SpaceItemDecoration(Context ctx) {
            size_16dp = AppUtils.pxFromDp(ctx, 16);
            size_48dp = AppUtils.pxFromDp(ctx, 48);
            size_32dp = AppUtils.pxFromDp(ctx, 32);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The base call clears outRect, so any side not set below stays zero. Button rows and
            // a category at position 0 get no offsets.
            super.getItemOffsets(outRect, view, parent, state);

            if (parent.getAdapter() == null) {
                return;
            }

            int itemPosition = parent.getChildAdapterPosition(view);
            // A view that is being removed or is not yet bound has no adapter position and gets no
            // extra space.
            if (itemPosition == RecyclerView.NO_POSITION) {
                return;
            }
            int viewType = parent.getAdapter().getItemViewType(itemPosition);

            int count = parent.getAdapter().getItemCount();

            // Example with rows [category, switch, switch, category, general]: position 0 gets
            // nothing, and positions 1 and 2 get 32dp on top. Position 3 gets 48dp on top, and
            // position 4, the last, gets 32dp top and 32dp bottom.
            if (viewType == NotificationAdapterItemType.TYPE_ITEM_CATEGORY.ordinal() && itemPosition > 0) {
                outRect.top = size_48dp;

                if (itemPosition == count - 1) {
                    outRect.bottom = size_32dp;
                }
            }else if(viewType == NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM.ordinal() && itemPosition > 0) {
                outRect.top = size_32dp;

                if(itemPosition == count - 1) {
                    outRect.bottom = size_32dp;
                }
            }else if(viewType == NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM_GENERAL.ordinal()){
                outRect.top = size_32dp;
                outRect.bottom = size_16dp;
                if(itemPosition == count - 1){
                    outRect.bottom = size_32dp;
                }
            }
        }
    }
}
