/*
 * Turns inline image tags in text into drawable images sized to a TextView's line height. setText
 * wraps the text in a Spannable and scans it for tags. Each tag that names an existing drawable
 * resource is covered by an ImageSpan built from that drawable. Tags naming no known drawable stay
 * as plain text.
 */
package dk.alririo.bmp.biintroflow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntroFlowUtils {

    private static final String DRAWABLE = "drawable";

    /**
     * Matches "[img src=NAME/]" literally around a name of letters, digits and underscores,
     * captured as group 1. For example, "[img src=ic_star/]" yields "ic_star".
     */
    public static final String PATTERN = "\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E";

    public static void setText(TextView txt, CharSequence text) {

        Spannable spannable = IntroFlowUtils.getTextWithImages(txt.getContext(), text, txt.getLineHeight(), txt.getCurrentTextColor());

        txt.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    private static Spannable getTextWithImages(Context context, CharSequence text, int lineHeight, int colour) {
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
        IntroFlowUtils.addImages(context, spannable, lineHeight, colour);

        return spannable;
    }

    private static boolean addImages(Context context, Spannable spannable, int lineHeight, int colour) {

        Pattern refImg = Pattern.compile(PATTERN);

        boolean hasChanges = false;

        Matcher matcher = refImg.matcher(spannable);

        while (matcher.find()) {
            boolean set = true;

            // ImageSpans lying wholly inside the tag are removed so that repeated runs do not
            // stack images. A span reaching past the tag blocks replacement of that tag.
            for (ImageSpan span : spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class)) {
                if (spannable.getSpanStart(span) >= matcher.start() && spannable.getSpanEnd(span) <= matcher.end())

                    spannable.removeSpan(span);

                else {
                    set = false;

                    break;
                }
            }

            String resname = spannable.subSequence(matcher.start(1), matcher.end(1)).toString().trim();

            // getIdentifier returns 0 when no drawable has that name, and the tag is then left as
            // text.
            int id = context.getResources().getIdentifier(resname, DRAWABLE, context.getPackageName());

            if (set && id > 0) {
                hasChanges = true;

                // Exclusive-exclusive bounds keep text inserted at either edge of the tag outside
                // the image span.
                spannable.setSpan(IntroFlowUtils.makeImageSpan(context, id, lineHeight, colour), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);            }
        }

        return hasChanges;
    }

    @SuppressWarnings("deprecation")
    private static ImageSpan makeImageSpan(Context context, int id, int lineHeight, int colour) {

        Drawable d =  context.getResources().getDrawable(id);

        // Gives this drawable its own state so that changes do not reach other users of the same
        // resource.
        d.mutate();

        // Draws a square as tall as one line; a 48-pixel line height gives a 48 by 48 image.
        d.setBounds(0, 0, lineHeight, lineHeight);

        return new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
    }
}
