/*
 * Binds one FaqCategoryModel into a FaqCategoryTileBlock tile of a category list. Display settings
 * for the feature are read once in the constructor from the FaqStandardApplicationHandler for the
 * given feature id. The optional border and the background image are applied then, while the
 * show-count flag is kept and checked on each bind. The whole item view is the click target, with
 * the holder itself as the listener.
 */
package dk.alririo.faqstandard.ui.categories.adapter.viewHolders;

import android.view.View;

import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.MediaFormatEnum;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.ui.FaqCategoryTileBlock;
import dk.alririo.faqstandard.ui.interfaces.FaqStandardApplicationHandler;

import models.FaqUIProperties;

public class FaqCategoriesListViewHolder extends BaseSingleAdapterViewHolder<FaqCategoryModel> {
    public final FaqCategoryTileBlock faqCategoryTileBlock;
    /**
     * Kept for the holder's life so that bindView can read the show-count flag without looking up
     * the handler again.
     */
    private final FaqUIProperties uiProperties;

    public FaqCategoriesListViewHolder(final View view, long faqFeatureId) {
        super(view);
        faqCategoryTileBlock = view.findViewById(R.id.faqCategoryTileBlock);

        FaqStandardApplicationHandler faqApplicationHandler = FaqStandardApplicationHandler.getInstance(faqFeatureId);
        uiProperties = faqApplicationHandler.getUiProperties();

        // The border is optional. Null leaves the tile's own border, otherwise the dp value is
        // converted to pixels for the current display density.
        if (uiProperties.getFaqCategoryTileBorder() != null) {
            faqCategoryTileBlock.setBorder(AppUtils.pxFromDp(view.getContext(), uiProperties.getFaqCategoryTileBorder()));
        }
        faqCategoryTileBlock.setBackgroundImage(uiProperties.getFaqCategoryTileBackgroundImage());

        initClickListener();

        applyTheme();
    }

    protected void initClickListener() {
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(final FaqCategoryModel category) {
        faqCategoryTileBlock.setTitle(category.getName());
        // The icon is the SMALL thumbnail chosen from the category's icon media after it is
        // converted to its DTO form.
        faqCategoryTileBlock.setIcon(AppUtils.pickBestThumbnailForMedia(BIMedia.toDTO(category.getIconMedia()), MediaFormatEnum.SMALL));

        // This stays null when counts are turned off, so setDescription gets null. Counts of 0 and
        // 1 use fixed strings, and any other count, such as 12, is formatted into the plural
        // string.
        String itemsCount = null;
        if (uiProperties.getFaqCategoryTileShowCount()) {
            switch (category.getItemsCount()) {
                case 0: {
                    itemsCount = itemView.getContext().getString(R.string.faqNoItemsCountLabel);
                    break;
                }
                case 1: {
                    itemsCount = itemView.getContext().getString(R.string.faqOneItemCountLabel);
                    break;
                }
                default:
                    itemsCount = itemView.getContext().getString(R.string.faqMultipleItemsCountLabel, category.getItemsCount());
                    break;
            }
        }
        faqCategoryTileBlock.setDescription(itemsCount);
    }

    public void applyTheme() {

    }
}
