/*
 * Shows one filter section as a list where row 0 is the section title and rows 1 to n are the
 * section's filter values, so every lookup into the values subtracts one from the adapter
 * position. Selection is stored on the VacantPositionFilterItem objects themselves. A click
 * handled by onFilterItemClick changes their selected flag and calls notifyItemChanged, and the
 * rebind then restyles the row through VacantPositionItemViewHolder. The section decides once, at
 * construction, whether several values may be selected or only one.
 */
package dk.alririo.coop.sales.ui.vacantPositions.filter.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.VacantPositionFilterItem;
import dk.alririo.coop.sales.data.models.VacantPositionFilterSection;
import dk.alririo.coop.sales.ui.vacantPositions.filter.adapter.viewHolder.VacantPositionItemViewHolder;
import dk.alririo.coop.sales.ui.vacantPositions.filter.adapter.viewHolder.VacantPositionTitleViewHolder;

public class VacantPositionsSectionAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    // view types:
    private static final int FILTER_SECTION_TITLE = 0;
    private static final int FILTER_OPTION = 1;

    private VacantPositionFilterSection section;

    private boolean supportMultiSelection = true; // only one item may be selected unless the section allows multi selection

    /**
     * Adapter position of the value last picked by a click in single-selection mode. 0 means none
     * yet, which cannot be confused with a value row because position 0 is the title.
     */
    private int lastSelectedItemPosition = 0;

    public VacantPositionsSectionAdapter(VacantPositionFilterSection section) {
        this.section = section;
        supportMultiSelection = section.canSelectMultipleItems();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        if(viewType == FILTER_SECTION_TITLE){
            v = inflater.inflate(R.layout.vacant_positions_filter_section_title, parent, false);
            vh = new VacantPositionTitleViewHolder(v);
        } else {
            v = inflater.inflate(R.layout.vacant_positions_filter_item, parent, false);
            // Styling runs once per created row, before any bind; the holder then recolors the
            // same background on every bind.
            setTagTheme(v);
            vh = new VacantPositionItemViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof VacantPositionTitleViewHolder){
            VacantPositionTitleViewHolder titleViewHolder = (VacantPositionTitleViewHolder) holder;
            titleViewHolder.bindView(section.getLabel());
        } else {
            VacantPositionItemViewHolder itemViewHolder = (VacantPositionItemViewHolder) holder;
            // Position 1 maps to value index 0. Every item holder gets the same shared
            // onFilterItemClick instance.
            itemViewHolder.bindView(section.getFilterValues().get(position - 1));
            itemViewHolder.setItemClickListener(onFilterItemClick);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the title, so an empty section still shows a single row.
        return section.getFilterValues().size() + 1;
    }

    private SimpleListItemClick onFilterItemClick = new SimpleListItemClick() {
        @Override
        public void onItemClick(int position, View view) {
            selectItemByPosition(position);
        }

        @Override
        public void onItemLongClick(int position, View view) { }
    };

    /**
     * In multi mode a click flips only the clicked value. In single mode the previous value is
     * cleared first and the clicked one is then set. Clicking position 3 when 2 was last picked
     * deselects index 1, selects index 2 and notifies both rows. Clicking the row already picked
     * clears and re-sets it, so it stays selected.
     */
    private void selectItemByPosition(int selectedItemPosition) {
        VacantPositionFilterItem item = section.getFilterValues().get(selectedItemPosition - 1);
        if(supportMultiSelection){
            item.setSelected(!item.isSelected());
            notifyItemChanged(selectedItemPosition);
        } else {

            if(lastSelectedItemPosition != 0) {
                VacantPositionFilterItem previousSelectedOption = section.getFilterValues().get(lastSelectedItemPosition - 1);
                previousSelectedOption.setSelected(false);
                notifyItemChanged(lastSelectedItemPosition);
            }

            item.setSelected(true);
            notifyItemChanged(selectedItemPosition);

            lastSelectedItemPosition = selectedItemPosition;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return FILTER_SECTION_TITLE;
        } else {
            return FILTER_OPTION;
        }
    }

    public VacantPositionFilterSection getSection() {
        return section;
    }

    private void setTagTheme(View itemView) {
        itemView.setBackgroundResource(R.drawable.vacant_positions_filter_item_background);
        int colorPrimary = ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
        // The casts assume the background resource is a selector whose first three children are
        // GradientDrawables in this order; any other shape throws ClassCastException.
        StateListDrawable stateListDrawable = (StateListDrawable) itemView.getBackground();
        // Without mutate(), this constant state is shared with other drawables loaded from the
        // same resource, so these color changes can show up in them too.
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
        Drawable[] children = drawableContainerState.getChildren();

        // selectedItem drawable
        GradientDrawable selectedGradientDrawable = (GradientDrawable) children[0];
        // circle drawable
        GradientDrawable colorStrokeGradientDrawable = (GradientDrawable) children[1];
        // background drawable
        GradientDrawable backgroundDrawable = (GradientDrawable) children[2];

        colorStrokeGradientDrawable.setColor(colorPrimary);
        backgroundDrawable.setColor(colorPrimary);

        // set colors
        colorStrokeGradientDrawable.setStroke(2, colorPrimary);
        selectedGradientDrawable.setStroke(2, colorPrimary);


        // title color
        TextView title = itemView.findViewById(R.id.textView);
        title.setTextColor(colorPrimary);
    }
}
