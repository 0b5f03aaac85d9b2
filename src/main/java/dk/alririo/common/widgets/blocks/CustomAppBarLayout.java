/*
 * An AppBarLayout that paints its background with BIColor's navigation background colour. It does
 * this in every constructor, so instances built from code and from XML look the same.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import dk.alririo.common.ui.themes.BIColor;

/**
 * Customized Base Appbar Layout
 */
public class CustomAppBarLayout extends AppBarLayout {


    public CustomAppBarLayout(Context context) {
        super(context);
        init();
    }

    public CustomAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        applyTheme();
    }

    public void applyTheme() {
        // The layout editor preview skips theming and keeps the default background.
        if (isInEditMode()) return;

        BIColor.navigationIcons();

        setBackgroundColor(BIColor.navigationBackground());
    }

}
