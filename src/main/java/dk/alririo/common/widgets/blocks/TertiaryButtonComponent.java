/*
 * Styles a text-only button. init drops the stroke and takes the system colour for both fill and
 * text, then applyTheme tints the text and compound drawables with an opacity for each state.
 * drawBackgroundAndBorder builds a state list background that is transparent at rest and shows a
 * faint wash of the fill colour when hovered, focused or pressed. The stroke, fill and text colour
 * fields are inherited from EStandardButton, and init sets them before applyTheme reads textColor.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;

public class TertiaryButtonComponent extends EStandardButton {
    public TertiaryButtonComponent(Context context) {
        super(context);
        init();
    }

    public TertiaryButtonComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TertiaryButtonComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init() {
        super.init();
        this.strokeColor = null;
        // Edit mode takes a fixed colour instead of asking BIColor.
        if (isInEditMode()) {
            this.fillColor = Color.parseColor("#828282");
            this.textColor = this.fillColor;
        } else {
            this.fillColor = BIColor.colorSystem();
            this.textColor = this.fillColor;
        }
        applyTheme();
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // ColorStateList uses the first row whose states all match, so this order decides which
        // opacity applies. The same list also tints the compound drawables.
        final int [][] states = new int[][] {
                new int [] {android.R.attr.state_enabled},
                new int [] {android.R.attr.state_hovered},
                new int [] {android.R.attr.state_pressed},
                new int [] {android.R.attr.state_focused},
                new int [] {-android.R.attr.state_enabled}
        };
        final int [] colors = new int[] {
                AppUtils.addOpacity(this.textColor, 140),
                AppUtils.addOpacity(this.textColor, 140),
                AppUtils.addOpacity(this.textColor, 160),
                AppUtils.addOpacity(this.textColor, 100),
                AppUtils.addOpacity(this.textColor, 60)
        };
        final ColorStateList colorStateList = new ColorStateList(states, colors);
        setTextColor(colorStateList);
        setCompoundDrawableTintList(colorStateList);
    }

    @Override
    public void drawBackgroundAndBorder(View view, int fillColor, Integer strokeColor, Integer radius) {
        Context context = view.getContext();
        // A new StateListDrawable each call: the states of an earlier call, ending in a match-all
        // default, would otherwise stay ahead of these.
        view.setBackground(new StateListDrawable());
        StateListDrawable stateListDrawable = view.getBackground() instanceof StateListDrawable ? (StateListDrawable) view.getBackground() : null;
        if (stateListDrawable == null) {
            return;
        }
        // The default drawable is transparent, with an optional 1dp stroke and a radius given in
        // dp. Each state below copies it through its constant state and mutate(), so changing one
        // copy's colour leaves the others unchanged.
        final GradientDrawable defaultDrawable = new GradientDrawable();
        if (radius != null) {
            defaultDrawable.setCornerRadius(AppUtils.pxFromDp(context, radius));
        }
        if (strokeColor != null) {
            defaultDrawable.setStroke(AppUtils.pxFromDp(context, 1), strokeColor);
        } else {
            defaultDrawable.setStroke(0, 0);
        }
        defaultDrawable.setColor(0);
        GradientDrawable hoveredDrawable = (GradientDrawable) defaultDrawable.getConstantState().newDrawable().mutate();
        hoveredDrawable.setColor(AppUtils.addOpacity(fillColor, 5));
        // Hover and focus add the fill colour at opacity 5 and pressing at 30, each only while the
        // button is enabled.
        stateListDrawable.addState(new int[]{android.R.attr.state_hovered, android.R.attr.state_enabled}, hoveredDrawable);
        GradientDrawable pressedDrawable = (GradientDrawable) defaultDrawable.getConstantState().newDrawable().mutate();
        pressedDrawable.setColor(AppUtils.addOpacity(fillColor, 30));
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressedDrawable);
        GradientDrawable focusedDrawable = (GradientDrawable) defaultDrawable.getConstantState().newDrawable().mutate();
        focusedDrawable.setColor(AppUtils.addOpacity(fillColor, 5));
        stateListDrawable.addState(new int[]{android.R.attr.state_focused, android.R.attr.state_enabled}, focusedDrawable);
        GradientDrawable disabledDrawable = (GradientDrawable) defaultDrawable.getConstantState().newDrawable().mutate();
        disabledDrawable.setColor(0);
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        // The empty state set matches any state, so it must be added last; otherwise it would
        // shadow the states above.
        stateListDrawable.addState(new int[]{}, defaultDrawable);
    }
}
