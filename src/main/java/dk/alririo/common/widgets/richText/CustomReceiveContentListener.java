/*
 * Pastes or drops clipboard content into a text view as rich text. Each clip item is taken as
 * plain text when the plain-text flag is set and as HTML otherwise, then run through
 * CustomHtmlHandler.getFormattedHtmlText and Html.fromHtml and written over the current selection.
 */
package dk.alririo.common.widgets.richText;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public class CustomReceiveContentListener implements OnReceiveContentListener {
    private final CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();

    public static final String MIME_TYPE_TEXT = "text/*";
    public static final String MIME_TYPE_IMAGE = "image/*";
    public static final String MIME_TYPE_VIDEO = "video/*";

    @Nullable
    @Override
    public ContentInfoCompat onReceiveContent(@NonNull View view, @NonNull ContentInfoCompat payload) {

        ClipData clip = payload.getClip();
        int flags = payload.getFlags();

        // The view must be a TextView whose text is an Editable, such as an edit field, or this
        // cast fails.
        Editable editable = (Editable) ((TextView) view).getText();
        Context context = view.getContext();
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence charSequence = null;
            if ((flags & ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT) != 0) {
                charSequence = clip.getItemAt(i).coerceToText(context);
                if (charSequence instanceof Spanned) {
                    charSequence = charSequence.toString();
                }
            } else {
                charSequence = clip.getItemAt(i).coerceToHtmlText(context);
            }
            if (charSequence != null) {
                // Plain text goes through the same markup conversion, so its newlines still become
                // line breaks.
                Spanned spanned = Html.fromHtml(customHtmlHandler.getFormattedHtmlText(charSequence.toString()), Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV);
                int selStart = Selection.getSelectionStart(editable);
                int selEnd = Selection.getSelectionEnd(editable);
                // min and max handle a selection made backwards, where the start lies after the
                // end.
                editable.replace(Math.min(selStart, selEnd), Math.max(selStart, selEnd), spanned);
            }
        }
        // Returning null reports that the whole payload was consumed, so no default handling
        // follows.
        return null;
    }
}
