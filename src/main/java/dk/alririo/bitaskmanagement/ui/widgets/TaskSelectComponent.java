/*
 * A bordered selection row with a label, the current value, an optional left icon and a right
 * icon. When the row is inflated from a layout, the label, value and left image come from XML
 * attributes. Setters change them later and keep the fields in step. drawBlockBorder switches the
 * border between the normal stroke and the fail colour.
 */
package dk.alririo.bitaskmanagement.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;
import dk.alririo.common.widgets.blocks.StandardComponentUtils;
import dk.alririo.common.widgets.blocks.TextViewComponent;

/**
 * Task select component
 */
public class TaskSelectComponent extends ConstraintLayout implements BIBuildingBlock {
    protected TextViewComponent selectTextView;
    protected TextViewComponent selectValueTextView;
    protected ImageView selectLeftImageView;
    protected ImageView selectRightImageView;
    /**
     * Resource id of the left icon; -1 means none and hides the image view.
     */
    private int leftImageResource;
    protected String label;
    protected String value;

    public TaskSelectComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public TaskSelectComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        processAttributes(context, attrs);
        init();
    }

    public TaskSelectComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
        init();
    }

    /**
     * Reads label, value and the left image before init applies them; a missing leftImage
     * attribute yields -1.
     */
    private void processAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TaskSelectComponent, 0, 0);
        label = a.getString(R.styleable.TaskSelectComponent_label);
        value = a.getString(R.styleable.TaskSelectComponent_selectedValue);
        leftImageResource = a.getResourceId(R.styleable.TaskSelectComponent_leftImage, -1);
        a.recycle();
    }

    private void init() {
        inflate(getContext(), R.layout.tm_select_component, this);
        selectTextView = findViewById(R.id.selectTextView);
        selectValueTextView = findViewById(R.id.selectValueTextView);
        selectLeftImageView = findViewById(R.id.selectLeftImageView);
        selectRightImageView = findViewById(R.id.selectRightImageView);

        selectTextView.setText(label);
        selectValueTextView.setText(value);
        setLeftImage(leftImageResource);

        applyTheme();
    }

    /**
     * true draws the standard general-stroke border, false the same background with a colorFail
     * stroke. applyTheme calls it with true, so re-theming resets any fail border.
     */
    public void drawBlockBorder(boolean setDefaultBorder) {
        if (setDefaultBorder) {
            StandardComponentUtils.drawBorder(this, BIColor.contentBackground(), BIColor.generalStroke());
        } else {
            StandardComponentUtils.drawBorder(this, BIColor.contentBackground(), BIColor.colorFail());
        }
    }

    @Override
    public void applyTheme() {
        // Skips theming in the layout editor preview.
        if (isInEditMode()) {
            return;
        }
        int colorSystem = BIColor.colorSystem();
        // The value text and right icon use this derived colour, while the label uses the base
        // colour.
        int colorSystemLight = AppUtils.addOpacity(colorSystem, 160);
        setBackgroundColor(BIColor.contentBackground());
        drawBlockBorder(true);
        selectTextView.setTextColor(colorSystem);
        FontUtils.applyNewFont(selectTextView, BIFont.Body_Regular);
        selectValueTextView.setTextColor(colorSystemLight);
        FontUtils.applyNewFont(selectValueTextView, BIFont.Body_Regular);
        selectRightImageView.setColorFilter(colorSystemLight);
    }

    public void setLabel(String label) {
        this.label = label;
        selectTextView.setText(label);
    }

    public void setValue(String value) {
        this.value = value;
        selectValueTextView.setText(value);
    }

    /**
     * -1 hides the image view with GONE; any other value is loaded as a drawable resource and
     * shown.
     */
    public void setLeftImage(int image) {
        if (image != -1) {
            selectLeftImageView.setImageResource(image);
            selectLeftImageView.setVisibility(VISIBLE);
        } else {
            selectLeftImageView.setVisibility(GONE);
        }
    }
}
