/*
 * Adapts the inherited link block to video-embed URL input: it sets a video hint, disables
 * tagging, and sets video-specific messages. It also picks the error text from the error type just
 * before the parent displays the error.
 */
package dk.alririo.bicontent.ui.blocks;

import android.content.Context;
import android.util.AttributeSet;

import dk.alririo.bicontent.R;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;

public class ContentCreatorVideoInputBuildingBlock extends ContentCreatorLinkBlock {

    public ContentCreatorVideoInputBuildingBlock(Context context) {
        super(context);
    }

    public ContentCreatorVideoInputBuildingBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentCreatorVideoInputBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ContentCreatorVideoInputBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        // Runs after super.init so these values replace whatever the parent set for the message
        // fields and the hint.
        super.init();
        errorMessage = getContext().getString(R.string.contentCreatorVideoError);
        editText.setHint(R.string.contentCreatorVideoPlaceholder);
        editText.setTaggingEnabled(false);
        noDataEnteredMessage = getContext().getString(R.string.contentAddVideoEmbedURLRequired);
    }

    @Override
    public void showError(ContentCreatorError error) {
        // errorMessage must be assigned before super.showError so the parent displays it. Other
        // error types reuse whatever message was last assigned, which may be the init value or one
        // from an earlier call.
        if (error.getErrorType() == ContentCreatorValidatorEnum.INVALID_URL) {
            errorMessage = getContext().getString(R.string.contentAddVideoEmbedURLNotValid);
        } else if (error.getErrorType() == ContentCreatorValidatorEnum.EMPTY_TEXT) {
            errorMessage = getContext().getString(R.string.contentCreatorVideoNoURLError);
        }
        super.showError(error);
    }
}
