/*
 * Holds one tag chip's text view and recolours the chip to show whether it is selected. On each
 * bind the adapter calls bindView for the text and setTagSelected for the state. setTagSelected
 * stores the flag before setTagTheme reads it.
 */
package dk.alririo.coop.sales.ui.intro.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

public class IntroItemViewHolder extends BaseViewHolder<String> {

    public TextView title;
    private boolean isSelected;

    public IntroItemViewHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.textView);

        // The holder itself is the click listener for the whole chip, not just the text.
        initClickListener();
    }

    protected void initClickListener() {
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(String object) {
        title.setText(object);
    }

    public void setTagSelected(boolean selected) {
        isSelected = selected;
        title.setSelected(selected);

        setTagTheme();
    }

    private void setTagTheme() {
        int primaryColor = ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
        // mutate() gives this chip a background state that no other drawable shares, so colouring
        // one chip leaves the others alone. It needs the StateListDrawable that the adapter's
        // onCreateViewHolder set.
        Drawable[] background = ((DrawableContainer.DrawableContainerState) ((StateListDrawable) itemView.getBackground().mutate()).getConstantState()).getChildren();
        GradientDrawable initialBg = (GradientDrawable) background[0];
        GradientDrawable normalBg = (GradientDrawable) background[1];
        GradientDrawable pressedBg = (GradientDrawable) background[2];
        normalBg.setColor(primaryColor);
        pressedBg.setColor(primaryColor);
        normalBg.setStroke(2, primaryColor);
        // Selected: child 0 is filled with primary and the text is white. Unselected: child 0 is
        // transparent and the text is primary.
        if (isSelected) {
            initialBg.setColor(primaryColor);
            title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        } else {
            initialBg.setColor(ApplicationController.getInstance().getResources().getColor(R.color.transparent));
            title.setTextColor(primaryColor);
        }
    }
}
