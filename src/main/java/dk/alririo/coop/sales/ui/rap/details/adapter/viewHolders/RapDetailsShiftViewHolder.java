/*
 * Looks up the shift and user name text views once per row and fills them from a RapShift on each
 * bind.
 */
package dk.alririo.coop.sales.ui.rap.details.adapter.viewHolders;

import android.view.View;

import androidx.annotation.NonNull;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.RapShift;

public class RapDetailsShiftViewHolder extends BaseViewHolder<RapShift> {
    public CusFontTextView shift;
    public CusFontTextView username;

    public RapDetailsShiftViewHolder(@NonNull View itemView) {
        super(itemView);

        shift = itemView.findViewById(R.id.shift);
        username = itemView.findViewById(R.id.username);
    }

    @Override
    public void bindView(RapShift data) {
        // A null item returns early, so the views keep whatever text they already show.
        if (data == null) {
            return;
        }

        // Joins the start and end values with " - " through their string forms; for example, "8"
        // and "16" give "8 - 16".
        shift.setText(String.format("%s - %s", data.shiftStart, data.shiftEnd));
        username.setText(data.userName);
    }
}
