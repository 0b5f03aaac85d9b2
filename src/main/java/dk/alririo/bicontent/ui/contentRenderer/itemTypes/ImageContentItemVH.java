/*
 * Shows an image item by loading its value, used directly as the image location, into an ImageView
 * without cropping. The whole row is clickable and forwards to the listener given to newInstance.
 * The holder is always in view mode, so the base bindView hides any delete control.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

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

    private ImageView contentImageView;

    private ImageContentItemVH(View v) {
        super(v);

        contentImageView = (ImageView) v.findViewById(R.id.contentImageView);
        // The whole row, not just the image, receives the base click handling.
        v.setOnClickListener(this);
    }

    public static ImageContentItemVH newInstance(ViewGroup parent, SimpleListItemClick listener) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_image, parent, false);
        ImageContentItemVH vh = new ImageContentItemVH(v);
        vh.setItemClickListener(listener);
        return vh;
    }

    @Override
    public void bindView(ContentItemModel model) {
        super.bindView(model);

        // Unlike the deep-link holder, which reads the first media entry, the image location here
        // is the item's value.
        ImageLoadUtils.loadImageToImageViewNoCrop(contentImageView, model.getValue());
    }
}
