/*
 * Shows one news source as a single-selection checkbox row, labelled with the source's localized
 * name. The adapter checks or unchecks it through applySelectionBackground. The whole row is the
 * click target, and the holder itself is the listener.
 */
package dk.alririo.binewsstandard.ui.editArticle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.ECheckboxButton;

public class SelectNewsCategoryViewHolder extends BaseViewHolder<BINewsSource> {

    public final ECheckboxButton checkboxButton;

    /**
     * Inflates with attachToRoot false so the list attaches the row later, then wraps the view in
     * a new holder.
     */
    public static SelectNewsCategoryViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_news_category_item, parent, false);
        return new SelectNewsCategoryViewHolder(view);
    }

    public SelectNewsCategoryViewHolder(View view) {
        super(view);
        checkboxButton = view.findViewById(R.id.longMixedButton);
        checkboxButton.setSingleSelection(true);
        view.setBackgroundColor(BIColor.contentBackground());
        initClickListener();
    }

    protected void initClickListener() {
        // Clicks on any part of the row reach the holder, not only clicks on the checkbox.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(BINewsSource m) {
        String categoryName = NewsUtils.getNewsSourceNameLocalized(m);
        checkboxButton.setText(categoryName);
    }

    /**
     * Only the checkbox state changes; the data argument is not read.
     */
    public void applySelectionBackground(BINewsSource data, boolean selected) {
        checkboxButton.setChecked(selected);
    }
}
