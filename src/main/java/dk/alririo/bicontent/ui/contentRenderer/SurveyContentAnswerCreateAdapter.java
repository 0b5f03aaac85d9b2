/*
 * Lists a survey item's answers for editing, and lets new answers be added and rows removed.
 * Answers come from the item's additional-field JSON, parsed once in the constructor. addNewItem
 * re-parses that JSON, adds an answer, appends it to the adapter's list and writes the updated
 * JSON back to the item. Each bound holder also receives the answer listener and a flag saying
 * whether it may be deleted.
 */
package dk.alririo.bicontent.ui.contentRenderer;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldAnswerDTO;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldDTO;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.contentRenderer.edittems.SurveyContentAnswerEditVH;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.List;

public class SurveyContentAnswerCreateAdapter extends RecyclerView.Adapter<SurveyContentAnswerEditVH> {

    protected List<ContentItemAdditionalFieldAnswerDTO> data;
    protected final SimpleListItemClick listItemClick;
    protected final ContentItemModel contentItemModel;
    protected SurveyContentAnswerEditVH.Listener answerlistener;

    public SurveyContentAnswerCreateAdapter(ContentItemModel contentItemModel, SimpleListItemClick listItemClick, SurveyContentAnswerEditVH.Listener answerlistener) {
        // Transform additionalField Json to POJO
        ContentItemAdditionalFieldDTO contentItemAdditionalFieldDTO = new Gson().fromJson(contentItemModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);

        this.listItemClick = listItemClick;
        this.answerlistener = answerlistener;

        if(contentItemAdditionalFieldDTO != null) {
            this.data = contentItemAdditionalFieldDTO.getAnswers();
        }

        this.contentItemModel = contentItemModel;
    }

    @Override
    public SurveyContentAnswerEditVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return SurveyContentAnswerEditVH.newInstance(parent, contentItemModel, listItemClick);
    }

    @Override
    public void onBindViewHolder(SurveyContentAnswerEditVH holder, int position) {
        ContentItemAdditionalFieldAnswerDTO answer = data.get(position);
        holder.bindView(answer);
        holder.setSurveyAnswerListener(answerlistener);
        // The first two rows are bound without delete permission: positions 0 and 1 get false, and
        // position 2 and above get true.
        holder.setAllowDelete(position >= 2);
    }

    @Override
    public void onViewRecycled(SurveyContentAnswerEditVH holder) {
        holder.recycleView();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return (data == null) ? 0 : data.size();
    }

    public ContentItemAdditionalFieldAnswerDTO getItem(int position) {
        if(data != null && position <= data.size() - 1) {
            return data.get(position);
        }
        return null;
    }

    /**
     * Needs non-null JSON and a non-null answer list, otherwise this throws NullPointerException.
     * The answer comes from a freshly parsed DTO, separate from the one data was taken from, so it
     * is appended to data by hand. That re-parsed DTO is then serialized back into the item's
     * additional field.
     */
    public void addNewItem() {
        // Transform additionalField Json to POJO
        ContentItemAdditionalFieldDTO contentItemAdditionalFieldDTO = new Gson().fromJson(contentItemModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);

        ContentItemAdditionalFieldAnswerDTO answerDTO = contentItemAdditionalFieldDTO.addAnswer();

        data.add(answerDTO);

        contentItemModel.setAdditionalField(new Gson().toJson(contentItemAdditionalFieldDTO));

        // The new answer is last, so its index is size - 1; growing from 3 to 4 answers gives 3.
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Only the adapter's list changes here; the item's additional-field JSON is not rewritten.
     * position must lie within 0..size-1, or List.remove throws.
     */
    public void removeItem(int position) {
        data.remove(position);

        notifyItemRemoved(position);
    }
}
