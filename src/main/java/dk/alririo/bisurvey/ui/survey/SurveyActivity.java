/*
 * Hosts the survey screens. onCreate takes the feature and survey ids either from a serialized
 * SurveyDTO or from long extras in the launching intent. onPostCreate then shows a SurveyFragment
 * built from those ids. acceptOperation swaps in a result fragment when asked, and analytics
 * records the screen as a read of the survey id.
 */
package dk.alririo.bisurvey.ui.survey;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dk.alririo.bisurvey.R;
import dk.alririo.bisurvey.data.api.models.SurveyDTO;
import dk.alririo.bisurvey.utils.SurveyConstants;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.views.BaseActivity;

public class SurveyActivity extends BaseActivity {
    /**
     * Intent extra keys for the ids, read as longs.
     */
    protected static final String FEATURE_ID = "FEATURE_ID";
    protected static final String SURVEY_ID = "SURVEY_ID";

    private long featureId;
    private long surveyId;

    /**
     * Set only when the intent carries "SURVEY_DTO"; otherwise it stays null.
     */
    protected SurveyDTO surveyDTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_layout);

        Intent i = getIntent();

        // A serialized SurveyDTO takes precedence. In that case the ids are taken from it, and no
        // finish check runs.
        if (i.hasExtra("SURVEY_DTO")) {
            this.surveyDTO = (SurveyDTO) i.getSerializableExtra("SURVEY_DTO");
            this.featureId = surveyDTO.getFeatureId();
            this.surveyId = surveyDTO.getId();
        } else {
            Bundle extras = i.getExtras();
            if (extras != null) {
                if (extras.containsKey(FEATURE_ID)) {
                    this.featureId = extras.getLong(FEATURE_ID);
                }

                if (extras.containsKey(SURVEY_ID)) {
                    this.surveyId = extras.getLong(SURVEY_ID);
                }
            }

            // A missing extra leaves its field at 0, so either id being absent or zero finishes
            // the activity.
            if (this.surveyId == 0 || this.featureId == 0) {
                finish();
            }
        }
    }

    @Override
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        // The article id is surveyId, taken from the SurveyDTO when the activity was started with one.
        return new AnalyticsArticleEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(), "Survey",
                AnalyticsEventStructure.AnalyticsEventType.READ, surveyId, "", "", "", null, null, null, null, false,
                null);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the fragment receives the ids resolved there, from whichever
        // source was used.
        switchToFragment(SurveyFragment.newInstance(featureId, surveyId),
                "GO_TO_SURVEY", false, AnimationType.SLIDE_LEFT_TO_RIGHT);
    }

    @Override
    public void acceptOperation(int operationType, Fragment fragment) {
        // 19: show the survey result screen
        if (operationType == SurveyConstants.SWITCH_TO_SURVEY_RESULT) {
            // Any other operation type is ignored by this override.
            switchToFragment(fragment, "GO_TO_SURVEY_RESULT", false, AnimationType.SLIDE_RIGHT_TO_LEFT);
        }
    }
}
