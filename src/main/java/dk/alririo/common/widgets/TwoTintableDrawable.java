/*
 * Draws two drawables stacked in the same bounds, each recoloured with its own solid colour. The
 * constructor mutates both and builds SRC_IN filters. draw applies each filter only while that
 * drawable paints, with the badge painted over the main image.
 */
package dk.alririo.common.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public class TwoTintableDrawable extends Drawable {

    private final Drawable mainDrawable;
    private final PorterDuffColorFilter colorFilter;
    private final Drawable secondaryDrawable;
    private final PorterDuffColorFilter secondaryColorFilter;

    public TwoTintableDrawable(Drawable drawable, Drawable badge, int drawableColor, int badgeColor) {
        // mutate() keeps the filters and bounds set here from affecting other drawables loaded
        // from the same resource.
        mainDrawable = drawable.mutate();
        secondaryDrawable = badge.mutate();
        // SRC_IN keeps each pixel's alpha but replaces its colour, so each shape becomes a flat
        // silhouette in the given colour.
        colorFilter = new PorterDuffColorFilter(drawableColor, PorterDuff.Mode.SRC_IN);
        secondaryColorFilter = new PorterDuffColorFilter(badgeColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void draw(Canvas canvas) {
        //Draw main icon
        mainDrawable.setBounds(getBounds());
        mainDrawable.setColorFilter(colorFilter);
        mainDrawable.draw(canvas);
        // Cleared after drawing so the filter is only present while this drawable paints.
        mainDrawable.setColorFilter(null);

        //Draw badge
        secondaryDrawable.setBounds(getBounds());
        secondaryDrawable.setColorFilter(secondaryColorFilter);
        secondaryDrawable.draw(canvas);
        secondaryDrawable.setColorFilter(null);
    }

    @Override
    public void setAlpha(int alpha) {
        // Like setColorFilter below, this only requests a redraw; the tints chosen in the
        // constructor stay in effect.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Opacity comes from the main drawable alone; the badge is not considered.
        return mainDrawable.getOpacity();
    }
}
