/*
 * Shows one HistoryFeatureModel as a ListRowBlock row, with the item's name on the left and a
 * right-arrow image on the right. The holder itself is the block's click listener, wired once in
 * the constructor.
 */
package dk.alririo.bihistory.ui.categories.adapter.viewHolders;

import android.view.View;

import androidx.annotation.NonNull;

import dk.alririo.bihistory.R;
import dk.alririo.bihistory.data.models.HistoryFeatureModel;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.ListRowBlock;

public class HistoryFeatureViewHolder extends BaseViewHolder<HistoryFeatureModel> {
    public final ListRowBlock listRowBlock;

    public HistoryFeatureViewHolder(@NonNull View itemView) {
        super(itemView);
        listRowBlock = itemView.findViewById(R.id.listRowBlock);

        // Passing this to setOnClickListener means the holder, through its base class, must be a
        // View.OnClickListener.
        initClickListener();
    }

    protected void initClickListener() {
        listRowBlock.setOnClickListener(this);
    }

    @Override
    public void bindView(HistoryFeatureModel item) {
        // Clears any left image set for an earlier item, since holders are reused across rows.
        listRowBlock.setLeftImage(null);
        listRowBlock.setRightType(ListRowBlock.ActionType.IMAGE_VIEW, R.drawable.ic_arrow_right);
        listRowBlock.setLeftText(item.getName());
    }

    public ListRowBlock getListRowBlock() {
        return listRowBlock;
    }
}
