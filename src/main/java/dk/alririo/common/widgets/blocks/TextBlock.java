/*
 * Text view with at least 4dp of padding on each side, set in the body font and the system colour
 * at reduced opacity.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.util.AttributeSet;

import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;

public class TextBlock extends TextViewComponent {

    public TextBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TextBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextBlock(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Ensure a padding of at least 4dp on every side
        int newPadding = AppUtils.pxFromDp(getContext(), 4);
        int paddingStart = getPaddingStart();
        int paddingTop = getPaddingTop();
        int paddingEnd = getPaddingEnd();
        int paddingBottom = getPaddingBottom();
        setPadding(
            newPadding > paddingStart ? newPadding : paddingStart,
            newPadding > paddingTop ? newPadding : paddingTop,
            newPadding > paddingEnd ? newPadding : paddingEnd,
            newPadding > paddingBottom ? newPadding : paddingBottom
        );
    }

    /**
     * The TextViewComponent constructor also runs this override. setThemeTextColor marks the
     * colour as set, so the super call then applies only the font.
     */
    @Override
    public void applyTheme() {
        setThemeFont(BIFont.Body_Regular);
        setThemeTextColor(AppUtils.addOpacity(BIColor.colorSystem(), 160));
        super.applyTheme();
    }
}
