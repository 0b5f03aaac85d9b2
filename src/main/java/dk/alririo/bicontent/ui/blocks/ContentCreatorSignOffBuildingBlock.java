/*
 * Sign-off caption input that sets its hint and default error message, sets the error view's hint
 * whenever an error is shown, and hides the typed value for an empty-caption error unless the
 * always-show flag is set.
 */
package dk.alririo.bicontent.ui.blocks;

import android.content.Context;
import android.util.AttributeSet;

import dk.alririo.bicontent.R;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;
import dk.alririo.common.widgets.blocks.EditTextComponent;

public class ContentCreatorSignOffBuildingBlock extends EditTextComponent {
    public ContentCreatorSignOffBuildingBlock(Context context) {
        super(context);
    }

    public ContentCreatorSignOffBuildingBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentCreatorSignOffBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ContentCreatorSignOffBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        super.init();
        this.errorMessage = getContext().getString(R.string.contentCreatorCheckboxMissingText);
        editText.setHint(R.string.contentAddCheckboxPlaceholder);
    }

    @Override
    public void showError(ContentCreatorError contentCreatorError) {
        errorTextView.setHint(R.string.contentAddCheckboxErrorNoText);
        super.showError(contentCreatorError);
    }


    @Override
    public boolean showValueAboveError(ContentCreatorError contentCreatorError) {
        // Returns false only for EMPTY_SIGN_OFF_CAPTION while alwaysShowValueAboveError is off;
        // every other error type, or a null type, gives true.
        return alwaysShowValueAboveError || !ContentCreatorValidatorEnum.EMPTY_SIGN_OFF_CAPTION.equals(contentCreatorError.getErrorType());
    }
}
