/*
 * Builds the HTML page for FAQ content and uses regular expressions to pull PDF links, image
 * sources and base64 PNG data out of raw HTML. getFAQHtmlWithFontAndSize fills a CSS template with
 * a font size and the content, then swaps in the brand web font and brand color. Each extraction
 * method scans the whole string and returns every match in order, while getStripPdfUrls removes
 * the same PDF anchors instead.
 */
package dk.alririo.coop.sales.utils;

import android.text.TextUtils;

import dk.alririo.binewsstandard.utils.WebViewUtils;
import dk.alririo.common.utils.CustomFontUtil;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.ui.articles.uiModel.PdfUIObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CoopWebViewUtils extends WebViewUtils {
    /**
     * A String.format template in which %d takes the font size in points and %s takes the HTML
     * body. Each literal percent is written as %% so it survives formatting. The roboto.ttf asset
     * URL and the brandColor token may be replaced after formatting.
     */
    public static final String CSS_WITH_FONT_FAQ = "<html>\n" +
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
            "   height: 182px;\n" +
            "   margin-left: -16px;\n" +
            "   margin-right: -16px;\n" +
            "}\n" +
            "body {\n" +
            "    font-family: 'CustomFont'\n" +
            ";    max-width: 100%%;\n" +
            "    font-size: %dpt;\n" +
            "    line-height: 1.3;\n" +
            "    padding-top: 10px;\n" +
            "    margin: 0px;\n" +
            "    word-wrap: break-word;\n" +
            "}\n" +
            "span.brand {\n" +
            "    color: brandColor\n" +
            ";}\n" +
            "img {\n" +
            "   height: 182px;\n" +
            "   margin-left: -16px;\n" +
            "   margin-right: -16px;\n" +
            "   object-fit: cover;" +
            "   width: calc( 100%% + 32px );}\n" +
            "iframe {\n" +
            "   height: 182px;\n" +
            "   margin-left: -16px;\n" +
            "   margin-right: -16px;\n" +
            "   object-fit: cover;" +
            "   width: calc( 100%% + 32px );}\n" +
            "</style>\n" +
            "</head>\n" +
            "<body>\n" +
            "<div style=\"padding-left: 16px; padding-right: 16px;\">" +
            "%s\n" +
            "</div>" +
            "</body>\n" +
            "</html>";
    
    /**
     * Captures the src value of an img tag when a quote directly followed by > closes the value;
     * for example, <img alt="x" src="a.png"> gives a.png.
     */
    public static final String IMG_REGEX = "<img\\s+(?:[^>]*?\\s+)?src=[\"'](.*?)[\"']>";
    /**
     * Needs fileType="PDF" as the first attribute after <a. Group 1 is the href and group 2 is the
     * link text. Without DOTALL, link text that spans a newline does not match.
     */
    public static final String PDF_HREF_REGEX = "<a\\s+fileType=\"PDF\"\\s+(?:[^>]*?\\s+)?href=[\"'](.*?)[\"']>(.*?)<\\/a>";
    /**
     * The same anchor shape, split into opening tag, text and closing tag; replacing the whole
     * match also removes the link text.
     */
    public static final String PDF__REMOVE_HREF_REGEX = "(<a\\s+fileType=\"PDF\"\\s+(?:[^>]*?\\s+)?href=[\"'].*?[\"']>)(.*?)(<\\/a>)";
    /**
     * Matches only data:image/png;base64, followed by exactly one space. Group 1 is the encoded
     * data up to the closing double quote.
     */
    public static final String BASE_64_IMG_REGEX = "<img\\s+(?:[^>]*?\\s+)?src=\\\"data:image\\/png;base64, (.+?)\\\"";

    public static String getFAQHtmlWithFontAndSize(String unparsed, int fontSize) {
        CustomFontUtil.Font regularFont = CustomFontUtil.Font.REGULAR;
        String fontString = ApplicationController.getInstance().getBrandWebFont(regularFont);

        // Formatting comes first and unescaping second, so backslash-escaped quotes inside the
        // content also turn back into plain quotes.
        String formatedString = String.format(CSS_WITH_FONT_FAQ, fontSize, unparsed)
                .replace("\\'","'").replace("\\\"", "\"");
        if (fontString != null)
        {
            formatedString = formatedString.replace("file:///android_asset/roboto.ttf", fontString);
        }

        // These replacements also run over the inserted content, so any brandColor text in it
        // changes too. With no brand or an empty color, the token stays in the CSS as written.
        if (ApplicationController.getInstance().getCurrentBrand() != null){
            String color = ApplicationController.getInstance().getCurrentBrand().color;
            if (!TextUtils.isEmpty(color)) {
                formatedString = formatedString.replace("brandColor", color);
            }
        }
        return formatedString;
    }

    public static List<PdfUIObject> getPdfObjects(String unparsed) {
        ArrayList<PdfUIObject> pdfObjects = new ArrayList<PdfUIObject>();
        Pattern p = Pattern.compile(CoopWebViewUtils.PDF_HREF_REGEX);
        Matcher m = p.matcher(unparsed);
        while (m.find()) {
            if (m.groupCount() < 2){
                continue;
            }
            String url = m.group(1);
            String description = m.group(2);
            // PdfUIObject takes the link text first and the URL second.
            pdfObjects.add(new PdfUIObject(description, url));
        }
        return pdfObjects;
    }

    public static List<String> getPdfUrls(String unparsed) {
        ArrayList<String> pdfObjects = new ArrayList<>();
        Pattern p = Pattern.compile(CoopWebViewUtils.PDF_HREF_REGEX);
        Matcher m = p.matcher(unparsed);
        while (m.find()) {
            if (m.groupCount() < 2){
                continue;
            }
            String url = m.group(1);
            pdfObjects.add(url);
        }
        return pdfObjects;
    }

    public static List<String> getBase64Strings(String unparsed) {
        ArrayList<String> pdfObjects = new ArrayList<>();
        // The match is case-insensitive here, so DATA:IMAGE/PNG also matches.
        Pattern p = Pattern.compile(CoopWebViewUtils.BASE_64_IMG_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(unparsed);
        while (m.find()) {
            if (m.groupCount() < 1){
                continue;
            }
            String url = m.group(1);
            pdfObjects.add(url);
        }
        return pdfObjects;
    }

    public static String getStripPdfUrls(String unparsed) {
        // Null input gives an empty string.
        if(unparsed == null){
            return "";
        }

        return unparsed.replaceAll(CoopWebViewUtils.PDF__REMOVE_HREF_REGEX, "");
    }

    public static List<String> getImageUrls(String unparsed) {
        ArrayList<String> imageUrls = new ArrayList<>();
        Pattern p = Pattern.compile(CoopWebViewUtils.IMG_REGEX);
        Matcher m = p.matcher(unparsed);
        while (m.find()) {
            if (m.groupCount() < 1){
                continue;
            }
            String url = m.group(1);
            imageUrls.add(url);
        }
        return imageUrls;
    }
}
