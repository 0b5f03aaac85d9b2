/*
 * Holds the title view of a day-header row and fills it with the short form of that day's date.
 */
package dk.alririo.coop.sales.ui.rap.list.adapter.viewHolders;

import android.view.View;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.RapListItem;
import dk.alririo.coop.sales.utils.CoopDateUtils;

public class RapHeaderViewHolder extends BaseViewHolder<RapListItem> {

    public CusFontTextView title;

    public RapHeaderViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
    }

    /**
     * Expects rapDay and its date to be set; the adapter ensures this by using this holder only
     * for items whose rapDay is non-null, and the date's getTime value is what gets formatted.
     */
    @Override
    public void bindView(RapListItem rapListItem) {
        this.title.setText(CoopDateUtils.getShortRapDayDate(rapListItem.rapDay.date.getTime()));
    }
}
