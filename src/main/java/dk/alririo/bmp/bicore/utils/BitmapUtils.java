package dk.alririo.bmp.bicore.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Returns a mutated copy of the drawable tinted with the colour (null for a null drawable).
     */
    public static Drawable getColoredDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable colored = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(colored, color);
        DrawableCompat.setTintMode(colored, PorterDuff.Mode.SRC_IN);
        return colored;
    }
}
