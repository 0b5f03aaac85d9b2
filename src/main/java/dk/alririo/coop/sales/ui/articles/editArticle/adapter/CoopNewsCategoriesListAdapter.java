/*
 * Builds the category tag rows of a selection list. Each row is inflated from the tag layout and
 * given a state-list background tinted with the brand's primary colour. It is then wrapped in the
 * Coop view holder, which re-tints it whenever its selection changes. The callback and the
 * category list go to the parent adapter unchanged, and binding and clicks are handled there.
 */
package dk.alririo.coop.sales.ui.articles.editArticle.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.alririo.binewsstandard.ui.editArticle.adapter.NewsCategoriesListAdapter;
import dk.alririo.binewsstandard.ui.editArticle.adapter.SelectNewsCategoryViewHolder;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

import java.util.List;

public class CoopNewsCategoriesListAdapter extends NewsCategoriesListAdapter {

    public CoopNewsCategoriesListAdapter(SimpleListItemClick callback, List<BINewsSource> categories) {
        super(callback, categories);
    }

    @Override
    public SelectNewsCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tag_item,
                        parent, false);


        setTagTheme(v);

        return new CoopSelectNewsCategoryViewHolder(v);
    }

    private void setTagTheme(View view) {

        // The background resource is set first because the cast below needs getBackground() to be
        // a StateListDrawable.
        view.setBackgroundResource(R.drawable.tag_item_background);
        int primaryColor = ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);

        StateListDrawable bg = (StateListDrawable) view.getBackground();
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) bg.getConstantState();
        // Children are read by position: 0 is used as the default shape, 1 as selected and 2 as
        // pressed. The resource must keep that order and those GradientDrawable types, or the
        // casts throw.
        Drawable[] children = drawableContainerState.getChildren();

        GradientDrawable gradientDrawable = (GradientDrawable) children[0];
        GradientDrawable selected = (GradientDrawable) children[1];
        GradientDrawable pressed = (GradientDrawable) children[2];

        pressed.setColor(primaryColor);
        selected.setColor(primaryColor);

        // GradientDrawable.setStroke takes its width in pixels, so this is a 2 px outline.
        selected.setStroke(2, primaryColor);
        gradientDrawable.setStroke(2, primaryColor);

        TextView textView = view.findViewById(R.id.textView);
        // Unselected tags show primary-coloured text on the outlined shape.
        textView.setTextColor(primaryColor);

    }


}
