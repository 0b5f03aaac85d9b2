/*
 * Survey question input that sets its hint and the required-text error message, writes that
 * message into the error view on every error, and hides the typed value for an empty-question
 * error unless the always-show flag is set.
 */
package dk.alririo.bicontent.ui.blocks;

import android.content.Context;
import android.util.AttributeSet;

import dk.alririo.bicontent.R;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;
import dk.alririo.common.widgets.blocks.EditTextComponent;

public class ContentCreatorSurveyQuestionBlock extends EditTextComponent {
    public ContentCreatorSurveyQuestionBlock(Context context) {
        super(context);
    }

    public ContentCreatorSurveyQuestionBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentCreatorSurveyQuestionBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ContentCreatorSurveyQuestionBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        super.init();
        this.errorMessage = getContext().getString(R.string.contentAddSurveyQuestionTextRequired);
        editText.setHint(R.string.contentAddSurveyQuestionPlaceholder);
    }

    @Override
    public void showError(ContentCreatorError contentCreatorError) {
        // The fixed required-text message is written before delegating, whatever the error type.
        errorTextView.setText(R.string.contentAddSurveyQuestionTextRequired);
        super.showError(contentCreatorError);
    }


    @Override
    public boolean showValueAboveError(ContentCreatorError contentCreatorError) {
        // Returns false only for EMPTY_SURVEY_QUESTION while alwaysShowValueAboveError is off; any
        // other or null error type gives true.
        return alwaysShowValueAboveError || !ContentCreatorValidatorEnum.EMPTY_SURVEY_QUESTION.equals(contentCreatorError.getErrorType());
    }

}
