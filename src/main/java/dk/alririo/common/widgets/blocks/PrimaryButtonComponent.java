/*
 * Button that fills its theme fields with fixed primary-style values and builds its background as
 * a state list of rounded rectangles. init sets the corner radius, font, fill, text and stroke
 * colors, then applies the theme. applyTheme colors the text and tints the compound drawables with
 * that same text color. drawBackgroundAndBorder builds all state drawables from one base shape and
 * skips the rebuild when it gets the same arguments as the last call.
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
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;

public class PrimaryButtonComponent extends EStandardButton {

    public PrimaryButtonComponent(final Context context) {
        super(context);
        init();
    }

    public PrimaryButtonComponent(final Context context,
                                  final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrimaryButtonComponent(final Context context,
                                  final AttributeSet attrs,
                                  final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init() {
        super.init();

        // Set before applyTheme, which in this class reads textColor.
        cornerRadius = 4;
        fontInfo = BIFont.Caption1_Bold;

        // The layout editor preview uses a fixed color literal instead of the BIColor lookup.
        if (!isInEditMode()) {
            fillColor = BIColor.colorSecondary();
        } else {
            // For Edit Mode:
            fillColor = Color.parseColor("#2BBBAD");
        }

        textColor = Color.WHITE;
        strokeColor = 0;

        applyTheme();
    }

    @Override
    public void applyTheme() {
        super.applyTheme();

        setTextColor(textColor);
        setCompoundDrawableTintList(ColorStateList.valueOf(textColor));
    }

    /**
     * Cache key for the last arguments; cornerRadius fills two of its slots.
     */
    private static final String appliedBackgroundAndBorderHashFormat = "c%ds%d%dr%d";
    private String alreadyAppliedBackgroundAndBorderHash;

    @Override
    public void drawBackgroundAndBorder(View button, int backgroundColor, Integer borderColor,
                                        Integer cornerRadius) {

        // Example: background -1, border null and radius 4 give "c-1snull4r4", because %d prints a
        // null Integer as null.
        String hash = String.format(appliedBackgroundAndBorderHashFormat,
                backgroundColor, borderColor, cornerRadius, cornerRadius);

        // The same key as the previous call means the background already matches, so nothing is
        // rebuilt.
        if (hash.equals(alreadyAppliedBackgroundAndBorderHash)) {
            return;
        }
        alreadyAppliedBackgroundAndBorderHash = hash;
        final Context context = button.getContext();

        StateListDrawable states = new StateListDrawable();
        // Set before any state is added; the states added below go into this same object.
        button.setBackground(states);

        final GradientDrawable defaultDrawable = new GradientDrawable();

        if (cornerRadius != null) {
            defaultDrawable.setCornerRadius(
                    AppUtils.pxFromDp(context, cornerRadius)
            );
        }
        if (borderColor != null) {
            defaultDrawable.setStroke(
                    AppUtils.pxFromDp(context, 1.0F),
                    borderColor
            );
        } else {
            // With no border color, a zero-width stroke in the fill color is used.
            defaultDrawable.setStroke(0,
                    backgroundColor
            );
        }
        defaultDrawable.setColor(backgroundColor);

        GradientDrawable hovered = (GradientDrawable) defaultDrawable.getConstantState().newDrawable()
                // The constant state is shared by all widgets derived from the parent widget
                // that is why it needs to be mutated
                .mutate();
        // The variants differ only in the amount passed to AppUtils.addOpacity on the same
        // backgroundColor.
        hovered.setColor(AppUtils.addOpacity(backgroundColor, 60));
        // A StateListDrawable uses the first entry whose states match, so a button that is both
        // hovered and pressed shows the hovered color.
        states.addState(new int[]{
                android.R.attr.state_hovered,
                android.R.attr.state_enabled
        }, hovered);

        GradientDrawable pressed = (GradientDrawable) defaultDrawable.getConstantState().newDrawable().mutate();
        pressed.setColor(AppUtils.addOpacity(backgroundColor, 130));
        states.addState(new int[]{
                android.R.attr.state_pressed,
                android.R.attr.state_enabled
        }, pressed);

        GradientDrawable focused = (GradientDrawable) defaultDrawable.getConstantState().newDrawable().mutate();
        focused.setColor(AppUtils.addOpacity(backgroundColor, 130));
        states.addState(new int[]{
                android.R.attr.state_focused,
                android.R.attr.state_enabled
        }, focused);

        GradientDrawable disabled = (GradientDrawable) defaultDrawable.getConstantState().newDrawable().mutate();
        disabled.setColor(AppUtils.addOpacity(backgroundColor, 40));
        states.addState(new int[]{
                -android.R.attr.state_enabled
        }, disabled);

        // An empty state set matches any state, so it must come last to act as the fallback.
        states.addState(new int[]{}, defaultDrawable);
    }
}
