package dk.alririo.coop.sales.ui.rap.list.adapter.viewHolders;

import android.view.View;
import android.widget.TextView;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.RapListItem;

/**
 * Row for one shift of the day above it; the whole row is the tap target.
 */
public class RapShiftViewHolder extends BaseViewHolder<RapListItem> {

    public TextView title;

    public RapShiftViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(RapListItem rapListItem) {
        title.setText(String.format("%s - %s", rapListItem.rapShift.shiftStart, rapListItem.rapShift.shiftEnd));
    }
}
