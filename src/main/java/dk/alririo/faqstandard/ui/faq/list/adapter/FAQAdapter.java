/*
 * Binds a list of FaqListUIModel into faq_list_row rows using FAQListViewHolder. Each holder
 * receives the shared click listener at bind time. setData replaces the whole list and redraws
 * every row.
 */
package dk.alririo.faqstandard.ui.faq.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.ui.faq.list.adapter.viewHolders.FAQListViewHolder;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;

import java.util.List;

public class FAQAdapter extends RecyclerView.Adapter<FAQListViewHolder> {

    /**
     * Stored as passed, so the owner's later changes show up after a notify call.
     */
    private List<FaqListUIModel> questionList;

    private SimpleListItemClick listItemClick;

    public FAQAdapter(List<FaqListUIModel> faqlist, SimpleListItemClick listener) {
        this.questionList = faqlist;
        listItemClick = listener;
    }

    @NonNull
    @Override
    public FAQListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewtype) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.faq_list_row, viewGroup, false);
        return new FAQListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FAQListViewHolder faqListViewHolder, int position) {
        FaqListUIModel faq = questionList.get(position);
        // Set on every bind because recycled holders are reused for other positions.
        faqListViewHolder.setItemClickListener(listItemClick);
        faqListViewHolder.bindView(faq);
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    public void setData(List<FaqListUIModel> faqlist) {
        this.questionList = faqlist;
        // notifyDataSetChanged redraws all rows without per-item animations.
        notifyDataSetChanged();
    }

    public FaqListUIModel getItem(int position) {
        // The position must be within range, or List.get throws IndexOutOfBoundsException.
        return questionList.get(position);
    }

}
