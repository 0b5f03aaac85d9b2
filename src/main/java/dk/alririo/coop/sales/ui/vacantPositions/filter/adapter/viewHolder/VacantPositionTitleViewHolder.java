/*
 * Holds the TextView found under R.id.textView in the row's layout and, on each bind, puts the
 * given label into it as the title of a filter section.
 */
package dk.alririo.coop.sales.ui.vacantPositions.filter.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.coop.sales.R;

/**
 * Title row of a filter section: shows the section's label.
 */
public class VacantPositionTitleViewHolder extends BaseViewHolder<String> {

    public TextView title;

    public VacantPositionTitleViewHolder(View v) {
        super(v);
        this.title = v.findViewById(R.id.textView);
    }

    @Override
    public void bindView(String label) {
        this.title.setText(label);
    }
}
