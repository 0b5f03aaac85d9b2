/*
 * Binds one SelectionListItemModel into a ListRowBlock row, with its name as left text and its
 * image as left image, and registers the holder itself as the row's click listener.
 */
package dk.alririo.common.views.selectionList.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import dk.alririo.bicommon.R;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.ListRowBlock;

/**
 * The view holder used in conjunction with {@link SelectionListAdapter#onCreateViewHolder(ViewGroup, int)}
 *
 */
public class SelectionListItemViewHolder extends BaseViewHolder<SelectionListItemModel> {

    public final ListRowBlock listRowBlock;

    public SelectionListItemViewHolder(View itemView) {
        super(itemView);
        this.listRowBlock = itemView.findViewById(R.id.listRowBlock);
        initClickListener();
    }

    protected void initClickListener() {
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(@NonNull SelectionListItemModel entry) {
        listRowBlock.setLeftText(entry.getName());

        // A resource id of zero or below means no image, so the left image is cleared; otherwise a
        // recycled row would keep the previous item's icon.
        if (entry.getImageResource() > 0) {
            listRowBlock.setLeftImage(entry.getImageResource());
        } else {
            listRowBlock.setLeftImage(null);
        }
    }
}
