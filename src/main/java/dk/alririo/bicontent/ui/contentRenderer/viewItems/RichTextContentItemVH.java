/*
 * Read-only row that renders a content item's value as rich text in bold body font.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.TextViewComponent;

public class RichTextContentItemVH extends BaseContentItemVH {

	final TextViewComponent contentTextView;

	public static RichTextContentItemVH newInstance(ViewGroup parent, SimpleListItemClick listItemClick) {

		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.content_item_rich_text, parent, false);
		// Wires the list click listener onto the new holder.
		RichTextContentItemVH richTextDeepLink = new RichTextContentItemVH(itemView);
		richTextDeepLink.setItemClickListener(listItemClick);
		return richTextDeepLink;
	}

	private RichTextContentItemVH(View itemView) {
		super(itemView);

		contentTextView = itemView.findViewById(R.id.contentTextView);
	}

	@Override
	public void bindView(ContentItemModel contentItemModel, long contentId) {
		super.bindView(contentItemModel, contentId);

		String htmlText = contentItemModel.getValue();
		// The value is passed as HTML and rendered with BIFont.Body_Bold on every binding.
		contentTextView.setRichText(htmlText, BIFont.Body_Bold);
	}
}
