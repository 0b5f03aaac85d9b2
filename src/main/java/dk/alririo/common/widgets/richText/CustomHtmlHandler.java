/*
 * Turns stored rich-text markup into Android Spanned text and back. getFormattedHtmlText first
 * rewrites the raw message as XML: newlines become breaks, ordered and unordered lists are
 * flattened into paragraphs of div lines that carry typed numbers or bullets, and right alignment
 * becomes end alignment. The result then passes through each registered span handler. The static
 * fromHtml methods parse that markup with CustomHtmlTagHandler, keep the parsed URL spans across
 * linkification and hand the spannable to the application-wide handler for final styling.
 * toHtmlText goes the other way, writing user tag spans from an editor back into plain text.
 */
package dk.alririo.common.widgets.richText;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.themes.BIColor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CustomHtmlHandler {

    /**
     * Span handlers that post-process the markup as the last step of getFormattedHtmlText; the
     * list is immutable and holds only the user tag handler.
     */
    private final List<ISpanHandler> spanHandlerList = Collections.singletonList(UserTagSpan.spanHandler);

    private final Pattern htmlPattern = Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL);

    /**
     * Uses no typeface and the theme's general text color, and always linkifies through the
     * overload that passes true.
     */
    public Spanned getFromHtmlTextFormatted(String message) {
        return getFromHtmlTextFormatted(message, null, BIColor.generalText());
    }

    public Spanned getFromHtmlTextFormatted(String message, Typeface typeface, Integer defaultTextColor) {
        return getFromHtmlTextUnformatted(getFormattedHtmlText(message), typeface, defaultTextColor, true);
    }

    public Spanned getFromHtmlTextFormatted(String message, Typeface typeface, Integer defaultTextColor, boolean addHttpLinks) {
        return getFromHtmlTextUnformatted(getFormattedHtmlText(message), typeface, defaultTextColor, addHttpLinks);
    }

    public Spanned getFromHtmlTextFormattedChatMessageItem(String message, int sdk, Typeface typeface) {
        return getFromHtmlTextUnformattedChatMessageItem(getFormattedHtmlText(message), sdk, typeface);
    }

    /**
     * Expects markup already prepared by getFormattedHtmlText. The div separator flag ends each
     * div with a single line break, and list items were rewritten to divs, so each item gets its
     * own line.
     */
    public static Spanned getFromHtmlTextUnformatted(String message, Typeface typeface, Integer defaultTextColor, boolean addHttpLinks) {
        BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();

        Spanned textSpanned = Html.fromHtml(message, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV, null, new CustomHtmlTagHandler(baseApplicationController));
        // URL spans from anchor tags are collected before linkification because Linkify.addLinks
        // removes existing URLSpans from the text it scans; the loop below re-attaches them at
        // their original ranges.
        URLSpan[] urlSpans = textSpanned.getSpans(0, textSpanned.length(), URLSpan.class);
        Spannable sp = new SpannableString(textSpanned);
        if (addHttpLinks) {
            Linkify.addLinks(sp, Linkify.ALL);
        }
        for (URLSpan span : urlSpans) {
            int end = textSpanned.getSpanEnd(span);
            int start = textSpanned.getSpanStart(span);
            sp.setSpan(span, start, end, 0);
        }
        // Typeface and color are applied by the application handler, not in this method.
        return CommonStandardApplicationHandler.getInstance().processRichTextSpanned(sp, typeface, defaultTextColor);
    }

    /**
     * Same pipeline as getFromHtmlTextUnformatted, except that it uses the legacy fromHtml parsing
     * without the div separator flag, always linkifies, and passes the sdk value on to the
     * chat-specific processing.
     */
    public static Spanned getFromHtmlTextUnformattedChatMessageItem(String message, int sdk, Typeface typeface) {
        BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
        Spanned textSpanned = Html.fromHtml(message, null, new CustomHtmlTagHandler(baseApplicationController));
        URLSpan[] urlSpans = textSpanned.getSpans(0, textSpanned.length(), URLSpan.class);
        Spannable sp = new SpannableString(textSpanned);
        Linkify.addLinks(sp, Linkify.ALL);
        for (URLSpan span : urlSpans) {
            int end = textSpanned.getSpanEnd(span);
            int start = textSpanned.getSpanStart(span);
            sp.setSpan(span, start, end, 0);
        }
        return CommonStandardApplicationHandler.getInstance().processRichTextSpannedChatMessageItem(sp, sdk, typeface);
    }

    /**
     * Null gives an empty string without running the span handlers. If the wrapped text is not
     * well-formed XML, for instance an unclosed <br> or a bare &, the exception is logged and the
     * wrapped text with its <br/> breaks goes on unchanged to the span handlers.
     */
    public String getFormattedHtmlText(String message) {
        if (message == null) return "";
        // Self-closed so that the XML parser accepts it; each newline becomes one break.
        message = message.replaceAll("\n", "<br/>");
        // A single root element is needed because the message may have text or several elements at
        // top level.
        message = "<html>" + message + "</html>";
        // UTF-16 encoding writes a byte-order mark, which lets the parser detect the encoding from
        // the bytes alone.
        try (InputStream isHtml = new ByteArrayInputStream(message.getBytes(java.nio.charset.StandardCharsets.UTF_16))) {
            Document docHtml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(isHtml);
            NodeList olList = docHtml.getElementsByTagName("ol");
            boolean changed = false;
            // numbering continues across all ordered lists of the text
            int count = 1;
            // getElementsByTagName returns a live list, so renaming an ol to p drops it from the
            // list and the next ol moves into index i; the decrement below keeps that next list
            // from being skipped.
            for (int i = 0; i < olList.getLength(); i++) {
                if (olList.item(0).getNodeType() == Node.ELEMENT_NODE) {
                    Node item = olList.item(i);
                    Node replacementNode = docHtml.renameNode(item, item.getNamespaceURI(), "p");
                    if (olList.item(i) != item) i--;

                    Set<Node> toBeRemoved = new HashSet<>();
                    // The child count is taken once. Renaming keeps each child in its position,
                    // and removals wait until after the loop, so the indexes stay valid
                    // throughout.
                    for (int j = 0, length = replacementNode.getChildNodes().getLength(); j < length; j++) {
                        Node childNode = replacementNode.getChildNodes().item(j);
                        // Only li children survive, and they become div lines; any other child,
                        // such as whitespace text between items, is dropped.
                        if ("li".equalsIgnoreCase(childNode.getNodeName())) {
                            Node listItemNode = docHtml.renameNode(childNode, childNode.getNamespaceURI(), "div");
                            // setTextContent replaces all children of the item with one text node,
                            // so nested markup inside an item is flattened. With count at 3 and
                            // item text Pear, the div holds two non-breaking spaces, then 3., then
                            // two more, then Pear.
                            listItemNode.setTextContent("\u00A0\u00A0" + count + ".\u00A0\u00A0" + listItemNode.getTextContent());
                            count++;
                            changed = true;
                            if (listItemNode instanceof Element) {
                                Element elem = (Element) listItemNode;
                                String style = elem.getAttribute("style");
                                if (style != null) {
                                    // The replacement is literal, so only this exact spelling,
                                    // with one space after the colon, is rewritten.
                                    style = style.replaceAll("text-align: right", "text-align: end");
                                    elem.setAttribute("style", style);
                                }
                            }

                        } else {
                            //remove
                            toBeRemoved.add(childNode);
                            changed = true;
                        }
                    }
                    for (Node node : toBeRemoved) {
                        node.getParentNode().removeChild(node);
                    }


                }
            }

            //unordered lists
            olList = docHtml.getElementsByTagName("ul");
            // Same flattening as for ordered lists, but with a bullet followed by four
            // non-breaking spaces instead of a number; the running count is not touched.
            for (int i = 0; i < olList.getLength(); i++) {
                if (olList.item(0).getNodeType() == Node.ELEMENT_NODE) {
                    Node item = olList.item(i);
                    Node replacementNode = docHtml.renameNode(item, item.getNamespaceURI(), "p");
                    if (olList.item(i) != item) i--;

                    Set<Node> toBeRemoved = new HashSet<>();
                    for (int j = 0, length = replacementNode.getChildNodes().getLength(); j < length; j++) {
                        Node childNode = replacementNode.getChildNodes().item(j);
                        if ("li".equalsIgnoreCase(childNode.getNodeName())) {
                            Node listItemNode = docHtml.renameNode(childNode, childNode.getNamespaceURI(), "div");
                            listItemNode.setTextContent("\u00A0\u00A0\u2022\u00A0\u00A0\u00A0\u00A0" + listItemNode.getTextContent());
                            changed = true;
                            if (listItemNode instanceof Element) {
                                Element elem = (Element) listItemNode;
                                String style = elem.getAttribute("style");
                                if (style != null) {
                                    style = style.replaceAll("text-align: right", "text-align: end");
                                    elem.setAttribute("style", style);
                                }
                            }

                        } else {
                            //remove
                            toBeRemoved.add(childNode);
                            changed = true;
                        }
                    }
                    for (Node node : toBeRemoved) {
                        node.getParentNode().removeChild(node);
                    }


                }
            }
            //PARAGRAPH
            olList = docHtml.getElementsByTagName("p");
            // Runs over every p, including those produced from the lists above. getAttribute
            // returns an empty string when there is no style, so each paragraph gets a style
            // attribute, and any paragraph at all marks the document changed.
            for (int i = 0; i < olList.getLength(); i++) {
                if (olList.item(0).getNodeType() == Node.ELEMENT_NODE) {
                    Element elem = (Element) olList.item(i);
                    String style = elem.getAttribute("style");
                    if (style != null) {
                        style = style.replaceAll("text-align: right", "text-align: end");
                        elem.setAttribute("style", style);
                        changed = true;
                    }

                }
            }
            // Serialization happens only when a list or paragraph was found; otherwise message
            // stays the wrapped text from before parsing.
            if (changed) {
                Source source = new DOMSource(docHtml);
                try (final StringWriter stringWriter = new StringWriter()) {
                    Result outputTarget = new StreamResult(stringWriter);
                    final Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.ENCODING, java.nio.charset.StandardCharsets.UTF_16.name());
                    transformer.transform(source, outputTarget);
                    message = stringWriter.toString();
                }
            }

        } catch (Exception e) {
            LogsHandler.logException(e);
        }

        // Runs after the XML work, whether or not parsing succeeded.
        for (ISpanHandler spanHandler : spanHandlerList) {
            message = spanHandler.getFormattedHtmlText(message);
        }
        return message;
    }

    /**
     * Only the plain characters of the editable are kept, so formatting such as bold or links is
     * lost. Each UserTagSpan then writes its own markup into the buffer, walking the array from
     * its last element to its first.
     */
    public String toHtmlText(Editable textEditable) {
        if (textEditable == null) return "";
        StringBuffer sb = new StringBuffer(textEditable.toString());
        UserTagSpan[] replyToSpans = textEditable.getSpans(0, textEditable.length(), UserTagSpan.class);
        for (int i = replyToSpans.length - 1; i >= 0; i--)
            replyToSpans[i].applyToHtml(sb, textEditable);
        return sb.toString();
    }


}
