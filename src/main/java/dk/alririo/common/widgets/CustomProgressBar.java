/*
 * Each of the four constructors ends in init, which is protected so a subclass can extend or
 * replace the tinting.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import dk.alririo.common.ui.themes.BIColor;

/**
 * Progress bar whose indeterminate drawable is tinted with the brand's system colour
 */
public class CustomProgressBar extends ProgressBar {

    public CustomProgressBar(Context context) {
        super(context);
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    protected void init() {
        // A single-colour list tints the indeterminate drawable the same in every state; the
        // determinate progress drawable is not tinted, and unlike the brand widgets no edit-mode
        // check is made.
        setIndeterminateTintList(ColorStateList.valueOf(BIColor.colorSystem()));
    }
}
