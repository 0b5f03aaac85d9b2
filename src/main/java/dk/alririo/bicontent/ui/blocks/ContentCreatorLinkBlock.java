/*
 * Text input block for web links, with an optional check that normalises the URL when the field
 * loses focus and otherwise reports an error.
 */
package dk.alririo.bicontent.ui.blocks;

import android.content.Context;
import android.util.AttributeSet;

import com.jakewharton.rxbinding4.view.RxView;

import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;
import dk.alririo.common.widgets.blocks.EditTextComponent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ContentCreatorLinkBlock extends EditTextComponent {

    public ContentCreatorLinkBlock(Context context) {
        super(context);
    }

    public ContentCreatorLinkBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentCreatorLinkBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ContentCreatorLinkBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public Disposable addTextUrlValidator() {
        return RxView.focusChanges(getEditText()).skipInitialValue().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .forEach(aBoolean -> {
                    if (aBoolean) {
                        getEditText().setError(null);
                    } else {
                        String contentUrl = getEditText().getText().toString();
                        contentUrl = contentUrl.replaceAll("http://", "").replaceAll("https://", "");
                        if (StringUtils.isEmpty(contentUrl)) {
                            showError(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_TEXT));
                            return;
                        }
                        if (!contentUrl.startsWith("http://") && !contentUrl.startsWith("https://")) {
                            contentUrl = "https://" + contentUrl;
                        }
                        if (AppUtils.isNetworkUrl(contentUrl)) {
                            setText(contentUrl);
                        } else {
                            showError(new ContentCreatorError(ContentCreatorValidatorEnum.INVALID_URL));
                        }
                    }
                });
    }
}
