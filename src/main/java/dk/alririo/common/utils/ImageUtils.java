package dk.alririo.common.utils;

import android.view.View;

import dk.alririo.common.widgets.DynamicImageView;

import java.util.Locale;

/**
 * Sizing of images by their aspect ratio (width divided by height).
 */
public class ImageUtils {

    private ImageUtils() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * @return a ConstraintLayout dimensionRatio that sets the height from the width, "H,1:1"
     * when the ratio is missing or not positive
     */
    public static String getLayoutDimensionRatioFromImageAspectRatio(Double aspectRatio) {
        if (aspectRatio == null || aspectRatio <= 0 || aspectRatio.isInfinite() || aspectRatio.isNaN()) {
            return "H,1:1";
        }
        return String.format(Locale.US, "H,%f:1", aspectRatio);
    }

    /**
     * Sizes the image by its aspect ratio, or by the default height when it has none.
     */
    public static void configureDynamicImage(View parent, DynamicImageView imageView, double aspectRatio, int defaultHeight, boolean relayout) {
        if (imageView == null) {
            return;
        }
        if (aspectRatio > 0 && !Double.isInfinite(aspectRatio)) {
            imageView.setAspectRatio(aspectRatio);
        } else {
            imageView.setAspectRatio(0);
            imageView.setHeight(defaultHeight);
        }
        if (relayout) {
            imageView.requestLayout();
            if (parent != null) {
                parent.requestLayout();
            }
        }
    }
}
