/*
 * Provides a search input that reports the typed filter to a Listener after a pause in typing,
 * plus a dismiss button, a clear icon and a tappable overlay. Each edit passes through
 * afterTextChanged, which reschedules one shared LocalRunnable on a main-thread Handler. When that
 * runnable fires, doSearch sends the text, or an empty string if the text is shorter than
 * minSearchChars, and shows or hides the clear icon. The dismiss button empties the field with the
 * watcher detached and cancels any pending run, so it reports onFilterCanceled instead of a filter
 * change.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;

public class SearchBlock extends ConstraintLayout implements BIBuildingBlock, View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    /**
     * Default for minSearchChars: with 1, any non-empty text is reported as typed.
     */
    public static final int MIN_SEARCH_CHARS = 1;

    private int inputTextHint = R.string.search_bar_placeholder;
    private int minSearchChars = MIN_SEARCH_CHARS;

    private EditText searchView;
    private TextViewComponent dismissSearchButton;
    private ImageView clearSearchImageView;
    private Listener listener;
    private View overlayView;
    /**
     * Selects the dismiss button's text colour in applyTheme; it is set only from XML.
     */
    private boolean toolbarMode = false;

    /**
     * Bound to the main looper, so the delayed search runs on the UI thread, where doSearch
     * changes views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One reusable runnable: because the same instance is posted each time, removeCallbacks
     * cancels whichever search is pending before the next one is scheduled.
     */
    private final LocalRunnable workRunnable = new LocalRunnable();


    public SearchBlock(Context context) {
        super(context);
        init();
    }

    public SearchBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before init because init applies inputTextHint and applyTheme reads
        // toolbarMode; the one-argument constructor keeps the field defaults.
        processAttributes(context, attrs);
        init();
    }

    public SearchBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
        init();
    }

    public SearchBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        processAttributes(context, attrs);
        init();
    }

    private void processAttributes(Context context, AttributeSet attrs) {
        // Each attribute falls back to its field's default when absent, and recycle releases the
        // TypedArray once all three are read.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchBlock, 0, 0);
        inputTextHint = ta.getResourceId(R.styleable.SearchBlock_inputTextHint, R.string.search_bar_placeholder);
        minSearchChars = ta.getInt(R.styleable.SearchBlock_minSearchChars, MIN_SEARCH_CHARS);
        toolbarMode = ta.getBoolean(R.styleable.SearchBlock_toolbarMode, false);
        ta.recycle();
    }


    protected void init() {
        inflate(getContext(), R.layout.search_block_layout, this);
        searchView = this.findViewById(R.id.searchView);
        dismissSearchButton = this.findViewById(R.id.dismissSearchButton);
        clearSearchImageView = this.findViewById(R.id.clearSearchImageView);
        overlayView = this.findViewById(R.id.overlayView);

        searchView.setHint(inputTextHint);

        dismissSearchButton.setOnClickListener(this);
        clearSearchImageView.setOnClickListener(this);
        searchView.addTextChangedListener(this);
        overlayView.setOnClickListener(this);
        searchView.setOnFocusChangeListener(this);
        applyTheme();

    }


    @Override
    public void applyTheme() {

        if(isInEditMode())
            return;

        int systemColor = BIColor.colorSystem();

        // Text, drawable tint and background tint come from the system colour passed through
        // AppUtils.addOpacity with different values; the hint uses the system colour unchanged.
        searchView.setTextColor(AppUtils.addOpacity(systemColor, 160));
        FontUtils.applyNewFont(searchView, BIFont.Body_Regular);
        searchView.setHintTextColor(systemColor);
        searchView.setCompoundDrawableTintList(ColorStateList.valueOf(AppUtils.addOpacity(systemColor,60)));
        searchView.setBackgroundTintList(ColorStateList.valueOf(AppUtils.addOpacity(systemColor,5)));

        if(toolbarMode) {
            dismissSearchButton.setTextColor(BIColor.navigationIcons());
        } else {
            dismissSearchButton.setTextColor(BIColor.generalText());
        }
    }

    public String getFilterValue() {
        return searchView.getText().toString();
    }

    public void setFilterValue(String value) {
        this.searchView.setText(value);
    }


    public void showOverlayView(boolean show) {
        overlayView.setVisibility(show ? VISIBLE : GONE);
    }


    @Override
    public void onClick(View view) {

        // Dismiss removes the watcher while clearing the text, so this setText schedules no
        // search. It also cancels the pending run, so no late onFilterChanged follows
        // onFilterCanceled. The keyboard is hidden using the dismiss button's window token.
        if(view.getId() == dismissSearchButton.getId()) {
            searchView.removeTextChangedListener(this);
            handler.removeCallbacks(workRunnable);
            searchView.setText("");
            searchView.addTextChangedListener(this);
            searchView.clearFocus();
            InputMethodManager imm = (InputMethodManager) searchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            clearSearchImageView.setVisibility(GONE);
            dismissSearchButton.setVisibility(GONE);
            if(listener != null) {
                listener.onFilterCanceled();
            }
        } else if(view.getId() == clearSearchImageView.getId()) {
            // Unlike dismiss, the watcher stays attached, so after the 500 ms delay the listener
            // gets onFilterChanged("") and doSearch hides this icon.
            searchView.setText("");
        } else if(view.getId() == overlayView.getId()) {
            if(listener != null) {
                listener.onOverlayClick();
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Debounce: search runs 500 ms after the last edit
        handler.removeCallbacks(workRunnable);
        workRunnable.setFilter(editable.toString());
        handler.postDelayed(workRunnable, 500);
    }

    /**
     * With minSearchChars at 3, "ab" reports onFilterChanged("") yet shows the clear icon, since
     * any non-empty text shows it; "abc" reports "abc". Null or empty text reports "" and hides
     * the icon.
     */
    private void doSearch(String filter) {
        if (filter != null && filter.length() >= minSearchChars) {
            if (listener != null) {
                listener.onFilterChanged(filter);
            }
        } else {
            if (listener != null) {
                listener.onFilterChanged("");
            }
        }
        if (filter != null && filter.length() > 0) {
            clearSearchImageView.setVisibility(VISIBLE);
        } else {
            clearSearchImageView.setVisibility(GONE);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        if(view.getId() == searchView.getId()) {

            // The dismiss button appears on focus, but on focus loss it hides only when the field
            // is empty, so an active filter can still be dismissed.
            if (hasFocus) {
                dismissSearchButton.setVisibility(VISIBLE);
            } else {
                if(TextUtils.isEmpty(getFilterValue()))
                    dismissSearchButton.setVisibility(GONE);
            }
        }
    }

    public TextViewComponent getDismissSearchButton() {
        return dismissSearchButton;
    }

    public EditText getSearchView() {
        return searchView;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMinSearchChars(int minSearchChars) {
        this.minSearchChars = minSearchChars;
    }

    /**
     * Holds the text captured at edit time rather than reading the field when it runs.
     */
    private class LocalRunnable implements Runnable {
        private String filter;

        @Override
        public void run() {
            doSearch(filter);
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }
    }

    public interface Listener {
        void onFilterCanceled();
        void onFilterChanged(String filter);
        void onOverlayClick();
    }


}
