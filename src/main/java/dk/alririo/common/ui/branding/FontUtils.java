/*
 * Resolves branded typefaces and applies them to text widgets. Each lookup builds a lowercase
 * "name_weight" key and checks a static in-memory cache under that key and under a variant with
 * hyphens replaced by underscores. On a miss, it scans the app's external Downloads files
 * directory for a file whose base name matches either key. A font loaded from a file is cached;
 * when no file matches, the application handler's typeface is used, and failing that a styled
 * system default. The applyNewFont overloads each guard against a null widget or FontInfo before
 * delegating here.
 */
package dk.alririo.common.ui.branding;

import android.graphics.Typeface;
import android.os.Environment;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.themes.FontInfo;
import dk.alririo.common.utils.CustomFontUtil;

import java.io.File;
import java.util.HashMap;

public class FontUtils {
    //Key: fontname + weight as lower case
    private static final HashMap<String, Typeface> typeFaceCache = new HashMap<>();

    public static Typeface getFontTypeface(FontInfo fontInfo) {
        if (fontInfo != null && fontInfo.getFontName() != null) {
            return getTypeFaceByFontFilename(fontInfo.getFontName(), fontInfo.getWeight());
        }
        return null;
    }

    /**
     * Size is applied in sp whenever fontInfo is non-null, even when no font name is set and the
     * typeface is left unchanged.
     */
    public static void applyNewFont(final TextView textView, FontInfo fontInfo) {
        if (textView == null) {
            return;
        }

        if (fontInfo != null) {
            if (fontInfo.getFontName() != null) {
                textView.setTypeface(getTypeFaceByFontFilename(fontInfo.getFontName(), fontInfo.getWeight()));
            }

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontInfo.getSize());
        }
    }

    public static void applyNewFont(final TextInputEditText textView, FontInfo fontInfo) {
        if (textView == null) {
            return;
        }

        if (fontInfo != null) {
            if (fontInfo.getFontName() != null) {
                textView.setTypeface(getTypeFaceByFontFilename(fontInfo.getFontName(), fontInfo.getWeight()));
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontInfo.getSize());
        }
    }

    /**
     * Unlike the other overloads, this sets only the typeface and never the text size.
     */
    public static void applyNewFont(final TextInputLayout textView, FontInfo fontInfo) {
        if (textView == null) {
            return;
        }

        if (fontInfo != null && fontInfo.getFontName() != null) {
            textView.setTypeface(getTypeFaceByFontFilename(fontInfo.getFontName(), fontInfo.getWeight()));
        }
    }

    public static void applyNewFont(final Button textView, FontInfo fontInfo) {
        if (textView == null) {
            return;
        }

        if (fontInfo != null) {
            if (fontInfo.getFontName() != null) {
                textView.setTypeface(getTypeFaceByFontFilename(fontInfo.getFontName(), fontInfo.getWeight()));
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontInfo.getSize());
        }
    }

    public static Typeface getTypeFaceByFontFilename(String fontName, CustomFontUtil.Font weight) {
        // Skips the cache and directory scan; the null name is passed on so the application
        // handler can still supply a default.
        if (fontName == null) {
            // If there is no font - we have nothing to search for
            return getDefaultTypeFace(fontName, weight);
        }

        // The weight contributes its string form, so "Open-Sans" with a weight printing as "Bold"
        // gives "open-sans_bold", and a null weight yields the suffix "_null".
        String search = (fontName + "_" + weight).toLowerCase();

        if (typeFaceCache.containsKey(search)) {
            return typeFaceCache.get(search);
        }

        // A hyphenated request can be served by an entry stored under its underscore form, e.g.
        // "open-sans_bold" finds "open_sans_bold".
        if (typeFaceCache.containsKey(search.replace("-", "_"))) {
            return typeFaceCache.get(search.replace("-", "_"));
        }

        File fontDir = BaseApplicationController.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Listing order is not defined, so if two files match, which one wins is not fixed.
        File[] fontFiles = fontDir.listFiles();

        Typeface typeface = null;
        if (fontFiles != null && fontFiles.length != 0) {
            for (File file : fontFiles) {
                String tempFileName = file.getName();
                int extensionIndex = tempFileName.lastIndexOf(".");
                // Only the last extension is stripped, so "open_sans_bold.ttf" compares as
                // "open_sans_bold" and a name without a dot is compared whole.
                String tempSubFileNameWithoutExtension = extensionIndex >= 0
                        ? tempFileName.substring(0, extensionIndex) : tempFileName;
                if (tempSubFileNameWithoutExtension.equalsIgnoreCase(search)) {
                    typeface = Typeface.createFromFile(file);
                    break;
                }

                if (tempSubFileNameWithoutExtension.equalsIgnoreCase(search.replace("-", "_"))) {
                    typeface = Typeface.createFromFile(file);
                    // Caches under the underscore key, so later requests for the hyphenated name
                    // hit the second cache check.
                    search = search.replace("-", "_");
                    break;
                }
            }

            if (typeface != null) {
                typeFaceCache.put(search, typeface);
                return typeface;
            }
        }
        // Misses are not cached, so each later call for the same missing font lists the directory
        // again.
        return getDefaultTypeFace(search, weight);
    }

    /**
     * The application handler is asked first; otherwise the system default is used with a style
     * mapped from the weight, where THIN maps to italic.
     */
    private static Typeface getDefaultTypeFace(String fontName, CustomFontUtil.Font weight) {
        // Receives either null or the lowercased, possibly underscore-normalized search key, not
        // the caller's original font name.
        Typeface typeface = CommonStandardApplicationHandler.getInstance().getTypeFace(fontName, weight);

        if (typeface != null) {
            return typeface;
        }
        int typefaceStyle;
        if (weight == CustomFontUtil.Font.BOLD) {
            typefaceStyle = Typeface.BOLD;
        } else if (weight == CustomFontUtil.Font.THIN) {
            typefaceStyle = Typeface.ITALIC;
        } else {
            typefaceStyle = Typeface.NORMAL;
        }

        return Typeface.create(Typeface.DEFAULT, typefaceStyle);
    }
}
