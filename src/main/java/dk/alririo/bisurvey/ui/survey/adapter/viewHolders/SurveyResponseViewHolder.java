/*
 * Row holder for one question in the results list. It wraps a SurveyQuestionBlock and shows it
 * read-only, with the survey, the question and the user's response, which may be null. The adapter
 * calls the three-argument bindView, not the inherited single-argument one.
 */
package dk.alririo.bisurvey.ui.survey.adapter.viewHolders;

import android.view.View;

import androidx.annotation.NonNull;

import dk.alririo.bisurvey.R;
import dk.alririo.bisurvey.data.api.models.QuestionDTO;
import dk.alririo.bisurvey.data.api.models.SurveyDTO;
import dk.alririo.bisurvey.data.api.models.UserResponseDTO;
import dk.alririo.bisurvey.utils.SurveyQuestionBlock;
import dk.alririo.common.views.listUtils.BaseViewHolder;

public class SurveyResponseViewHolder extends BaseViewHolder<QuestionDTO> {

    protected final SurveyQuestionBlock surveyQuestionBlock;

    public SurveyResponseViewHolder(@NonNull View item) {
        super(item);
        surveyQuestionBlock = item.findViewById(R.id.surveyQuestionBlock);
    }


    @Override
    public void bindView(QuestionDTO item) {}

    public void bindView(SurveyDTO survey, QuestionDTO question, UserResponseDTO userResponse) {
        // Must run before refreshData, because refreshData reads the editable flag to enable the
        // text field, set the answer adapter's edit mode and decide whether to attach the text
        // listener.
        surveyQuestionBlock.setEditable(false);
        // survey is dereferenced here, so it must be non-null. Its showResults flag decides
        // whether choice answers show percentages.
        surveyQuestionBlock.refreshData(survey, question, userResponse, survey.getShowResults());
    }

    public SurveyQuestionBlock getQuestionBlock() {
        return surveyQuestionBlock;
    }
}
