/*
 * Edit row for a deep link item. The factory inflates the deep link layout and wires the item
 * click listener. bindView shows the item's caption with an icon on one ELongMixedButton, whose
 * clicks go to this holder.
 */
package dk.alririo.bicontent.ui.contentRenderer.edittems;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ELongMixedButton;

public class DeepLinkContentItemEditVH extends BaseContentItemEditVH {

    static public DeepLinkContentItemEditVH newInstance(ViewGroup parent, SimpleListItemClick itemClick) {
        View testView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.content_item_edit_deep_link, parent, false);

        DeepLinkContentItemEditVH vh = new DeepLinkContentItemEditVH(testView);
        vh.setItemClickListener(itemClick);
        return vh;
    }

    final ELongMixedButton deepLinkComponent;

    private DeepLinkContentItemEditVH(View itemView) {
        super(itemView);
        deepLinkComponent = itemView.findViewById(R.id.deepLinkComponent);
        deepLinkComponent.setOnClickListener(this);
    }


    @Override
    public void bindView(ContentItemModel model, long position) {

        super.bindView(model, position);

        // An empty value means no link is set, so the button text is cleared and its image is left
        // as it was.
        if (TextUtils.isEmpty(model.getValue())) {
            deepLinkComponent.setText("");
        } else {
            deepLinkComponent.setText(model.getCaption());

            // With no media the built-in hyperlink drawable is used; otherwise only the first
            // media's download URL is shown, and a null first entry leaves the image unchanged.
            if (model.getMedia().isEmpty()) {
                deepLinkComponent.setLeftImage(R.drawable.ic_hyperlink);
            } else {
                BIMedia media = model.getMedia().get(0);

                if (media != null) {
                    deepLinkComponent.setLeftImage(media.getDownloadURL());
                }
            }
        }
    }
}
