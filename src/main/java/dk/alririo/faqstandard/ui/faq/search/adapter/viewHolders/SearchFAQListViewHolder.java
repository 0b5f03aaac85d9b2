/*
 * Turns the shared FAQ row layout into a search result row. It hides the plain list block, shows
 * the search block, and fills that block with the category name as title and the question text as
 * description.
 */
package dk.alririo.faqstandard.ui.faq.search.adapter.viewHolders;

import android.text.TextUtils;
import android.view.View;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.ListRowBlock;
import dk.alririo.common.widgets.blocks.SearchListRowBlock;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;

public class SearchFAQListViewHolder extends BaseViewHolder<FaqListUIModel> {

    public final ListRowBlock listRowBlock;
    public final SearchListRowBlock searchListRowBlock;

    public SearchFAQListViewHolder(View itemView) {
        super(itemView);
        listRowBlock = itemView.findViewById(R.id.faqListRow);
        listRowBlock.setVisibility(View.GONE);

        searchListRowBlock = itemView.findViewById(R.id.faqCategoryView);
        searchListRowBlock.setVisibility(View.VISIBLE);

        initClickListener();
    }

    protected void initClickListener() {
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(FaqListUIModel item) {
        // Null or empty text is written as "" so that a recycled row never keeps the previous
        // item's text. Backslash-escaped quotes are unescaped, so Can\'t becomes Can't and \"x\"
        // becomes "x".
        if (!TextUtils.isEmpty(item.getQuestionTitle())) {
            searchListRowBlock.setDescriptionTextView(item.getQuestionTitle().replace("\\'", "'").replace("\\\"", "\""));
        } else {
            searchListRowBlock.setDescriptionTextView("");
        }

        if(!TextUtils.isEmpty(item.getCategoryName())){
            searchListRowBlock.setTitleTextView(item.getCategoryName().replace("\\'", "'").replace("\\\"", "\""));
        } else {
            searchListRowBlock.setTitleTextView("");
        }
    }
}
