/*
 * Link entry block that turns off tagging, shows a URL hint and chooses which error message is
 * shown. The no-URL message set in init is the default. INVALID_URL and EMPTY_TEXT both switch it
 * to the invalid-URL message, and any other error type keeps the message that is already set.
 */
package dk.alririo.bicontent.ui.blocks;

import android.content.Context;
import android.util.AttributeSet;

import dk.alririo.bicontent.R;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;

public class ContentCreatorInputLinkBuildingBlock extends ContentCreatorLinkBlock {
    public ContentCreatorInputLinkBuildingBlock(Context context) {
        super(context);
    }

    public ContentCreatorInputLinkBuildingBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentCreatorInputLinkBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ContentCreatorInputLinkBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        super.init();
        this.errorMessage = getContext().getString(R.string.contentCreatorVideoNoURLError);
        editText.setTaggingEnabled(false);
        editText.setHint(R.string.contentAddLinkURLPlaceholder);
    }

    @Override
    public void showError(ContentCreatorError contentCreatorError) {
        // errorMessage is changed before delegating, so super.showError works with the updated
        // text.
        if (contentCreatorError.getErrorType() == ContentCreatorValidatorEnum.INVALID_URL) {
            this.errorMessage = getContext().getString(R.string.contentAddLinkInvalidURLError);
        } else if (contentCreatorError.getErrorType() == ContentCreatorValidatorEnum.EMPTY_TEXT) {
            this.errorMessage = getContext().getString(R.string.contentAddLinkInvalidURLError);
        }
        super.showError(contentCreatorError);

    }
}
