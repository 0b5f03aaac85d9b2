/*
 * Wraps an HTML fragment in a complete page with an embedded stylesheet so it can be shown in a
 * web view with brand styling. The one public method reads the brand web font and the primary
 * brand colour from the application controller singleton. It fills the size and body slots of the
 * template with String.format, then swaps the colour token and, when a brand font exists, the
 * bundled font URL. The template and token are constants that the method only reads.
 */
package dk.alririo.binewsstandard.utils;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.utils.CustomFontUtil;

public class WebViewUtils {

    /**
     * Placeholder text that follows a '#' in the template's link colour rule. The method replaces
     * every occurrence in the formatted page, so the same text inside the inserted fragment is
     * replaced too.
     */
    public static final String COLOR_PRIMARY = "COLOR_PRIMARY";
    public static final String CSS_WITH_FONT ="<html>\n" +
            "<head>\n" +
            "<style type=\"text/css\">\n" +
            "@font-face {\n" +
            "    font-family: 'CustomFont';\n" +
            "    src: url(\"file:///android_asset/roboto.ttf\")\n" +
            "}\n" +
            "div.element{\n" +
            "padding-bottom: 20px;\n" +
            "}video {\n" +
            "   max-width: 100%%;\n" +
            "   height: 182px;\n" +
            "   margin-left: -16px;\n" +
            "   margin-right: -16px;\n" +
            "}\n" +
            "body {\n" +
            "    font-family: 'CustomFont'\n" +
            ";    max-width: 100%%;\n" +
            "    font-size: %dpx;\n" +
            "    line-height: 1.3;\n" +
            "    padding-top: 10px;\n" +
            "    margin: 0px;\n" +
            "    word-wrap: break-word;\n" +
            "}\n" +
            "img {\n" +
            "   height: 182px;\n" +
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
            "   height: 182px;\n" +
            "   margin-left: -16px;\n" +
            "   margin-right: -16px;\n" +
            "   object-fit: cover;" +
            "   width: calc( 100%% + 32px );" +
            "}\n" +
            ".kardex_table {\n" +
            "    width: 100%%;\n" +
            "    border-collapse: collapse;\n" +
            "    word-break: break-word;\n" +
            "    font-size: 12px;\n" +
            "    font-weight: normal;\n" +
            "    text-align: left;\n" +
            "}\n" +
            ".kardex_table th {\n" +
            "    border: none !important;\n" +
            "    border-style: none !important;\n" +
            "    outline: none;\n" +
            "}\n" +
            ".kardex_table tr:nth-child(2n+3) {\n" +
            "    font-size: 12px;\n" +
            "    font-weight: bold;\n" +
            "}\n" +
            ".kardex_table tr:nth-child(2n+3) td {\n" +
            "    padding-bottom: 10px;\n" +
            "}\n" +
            ".kardex_table img {\n" +
            "   height: 50%%;\n" +
            "   width: auto;\n" +
            "   margin-left: 4px;\n" +
            "   margin-right: 4px;\n" +
            "}\n" +
            ".kpi_table {\n" +
            "    border-collapse: collapse;\n" +
            "    width: 100%%;\n" +
            "    text-align: center;\n" +
            "}\n" +
            ".kpi_table td {\n" +
            "   overflow:hidden;\n" +
            "   text-align: center;\n" +
            "   word-break: break-all;\n" +
            "   color: #5D656E;\n" +
            "}\n" +
            ".kpi_table td, th {\n" +
            "    border: 1px solid #E9E9EB;\n" +
            "    padding: 8px;\n" +
            "}\n" +
            ".kpi_table td:nth-of-type(2) {\n" +
            "     width:21%%;\n" +
            "     max-width: 21%%;\n" +
            "}\n" +
            ".kpi_table td:nth-of-type(3) {\n" +
            "     width:21%%;\n" +
            "     max-width: 21%%;\n" +
            "}\n" +
            ".kpi_table td:nth-of-type(4) {\n" +
            "     width:21%%;\n" +
            "     max-width: 21%%;\n" +
            "}\n" +
            ".kpi_table td:nth-of-type(5) {\n" +
            "     width:21%%;\n" +
            "     max-width: 21%%;\n" +
            "}\n" +
            ".kpi_table td.first_column {\n" +
            "    background: #F9F9FB;\n" +
            "}\n" +
            ".kpi_table tr {\n" +
            "    background-color: #ffffff;\n" +
            "}\n" +
            ".kpi_table th {\n" +
            "    padding-top: 12px;\n" +
            "    padding-bottom: 12px;\n" +
            "    text-align: center;\n" +
            "    background: #F9F9FB;\n" +
            "    color: #5D656E;\n" +
            "    word-break: break-all;\n" +
            "}\n" +
            ".kpi_header {\n" +
            "    color: #5D656E;\n" +
            "    font-size: 20px;\n" +
            "}\n" +
            "table.kpi_table_logistik_main, table.kpi_logistik_table {\n" +
            "   width: 100%%;\n" +
            "   border-collapse: collapse;\n" +
            "   text-align: center;\n" +
            "   word-break: break-word;\n" +
            "   font-size: 12px;\n" +
            "}\n" +
            "table.kpi_table_logistik_main th {\n" +
            "   background: #F9F9FB;\n" +
            "   border:1px solid #E9E9EB;\n" +
            "   height: 44px;\n" +
            "   font-size: 10px;\n" +
            " }\n" +
            "table.kpi_table_logistik_main td {\n" +
            "   overflow:hidden;\n" +
            "   border:1px solid #E9E9EB;\n" +
            "   height: 44px;\n" +
            "}\n" +
            "table.kpi_table_logistik_main td:nth-of-type(1) {\n" +
            "   font-size: 12px;\n" +
            "   background: #F9F9FB;\n" +
            "}\n" +
            "table.kpi_table_logistik_main td {\n" +
            "   width:25%%;\n" +
            "}\n" +
            "table.kpi_logistik_table td:nth-of-type(1) {\n" +
            "   background: #FFF;\n" +
            "   font-size: 12px;\n" +
            "\n" +
            "}h1 {\n" +
            "    color: #5D656E;\n" +
            "    font-size: 20px;\n" +
            "}\n" +
            "a {\n" +
            "    color: #COLOR_PRIMARY;\n" +
            "}\n" +
            "</style>\n" +
            "</head>\n" +
            "<body>\n" +
            "<div style=\"padding-left: 16px; padding-right: 16px;\">%s\n" +
            "</div></body>\n" +
            "</html>";

    /**
     * Builds the page from htmlString and textSize, for example textSize 16 gives "font-size:
     * 16px;" on the body. A null htmlString is formatted as the text "null".
     */
    public static String getHtmlWithFontAndSize(String htmlString, int textSize){
        String brandWebFont = BaseApplicationController.getInstance().getCommonApplicationHandler().getBrandWebFont(CustomFontUtil.Font.REGULAR);
        // Integer.toHexString gives the unsigned hex of the ARGB int without leading zeros. For
        // example 0xFF2196F3 becomes "ff2196f3", then "FF2196F3" after upper-casing. Only an
        // 8-digit result is trimmed below; shorter strings are used unchanged.
        String color = Integer.toHexString(BaseApplicationController.getInstance().getCommonApplicationHandler().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY)).toUpperCase();
        // Drop the alpha channel from ARGB colours
        if (color.length() == 8){
            // "FF2196F3" becomes "2196F3", so the link rule reads "#2196F3".
            color = color.substring(2);
        }
        // Formatting happens before the replacements, so they act on the whole page. Each
        // backslash-quote and backslash-apostrophe pair is turned back into a plain quote. The
        // template itself contains no backslashes, so only escaped quotes in the fragment are
        // affected.
        String html = String.format(CSS_WITH_FONT, textSize, htmlString)
                .replace("\\'", "'")
                .replace("\\\"", "\"")
                .replace(COLOR_PRIMARY, color);

        // With no brand font the page keeps the bundled roboto.ttf asset. Otherwise the returned
        // string is placed inside the CSS url("...") as the font source.
        if (brandWebFont != null) {
            return html.replace("file:///android_asset/roboto.ttf", brandWebFont);
        }
        return html;
    }
}
