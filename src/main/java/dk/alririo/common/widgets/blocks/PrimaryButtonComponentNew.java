/*
 * Button with the same colors and state-list background as PrimaryButtonComponent, but init sets
 * no corner radius or font, so those stay as the base class leaves them. drawBackgroundAndBorder
 * builds a rounded rectangle and derives hovered, pressed, focused and disabled copies from it,
 * each with its own color.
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

public class PrimaryButtonComponentNew extends EStandardButton {


    public PrimaryButtonComponentNew(Context context) {
        super(context);
        init();
    }

    public PrimaryButtonComponentNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrimaryButtonComponentNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    protected void init() {
        // Only colors are set after the base init; cornerRadius and fontInfo are not touched.
        super.init();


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
     * Nothing caches the last arguments here, so every call builds a full set of state drawables
     * on a new StateListDrawable.
     */
    @Override
    public void drawBackgroundAndBorder(View button, int backgroundColor, Integer borderColor,
                                        Integer cornerRadius) {

        final Context context = button.getContext();


        // A new StateListDrawable each call: the states of an earlier call, ending in a match-all
        // default, would otherwise stay ahead of these.
        button.setBackground(new StateListDrawable());
        // The background was just set to a StateListDrawable, so this check passes and the cast
        // below holds.
        if (!(button.getBackground() instanceof StateListDrawable)) {
            return;
        }

        StateListDrawable states = (StateListDrawable) button.getBackground();


        final GradientDrawable defaultDrawable = new GradientDrawable();

        if (cornerRadius != null) {
            // cornerRadius is in dp and is converted to pixels for this context; a null radius
            // leaves the corners square.
            defaultDrawable.setCornerRadius(
                    AppUtils.pxFromDp(context, cornerRadius)
            );
        }
        // A border color gives a 1dp stroke; without one, the stroke has zero width and uses the
        // fill color.
        if (borderColor != null) {
            defaultDrawable.setStroke(
                    AppUtils.pxFromDp(context, 1.0F),
                    borderColor
            );
        } else {
            defaultDrawable.setStroke(0,
                    backgroundColor
            );
        }
        defaultDrawable.setColor(backgroundColor);

        final GradientDrawable hovered = (GradientDrawable) defaultDrawable.getConstantState().newDrawable()
                // The constant state is shared by all widgets derived from the parent widget
                // that is why it needs to be mutated
                .mutate();
        // Hovered is added before pressed and focused, and the first matching entry wins, so a
        // button that is hovered and pressed shows this color.
        hovered.setColor(AppUtils.addOpacity(backgroundColor, 60));
        states.addState(new int[]{
                android.R.attr.state_hovered,
                android.R.attr.state_enabled
        }, hovered);

        final GradientDrawable pressed = (GradientDrawable) defaultDrawable.getConstantState().newDrawable().mutate();
        pressed.setColor(AppUtils.addOpacity(backgroundColor, 130));
        states.addState(new int[]{
                android.R.attr.state_pressed,
                android.R.attr.state_enabled
        }, pressed);

        final GradientDrawable focused = (GradientDrawable) defaultDrawable.getConstantState().newDrawable().mutate();
        // Uses the same addOpacity amount as pressed, so the two states look alike.
        focused.setColor(AppUtils.addOpacity(backgroundColor, 130));
        states.addState(new int[]{
                android.R.attr.state_focused,
                android.R.attr.state_enabled
        }, focused);

        final GradientDrawable disabled = (GradientDrawable) defaultDrawable.getConstantState().newDrawable().mutate();
        disabled.setColor(AppUtils.addOpacity(backgroundColor, 40));

        // The negative attribute matches whenever state_enabled is absent, that is, any disabled
        // state.
        states.addState(new int[]{
                -android.R.attr.state_enabled
        }, disabled);


        // Added last because an empty state set matches every state and would hide any entry after
        // it.
        states.addState(new int[]{}, defaultDrawable);
    }


}
