/*
 * Holds one history row built on a ListRowBlock. The holder registers itself as that block's click
 * listener when it is created, and bindView fills the block from a HistoryModel title with a right
 * arrow icon.
 */
package dk.alririo.bihistory.ui.items.adapter.viewHolders;

import android.view.View;

import dk.alririo.bihistory.R;
import dk.alririo.bihistory.data.models.HistoryModel;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.common.widgets.blocks.ListRowBlock;

public class HistoryItemViewHolder extends BaseSingleAdapterViewHolder<HistoryModel> {

    public final ListRowBlock listRowBlock;

    public HistoryItemViewHolder(View itemView) {
        super(itemView);
        listRowBlock = (ListRowBlock) itemView.findViewById (R.id.listRowBlock);
        initClickListener();
    }

    protected void initClickListener() {
        listRowBlock.setOnClickListener(this);
    }

    public void bindView(HistoryModel model) {
        // The left image is cleared on every bind, so the row shows none whatever the recycled
        // holder showed before.
        listRowBlock.setLeftImage(null);

        listRowBlock.setRightType(ListRowBlock.ActionType.IMAGE_VIEW, R.drawable.ic_arrow_right);
        listRowBlock.setLeftText(model.getTitle());
    }

    public ListRowBlock getListRowBlock() {
        return listRowBlock;
    }
}
