package dk.alririo.common.widgets.richText;

import android.os.Parcel;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import dk.alririo.common.ui.themes.BIColor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Extends ForegroundSpanColor because each UserTagSpan is displayed as a span with foreground color
 */
public class UserTagSpan extends ForegroundColorSpan {

    /**
     * Arguments are number, id, notificationsent, name, text and number.
     */
    public static final String TAG_SPAN_FORMAT = "<userTag%s id='%s' notificationsent='%s' name='%s'>%s</userTag%s>";
    /**
     * Arguments are id, notificationsent and text. A space is added inside the anchor after the
     * text.
     */
    public static final String TAG_HTML_FORMAT = "<a id=%s notificationsent=\"%s\" name=\"userTag\">%s </a>";
    public static final ISpanHandler spanHandler = new UserTagSpanHandler();

    private final long userId;

    private final boolean notificationSent;

    private final String tagName;
    private String position;
    private boolean isOpening;

    /**
     * Constructor
     *
     * @param userId           userId
     * @param notificationSent whether a notification was sent
     * @param tagName          Name of the tag
     */
    public UserTagSpan(final long userId, final boolean notificationSent, @NonNull final String tagName, final boolean isOpening, final String position) {
        super(BIColor.richTextUserMention());
        this.userId = userId;
        this.notificationSent = notificationSent;
        this.tagName = tagName;
        this.isOpening = isOpening;
        this.position = position;
    }

    /**
     * @param src Parcel of UserTagSpan
     */
    public UserTagSpan(final Parcel src) {
        // Reads userId, a notification byte and tagName after the color read by super. isOpening
        // and position stay false and null.
        super(src);

        userId = src.readLong();
        notificationSent = src.readByte() != 0;
        tagName = src.readString();
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(userId);
        dest.writeByte((byte) (notificationSent ? 1 : 0));
        dest.writeString(tagName);
    }

    /**
     * Replace the spanned part of the given text with the HTML tag of this span.
     *
     * @param htmlText the HTML tag text
     * @param text     the spannable code
     */
    public void applyToHtml(StringBuffer htmlText, Editable text) {

        // Offsets come from the Editable but are applied to the buffer. Example: span "@John" at
        // 3..8 with id 7 becomes <a id=7 notificationsent="false" name="userTag">@John </a>.
        final int spanStart = text.getSpanStart(this);
        final int spanEnd = text.getSpanEnd(this);

        htmlText.replace(spanStart, spanEnd, String.format(TAG_HTML_FORMAT, getUserId(), isNotificationSent(), htmlText.subSequence(spanStart, spanEnd).toString()));
    }

    public String getPosition() {
        return position;
    }

    /**
     * Gets tag name.
     *
     * @return name of this tag.
     */
    public String getTagName() {
        return tagName;
    }

    /**
     * Get the userId of this tag.
     *
     * @return the userId of this tag.
     */
    public long getUserId() {
        return userId;
    }

    /**
     * Is the user tagged to be notified
     *
     * @return the notificationSent.
     */
    public boolean isNotificationSent() {
        return notificationSent;
    }

    /**
     * true if contains start value
     *
     * @return opening span tag.
     */
    public boolean isOpening() {
        return isOpening;
    }

    /**
     * Takes the UserTagSpan as an HTML a tag in the form:
     * <pre>&lt;a id=100001 notificationsent="false" name="userTag"&gt;@username &lt;/a&gt;</pre>
     * and converts to:
     * <pre>&lt;userTag0 id='100001' notificationsent='false' name='@username '&gt;@username &lt;/userTag0&gt;</pre>
     */
    public static class UserTagSpanHandler implements ISpanHandler {
        @Override
        public String getFormattedHtmlText(@NonNull String htmlText) {

            // The reluctant match ends at the first "</a>" after "<a ".
            final Pattern linkPattern = Pattern.compile("<a (.+?)</a>"); // Starts with "<a ", one or more of anything, ends with </a>
            final Matcher m = linkPattern.matcher(htmlText);
            int taggingTagNumber = 0;
            // The matcher keeps scanning the original string; the replacements below only change
            // the returned copy.
            while (m.find()) // Repeat as long as theres a link tag anywhere
            {
                final String htmlTagName = m.group(0); // Link tag just found anywhere in the formatted text
                if (htmlTagName != null) {

                    final Element element = Jsoup.parse(htmlTagName).select("a").first();

                    String name = element.attr("name");
                    if ("userTag".equalsIgnoreCase(name)) {

                        final String id = element.attr("id");

                        final String notificationSent = element.attr("notificationsent");

                        // This includes the trailing space written by TAG_HTML_FORMAT, so name and
                        // content both end with it.
                        final String wholeText = element.wholeText();
                        // replace swaps every identical anchor at once. A later identical match
                        // then changes nothing but still advances the number.
                        htmlText = htmlText.replace(htmlTagName, String.format(TAG_SPAN_FORMAT, taggingTagNumber, escapeMarkup(id), escapeMarkup(notificationSent), escapeMarkup(wholeText), escapeMarkup(wholeText), taggingTagNumber));
                        taggingTagNumber++;
                    }
                }
            }
            return htmlText;
        }

        private static String escapeMarkup(final String value) {
            return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    .replace("\"", "&quot;").replace("'", "&#39;");
        }
    }
}
