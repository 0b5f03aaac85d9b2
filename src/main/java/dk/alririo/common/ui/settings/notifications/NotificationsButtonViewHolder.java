/*
 * View holder for a button row in the notification settings list, built from its own layout with a
 * right arrow and no left image. The holder registers itself as the click listener, so clicks go
 * through BaseViewHolder's handling. Binding shows the model's title as the button text.
 */
package dk.alririo.common.ui.settings.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicommon.R;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.ELongMixedButton;

public class NotificationsButtonViewHolder extends BaseViewHolder<NotificationsListAdapter.Model> {
    public final ELongMixedButton buttonComponent;

    public NotificationsButtonViewHolder(View itemView) {
        super(itemView);
        buttonComponent = itemView.findViewById(R.id.button);

        applyTheme();
        // Called last in the constructor, after the button is found, so the listener attaches to
        // an existing view.
        initClickListener();
    }

    public static NotificationsButtonViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notifications_settings_button_item, parent, false);
        return new NotificationsButtonViewHolder(view);
    }

    private void initClickListener() {
        buttonComponent.setOnClickListener(this);
    }

    protected void applyTheme() {
        buttonComponent.setLeftImage(null);
        buttonComponent.setRightImage(R.drawable.ic_arrow_right);
    }

    @Override
    public void bindView(NotificationsListAdapter.Model item) {
        // Sets only the text; icons stay as fixed in applyTheme.
        buttonComponent.setText(item.getTitle());

    }
}
