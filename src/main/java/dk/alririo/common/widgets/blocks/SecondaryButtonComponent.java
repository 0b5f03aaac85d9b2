/*
 * Builds a button whose text color, compound-drawable tint and background border change with view
 * state. Each constructor calls init after the superclass constructor. init sets the style fields
 * inherited from EStandardButton and then calls applyTheme, which turns textColor into a
 * ColorStateList. drawBackgroundAndBorder replaces the view's background with a StateListDrawable:
 * one rounded GradientDrawable per state, each differing from the base only in stroke color, and
 * the base drawable last as the fallback.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;

public class SecondaryButtonComponent extends EStandardButton {

    public SecondaryButtonComponent(Context context) {
        super(context);
        init();
    }

    public SecondaryButtonComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecondaryButtonComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The style fields are assigned after super.init() so they replace anything it set, and before
     * applyTheme so the theme pass reads these values.
     */
    protected void init(){
        super.init();
        cornerRadius = 4;

        fontInfo = BIFont.Caption1_Bold;

        fillColor = BIColor.buttonBackground();
        textColor = BIColor.colorSecondary();
        strokeColor = BIColor.generalStroke();

        applyTheme();
    }

    @Override
    public void applyTheme() {
        super.applyTheme();

        // A ColorStateList returns the color of the first entry whose states all match, so the
        // order of these rows decides which color wins. Each row pairs by index with the colors
        // array below.
        int[][] states = new int[][] {
                new int[] {android.R.attr.state_enabled}, // enabled
                new int[] {android.R.attr.state_hovered}, // hovered
                new int[] {android.R.attr.state_pressed}, // pressed
                new int[] {android.R.attr.state_focused}, // focused
                new int[] {-android.R.attr.state_enabled}, // disabled
        };

        // The first color is textColor unchanged; the rest are AppUtils.addOpacity variants of it
        // with 60, 130, 130 and 40, for the hovered, pressed, focused and disabled rows.
        int[] colors = new int[] {
                textColor,
                AppUtils.addOpacity(textColor, 60),
                AppUtils.addOpacity(textColor, 130),
                AppUtils.addOpacity(textColor, 130),
                AppUtils.addOpacity(textColor, 40)
        };

        ColorStateList colorList = new ColorStateList(states, colors);

        setTextColor(colorList);
        // The same list tints compound drawables, so icons follow the text color in every state.
        setCompoundDrawableTintList(colorList);
    }

    @Override
    public void drawBackgroundAndBorder(View view, int bgColorInt, Integer strokeColorInt, Integer cornersRadiusInt) {
        Context context = view.getContext();

        // A new StateListDrawable each call: the states of an earlier call, ending in a match-all
        // default, would otherwise stay ahead of these.
        view.setBackground(new StateListDrawable());
        if (!(view.getBackground() instanceof StateListDrawable)){
            return;
        }

        StateListDrawable stateListDrawable = (StateListDrawable) view.getBackground();

        // Base
        GradientDrawable drawableBase = new GradientDrawable();
        // A null radius leaves the GradientDrawable's default square corners; a given radius is in
        // dp and is converted to pixels.
        if (cornersRadiusInt != null){
            drawableBase.setCornerRadius(AppUtils.pxFromDp(context, cornersRadiusInt));
        }
        // Without a stroke color the stroke width is zero, so no border is drawn whatever color is
        // passed.
        if (strokeColorInt != null){
            drawableBase.setStroke(AppUtils.pxFromDp(context, 1.0F), strokeColorInt);
        } else {
            drawableBase.setStroke(0, bgColorInt);
        }
        drawableBase.setColor(bgColorInt);

        // Hovered
        GradientDrawable drawableHovered = (GradientDrawable) drawableBase.getConstantState().newDrawable().mutate();
        // drawableHovered was copied from the base's constant state and mutated, so changing its
        // stroke leaves drawableBase and the other copies untouched while the fill and radius
        // carry over.
        if (strokeColorInt != null){
            drawableHovered.setStroke(AppUtils.pxFromDp(context, 1.0F), AppUtils.addOpacity(strokeColorInt, 60));
        } else {
            drawableHovered.setStroke(0, bgColorInt);
        }
        // Requiring state_enabled together with hovered keeps a disabled, hovered view on the
        // disabled drawable. StateListDrawable takes the first match in insertion order, so a view
        // both hovered and pressed shows this hovered drawable.
        stateListDrawable.addState(new int[]{ android.R.attr.state_hovered, android.R.attr.state_enabled }, drawableHovered);

        // Pressed
        GradientDrawable drawablePressed = (GradientDrawable) drawableBase.getConstantState().newDrawable().mutate();
        if (strokeColorInt != null){
            drawablePressed.setStroke(AppUtils.pxFromDp(context, 1.0F), AppUtils.addOpacity(strokeColorInt, 130));
        } else {
            drawablePressed.setStroke(0, bgColorInt);
        }
        stateListDrawable.addState(new int[]{ android.R.attr.state_pressed, android.R.attr.state_enabled }, drawablePressed);

        // Focused
        GradientDrawable drawableFocused = (GradientDrawable) drawableBase.getConstantState().newDrawable().mutate();
        if (strokeColorInt != null){
            drawableFocused.setStroke(AppUtils.pxFromDp(context, 1.0F), AppUtils.addOpacity(strokeColorInt, 130));
        } else {
            drawableFocused.setStroke(0, bgColorInt);
        }
        stateListDrawable.addState(new int[]{ android.R.attr.state_focused, android.R.attr.state_enabled }, drawableFocused);

        // Disabled
        GradientDrawable drawableDisabled = (GradientDrawable) drawableBase.getConstantState().newDrawable().mutate();
        if (strokeColorInt != null){
            drawableDisabled.setStroke(AppUtils.pxFromDp(context, 1.0F), AppUtils.addOpacity(strokeColorInt, 40));
        } else {
            drawableDisabled.setStroke(0, bgColorInt);
        }
        // The base drawable is added after this with an empty state set, which matches any view,
        // so it must remain the last entry or it would shadow every entry added after it.
        stateListDrawable.addState(new int[]{ -android.R.attr.state_enabled }, drawableDisabled);

        // Base
        stateListDrawable.addState(new int[]{ }, drawableBase);
    }
}
