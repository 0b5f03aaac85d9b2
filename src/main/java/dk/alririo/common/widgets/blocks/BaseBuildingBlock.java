/*
 * Provides a ConstraintLayout base for building blocks, with a themed border helper and an empty
 * theme hook. drawBorder paints the content-background fill and picks the stroke colour by
 * validity.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.common.ui.themes.BIColor;

/**
 * Base implementation of the Building Blocks
 */
public class BaseBuildingBlock
        extends ConstraintLayout
        implements BIBuildingBlock {

    public BaseBuildingBlock(Context context) {
        super(context);
    }

    public BaseBuildingBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A valid state uses the general stroke colour and an invalid one the fail colour; the
     * background is the same in both.
     */
    protected void drawBorder(boolean valid) {
        if (valid) {
            StandardComponentUtils.drawBorder(this, BIColor.contentBackground(), BIColor.generalStroke());
        } else {
            StandardComponentUtils.drawBorder(this, BIColor.contentBackground(), BIColor.colorFail());
        }
    }

    /**
     * Does nothing here; a subclass can override it to apply its own theme colours.
     */
    @Override
    public void applyTheme() {
    }
}
