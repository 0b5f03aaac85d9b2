/*
 * Sticky header row that shows a status label on the brand's primary color.
 */
package dk.alririo.coop.sales.ui.successFactors.list.adapters.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.SuccessFactorsStatus;

public class SuccessFactorsHeaderViewHolder extends RecyclerView.ViewHolder {

    protected CusFontTextView successHeaderTextView;

    public SuccessFactorsHeaderViewHolder(View itemView) {
        super(itemView);
        successHeaderTextView = itemView.findViewById(R.id.successHeaderTextView);
        // The background color is set only here, at construction, so a brand change shows only on
        // headers created afterwards.
        successHeaderTextView.setBackgroundColor(ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY));
    }

    public void bindView(SuccessFactorsStatus status) {
        // getLabelRes is used as a string resource id, the same value the adapter returns as the
        // header id.
        successHeaderTextView.setText(status.getLabelRes());
    }
}
