/*
 * Binds a no-shift row: the constructor looks up the title view once, and bindView only sets its
 * text, so recycled rows keep that lookup.
 */
package dk.alririo.coop.sales.ui.rap.list.adapter.viewHolders;

import android.view.View;
import android.widget.TextView;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.RapListItem;

/**
 * Row shown under a day without shifts; shows the item's title.
 */
public class RapNoShiftViewHolder extends BaseViewHolder<RapListItem> {

    public TextView title;

    public RapNoShiftViewHolder(View itemView) {
        super(itemView);
        // Looked up once per view holder; the layout must contain an R.id.title TextView.
        title = itemView.findViewById(R.id.title);
    }

    @Override
    public void bindView(RapListItem rapListItem) {
        // A null title leaves the text view empty.
        title.setText(rapListItem.title);
    }
}
