/*
 * Holds one search result row whose layout carries both a plain list row block and a search row
 * block. Only the plain block is shown and wired for clicks. Binding fills it from the
 * HistoryModelDTO title and adds a right arrow icon.
 */
package dk.alririo.bihistory.ui.items.adapter.viewHolders;

import android.view.View;

import dk.alririo.bihistory.R;
import dk.alririo.bihistory.data.tasks.DTO.HistoryModelDTO;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.ListRowBlock;
import dk.alririo.common.widgets.blocks.SearchListRowBlock;

public class HistorySearchResultViewHolder extends BaseViewHolder<HistoryModelDTO> {

    public final ListRowBlock listRowBlock;
    public final SearchListRowBlock searchListRowBlock;

    public HistorySearchResultViewHolder(View itemView) {
        super(itemView);

        listRowBlock = itemView.findViewById(R.id.listRowBlock);
        // Visibility is fixed once per holder: the plain block is shown and the search block is
        // set to GONE so it takes no space. bindView never changes either one.
        listRowBlock.setVisibility(View.VISIBLE);

        searchListRowBlock = itemView.findViewById(R.id.searchListRowBlock);
        searchListRowBlock.setVisibility(View.GONE);

        initClickListener();
    }

    protected void initClickListener() {
        listRowBlock.setOnClickListener(this);
    }

    @Override
    public void bindView(HistoryModelDTO itemData) {
        // Resetting the left image on each bind keeps a recycled holder from showing another
        // result's image.
        listRowBlock.setLeftImage(null);

        listRowBlock.setRightType(ListRowBlock.ActionType.IMAGE_VIEW, R.drawable.ic_arrow_right);
        listRowBlock.setLeftText(itemData.getTitle());
    }

    public ListRowBlock getListRowBlock() {
        return listRowBlock;
    }

    public SearchListRowBlock getSearchListRowBlock() {
        return searchListRowBlock;
    }
}
