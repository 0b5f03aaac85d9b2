/*
 * Inflates a fixed layout and binds only what the base class binds, taking no edit mode, click
 * listener or image handler.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;

public class NotSupportedContentItemVH extends BaseContentItemVH {
    public static NotSupportedContentItemVH newInstance(ViewGroup parent) {
        View contentItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_not_supported, parent, false);
        return new NotSupportedContentItemVH(contentItemView);
    }

    /**
     * Uses the base constructor that takes no edit-mode flag.
     */
    private NotSupportedContentItemVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(ContentItemModel item) {
        super.bindView(item);
    }
}
