package dk.alririo.common.widgets.richText;

import androidx.annotation.NonNull;

/**
 * Rewrites the HTML of one kind of span into the tags the HTML handler turns into that span.
 */
public interface ISpanHandler {
    String getFormattedHtmlText(@NonNull String htmlText);
}
