/*
 * View holder for a single text row, such as a "load more" label, that is themed with the general
 * text colour and the regular body font. A non-null title makes the row visible and clickable. A
 * null title hides it.
 */
package dk.alririo.common.views.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.listUtils.BaseViewHolder;

public class LoadMoreViewHolder extends BaseViewHolder<String> {

    public final TextView titleTextView;

    public LoadMoreViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_item_layout, parent, false));

        titleTextView = itemView.findViewById(R.id.titleTextView);

        applyTheme();
    }

    public void applyTheme() {
        titleTextView.setTextColor(BIColor.generalText());

        FontUtils.applyNewFont(titleTextView, BIFont.Body_Regular);
    }

    @Override
    public void bindView(String title) {
        // The holder itself becomes the click listener, so clicks go through the BaseViewHolder
        // handling.
        if (title != null) {
            titleTextView.setOnClickListener(this);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        } else {
            titleTextView.setOnClickListener(null);
            // INVISIBLE keeps the row's space in the layout while hiding the text, and the click
            // listener is removed.
            titleTextView.setVisibility(View.INVISIBLE);
        }
    }

}
