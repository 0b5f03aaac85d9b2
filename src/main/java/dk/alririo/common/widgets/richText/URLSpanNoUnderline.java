/*
 * Draws a link span with no underline; a null color picks the theme's web link color, zero keeps
 * URLSpan's own link color, and any other value is used as given.
 */
package dk.alririo.common.widgets.richText;

import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

import dk.alririo.common.ui.themes.BIColor;

/**
 * class for displaying the hyper link in rich text
 */
public class URLSpanNoUnderline extends URLSpan {
    private final Integer color;

    /**
     * @param url   Uri
     * @param color color code
     */
    public URLSpanNoUnderline(String url, Integer color) {
        super(url);
        if (color == null) {
            this.color = BIColor.webLinkTextColor();
        } else if (color == 0) {
            // Zero is stored as null so updateDrawState skips setColor and leaves the color that
            // URLSpan applied.
            this.color = null;
        } else {
            this.color = color;
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        if (color != null) {
            ds.setColor(color);
        }
        // Runs after super.updateDrawState, which turns the underline on, so it must come last to
        // take effect.
        ds.setUnderlineText(false);
    }
}
