/*
 * Static helpers that give a view a GradientDrawable background filled with one color. The
 * background can have a 1 dp stroke and a corner radius given in dp, both converted to pixels
 * through AppUtils.pxFromDp.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import dk.alririo.common.utils.AppUtils;

/**
 * Utility class for various functions for Standard UI Components
 *
 */
public class StandardComponentUtils {

    public static void drawBorder(View view, int backgroundColor, Integer strokeColor) {
        drawBorder(view, backgroundColor, strokeColor, null);
    }

    public static void drawBorder(View view, int backgroundColor, Integer strokeColor, Integer cornerRadius) {

        Context context = view.getContext();

        // An existing GradientDrawable is reused, so a corner radius set earlier stays in place
        // when cornerRadius is null.
        if (!(view.getBackground() instanceof GradientDrawable)) {
            view.setBackground(new GradientDrawable());
        }

        if (!(view.getBackground() instanceof GradientDrawable)) {
            /// Failed to set background as GradientDrawable?
            return;
        }

        GradientDrawable drawable = (GradientDrawable) view.getBackground();

        if (cornerRadius != null) {
            drawable.setCornerRadius(AppUtils.pxFromDp(context, cornerRadius));
        }
        if (strokeColor != null) {
            drawable.setStroke(AppUtils.pxFromDp(context, 1), strokeColor);
        } else {
            // With no stroke color the stroke width is set to 0, which removes a border drawn by
            // an earlier call.
            drawable.setStroke(0, backgroundColor);
        }

        drawable.setColor(backgroundColor);
    }
}
