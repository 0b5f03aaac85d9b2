/*
 * A UserDetailsBlock variant that starts with no details and paints its background in the content
 * background color; its constructors only forward to the superclass, so init() here runs only if a
 * superclass constructor calls it.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.util.AttributeSet;

import dk.alririo.common.ui.themes.BIColor;

public class UserTagItemBlock extends UserDetailsBlock {
    public UserTagItemBlock(Context context) {
        super(context);
    }

    public UserTagItemBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserTagItemBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UserTagItemBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        super.init();

        // Details are cleared with null right after the superclass init, then the theme is applied
        // at once.
        setDetails(null);
        applyTheme();
    }

    @Override
    public void applyTheme() {
        if(isInEditMode()){
            return;
        }
        setBackgroundColor(BIColor.contentBackground());
    }
}
