package dk.alririo.faqstandard.ui.faq.list.adapter.viewHolders;

import android.view.View;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.ListRowBlock;
import dk.alririo.common.widgets.blocks.SearchListRowBlock;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;

/**
 * List row for one FAQ category or question. It uses the shared faq_list_row layout and shows its
 * plain row, the search row hidden.
 */
public class FAQListViewHolder extends BaseViewHolder<FaqListUIModel> {

    public final ListRowBlock listRowBlock;

    public FAQListViewHolder(View itemView) {
        super(itemView);
        listRowBlock = itemView.findViewById(R.id.faqListRow);
        listRowBlock.setVisibility(View.VISIBLE);

        SearchListRowBlock searchListRowBlock = itemView.findViewById(R.id.faqCategoryView);
        searchListRowBlock.setVisibility(View.GONE);

        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(FaqListUIModel item) {
        String title = item.getQuestionTitle();
        listRowBlock.setLeftText(title == null ? null : title.replace("\\'", "'").replace("\\\"", "\""));
    }
}
