/*
 * A multi-line title text view, limited to three lines, that takes its H2 bold font and its text
 * color from the current theme when applyTheme is called.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.util.AttributeSet;

import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;

/**
 * Standard Title Text View
 * - spans multiple lines
 */
public class ETitleView extends TextViewComponent implements BIBuildingBlock {

    public ETitleView(Context context) {
        super(context);
        init();
    }

    public ETitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ETitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Text beyond three lines is not shown.
        setMaxLines(3);
    }

    @Override
    public void applyTheme() {
        // Theme font and color are set before super.applyTheme is invoked.
        setThemeFont(BIFont.H2_Bold);
        setThemeTextColor(AppUtils.addOpacity(BIColor.colorSystem(), 160));
        super.applyTheme();
    }
}
