/*
 * Displays one filter value as a tag row. bindView writes the label and passes the model's
 * selected flag to setTagSelected, which stores the flag and recolors the row in the brand primary
 * color. A selected row gets a primary fill with white text, and an unselected row gets a
 * transparent fill with primary text.
 */
package dk.alririo.coop.sales.ui.vacantPositions.filter.adapter.viewHolder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.VacantPositionFilterItem;

public class VacantPositionItemViewHolder extends BaseViewHolder<VacantPositionFilterItem> {

    public TextView title;
    private boolean isSelected;

    public VacantPositionItemViewHolder(View v) {
        super(v);
        this.title = (TextView) v.findViewById(R.id.textView);
        initClickListener();
    }

    protected void initClickListener() {
        // The holder itself is passed as the click listener, so BaseViewHolder has to implement
        // View.OnClickListener.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(VacantPositionFilterItem item) {
        this.title.setText(item.getLabel());
        setTagSelected(item.isSelected());
    }

    public void setTagSelected(boolean isSelected) {
        this.isSelected = isSelected;
        // This changes only the TextView's own state; the background fill is set directly in
        // setTagTheme.
        this.title.setSelected(isSelected);
        setTagTheme();
    }

    private void setTagTheme() {
        int primaryColor = ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
        // mutate() gives this row's background its own state, so changing child colors here does
        // not recolor other rows built from the same resource.
        StateListDrawable stateListDrawable = (StateListDrawable) itemView.getBackground().mutate();
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
        Drawable[] children = drawableContainerState.getChildren();

        // selectedItem drawable
        GradientDrawable selectedGradientDrawable = (GradientDrawable) children[0];
        // circle drawable
        GradientDrawable backgroundGradientDrawable = (GradientDrawable) children[1];
        // background drawable
        GradientDrawable colorStrokeGradientDrawable = (GradientDrawable) children[2];

        backgroundGradientDrawable.setColor(primaryColor);
        colorStrokeGradientDrawable.setColor(primaryColor);

        // set colors
        backgroundGradientDrawable.setStroke(2, primaryColor);

        // Child 0 is the only one whose color depends on selection; children 1 and 2 always get
        // the primary color.
        if(isSelected) {
            // selected item
            selectedGradientDrawable.setColor(primaryColor);
            // font color
            this.title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        } else {
            // selected item
            selectedGradientDrawable.setColor(ApplicationController.getInstance().getResources().getColor(R.color.transparent));
            // font color
            this.title.setTextColor(primaryColor);
        }
    }
}
