/*
 * Input row for one survey answer, made of a rich text field, a delete button and an error group
 * whose overlay takes the field's place while an error is shown. Every constructor calls init,
 * which inflates the layout, looks up the views, applies the theme and starts in the no-error
 * state. The delete button is shown only while deletion is allowed and no error is visible; init,
 * showError, clearError and setAllowDelete each recompute this. Tapping delete empties the field
 * and notifies the listener, and tapping the error overlay clears the error and brings the
 * keyboard back.
 */
package dk.alririo.bicontent.ui.blocks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dk.alririo.bicontent.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.widgets.blocks.BaseContentCreatorBuildingBlock;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.richText.RichTextControl;

/**
 * Represents one survey answer {@link BaseContentCreatorBuildingBlock} component
 */
public class ContentCreatorSurveyAnswerBlock extends BaseContentCreatorBuildingBlock {

    private RichTextControl editText;
    private ImageView deleteAnswerImageView;
    protected View errorGroup;
    protected View errorOverlay;
    protected TextView errorTextView;
    protected ImageView alertImageView;
    /**
     * Defaults to false, so the delete button stays hidden until setAllowDelete(true) is called.
     */
    boolean allowDelete;

    /**
     * May be null, in which case a delete only clears the text.
     */
    private Listener listener;


    public interface Listener {
        void onDelete();
    }

    /**
     * Shared by both clickable views and told apart by view id. On delete the text is cleared
     * before onDelete is called, so the listener already sees an empty field.
     */
    final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == deleteAnswerImageView.getId()) {
                editText.setText("");
                if (listener != null) {
                    listener.onDelete();
                }
            } else if (view.getId() == errorOverlay.getId()) {
                clearError();
                KeyboardUtils.showKeyboardDelayed(editText);
            }
        }
    };

    public ContentCreatorSurveyAnswerBlock(Context context) {
        super(context);
        init();
    }

    public ContentCreatorSurveyAnswerBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContentCreatorSurveyAnswerBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ContentCreatorSurveyAnswerBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Uses every view found in init, so it can only run after the lookups; drawBorder(true) is the
     * normal state, and showError switches it to false.
     */
    @Override
    public void applyTheme() {
        drawBorder(true);
        editText.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(editText, BIFont.Body_Regular);
        editText.setHintTextColor(BIColor.colorLabelText());
        editText.setHint(R.string.contentAddSurveyAnswerPlaceholder);
        deleteAnswerImageView.setColorFilter(BIColor.colorCallToAction());
        FontUtils.applyNewFont(errorTextView, BIFont.Body_Regular);
        errorTextView.setTextColor(BIColor.colorFail());
        alertImageView.setColorFilter(BIColor.colorFail());
    }

    /**
     * All view fields are assigned here, so init must run before any other method touches them;
     * the constructors make sure of that.
     */
    public void init() {
        inflate(getContext(), R.layout.content_creator_survey_answer_layout, this);
        editText = findViewById(R.id.inputAnswer);
        editText.setTaggingEnabled(false);
        deleteAnswerImageView = findViewById(R.id.deleteAnswer);
        errorGroup = findViewById(R.id.errorGroup);
        errorOverlay = findViewById(R.id.errorOverlay);
        errorTextView = findViewById(R.id.errorTextView);
        alertImageView = findViewById(R.id.alertImageView);

        applyTheme();
        editText.setVisibility(View.VISIBLE);
        errorGroup.setVisibility(View.GONE);
        onAllowDeleteUpdated();
    }


    /**
     * Shows the same text-required message for every error type. The field is hidden and the error
     * group shown, then the delete button is updated.
     */
    @Override
    public void showError(ContentCreatorError contentCreatorError) {
        super.showError(contentCreatorError);
        drawBorder(false);
        editText.setVisibility(View.GONE);
        errorGroup.setVisibility(View.VISIBLE);
        errorTextView.setText(R.string.contentAddSurveyAnswerTextRequired);
        onAllowDeleteUpdated();
    }

    /**
     * Reverses showError: the border is back, the error group is hidden, the field is visible and
     * delete visibility is recomputed.
     */
    @Override
    public void clearError() {
        super.clearError();
        drawBorder(true);
        errorGroup.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
        onAllowDeleteUpdated();
    }

    /**
     * Attaches the shared click listener to both the delete button and the error overlay.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        deleteAnswerImageView.setOnClickListener(onClickListener);
        errorOverlay.setOnClickListener(onClickListener);
    }

    public void setAllowDelete(boolean allowDelete) {
        this.allowDelete = allowDelete;
        onAllowDeleteUpdated();
    }

    private void onAllowDeleteUpdated() {
        // For example, with allowDelete true and an error showing, the button is hidden; it
        // reappears after clearError.
        if (allowDelete && !this.isErrorVisible()) {
            deleteAnswerImageView.setVisibility(View.VISIBLE);
        } else {
            deleteAnswerImageView.setVisibility(View.GONE);
        }
    }

    public void setText(String answer) {
        editText.setText(answer);
    }

    /**
     * Gives callers the rich text control itself, for example to read or check the answer.
     */
    public RichTextControl getEditText() {
        return editText;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
