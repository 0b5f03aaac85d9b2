/*
 * Renders the header row of a FAQ category list from a FaqCollectionModel, showing the collection
 * name as the title and a localized category-count line as the description. The constructor finds
 * the three child views and styles them once through applyTheme, so later binds only change text
 * and visibility. bindView passes both strings through setTitle and setDescription, which hide a
 * view whose text is null or empty instead of leaving a blank line. setIcon is separate and
 * bindView does not call it.
 */
package dk.alririo.faqstandard.ui.categories.adapter.viewHolders;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.data.models.FaqCollectionModel;

public class FaqCategoriesHeaderHolder extends BaseViewHolder<FaqCollectionModel> {

    private TextViewComponent titleTextView;
    private TextViewComponent descriptionTextView;
    private ImageView iconImageView;

    public FaqCategoriesHeaderHolder(View itemView) {
        super(itemView);
        titleTextView = itemView.findViewById(R.id.titleTextView);
        descriptionTextView = itemView.findViewById(R.id.descriptionTextView);
        iconImageView = itemView.findViewById(R.id.iconImageView);

        applyTheme();
    }

    /**
     * Colours are read from the shared theme each time this runs, so calling it again restyles the
     * row. The title takes the system colour passed through AppUtils.addOpacity with 140, while
     * the description takes that colour unchanged.
     */
    public void applyTheme() {
        itemView.setBackgroundColor(BIColor.contentBackground());
        iconImageView.setBackgroundTintList(ColorStateList.valueOf(BIColor.colorCallToActionLight()));
        iconImageView.setColorFilter(BIColor.generalText());

        titleTextView.setTextColor(AppUtils.addOpacity(BIColor.colorSystem(), 140));
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Bold);

        descriptionTextView.setTextColor(BIColor.colorSystem());
        FontUtils.applyNewFont(descriptionTextView, BIFont.Caption2_Regular);
    }

    @Override
    public void bindView(FaqCollectionModel collection) {
        setTitle(collection.getName());

        String description;
        // The count string is picked by value. 0 and 1 use fixed strings, and every other value,
        // negatives included, goes to the default. For example, 5 is formatted into the
        // multiple-categories label.
        switch (collection.getCategoriesCount()) {
            case 0: {
                description = itemView.getContext().getString(R.string.faqNoCategoriesCountLabel);
                break;
            }
            case 1: {
                description = itemView.getContext().getString(R.string.faqOneCategoryCountLabel);
                break;
            }
            default:
                description = itemView.getContext().getString(R.string.faqMultipleCategoriesCountLabel, collection.getCategoriesCount());
                break;
        }
        setDescription(description);
    }

    public void setTitle(String title) {
        // TextUtils.isEmpty treats null and "" alike, so a collection without a name collapses the
        // title with GONE, which frees its layout space. The else branch sets VISIBLE again, so a
        // view hidden by an earlier call shows again.
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }
    }

    public void setDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            descriptionTextView.setVisibility(View.GONE);
        } else {
            descriptionTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setText(description);
        }
    }

    public void setIcon(String icon) {
        // The icon string goes to the shared loader with rounded corners, and ic_tab_faq is passed
        // as the default drawable.
        ImageLoadUtils.loadImageToImageViewRoundCorners(iconImageView, icon, R.drawable.ic_tab_faq);
    }
}
