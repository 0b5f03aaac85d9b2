/*
 * Shows one FAQ row using a FaqItemBlock found inside the row view. The constructor looks up the
 * block, makes this holder the row's click listener, and then applies the theme. bindView copies
 * the item's title and description into the block.
 */
package dk.alririo.faqstandard.ui.items.adapter.viewHolders;

import android.view.View;

import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.data.models.FaqItemModel;
import dk.alririo.faqstandard.ui.FaqItemBlock;

public class FaqItemsListViewHolder extends BaseSingleAdapterViewHolder<FaqItemModel> {

    protected FaqItemBlock faqItemBlock;

    public FaqItemsListViewHolder(View itemView) {
        super(itemView);
        this.faqItemBlock = (FaqItemBlock) itemView.findViewById(R.id.faqItemBlock);
        initClickListener();
        applyTheme();

    }

    /**
     * Subclasses can override this to register clicks on a different view.
     */
    protected void initClickListener() {
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(FaqItemModel itemModel) {

        this.faqItemBlock.setTitle(itemModel.getTitle());
        this.faqItemBlock.setDescription(itemModel.getDescription(), null);

    }

    public void applyTheme() {
    }
}
