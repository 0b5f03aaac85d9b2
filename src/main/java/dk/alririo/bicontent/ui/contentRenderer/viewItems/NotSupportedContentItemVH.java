/*
 * Fallback row for unsupported content types. It inflates a static layout and stores only the base
 * binding state.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;

public class NotSupportedContentItemVH extends BaseContentItemVH {

    public static NotSupportedContentItemVH newInstance(ViewGroup parent) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_item_not_supported, parent, false);
        return new NotSupportedContentItemVH(itemView);
    }

    private NotSupportedContentItemVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(ContentItemModel contentItemModel, long contentId) {
        // Only the model and UI properties are stored, and nothing in the layout depends on them.
        super.bindView(contentItemModel, contentId);
    }
}
