/*
 * Wraps an HTML fragment in a complete page whose embedded stylesheet sets the font, the text size
 * and the layout of media and KPI tables. The template is a String.format pattern filled by
 * getHtmlWithFontAndSize. That method inserts the pixel font size into the body rule and the
 * fragment into a padded div, then strips backslashes from escaped quotes.
 */
package dk.alririo.bicontent.utils;

import java.util.Locale;

public class ContentWebUtils {

    /**
     * Format pattern with exactly two placeholders: %d for the body font size, then %s for the
     * fragment. Every literal percent sign in the CSS is written as %% so String.format prints a
     * single %. For example, "width: 100%%" becomes "width: 100%". A bare % added to this CSS
     * would throw or consume an argument. The \' and \" sequences are plain Java escapes, so the
     * finished template holds no backslashes.
     */
    public static final String CSS_WITH_FONT = "<html>\n<head>\n<style type=\"text/css\">\n" +
            "@font-face {\n" +
            "    font-family: \'CustomFont\';\n" +
            "    src: url(\"file:///android_asset/roboto.ttf\")\n" +
            "}\n" +
            "div.element{\n" +
            "padding-bottom: 20px;\n" +
            "}" +
            "video {\n" +
            "   max-width: 100%%;\n" +
            "   height: 182px;\n" +
            "   margin-left: -16px;\n" +
            "   margin-right: -16px;\n" +
            "}\n" +

            "body {\n" +
            "    font-family: \'CustomFont\'" +
            "\n;    max-width: 100%%;\n" +
            "    font-size: %dpx;\n" +
            "    line-height: 1.3;\n" +
            "    padding-top: 10px;\n" +
            "    margin: 0px;\n" +
            "    word-wrap: break-word;\n"+
            "}\n" +
            "img {\n" +
            "   height: 182px;\n" +
            "   margin-left: -16px;\n" +
            "   margin-right: -16px;\n" +
            "   object-fit: cover;" +
            "   width: calc( 100%% + 32px );}\n" +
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
            "   width: calc( 100%% + 32px );}\n" +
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
            "}" +
            "h1 {\n" +
            "    color: #5D656E;\n" +
            "    font-size: 20px;\n" +
            "}\n" +
            "</style>\n" +
            "</head>\n" +
            "<body>\n" +
            "<div style=\"padding-left: 16px; padding-right: 16px;\">" +
            "%s\n" +
            "</div>" + "</body>\n" +
            "</html>";


    private ContentWebUtils() {
        // Add private constructor to avoid instantiation
    }

    /**
     * Because the fragment is inserted as a %s argument, its own % signs are copied as they are
     * and never parsed as format codes. A null html is printed as the text "null". Any int is
     * accepted as the font size; 16 yields "font-size: 16px;".
     */
    public static String getHtmlWithFontAndSize(String html, int fontSize) {
        // Argument order must match the template: fontSize for %d, then html for %s. The replace
        // calls run on the whole page, including the inserted HTML, and turn every
        // backslash-escaped quote (\' and \") into a plain quote. The %d digits are always written
        // in ASCII, whatever the default locale is.
        return String.format(Locale.US, ContentWebUtils.CSS_WITH_FONT, fontSize, html)
                .replace("\\'", "\'")
                .replace("\\\"", "\"");
    }


}
