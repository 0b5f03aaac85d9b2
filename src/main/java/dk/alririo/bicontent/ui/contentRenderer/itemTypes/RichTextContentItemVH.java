/*
 * Displays an item's HTML value as formatted text, using a plain text view when reading and a
 * RichTextControl when editing. Both views receive the same parsed Spanned on each bind, and only
 * the one for the current mode is visible. In edit mode the control reports HTML changes, which
 * are written straight into the displayed model's value.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;
import dk.alririo.common.widgets.richText.RichTextControl;

public class RichTextContentItemVH extends BaseContentItemVH {
    /**
     * Each holder owns its own parser for turning the stored HTML into a Spanned.
     */
    private CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();

    CusFontTextView contentTextView;
    RichTextControl richTextControl;

    private RichTextContentItemVH(View itemView, boolean inEditMode) {
        super(itemView, inEditMode);
        contentTextView = itemView.findViewById(R.id.contentTextView);
        richTextControl = itemView.findViewById(R.id.richTextControl);
        setUpEditMode();
    }

    public static RichTextContentItemVH newInstance(boolean editMode, ViewGroup parent, SimpleListItemClick listItemClick) {
        View contentItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_rich_text, parent, false);
        RichTextContentItemVH holder = new RichTextContentItemVH(contentItemView, editMode);
        holder.setItemClickListener(listItemClick);

        return holder;
    }

    @Override
    protected void setUpEditMode() {
        super.setUpEditMode();
        if(inEditMode) {
            contentTextView.setVisibility(View.GONE);
            richTextControl.setVisibility(View.VISIBLE);
        } else {
            contentTextView.setVisibility(View.VISIBLE);
            richTextControl.setVisibility(View.GONE);
        }
    }

    @Override
    public void recycleView() {
        super.recycleView();
    }

    @Override
    public void bindView(ContentItemModel contentItem) {
        super.bindView(contentItem);
        //Bind edit view
        if(inEditMode) {
            // Set on every edit-mode bind, so edits go into the model bound now.
            richTextControl.setValueChangedListener(html->displayedModel.setValue(html));
        }

        String value = contentItem.getValue();
        if(!TextUtils.isEmpty(value)) {
            Spanned text = customHtmlHandler.getFromHtmlTextFormatted(value);
            // An auto-link mask of 0 turns off Android's pattern linking, so only links present in
            // the HTML become link spans. LinkMovementMethod then makes those spans respond to
            // taps.
            richTextControl.setAutoLinkMask(0);
            richTextControl.setText(text);

            contentTextView.setAutoLinkMask(0);
            contentTextView.setText(text);
            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Clearing both views keeps a reused holder from showing the previous item's text when
            // the value is null or empty.
            contentTextView.setText("");
            richTextControl.setText("");
        }
    }
}
