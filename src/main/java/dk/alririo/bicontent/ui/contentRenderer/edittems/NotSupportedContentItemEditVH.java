/*
 * Shows a content item that has no dedicated editor. The static factory inflates the not-supported
 * layout into the parent without attaching it, and binding defers entirely to the base class, so
 * no input from this holder is read back into the model.
 */
package dk.alririo.bicontent.ui.contentRenderer.edittems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;

public class NotSupportedContentItemEditVH extends BaseContentItemEditVH {

    public static NotSupportedContentItemEditVH newInstance(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_not_supported, parent, false);
        return new NotSupportedContentItemEditVH(v);
    }

    private NotSupportedContentItemEditVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(ContentItemModel contentItemModel, long contentItemNumber) {
        super.bindView(contentItemModel, contentItemNumber);
    }

}
