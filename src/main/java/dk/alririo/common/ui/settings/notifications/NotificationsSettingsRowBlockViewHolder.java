/*
 * Wraps one inflated double-switch row around its NotificationSettingsBlock. Binding passes the
 * whole Model to the block, and setListener forwards the adapter's listener to it.
 */
package dk.alririo.common.ui.settings.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicommon.R;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.NotificationSettingsBlock;

public class NotificationsSettingsRowBlockViewHolder extends BaseViewHolder<NotificationsListAdapter.Model> {

    public final NotificationSettingsBlock notificationSettingsBlock;

    public NotificationsSettingsRowBlockViewHolder(View view) {
        super(view);
        // The layout must contain a NotificationSettingsBlock with id settingsRowBlock for this
        // cast and the calls below to work.
        notificationSettingsBlock = (NotificationSettingsBlock) view.findViewById(R.id.settingsRowBlock);
        notificationSettingsBlock.setOnClickListener(this);
    }

    public static NotificationsSettingsRowBlockViewHolder newInstance(ViewGroup parent) {
        // Inflated without attaching, since RecyclerView attaches holder views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notifications_settings_double_switch_item, parent, false);
        return new NotificationsSettingsRowBlockViewHolder(view);
    }

    @Override
    public void bindView(NotificationsListAdapter.Model item) {
        notificationSettingsBlock.setData(item);
    }

    public void setListener(NotificationSettingsBlock.Listener listener) {
        this.notificationSettingsBlock.setListener(listener);
    }
}
