/*
 * A category tag view holder that keeps the row's look in step with its selection. Binding sets
 * the localized source name. Each selection change is recorded and then used to re-tint the
 * state-list background. Selected tags get a primary fill with white text, and unselected ones get
 * a transparent fill with primary text.
 */
package dk.alririo.coop.sales.ui.articles.editArticle.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dk.alririo.binewsstandard.ui.editArticle.adapter.SelectNewsCategoryViewHolder;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

public class CoopSelectNewsCategoryViewHolder extends SelectNewsCategoryViewHolder {

    protected TextView title;
    /**
     * Last selection state passed in by applySelectionBackground. setTagTheme reads it to choose
     * the fill and text colour.
     */
    protected boolean isSelected;

    public CoopSelectNewsCategoryViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.textView);
    }

    @Override
    public void bindView(BINewsSource m) {
        super.bindView(m);
        title.setText(NewsUtils.getNewsSourceNameLocalized(m));
    }

    @Override
    public void applySelectionBackground(BINewsSource data, boolean selected) {
        super.applySelectionBackground(data, selected);
        // The flag is stored before setTagTheme runs, because that method reads it rather than
        // taking a parameter.
        isSelected = selected;
        setTagTheme();
    }

    protected void setTagTheme() {
        int primaryColor = ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);

        // mutate() is called before reading the constant state, so the colour changes go to this
        // view's own drawable and not to state shared with other views inflated from the same
        // resource.
        StateListDrawable bg = (StateListDrawable) itemView.getBackground().mutate();
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) bg.getConstantState();
        Drawable[] children = drawableContainerState.getChildren();

        GradientDrawable gradientDrawable = (GradientDrawable) children[0];
        GradientDrawable selected = (GradientDrawable) children[1];
        GradientDrawable pressed = (GradientDrawable) children[2];

        pressed.setColor(primaryColor);
        selected.setColor(primaryColor);

        selected.setStroke(2, primaryColor);


        // The default child (index 0) carries the selection look: a primary fill with white text,
        // or a transparent fill with primary text.
        if (isSelected) {
            gradientDrawable.setColor(primaryColor);
            title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        } else {
            gradientDrawable.setColor(ApplicationController.getInstance().getResources().getColor(R.color.transparent));
            title.setTextColor(primaryColor);
        }
    }
}
