/*
 * View holder for a category header row in the notification settings list. It inflates its own
 * layout, styles the text with bold body font and the general text color, and makes the whole row
 * clickable through the holder itself. Binding shows only the model's title.
 */
package dk.alririo.common.ui.settings.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.listUtils.BaseViewHolder;

public class NotificationsCategoryViewHolder extends BaseViewHolder<NotificationsListAdapter.Model> {
    public final TextView titleTextView;

    public NotificationsCategoryViewHolder(View itemView) {
        super(itemView);
        titleTextView = itemView.findViewById(R.id.textView);

        // Styling is applied once at construction, not on each bind, since it never depends on the
        // item.
        applyTheme();
        initClickListener();
    }

    public static NotificationsCategoryViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notifications_settings_category_item, parent, false);
        return new NotificationsCategoryViewHolder(view);
    }

    private void initClickListener() {
        // Listens on the whole row, not just the text, so a tap anywhere on the header is
        // reported.
        itemView.setOnClickListener(this);
    }

    protected void applyTheme() {
        titleTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Bold);
    }

    @Override
    public void bindView(NotificationsListAdapter.Model item) {
        titleTextView.setText(item.getTitle());
    }
}
