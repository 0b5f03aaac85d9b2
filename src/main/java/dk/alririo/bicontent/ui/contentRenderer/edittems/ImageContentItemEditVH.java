/*
 * Edit row for a single image item; it loads the item's value into one ImageView without cropping,
 * and a click anywhere on the row goes to this holder.
 */
package dk.alririo.bicontent.ui.contentRenderer.edittems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

@Deprecated
public class ImageContentItemEditVH extends BaseContentItemEditVH {

    static public ImageContentItemEditVH newInstance(ViewGroup parent, SimpleListItemClick itemClick) {
        View testView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.content_item_edit_image, parent, false);

        ImageContentItemEditVH vh = new ImageContentItemEditVH(testView);
        vh.setItemClickListener(itemClick);
        return vh;
    }

    private final ImageView contentImageView;

    private ImageContentItemEditVH(View itemView) {

        super(itemView);

        contentImageView = itemView.findViewById(R.id.contentImageView);
        itemView.setOnClickListener(this);

    }

    @Override
    public void bindView(ContentItemModel model, long id) {
        super.bindView(model, id);

        // The value is used as-is as the image source; nothing is read from the item's media list.
        ImageLoadUtils.loadImageToImageViewNoCrop(contentImageView, model.getValue());
    }
}
