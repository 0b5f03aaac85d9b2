/*
 * Shows one answer of a survey question as a checkbox row, checked when that answer is the one
 * stored for the question. Each holder keeps the question's ContentItemModel. Its additional-field
 * JSON lists the answers, and its value holds the chosen answer id; binding reads both. Toggling
 * the box and tapping its body both end in the holder's onClick.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldAnswerDTO;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldDTO;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ECheckboxButton;

import io.reactivex.rxjava3.disposables.Disposable;

public class SurveyContentAnswerVH extends BaseViewHolder<ContentItemAdditionalFieldAnswerDTO> {
    final ECheckboxButton contentSurveyAnswerCheckBox;
    protected final SimpleListItemClick listItemClick;
    final ContentItemModel contentItemModel;
    protected Disposable textUpdateSubscriber;

    public static SurveyContentAnswerVH newInstance(ViewGroup parent, ContentItemModel contentItemModel, SimpleListItemClick itemClickListener) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_survey_answer, parent, false);
        return new SurveyContentAnswerVH(v, contentItemModel, itemClickListener);
    }

    public SurveyContentAnswerVH(@NonNull View itemView, ContentItemModel contentItemModel, SimpleListItemClick listItemClick) {
        super(itemView);
        this.contentItemModel = contentItemModel;
        this.contentSurveyAnswerCheckBox = itemView.findViewById(R.id.contentSurveyAnswerCheckBox);
        this.listItemClick = listItemClick;
        contentSurveyAnswerCheckBox.setCheckboxIndividualInteraction(false);
        contentSurveyAnswerCheckBox.setListener(new ECheckboxButton.CheckBoxButtonListener() {
            @Override
            public void onCheckedChanged(View v, boolean checked) {
                // A toggle is delegated to bodyAction, so a check change and a body tap produce
                // the same single onClick call.
                bodyAction();
            }

            @Override
            public void bodyAction() {
                onClick(contentSurveyAnswerCheckBox);
            }
        });
        setItemClickListener(listItemClick);
    }

    @Override
    public void bindView(ContentItemAdditionalFieldAnswerDTO answerModel) {
        String textValue = answerModel.getText();
        contentSurveyAnswerCheckBox.setText(textValue != null ? textValue : "");
        Gson gson = new Gson();
        // The answers are parsed from JSON again on every bind. The answer is picked by this
        // holder's adapter position, so positions must match the order of answers in that JSON.
        ContentItemAdditionalFieldDTO additionalFieldDTO = gson.fromJson(contentItemModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);
        ContentItemAdditionalFieldAnswerDTO answerDTO = additionalFieldDTO.getAnswers().get(getAdapterPosition());
        boolean selectedState = false;
        // The stored value is the chosen answer id as text. For example, value "7" checks only the
        // row whose answer id is 7, while null or "" leaves every row unchecked. A non-numeric
        // value makes parseInt throw.
        if (contentItemModel.getValue() != null && !contentItemModel.getValue().isEmpty()) {
            selectedState = answerDTO.getId() == Integer.parseInt(contentItemModel.getValue());
        }
        contentSurveyAnswerCheckBox.setChecked(selectedState);
    }

    public void recycleView() {
        if (textUpdateSubscriber != null && !textUpdateSubscriber.isDisposed()){
            textUpdateSubscriber.dispose();
        }
    }
}
