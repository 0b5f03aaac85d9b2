/*
 * Shows a deep-link item as its caption plus an optional image from the first media entry, with
 * the view-mode root forwarding taps through the base click handling. In edit mode the whole item
 * view is hidden.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.CusFontTextView;

public class DeepLinkContentItemVH extends BaseContentItemVH {
    ImageView linkImage;
    CusFontTextView contentFileViewModeText;
    View linkViewModeRoot;


    private DeepLinkContentItemVH(View v, boolean isEditMode) {
        super(v, isEditMode);

        linkViewModeRoot = v.findViewById(R.id.deepLinkViewModeRoot);
        // Not null-checked, so the inflated layout must contain this root.
        linkViewModeRoot.setOnClickListener(this);

        linkImage = (ImageView) v.findViewById(R.id.deepLinkImage);

        contentFileViewModeText = (CusFontTextView)v.findViewById(R.id.contentDeepLinkViewModeText);

        setUpEditMode();
    }

    public static DeepLinkContentItemVH newInstance(boolean isEditMode, ViewGroup parent, SimpleListItemClick listener) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_deep_link, parent, false);
        DeepLinkContentItemVH vh = new DeepLinkContentItemVH(v, isEditMode);
        vh.setItemClickListener(listener);
        return vh;
    }

    @Override
    protected void setUpEditMode() {
        super.setUpEditMode();
        if (inEditMode) {
            // Hiding the item view also hides the base edit controls that super.setUpEditMode may
            // have just shown.
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            linkViewModeRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindView(ContentItemModel model) {
        super.bindView(model);

        // The caption is shown only when the item has a value; the value itself is never
        // displayed. The image uses only the first media entry's download URL.
        if (!TextUtils.isEmpty(model.getValue())) {
            contentFileViewModeText.setText(model.getCaption());
            if (!model.getMedia().isEmpty()) {
                linkImage.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImageToImageViewNoCrop(linkImage, model.getMedia().get(0).getDownloadURL());
            } else {
                linkImage.setVisibility(View.GONE);
            }
        } else {
            contentFileViewModeText.setText("");
        }
    }
}
