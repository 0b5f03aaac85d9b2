/*
 * Binds one day row by passing the day's date and shift list to a RapShiftInfoComponent. The
 * holder registers itself as the row's click listener.
 */
package dk.alririo.coop.sales.shifts.ui.adapter.viewHolders;

import android.view.View;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.dto.RapDayDTO;
import dk.alririo.coop.sales.shifts.utils.RapShiftInfoComponent;

public class RapShiftViewHolder extends BaseViewHolder<RapDayDTO> {

    public RapShiftInfoComponent rapShiftInfoComponent;


    public RapShiftViewHolder(View itemView) {
        super(itemView);
        rapShiftInfoComponent = itemView.findViewById(R.id.rapShiftInfoComponent);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(RapDayDTO ds) {
        // ds must be non-null, since its fields are read with no check.
        rapShiftInfoComponent.setData(ds.date, ds.shifts);
    }
}
