/*
 * Shows a news source name as a tag whose look follows its selected state. setTagSelected stores
 * the flag, marks the title selected, and recolours the text and the row background's drawable
 * children with the brand primary colour. It relies on the adapter having already given the row a
 * StateListDrawable background with three GradientDrawable children.
 */
package dk.alririo.coop.sales.ui.articles.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

public class TagViewHolder extends BaseViewHolder<BINewsSource> {

    public TextView title;
    private boolean isSelected;

    public TagViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.textView);
        initClickListener();
    }

    protected void initClickListener() {
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(BINewsSource source) {
        title.setText(source.getName());
    }

    public void setTagSelected(boolean isSelected) {
        this.isSelected = isSelected;
        title.setSelected(isSelected);
        setTagTheme();
    }

    private void setTagTheme() {
        int color = ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
        StateListDrawable stateListDrawable = (StateListDrawable) itemView.getBackground();
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
        Drawable[] drawableItems = drawableContainerState.getChildren();
        GradientDrawable bg1 = (GradientDrawable) drawableItems[0];
        GradientDrawable bg2 = (GradientDrawable) drawableItems[1];
        GradientDrawable bg3 = (GradientDrawable) drawableItems[2];
        // Children 1 and 2 are filled with the brand colour in either state, so deselecting needs
        // no reset for them.
        bg2.setColor(color);
        bg3.setColor(color);
        bg2.setStroke(2, color);
        // A selected tag fills child 0 with the brand colour and uses white text. An unselected
        // tag makes child 0 transparent and uses brand-coloured text.
        if (isSelected) {
            bg1.setColor(color);
            title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        } else {
            bg1.setColor(ApplicationController.getInstance().getResources().getColor(R.color.transparent));
            title.setTextColor(color);
        }
    }
}
