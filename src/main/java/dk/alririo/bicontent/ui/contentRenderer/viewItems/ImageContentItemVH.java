/*
 * Deprecated read-only row that loads the model's value as an image without cropping. The whole
 * row is clickable.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

@Deprecated
public class ImageContentItemVH extends BaseContentItemVH {

	private final ImageView contentImageView;

	public static ImageContentItemVH newInstance(ViewGroup parent, SimpleListItemClick listItemClick) {

		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.content_item_image, parent, false);
		ImageContentItemVH imageContentItem = new ImageContentItemVH(itemView);
		imageContentItem.setItemClickListener(listItemClick);
		return imageContentItem;
	}

	private ImageContentItemVH(View itemView) {
		super(itemView);

		contentImageView = itemView.findViewById(R.id.contentImageView);

		// The whole row is made clickable and routed to this holder.
		itemView.setOnClickListener(this);
	}

	@Override
	public void bindView(ContentItemModel contentItemModel, long contentId) {
		super.bindView(contentItemModel, contentId);

		// The value is treated as the image location and is loaded on every binding.
		ImageLoadUtils.loadImageToImageViewNoCrop(contentImageView, contentItemModel.getValue());
	}

}
