/*
 * Shows a survey's results as a list: one info header row followed by one row per question. The
 * constructor takes the question list from the survey and builds a map from question id to that
 * user's response. The adapter asks for two view types: TYPE_INFO for position 0 and TYPE_RESPONSE
 * for every later position. Binding shifts each later position back by one, so it reads the
 * matching question and its response from the map. For example, 3 questions give an item count of
 * 4: position 0 is the header and positions 1 to 3 show questions 0 to 2.
 */
package dk.alririo.bisurvey.ui.survey.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bisurvey.R;
import dk.alririo.bisurvey.data.SurveyResultData;
import dk.alririo.bisurvey.data.api.models.QuestionDTO;
import dk.alririo.bisurvey.data.api.models.UserResponseDTO;
import dk.alririo.bisurvey.ui.survey.adapter.viewHolders.SurveyInfoViewHolder;
import dk.alririo.bisurvey.ui.survey.adapter.viewHolders.SurveyResponseViewHolder;
import dk.alririo.common.views.listUtils.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyResultsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_INFO = 1;
    private static final int TYPE_RESPONSE = 2;

    /**
     * Shared by every info row and read again when a response row is bound, because the survey
     * inside it supplies the showResults flag.
     */
    protected SurveyResultData surveyResultData;
    protected List<QuestionDTO> questions;
    /**
     * Keyed by question id, so each question row finds its response with one lookup instead of a
     * search.
     */
    protected Map<Long, UserResponseDTO> userResponse;

    public SurveyResultsAdapter(SurveyResultData surveyResultData) {
        this.surveyResultData = surveyResultData;
        this.userResponse = new HashMap<>();
        // With no result data or no survey, questions is an empty list, so the list shows only the
        // header row.
        if (surveyResultData != null && surveyResultData.getSurvey() != null) {
            this.questions = surveyResultData.getSurvey().getQuestions();
            if (surveyResultData.getSurvey().getUserResponses() != null) {
                for (UserResponseDTO userResponse : surveyResultData.getSurvey().getUserResponses()) {
                    // If two responses share a question id, the later one replaces the earlier one
                    // in the map.
                    this.userResponse.put(
                            userResponse.getQuestionId(),
                            userResponse
                    );
                }
            }
        } else
            this.questions = new ArrayList<>();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate layout
        if (viewType == TYPE_INFO) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View infoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.survey_results_info_item_layout, parent, false);
            return new SurveyInfoViewHolder(infoView);
        }

        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.survey_question_item_layout, parent, false);
        return new SurveyResponseViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof SurveyInfoViewHolder) {
            // The header gets the whole result data, not just one question.
            holder.bindView(surveyResultData);
        } else if (holder instanceof SurveyResponseViewHolder) {
            // Subtracts one because position 0 is taken by the header row.
            QuestionDTO question = questions.get(position - 1);
            SurveyResponseViewHolder responseViewHolder = ((SurveyResponseViewHolder) holder);
            // The map lookup gives null when the user has no response for this question, and that
            // null is passed on to the view holder.
            responseViewHolder.bindView(surveyResultData.getSurvey(), question, this.userResponse.get(question.getId()));
        }
    }

    @Override
    public int getItemCount() {
        // The added one is the header row, so the count is never below 1.
        return questions.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_INFO;
        } else {
            return TYPE_RESPONSE;
        }
    }
}
