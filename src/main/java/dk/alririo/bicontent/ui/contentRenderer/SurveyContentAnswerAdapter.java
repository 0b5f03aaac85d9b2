/*
 * Shows a survey content item's answers in a RecyclerView in read-only form. The constructor
 * parses the item's additional-field JSON with Gson and keeps that object's answer list. Each
 * holder is built with the owning item and the click listener and is then bound to one answer by
 * position.
 */
package dk.alririo.bicontent.ui.contentRenderer;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldAnswerDTO;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldDTO;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.SurveyContentAnswerVH;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.List;

public class SurveyContentAnswerAdapter extends RecyclerView.Adapter<SurveyContentAnswerVH> {

    protected List<ContentItemAdditionalFieldAnswerDTO> data;
    protected final SimpleListItemClick listItemClick;
    protected final ContentItemModel contentItemModel;

    public SurveyContentAnswerAdapter(ContentItemModel contentItemModel, SimpleListItemClick listItemClick) {
        // Transform additionalField Json to POJO
        ContentItemAdditionalFieldDTO contentItemAdditionalFieldDTO = new Gson().fromJson(contentItemModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);

        this.listItemClick = listItemClick;

        // Gson returns null for null or empty JSON, which leaves data null. getItemCount then
        // reports 0, so binding never runs.
        if(contentItemAdditionalFieldDTO != null) {
            this.data = contentItemAdditionalFieldDTO.getAnswers();
        }

        this.contentItemModel = contentItemModel;
    }

    @Override
    public SurveyContentAnswerVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return SurveyContentAnswerVH.newInstance(parent, contentItemModel, listItemClick);
    }

    @Override
    public void onBindViewHolder(SurveyContentAnswerVH holder, int position) {
        holder.bindView(data.get(position));
    }

    @Override
    public void onViewRecycled(SurveyContentAnswerVH holder) {
        holder.recycleView();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return (data == null) ? 0 : data.size();
    }

    public ContentItemAdditionalFieldAnswerDTO getItem(int position) {
        // position <= size - 1 is the same as position < size. An empty list makes the bound -1,
        // so any position returns null.
        if(data != null && position <= data.size() - 1) {
            return data.get(position);
        }
        return null;
    }
}
