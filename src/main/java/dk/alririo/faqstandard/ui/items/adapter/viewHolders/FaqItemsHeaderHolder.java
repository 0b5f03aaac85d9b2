/*
 * Draws a sticky section header for the FAQ items list: a themed text label showing the item's
 * section name. Theming runs once, in the constructor. Binding then sets the visibility, the text
 * and a top margin that depends on the position.
 */
package dk.alririo.faqstandard.ui.items.adapter.viewHolders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.StandardComponentUtils;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.data.models.FaqItemModel;

public class FaqItemsHeaderHolder extends BaseViewHolder<FaqItemModel> {

    private TextViewComponent titleTextView;

    public FaqItemsHeaderHolder(View itemView) {
        super(itemView);

        this.titleTextView = itemView.findViewById(R.id.titleTextView);
        // applyTheme uses titleTextView, so it must run after the view lookup.
        applyTheme();

    }

    public void applyTheme() {

        itemView.setBackgroundColor(BIColor.contentBackground());
        StandardComponentUtils.drawBorder(titleTextView, AppUtils.addOpacity(BIColor.colorSystem(), 10),
                null, 8);
        titleTextView.setTextColor(AppUtils.addOpacity(BIColor.colorSystem(), 100));
        FontUtils.applyNewFont(titleTextView, BIFont.Caption2_Bold);

    }

    @Override
    public void bindView(FaqItemModel item) {
        // With no position given, the header binds as if it were first, so it gets no top margin.
        bindView(item, 0);
    }

    public void bindView(FaqItemModel item, int position) {

        int topMargin = 0;

        // A missing section, or section id 0, hides the whole header view. In that case the text
        // is left unchanged.
        if (item.getSection() == null || item.getSection().getId() == 0) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            titleTextView.setText(item.getSection().getName());
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) titleTextView.getLayoutParams();
        // Every header except the one at position 0 gets 24dp above it, converted to pixels for
        // the screen density. Position 0 keeps a margin of 0.
        if (position != 0) {
            topMargin = AppUtils.pxFromDp(titleTextView.getContext(), 24);
        }

        // Only the top margin changes. Left, right and bottom keep their current values.
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);

    }

}
