/*
 * Edits a rich-text content item whose stored value is HTML. Each bind parses that HTML into
 * styled text and shows it both in an editable block and in a read-only text view with clickable
 * links. Edits flow back to the displayed model through the edit control's value-changed listener.
 * A custom long-press menu adds two paste actions that read the clipboard's first item and replace
 * the current selection, either as formatted HTML or as plain text. Errors go to the text block,
 * and clearing runs the base clear before the block's own.
 */
package dk.alririo.bicontent.ui.contentRenderer.edittems;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.EditTextComponent;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;
import dk.alririo.common.widgets.richText.RichTextControl;

import java.util.List;

public class RichTextContentItemEditVH extends BaseContentItemEditVH {

    /**
     * One handler instance serves both the HTML paste path and the bind-time parsing of the stored
     * value.
     */
    private final CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();
    final TextViewComponent contentTextView;
    final EditTextComponent contentCreatorTextBlock;

    public static RichTextContentItemEditVH newInstance(
            ViewGroup parent,
            SimpleListItemClick itemClick
    ) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_edit_rich_text, parent, false);
        RichTextContentItemEditVH editVH = new RichTextContentItemEditVH(v);
        // The click listener is attached straight after construction, so it is in place before the
        // first bind.
        editVH.setItemClickListener(itemClick);
        return editVH;
    }

    private RichTextContentItemEditVH(final View v) {
        super(v);
        contentTextView = v.findViewById(R.id.contentTextView);
        contentCreatorTextBlock = v.findViewById(R.id.contentCreatorTextBlock);
        // initUI reads the context field from the base class, so it can only run after super has
        // built the base holder and the views above are found.
        initUI();
    }

    protected void initUI() {
        contentCreatorTextBlock.setUsedAsTextBlock(true);

        RichTextControl richTextControl = contentCreatorTextBlock.getEditText();
        // Fetched once here and captured by both menu actions; onTextPasted returns early if it is
        // null.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The listener adds both items each time the menu is created, and returning true from an
        // item marks the click as handled.
        richTextControl.setOnCreateContextMenuListener((contextMenu, view, contextMenuInfo) -> {
            contextMenu.add(
                    Menu.NONE,
                    1,
                    Menu.NONE,
                    "Paste"
            ).setOnMenuItemClickListener(menuItem -> {
                onTextPasted(clipboard, richTextControl, false);
                return true;
            });

            contextMenu.add(
                    Menu.NONE,
                    2,
                    Menu.NONE,
                    "Paste as Plain Text"
            ).setOnMenuItemClickListener(menuItem -> {
                onTextPasted(clipboard, richTextControl, true);
                return true;
            });
        });
    }

    /**
     * Replaces the selection with the clipboard's first item. Start and end are ordered with min
     * and max because a backward selection has start after end: start 8, end 3 gives replace(3,
     * 8); with no selection both are equal and the text is inserted at the cursor. A clip whose
     * description names neither plain text nor HTML changes nothing.
     */
    private void onTextPasted(ClipboardManager clipboard, RichTextControl richTextControl, boolean isPastePlainText) {
        if (clipboard == null || !clipboard.hasPrimaryClip()) return;
        ClipDescription description = clipboard.getPrimaryClipDescription();
        // Plain text is tested first, so a clip that lists both types takes this branch and its
        // HTML is not used, even for the formatted paste.
        if (description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);

            int start = richTextControl.getSelectionStart();
            int selectionEnd = richTextControl.getSelectionEnd();

            richTextControl.getText()
                    .replace(
                            Math.min(start, selectionEnd),
                            Math.max(start, selectionEnd),
                            item.getText()
                    );
        } else if (description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);

            int start = richTextControl.getSelectionStart();
            int selectionEnd = richTextControl.getSelectionEnd();
            // Plain paste of an HTML clip uses the item's text form, so the markup is dropped.
            if (isPastePlainText) {

                richTextControl.getText()
                        .replace(
                                Math.min(start, selectionEnd),
                                Math.max(start, selectionEnd),
                                item.getText()
                        );
            } else {
                // Formatted paste runs the clip's HTML through the custom handler before
                // converting it to spans.
                richTextControl.getText()
                        .replace(
                                Math.min(start, selectionEnd),
                                Math.max(start, selectionEnd),
                                Html.fromHtml(customHtmlHandler.getFormattedHtmlText(item.getHtmlText()), 16)
                        );
            }
        }
    }


    @Override
    public void bindView(ContentItemModel item, long contentItemCount) {
        super.bindView(item, contentItemCount);
        contentCreatorTextBlock.setFirstCapitalLetter();
        // An empty header falls back to the default text-block title; getHeader must not return
        // null here.
        if (item.getHeader().isEmpty()) {
            contentCreatorHeader.setHeaderText(context.getString(R.string.contentCreatorTextBlockHeader));
        } else {
            contentCreatorHeader.setHeaderText(item.getHeader());
        }

        // Edits are written to the displayed model as they happen; the listener is set before the
        // stored text is loaded below.
        contentCreatorTextBlock.getEditText().setValueChangedListener(txt -> displayedModel.setValue(txt));
        String text = item.getValue();
        if (!TextUtils.isEmpty(text)) {
            // The bold body typeface goes to the handler along with the stored HTML, and the one
            // spanned result fills both views.
            Spanned spanned = customHtmlHandler.getFromHtmlTextFormatted(
                    text,
                    FontUtils.getFontTypeface(BIFont.Body_Bold),
                    null
            );
            // Auto-linking is switched off on both views so the link spans from the HTML are kept;
            // LinkMovementMethod then makes them clickable in the read-only view.
            contentCreatorTextBlock.getEditText().setAutoLinkMask(0);
            contentCreatorTextBlock.setText(spanned);

            contentTextView.setTextColor(BIColor.generalText());
            FontUtils.applyNewFont(contentTextView, BIFont.Body_Regular);
            contentTextView.setAutoLinkMask(0);
            contentTextView.setText(spanned);
            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Null or empty values clear both views, so a recycled holder shows no text from its
            // previous item.
            contentTextView.setText("");
            contentCreatorTextBlock.setText("");
        }
    }

    @Override
    public void clearError() {
        super.clearError();
        contentCreatorTextBlock.clearError();
    }

    @Override
    public void showError(List<ContentCreatorError> errorList) {
        // Shows only the first error and skips the base implementation; the list must hold at
        // least one entry.
        contentCreatorTextBlock.showError(errorList.get(0));
    }
}
