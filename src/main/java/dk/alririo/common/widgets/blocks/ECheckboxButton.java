/*
 * A themed tappable row that shows a checkbox-style icon, a caption and an optional info text, and
 * reports taps to a listener and to analytics. Construction reads the singleSelection attribute,
 * inflates the layout, derives its colors from the secondary brand color and draws the unchecked
 * state. The fields isChecked and singleSelection together pick one of four icon drawables, and
 * setChecked repaints background, text and icon tint from the stored selected or default colors.
 * Taps do nothing until setListener attaches the click handler; then checkboxIndividualInteraction
 * decides whether a tap toggles the box or is passed on as a body action.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dk.alririo.bicommon.R;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.analytics.model.ArticleWriteEvent;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;

import org.apache.commons.lang.StringUtils;

public class ECheckboxButton extends BaseCard implements BIBuildingBlock {

    protected ImageView leftImageView;
    protected TextView textView;

    private TextViewComponent rightTextView;
    /**
     * Changed by setChecked, which also repaints; the click handler toggles it through setChecked
     * too, so visuals and state stay in step.
     */
    private boolean isChecked;
    /**
     * True selects the single-selection icon pair and false the multiple-selection pair; XML
     * defaults it to true when the attribute is absent.
     */
    private boolean singleSelection;

    private View root;

    // Colors
    private int selectedBackgroundColor;
    /**
     * Each state has its own background and tint; setChecked picks the selected or default one,
     * and the setters below store a new value but repaint only when it belongs to the current
     * state.
     */
    private int defaultBackgroundColor;
    private int selectedCheckBoxButtonColor;
    private int defaultCheckBoxButtonColor;

    /**
     * When false a tap leaves the checked state alone and calls bodyAction; when true a tap
     * toggles the box and calls onCheckedChanged.
     */
    private boolean checkboxIndividualInteraction = false;

    private CheckBoxButtonListener listener;

    /**
     * Unlike the other constructors this one skips processAttributes, so singleSelection keeps the
     * field default false and the multiple-selection icons are used.
     */
    public ECheckboxButton(Context context) {
        super(context);
        init();
    }

    public ECheckboxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttributes(context, attrs);
        init();
    }

    public ECheckboxButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
        init();
    }

    public ECheckboxButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        processAttributes(context, attrs);
        init();
    }

    private void processAttributes(Context context, AttributeSet attrs) {
        // Read before init so that init's call to setSingleSelection sees the XML value.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ECheckboxButton, 0, 0);
        singleSelection = a.getBoolean(R.styleable.ECheckboxButton_singleSelection, true);
        a.recycle();
    }

    private void init() {
        // The inflated root later receives the click handler and the disabled alpha.
        root = inflate(getContext(), dk.alririo.bicommon.R.layout.check_box_button_layout, this);

        leftImageView = findViewById(dk.alririo.bicommon.R.id.leftImageView);
        textView = findViewById(dk.alririo.bicommon.R.id.textView);
        rightTextView = findViewById(dk.alririo.bicommon.R.id.rightTextView);

        final int padding = AppUtils.pxFromDp(getContext(), 4);
        setPadding(padding, padding, padding, padding);

        int colorSecondary = BIColor.colorSecondary();
        // Selected and default backgrounds are the same secondary color with opacity arguments 10
        // and 0, while text and icon use the plain secondary color in both states.
        selectedBackgroundColor = AppUtils.addOpacity(colorSecondary, 10);
        defaultBackgroundColor = AppUtils.addOpacity(colorSecondary, 0);
        selectedCheckBoxButtonColor = colorSecondary;
        defaultCheckBoxButtonColor = colorSecondary;
        // An inherited field, assigned here before applyTheme runs.
        pressedBackgroundColor = colorSecondary;

        // The icon drawable is chosen first, then applyTheme repaints colors and font for the
        // initial unchecked state.
        setSingleSelection(singleSelection);
        applyTheme();

        setCheckboxIndividualInteraction(checkboxIndividualInteraction);
    }

    /**
     * A disabled view returns before anything is tracked. Example: with individual interaction on
     * and the box unchecked, a tap records the analytics event, calls setChecked(true) and passes
     * true to onCheckedChanged.
     */
    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!isEnabled()) {
                return;
            }

            // Each tap records one write event labelled CheckBoxTapped.
            String path = "CheckBoxTapped";
            analyticsTrackWriteEvent(path);

            if (checkboxIndividualInteraction) {
                setChecked(!isChecked);
                if (listener != null) {
                    listener.onCheckedChanged(view, isChecked);
                }
            } else {
                if (listener != null) {
                    listener.bodyAction();
                }
            }
        }
    };

    public void setListener(CheckBoxButtonListener listener) {
        this.listener = listener;
        // Taps are ignored, analytics included, until this is called; passing null still attaches
        // the handler, so taps are tracked and may toggle but call no listener.
        root.setOnClickListener(onClickListener);
    }

    /****************************Theme*********************************/

    @Override
    public void applyTheme() {
        // In the layout editor fonts and colors are skipped; the icon drawable chosen in init
        // still shows.
        if (isInEditMode()) {
            return;
        }

        FontUtils.applyNewFont(textView, BIFont.Caption1_Bold);
        applyThemeOnCheckBox(isChecked);
    }

    /**
     * Repaints background, text color and icon tint from the stored pair for the given state, then
     * swaps the icon drawable to match.
     */
    private void applyThemeOnCheckBox(boolean checked) {
        if (checked) {
            setBackgroundColor(selectedBackgroundColor);
            textView.setTextColor(selectedCheckBoxButtonColor);
            setColorCheckBoxButton(selectedCheckBoxButtonColor);
        } else {
            setBackgroundColor(defaultBackgroundColor);
            textView.setTextColor(defaultCheckBoxButtonColor);
            setColorCheckBoxButton(defaultCheckBoxButtonColor);
        }
        updateCheckboxImage();
    }

    /*******************************************************************************************/

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Tints the icon and sets the caption to the same color, so caption and icon match in both
     * states.
     */
    private void setColorCheckBoxButton(int selectedCheckBoxButtonColor) {
        leftImageView.setImageTintList(ColorStateList.valueOf(selectedCheckBoxButtonColor));
        textView.setTextColor(selectedCheckBoxButtonColor);
    }

    public void setDefaultBackgroundColor(int defaultBackgroundColor) {
        this.defaultBackgroundColor = defaultBackgroundColor;
        // The new color is always stored but shown immediately only while unchecked; otherwise it
        // appears on the next setChecked(false).
        if (!isChecked()) {
            setBackgroundColor(defaultBackgroundColor);
        }
    }

    public void setSelectedBackgroundColor(int selectedBackgroundColor) {
        this.selectedBackgroundColor = selectedBackgroundColor;
        // Likewise stored always, shown now only while checked.
        if (isChecked()) {
            setBackgroundColor(selectedBackgroundColor);
        }
    }

    public void setDefaultCheckBoxButtonColor(int defaultCheckBoxButtonColor) {
        this.defaultCheckBoxButtonColor = defaultCheckBoxButtonColor;
        if (!isChecked()) {
            setColorCheckBoxButton(defaultCheckBoxButtonColor);
        }
    }

    public void setSelectedCheckBoxButtonColor(int selectedCheckBoxButtonColor) {
        this.selectedCheckBoxButtonColor = selectedCheckBoxButtonColor;
        if (isChecked()) {
            setColorCheckBoxButton(selectedCheckBoxButtonColor);
        }
    }

    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;

        updateCheckboxImage();
    }

    private void updateCheckboxImage() {
        if (singleSelection) {
            // Picks one of four drawables from singleSelection and isChecked; single selection and
            // checked, for example, gives checkmark_selected_24.
            leftImageView.setImageResource(isChecked ? dk.alririo.bicommon.R.drawable.checkmark_selected_24 : dk.alririo.bicommon.R.drawable.checkmark_unselected_24);
        } else {
            leftImageView.setImageResource(isChecked ? dk.alririo.bicommon.R.drawable.checkmark_multiple_selected_24 : dk.alririo.bicommon.R.drawable.checkmark_multiple_unselected_24);
        }
    }

    public void setButtonDrawable(int buttonDrawable) {
        // The custom drawable lasts only until the next setChecked, setSingleSelection or
        // applyTheme, each of which calls updateCheckboxImage and replaces it.
        leftImageView.setImageResource(buttonDrawable);
    }

    public void setInfoText(String text) {
        rightTextView.setText(text);

        // Null or empty text hides the info view entirely so it takes no space.
        if (StringUtils.isEmpty(text)) {
            rightTextView.setVisibility(View.GONE);
        } else {
            rightTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setChecked(boolean checked) {
        // The field is set first because updateCheckboxImage reads isChecked from it rather than
        // from the argument.
        isChecked = checked;
        applyThemeOnCheckBox(isChecked);
    }

    public interface CheckBoxButtonListener {
        void bodyAction();
        void onCheckedChanged(View view, boolean isChecked);
    }

    public void analyticsTrackWriteEvent(String writeEventLabel) {
        // Builds a write event with the direct reference, a fixed description string, the WRITE
        // type and the given label, leaving the other positional fields null, empty or false, and
        // hands it to AnalyticsManager.
        ArticleWriteEvent articleWriteEvent = new ArticleWriteEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                "Building blocks - with user interaction",
                AnalyticsEventStructure.AnalyticsEventType.WRITE,
                null, "", "",
                "", null, null,
                null, null, writeEventLabel, "",
                false, null);

        AnalyticsManager.trackWriteEvent(articleWriteEvent);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabled rows are drawn at half opacity; clicks still arrive but the handler returns
        // early while disabled.
        super.setEnabled(enabled);

        // Alter the opacity
        root.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

    public TextViewComponent getRightTextView() {
        return rightTextView;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Only stores the flag; the click handler reads it on each tap, so it can change at any time.
     */
    public void setCheckboxIndividualInteraction(boolean checkboxIndividualInteraction) {
        this.checkboxIndividualInteraction = checkboxIndividualInteraction;
    }
}
