/*
 * Builds a styled HTML page for showing formatted text in a WebView. getHtmlWithFontAndSize fills
 * the template in stages: first String.format inserts the font size and body text, then literal
 * placeholder tokens are swapped for theme colours, and finally the bundled font path is replaced
 * by a brand font when one is configured. The colours are reduced to six-digit hex by the private
 * helper, so they fit the "#" prefix already in the template.
 */
package dk.alririo.common.utils;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.themes.BIColor;

import java.util.Locale;

/**
 * Util methods related to WebView.
 */

public class WebViewUtils {
    /**
     * Literal token written into the template where the paragraph colour goes. It is replaced by
     * text substitution after formatting, not by String.format.
     */
    public static final String COLOR_PRIMARY = "COLOR_PRIMARY";
    private static final String COLOR_LINK = "COLOR_LINK";
    /**
     * Format string with two arguments: %d is the body font size in px and %s is the body text.
     * Every literal percent sign is doubled (100%%) so String.format leaves it alone. The colour
     * tokens are concatenated in as plain words and substituted later.
     */
    public static final String CSS_WITH_FONT = "<html>\n" +
            "<head>\n" +
            "<style type=\"text/css\">\n" +
            "@font-face {\n" +
            "    font-family: 'CustomFont';\n" +
            "    src: url(\"file:///android_asset/roboto.ttf\")\n" +
            "}\n" +
            "div.element{\n" +
            "padding-bottom: 20px;\n" +
            "}" +
            "video {\n" +
            "   max-width: 100%%;\n" +
            "   margin-right: -16px;\n" +
            "}\n" +
            "body {\n" +
            "    font-family: 'CustomFont'\n;" +
            "    max-width: 100%%;\n" +
            "    font-size: %dpx;\n" +
            "    line-height: 1.3;\n" +
            "    padding-top: 8px;\n" +
            "    padding-bottom: 8px;\n" +
            "    margin: 0px;\n" +
            "    word-wrap: break-word;\n" +
            "}\n" +
            "img {\n" +
            "   margin-left: -16px;\n" +
            "   margin-right: -16px;\n" +
            "   object-fit: cover;" +
            "   width: calc( 100%% + 32px );" +
            "}\n" +
            "img.base64 {\n" +
            "   height: auto;\n" +
            "   margin-left: -16px;\n" +
            "   margin-right: -16px;\n" +
            "   object-fit: fill;" +
            "   width: calc( 100%% + 32px );" +
            "}\n" +
            "img.small_image {\n" +
            "   height: auto;\n" +
            "   width: auto;" +
            "   margin-left: 4px;\n" +
            "   margin-right: 4px;\n" +
            "}\n" +
            "iframe {\n" +
            "   margin-left: -16px;\n" +
            "   margin-right: -16px;\n" +
            "   object-fit: cover;" +
            "   width: calc( 100%% + 32px );" +
            "}\n" +
            "h1 {\n" +
            "    color: #5D656E;\n" +
            "    font-size: 20px;\n" +
            "}\n" +
            "a {\n" +
            "    color: #" + COLOR_LINK + ";\n" +
            "}\n" +
            "p {\n" +
            "    color: #" + COLOR_PRIMARY + ";\n" +
            "}\n" +
            "</style>\n" +
            "</head>\n" +
            "<body>\n"
            + "<div style=\"padding-left: 8px; padding-right: 8px;\">%s\n</div>"
            + "</body>\n" +
            "</html>";

    /**
     * Example: text "<p>Hi</p>" with size 16 gives "font-size: 16px;" and wraps the text in the
     * padded div. After that, the COLOR_PRIMARY and COLOR_LINK tokens become hex digits such as
     * 5D656E.
     */
    public static String getHtmlWithFontAndSize(String text, int textSize) {
        String webFont = CommonStandardApplicationHandler.getInstance().getBrandWebFont(CustomFontUtil.Font.REGULAR);
        String webTextColor = getHexColorWithoutAlpha(BIColor.webTextColor());
        String webLinkTextColor = getHexColorWithoutAlpha(BIColor.webLinkTextColor());
        // The default locale decides which digits %d uses for the size. The two replace calls turn
        // backslash-escaped quotes in the result back into plain quotes.
        String html = String.format(Locale.getDefault(), WebViewUtils.CSS_WITH_FONT, textSize, text).replace("\\'", "'").replace("\\\"", "\"");
        html = html.replace(WebViewUtils.COLOR_PRIMARY, webTextColor).replace(WebViewUtils.COLOR_LINK, webLinkTextColor);
        if (webFont != null) {
            // Without a brand font, the page keeps the bundled asset font.
            html = html.replace("file:///android_asset/roboto.ttf", webFont);
        }
        return html;
    }

    /**
     * Integer.toHexString gives eight digits whenever the alpha byte is non-zero. Example:
     * 0xFF5D656E becomes "FF5D656E", and dropping the first two characters leaves "5D656E".
     * Shorter strings are returned as they are.
     */
    private static String getHexColorWithoutAlpha(int color) {
        String hexColor = Integer.toHexString(color).toUpperCase();
        if (hexColor.length() == 8) {
            hexColor = hexColor.substring(2);
        }
        return hexColor;
    }
}
