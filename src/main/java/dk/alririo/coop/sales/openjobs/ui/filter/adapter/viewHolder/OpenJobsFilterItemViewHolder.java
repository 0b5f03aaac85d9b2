/*
 * Row holder for one filter section: it shows the section label in a bold title and fills a
 * multi-line selector with one entry per section value. The selection arrives as value strings and
 * is turned into positions in value order. Those positions are handed to the selector after
 * updateData, so they index the entries just set.
 */
package dk.alririo.coop.sales.openjobs.ui.filter.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.MultiLinesFilterSelectorComponent;
import dk.alririo.coop.sales.openjobs.R;
import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsFilterSectionDTO;

import java.util.ArrayList;
import java.util.List;

public class OpenJobsFilterItemViewHolder extends BaseViewHolder<OpenJobsFilterSectionDTO> {

    public TextView titleTextView;
    public MultiLinesFilterSelectorComponent filterSelectorComponent;

    public OpenJobsFilterItemViewHolder(final View view) {
        super(view);

        titleTextView = view.findViewById(R.id.titleTextView);
        filterSelectorComponent = view.findViewById(R.id.filterSelectorComponent);

        //Init UI
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Bold);
        titleTextView.setTextColor(BIColor.generalText());
    }

    @Override
    public void bindView(OpenJobsFilterSectionDTO section) {
        // Passes null, so no index is collected and the selector receives an empty index list.
        this.bindView(section, null);
    }

    public void bindView(OpenJobsFilterSectionDTO section, List<String> selection) {

        this.titleTextView.setText(section.getLabel());

        List<MultiLinesFilterSelectorComponent.Entry> itemsList = new ArrayList<>();
        List<Integer> selectedIndexes = new ArrayList<>();

        int currentIndex = 0;
        for (String val: section.getValues()) {
            // The same string is given for both entry arguments, so the unique tag the adapter
            // later reads back is the value matched against the selection here.
            MultiLinesFilterSelectorComponent.Entry entry = new MultiLinesFilterSelectorComponent.Entry(val, val);
            itemsList.add(entry);
            // Example: values [A, B, C] with selection [C, A] give indexes [0, 2] in value order;
            // selected strings that are not among the values are ignored.
            if (selection != null && selection.contains(val)) {
                selectedIndexes.add(currentIndex);
            }
            currentIndex++;
        }

        // A single-value section turns multi-selection off.
        this.filterSelectorComponent.setSupportMultiSelection(!section.getSingleValue());
        this.filterSelectorComponent.updateData(itemsList);
        this.filterSelectorComponent.setSelectItems(selectedIndexes);
    }

}
