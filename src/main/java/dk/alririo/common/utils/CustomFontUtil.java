/*
 * Defines font styles by integer code and looks up typefaces through the application's common
 * handler. applyFont hands the text view to FontUtils.
 */
package dk.alririo.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.FontInfo;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class CustomFontUtil {

    public static final String DEFAULT_FONT_FAMILY = "default";
    public static final Font DEFAULT_FONT = Font.REGULAR;

    public enum Font {
        BOLD(0), BOLD_ITALIC(1), DEMI_BOLD(2), DEMI_BOLD_ITALIC(3), HEAVY(4), HEAVY_ITALIC(5), ITALIC(6), LIGHT(7), REGULAR(8), THIN(9);
        private final Integer value;
        /**
         * Filled in the static block once all constants exist. get() returns null for an unknown
         * code, unlike BrandColour.get, which falls back to a default.
         */
        private static final Map<Integer, Font> lookup = new HashMap<Integer, Font>();

        static {
            for (Font f : EnumSet.allOf(Font.class)) {
                lookup.put(f.getValue(), f);
            }
        }

        private Font(int value) {
            this.value = value;
        }

        public static Font get(int value) {
            return lookup.get(value);
        }

        public Integer getValue() {
            return value;
        }
    }

    public static Typeface getTypeface(String fontFamily, Font fontStyle) {
        // Passes a null context to the overload below.
        return getTypeface(null, fontFamily, fontStyle);
    }

    public static Typeface getTypeface(Context context, String fontFamily, Font fontStyle) {
        // Returns null until the application controller exists; otherwise the typeface comes from
        // the handler singleton.
        if (BaseApplicationController.getInstance() == null) {
            return null;
        }
        return CommonStandardApplicationHandler.getInstance().getTypeFace(fontFamily, fontStyle);
    }

    /**
     * Sets the text view's font (typeface and size) from the font info.
     */
    public static void applyFont(TextView textView, FontInfo fontInfo) {
        FontUtils.applyNewFont(textView, fontInfo);
    }
}
