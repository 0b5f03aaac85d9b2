/*
 * Handles the custom userTag elements while Html.fromHtml parses rich text. An opening tag leaves
 * a zero-length UserTagSpan mark carrying the user id, notification flag and name read from the
 * element's attributes. The matching closing tag finds that mark and removes it; if text lay
 * between the tags, it covers that text with a closed UserTagSpan and bold style. The attributes
 * are read by reflection from the reader's private fields.
 */
package dk.alririo.common.widgets.richText;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.StyleSpan;

import dk.alririo.bmp.bicore.log.LogsHandler;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.xml.sax.XMLReader;

public class CustomHtmlTagHandler implements Html.TagHandler {
    public CustomHtmlTagHandler(Context context) {
        super();
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

        // Only tags beginning with userTag are handled here, and all others are left to Html. The
        // suffix after it, such as 7 in userTag7, pairs an opening tag with its closing tag.
        if (tag.startsWith("userTag")) {
            handleUserTag(tag.replaceFirst("userTag", ""), opening, output, xmlReader);
        }
    }

    private void handleUserTag(String tag, boolean opening, Editable output, XMLReader xmlReader) {
        int outputLength = output.length();

        if (opening) {
            String userName = null;
            long userId = -1L;
            boolean notification = false;
            // If id is missing or not a number, parseLong throws and the defaults stay in place:
            // id -1, no notification and no name, because the later reads are skipped.
            try {
                HashMap<String, String> attributes = getElementAttributes(xmlReader);
                userId = Long.parseLong(attributes.get("id"));
                notification = "true".equalsIgnoreCase(attributes.get("notificationsent"));
                userName = attributes.get("name");
            } catch (Exception ex) {
                LogsHandler.logException(ex);
            }
            // SPAN_MARK_MARK on a zero-length range keeps the mark at the text position where the
            // tag opened.
            output.setSpan(new UserTagSpan(userId, notification, userName, true, tag), outputLength, outputLength, Spannable.SPAN_MARK_MARK);
        } else {
            Object obj = getOpeningAnnotation(output, tag);
            UserTagSpan annotation = (UserTagSpan) obj;
            if (obj != null) {
                int where = output.getSpanStart(obj);
                output.removeSpan(obj);

                // An element with no text between its tags leaves nothing behind once the mark is
                // removed.
                if (where != outputLength) {
                    output.setSpan(new UserTagSpan(annotation.getUserId(), annotation.isNotificationSent(), annotation.getTagName(), false, tag), where, outputLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    output.setSpan(new StyleSpan(Typeface.BOLD), where, outputLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    private Object getOpeningAnnotation(Editable output, String tag) {
        Object[] objs = output.getSpans(0, output.length(), UserTagSpan.class);

        // Searches from the end of the array so that the most recent matching mark wins.
        for (int i = objs.length; i > 0; i--) {
            if (output.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK
                    && ((UserTagSpan) objs[i - 1]).isOpening()
                    && ((UserTagSpan) objs[i - 1]).getPosition().equals(tag)) {
                return objs[i - 1];
            }
        }
        return null;
    }

    private HashMap<String, String> getElementAttributes(XMLReader xmlReader) throws NoSuchFieldException, IllegalAccessException {
        Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
        elementField.setAccessible(true);
        Object element = elementField.get(xmlReader);
        Field attsField = element.getClass().getDeclaredField("theAtts");
        attsField.setAccessible(true);
        Object atts = attsField.get(element);
        Field dataField = atts.getClass().getDeclaredField("data");
        dataField.setAccessible(true);
        String[] data = (String[]) dataField.get(atts);
        Field lengthField = atts.getClass().getDeclaredField("length");
        lengthField.setAccessible(true);
        int len = (Integer) lengthField.get(atts);

        HashMap<String, String> attributes = new HashMap<>();

        // With two attributes, the second one's local name is data[6] and its value is data[9].
        // Keys are local names, so a repeated name keeps the last value.
        for (int i = 0; i < len; i++) {
            // 5 because 0 – uri, 1 – local, 2 – qName, 3 – type, 4 – value
            attributes.put(data[1 + i * 5], data[4 + i * 5]);
        }
        return attributes;
    }
}
