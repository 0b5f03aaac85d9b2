/*
 * An editable text block for the content creator, built from an inflated layout holding a rich
 * text field, a placeholder label, an error group and an error overlay. When it is not used as a
 * text block, a text watcher limits input to maxNumberOfLines by putting back the last accepted
 * text. The watcher passes every change to an optional Listener. showError and clearError switch
 * the border, the error group and the field's visibility, and tapping the error overlay clears the
 * error and brings up the keyboard. Colors and fonts come from the theme in applyTheme.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.FontInfo;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.widgets.richText.RichTextControl;

public class EditTextComponent extends BaseContentCreatorBuildingBlock {

    protected String lastAcceptedText = "";
    protected final int lastAcceptedTextCursorPosition = 0;

    protected boolean isUsedAsTextBlock = false;
    protected boolean alwaysShowValueAboveError = false;
    protected String noDataEnteredMessage = "Enter a value or remove this block";


    protected View errorGroup;
    protected String errorMessage;

    public Listener listener;
    boolean usePlaceHolder = false;
    FontInfo editTextFont = BIFont.Body_Regular;
    /**
     * {@link R.id#errorTextView}
     */
    protected TextView errorTextView;
    /**
     * {@link R.id#placeholderTextView}
     */
    protected TextView placeholderTextView;
    /**
     * {@link R.id#titleInput}
     */
    protected RichTextControl editText;

    /**
     * {@link R.id#alertImageView}
     */
    protected ImageView alertImageView;
    /** {@link R.id#errorOverlay} */
    protected View errorOverlay;
    protected int maxNumberOfLines = 3;
    private int textColor;

    public EditTextComponent(Context context) {
        super(context);
        init();
    }

    public EditTextComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EditTextComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    protected void init() {
        // The layout has to be inflated before the findViewById calls, and textColor has to be set
        // before applyTheme, which applies it to the field.
        inflate(getContext(), R.layout.content_creator_title_layout, this);
        errorGroup = findViewById(R.id.errorGroup);
        errorOverlay = findViewById(R.id.errorOverlay);
        errorTextView = findViewById(R.id.errorTextView);
        placeholderTextView = findViewById(R.id.placeholderTextView);
        editText = findViewById(R.id.titleInput);
        alertImageView = findViewById(R.id.alertImageView);
        // Defaults to the line-limited mode, so the watcher enforces maxNumberOfLines unless
        // setUsedAsTextBlock(true) is called.
        setUsedAsTextBlock(false);
        editText.setHint(R.string.contentCreatorTextBlockPlaceholder);
        errorGroup.setVisibility(GONE);
        errorMessage = getContext().getString(R.string.contentCreatorNoTextError);
        textColor = BIColor.generalText();
        applyTheme();
    }

    public void setFirstCapitalLetter(){
        editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }

    public void setText(String text){
        editText.setText(text);
    }

    public void setText(Spanned spanned){
        editText.setText(spanned);
    }

    public void setHint(String text){
        editText.setHint(text);
    }

    public interface Listener {
        public void onTextChanged(String text);
    }

    public boolean showValueAboveError(ContentCreatorError error) {
        // For an EMPTY_TEXT error the field is hidden behind the error unless
        // alwaysShowValueAboveError is set; every other error type keeps the field visible.
        return alwaysShowValueAboveError || (!ContentCreatorValidatorEnum.EMPTY_TEXT.equals(error.getErrorType()));
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        // Guards against a call made before init has assigned editText; the stored color is also
        // applied again by applyTheme.
        if (editText != null) {
            editText.setTextColor(this.textColor);
        }
    }

    @Override
    public void applyTheme() {
        if (isInEditMode()) {
            return;
        }

        editText.setTextColor(textColor);
        editText.setHintTextColor(BIColor.colorLabelText());
        placeholderTextView.setTextColor(BIColor.colorLabelText());
        editText.setLinkTextColor(BIColor.generalText());

        FontUtils.applyNewFont(editText, editTextFont);
        FontUtils.applyNewFont(placeholderTextView, BIFont.Body_Regular);
        FontUtils.applyNewFont(errorTextView, BIFont.Body_Regular);

        errorTextView.setTextColor(BIColor.colorFail());
        alertImageView.setColorFilter(BIColor.colorFail());
        // The border is drawn with true in the normal state and with false while an error is
        // shown.
        drawBorder(true);
    }

    @Override
    protected void onFinishInflate() {
        // Android calls onFinishInflate when this view is inflated from XML, so the text watcher
        // and the overlay click handler are attached only in that case.
        super.onFinishInflate();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The placeholder view is shown only while the field has text and usePlaceHolder
                // is enabled; it is hidden when the field is empty.
                if (s.length() != 0 && usePlaceHolder) {
                    placeholderTextView.setVisibility(VISIBLE);
                } else {
                    placeholderTextView.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Limit the text to maxNumberOfLines by restoring the last accepted value
                if (!isUsedAsTextBlock) {
                    // Removing the watcher first keeps setText from calling afterTextChanged again
                    // from inside itself; the watcher is added back below.
                    editText.removeTextChangedListener(this);
                    // Example with maxNumberOfLines 3: a keystroke that wraps the text onto a
                    // fourth line puts back the last text that fitted, or an empty string if none
                    // was accepted yet.
                    if (editText.getLineCount() > maxNumberOfLines) {
                        editText.setText(lastAcceptedText);
                        // After a restore the cursor is placed at position 0, because
                        // lastAcceptedTextCursorPosition is a constant 0.
                        editText.setSelection(lastAcceptedTextCursorPosition);
                    } else {
                        lastAcceptedText = editText.getText().toString();
                    }
                    editText.addTextChangedListener(this);
                }

                // The listener is called after any restore, so it receives the text actually
                // shown, including restored text.
                if (listener != null) {
                    listener.onTextChanged(editText.getText().toString());
                }
            }
        });

        // Tapping the overlay removes the error state and opens the keyboard on the field after a
        // delay.
        errorOverlay.setOnClickListener(v -> {
            clearError();
            KeyboardUtils.showKeyboardDelayed(editText);
        });
    }

    @Override
    public void showError(ContentCreatorError error) {
        super.showError(error);
        drawBorder(false);
        if (showValueAboveError(error)) {
            editText.setVisibility(VISIBLE);
        } else {
            editText.setVisibility(GONE);
        }
        errorGroup.setVisibility(VISIBLE);
        errorTextView.setText(errorMessage);
    }

    @Override
    public void clearError() {
        super.clearError();
        drawBorder(true);
        // The field is always made visible again, even if showError had hidden it for an
        // empty-text error.
        editText.setVisibility(VISIBLE);
        errorGroup.setVisibility(GONE);
    }

    public void setTaggingEnabled(boolean taggingEnabled) {
        editText.setTaggingEnabled(taggingEnabled);
    }

    public void setEditTextFont(FontInfo newEditTextFont) {
        editTextFont = newEditTextFont;
        FontUtils.applyNewFont(editText, editTextFont);
    }

    public void setPlaceholderText(String placeholderText) {
        placeholderTextView.setText(placeholderText);
    }

    public String getPlaceholderText() {
        return placeholderTextView.getText().toString();
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setFormattingEnabled(boolean mFormattingEnabled) {
        editText.setFormattingEnabled(mFormattingEnabled);
    }

    public RichTextControl getEditText() {
        return editText;
    }

    public View getErrorGroup() {
        return errorGroup;
    }

    public int getMaxNumberOfLines() {
        return maxNumberOfLines;
    }

    public void setAlwaysShowValueAboveError(boolean alwaysShowValueAboveError) {
        this.alwaysShowValueAboveError = alwaysShowValueAboveError;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMaxNumberOfLines(int maxNumberOfLines) {
        this.maxNumberOfLines = maxNumberOfLines;
    }

    public void setUsePlaceHolder(boolean usePlaceHolder) {
        this.usePlaceHolder = usePlaceHolder;
    }

    public void setUsedAsTextBlock(boolean usedAsTextBlock) {
        isUsedAsTextBlock = usedAsTextBlock;
    }
}
