/*
 * A themed error banner that inflates its layout, tints the alert icon and text with the failure
 * color, and shows a default file-error message that callers can replace through setTextView. The
 * view removes itself from the layout on the first touch.
 */
package dk.alririo.bicontent.ui.blocks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dk.alririo.bicontent.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.widgets.blocks.BaseBuildingBlock;

public class ValidationBuildingBlock extends BaseBuildingBlock {
    private TextView textView;
    private ImageView alertImageView;

    public ValidationBuildingBlock(Context context) {
        super(context);
        init();
    }

    public ValidationBuildingBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ValidationBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ValidationBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor runs this, so the child views are always looked up before initUI or
     * setTextView uses them.
     */
    public void init() {
        inflate(getContext(), R.layout.validate_layout, this);
        textView = findViewById(R.id.infoTV);
        alertImageView = findViewById(R.id.alert);
        initUI();
    }

    public void initUI() {
        // In the layout editor preview, theming is skipped and the inflated layout is shown
        // unstyled.
        if (isInEditMode()) {
            return;
        }
        setBackgroundColor(BIColor.contentBackground());
        alertImageView.setColorFilter(BIColor.colorFail());
        FontUtils.applyNewFont(textView, BIFont.Body_Regular);
        textView.setTextColor(BIColor.colorFail());
        textView.setText(getContext().getString(R.string.contentCreatorFileError));

        drawBorder(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A tap anywhere on the banner dismisses it. The down event hides the view and is
        // consumed, so its children never receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.setVisibility(View.GONE);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTextView(String message) {
        textView.setText(message);
    }
}
