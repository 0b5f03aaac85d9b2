/*
 * Binds one shift row, showing the time span as "start - end" and the user name. The label and
 * text colours are set once, when the holder is created, not on each bind.
 */
package dk.alririo.coop.sales.shifts.ui.adapter.viewHolders;

import android.view.View;

import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.dto.RapShiftDTO;

public class RapDetailsShiftViewHolder extends BaseViewHolder<RapShiftDTO> {
    public TextViewComponent shift;
    public TextViewComponent username;

    public RapDetailsShiftViewHolder(View itemView) {
        super(itemView);
        shift = itemView.findViewById(R.id.shift);
        username = itemView.findViewById(R.id.username);
        username.setTextColor(BIColor.colorLabelText());
        shift.setTextColor(BIColor.generalText());
    }

    @Override
    public void bindView(RapShiftDTO rapShift) {
        // A null shift leaves both views as they were, so a recycled row keeps showing its
        // previous values.
        if (rapShift == null) return;

        shift.setText(String.format("%s - %s", rapShift.shiftStart, rapShift.shiftEnd));
        username.setText(rapShift.userName);
    }
}
