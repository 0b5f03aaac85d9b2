/*
 * Feeds a RecyclerView with FAQ search results. Each row inflates the shared FAQ list row layout,
 * and its holder receives the one click callback plus the question model at its position. The list
 * is held by reference and is only ever swapped whole through setData, which redraws every row.
 */
package dk.alririo.faqstandard.ui.faq.search.adapter;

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

    /**
     * Left null by the one-argument constructor until setData runs. getItemCount and
     * onBindViewHolder read it with no check, so a list must be set before the RecyclerView asks
     * for rows.
     */
    private List<FaqListUIModel> questionList;
    private final SimpleListItemClick listItemClick;

    public SearchFAQAdapter(SimpleListItemClick listItemClick) {
        this.listItemClick = listItemClick;
    }

    public SearchFAQAdapter(List<FaqListUIModel> questionList, SimpleListItemClick listItemClick) {
        this.questionList = questionList;
        this.listItemClick = listItemClick;
    }

    @NonNull
    @Override
    public SearchFAQListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_list_row, parent, false);

        return new SearchFAQListViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchFAQListViewHolder holder, int position) {
        FaqListUIModel questionModel = questionList.get(position);
        holder.setItemClickListener(listItemClick);
        holder.bindView(questionModel);
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    /**
     * The new list replaces the old one by reference, with no diffing. notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void setData(List<FaqListUIModel> questionList) {
        this.questionList = questionList;
        notifyDataSetChanged();
    }

    public FaqListUIModel getItem(int position) {
        return questionList.get(position);
    }
}
