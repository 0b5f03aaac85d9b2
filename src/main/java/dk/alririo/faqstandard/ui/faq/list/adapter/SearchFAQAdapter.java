/*
 * Does the same job as FAQAdapter but binds rows with SearchFAQListViewHolder from the search
 * package, over the same faq_list_row layout. It adds a constructor that takes no list, for owners
 * that supply the list later through setData. SearchFaqListFragment passes the view model's list,
 * so the rows follow that list whenever the fragment notifies.
 */
package dk.alririo.faqstandard.ui.faq.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.ui.faq.search.adapter.viewHolders.SearchFAQListViewHolder;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;

import java.util.List;

public class SearchFAQAdapter extends RecyclerView.Adapter<SearchFAQListViewHolder> {

    private List<FaqListUIModel> questionList;

    private SimpleListItemClick listItemClick;

    /**
     * With this constructor, setData must supply the list before the RecyclerView asks for
     * getItemCount, since that method reads the list's size.
     */
    public SearchFAQAdapter(SimpleListItemClick listener) {
        listItemClick = listener;
    }

    /**
     * The list is held by reference, so changes the owner makes appear after notifyDataSetChanged.
     */
    public SearchFAQAdapter(List<FaqListUIModel> faqlist, SimpleListItemClick listener) {
        this.questionList = faqlist;
        listItemClick = listener;
    }

    @NonNull
    @Override
    public SearchFAQListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewtype) {
        // Uses the same row layout as FAQAdapter. Only the holder type differs.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.faq_list_row, viewGroup, false);
        return new SearchFAQListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchFAQListViewHolder faqListViewHolder, int position) {
        FaqListUIModel faq = questionList.get(position);
        // Rebinds the listener each time because holders are recycled across positions.
        faqListViewHolder.setItemClickListener(listItemClick);
        faqListViewHolder.bindView(faq);
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    public void setData(List<FaqListUIModel> faqlist) {
        this.questionList = faqlist;
        // Swaps the list wholesale and refreshes every row.
        notifyDataSetChanged();
    }

    public FaqListUIModel getItem(int position) {
        // SearchFaqListFragment calls this with a clicked position, which must be within the
        // current list.
        return questionList.get(position);
    }
}
