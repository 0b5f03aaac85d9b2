/*
 * Shows an item's text either as a read-only TextView rendered from HTML or as an editable
 * EditText. updateUI switches between the two. updateUIWithText fills both from one string, and
 * getTitle reads the edit field. setTextChangeListener subscribes to edit-field changes, debounced
 * and delivered on the main thread, and recycleView disposes that subscription when the view is
 * reused.
 */
package dk.alririo.bicontent.ui.blocks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding4.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class TextContentComponent extends ConstraintLayout implements BIBuildingBlock {

    /**
     * Basic UI Components
     */
    private EditText editText;
    private TextView textView;
    /**
     * Holds the text-change subscription so recycleView can dispose it.
     */
    private Disposable textUpdateSubscriber;

    public TextContentComponent(Context context) {
        super(context);
        init();
    }

    public TextContentComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextContentComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Setup inflater and get the views from xml (UI components).
     */
    protected void init() {
        inflate(getContext(), R.layout.content_item_text, this);
        textView = findViewById(R.id.contentTextView01);
        editText = findViewById(R.id.contentEditInputLayout01);
        applyTheme();
    }


    @Override
    public void applyTheme() {
        if (this.isInEditMode()) {
            return;
        }

        editText.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(editText, BIFont.Body_Regular);
        editText.setBackgroundTintList(ColorStateList.valueOf(BIColor.generalStroke()));
        textView.setTextColor(BIColor.generalStroke());
    }

    /**
     * Set the text of the edit field.
     *
     * @param text String to set in the editText.
     */
    public void setTitleText(String text) {
        editText.setText(text);
    }

    public String getTitle() {
        // requireNonNull throws if the EditText reports null text rather than returning an empty
        // title.
        return Objects.requireNonNull(editText.getText()).toString();
    }

    /**
     * Set the hint of the edit field.
     */
    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * Update the UI (show/hide edit/textView components).
     *
     * @param isEditMode Enable edit mode.
     */
    public void updateUI(boolean isEditMode) {
        if (isEditMode) {
            textView.setVisibility(GONE);
            editText.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(VISIBLE);
            editText.setVisibility(GONE);
        }
    }

    public void updateUIWithText(String text) {
        if (!TextUtils.isEmpty(text)) {

            // The TextView shows the HTML-rendered text, while the EditText keeps the raw markup.
            // For example, "<b>Hi</b>" appears as bold "Hi" in the view and with its literal tags
            // in the edit field.
            textView.setText(Html.fromHtml(text));
            editText.setText(text);
        } else {
            // Null and empty input both clear both views.
            textView.setText("");
            editText.setText("");
        }
    }


    public void setTextChangeListener(boolean listenerEnabled, TextChangeInterface textChangeListener) {
        if (listenerEnabled) {
            // Debounce waits for typing to pause for 100 ms, so typing "abc" quickly delivers only
            // "abc". observeOn returns the value to the main thread, because debounce emits on its
            // own timer scheduler. Passing false subscribes nothing and leaves any earlier
            // subscription as it is.
            textUpdateSubscriber = RxTextView.textChanges(editText)
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .map(CharSequence::toString)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(textChangeListener::onChanged);
        }
    }

    public void recycleView() {
        // Disposes only an active subscription; calling it again does nothing.
        if (textUpdateSubscriber != null && !textUpdateSubscriber.isDisposed()) {
            textUpdateSubscriber.dispose();
        }
    }

    public interface TextChangeInterface {
        void onChanged(String text);
    }
}
