/*
 * Read-only row that shows a content item's media through MediaContentComponent. Each binding sets
 * a 12 dp corner radius and the configured single-media aspect ratio, turns edit mode off and
 * hands over the model's media list.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.blocks.MediaContentComponent;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

public class MediaContentItemVH extends BaseContentItemVH {

	protected final MediaContentComponent mediaContentComponent;

	public static MediaContentItemVH newInstance(ViewGroup parent, SimpleListItemClick listItemClick) {

		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.content_item_media, parent, false);

		MediaContentItemVH imageContentItem = new MediaContentItemVH(itemView);
		imageContentItem.setItemClickListener(listItemClick);
		return imageContentItem;
	}

	private MediaContentItemVH(View itemView) {
		super(itemView);

		mediaContentComponent = itemView.findViewById(R.id.contentCreatorItemMediaComponent02);
	}

	@Override
	public void bindView(ContentItemModel contentItemModel, long contentId) {
		super.bindView(contentItemModel, contentId);

		// 12 is passed through AppUtils.pxFromDp with the row's context before it is set as the
		// corner radius.
		mediaContentComponent.getMultiImageView().setCornerRadius(AppUtils.pxFromDp(context, 12));
		// uiProperties is assigned only in super.bindView, so this call must stay after it.
		mediaContentComponent.getMultiImageView().setSingleMediaAspectRatio(uiProperties.getImageAspectRatio());
		// Edit mode is switched off on every binding, since the component may be reused.
		mediaContentComponent.setEditMode(false);
		mediaContentComponent.updateMedias(contentItemModel.getMedia());
	}
}
