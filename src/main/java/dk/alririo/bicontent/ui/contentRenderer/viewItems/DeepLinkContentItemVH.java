/*
 * Read-only row that shows a deep link as a button with a caption and a left image. Tapping it
 * opens the model's value as a web address and logs a "DeepLinkTapped" analytics event.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.deeplink.DeepLinkManager;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.OnListItemClick;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ELongMixedButton;

public class DeepLinkContentItemVH extends BaseContentItemVH implements OnListItemClick {

    final ELongMixedButton deepLinkComponent;

    public static DeepLinkContentItemVH newInstance(ViewGroup parent, SimpleListItemClick listItemClick) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_item_deep_link, parent, false);
        DeepLinkContentItemVH deepLinkContentItem = new DeepLinkContentItemVH(itemView);
        deepLinkContentItem.setItemClickListener(listItemClick);
        return deepLinkContentItem;
    }

    /**
     * Private, so instances come only from newInstance, which also sets the list click listener.
     */
    private DeepLinkContentItemVH(View itemView) {
        super(itemView);

        deepLinkComponent = itemView.findViewById(R.id.deepLinkComponent);
        deepLinkComponent.setOnClickListener(this);
    }

    @Override
    public void bindView(ContentItemModel contentItemModel, long contentId) {
        super.bindView(contentItemModel, contentId);
        String value = contentItemModel.getValue();
        // The caption and image are set only when the model has a value. With an empty or null
        // value, only the text is cleared.
        if (!TextUtils.isEmpty(value)) {
            deepLinkComponent.setText(contentItemModel.getCaption());
            // The first media item's download URL is preferred as the icon. A null first item
            // leaves the image as it was, and only an empty media list falls back to the icon
            // DeepLinkManager derives from the value. getMedia must not return null here.
            if (!contentItemModel.getMedia().isEmpty()) {
                if(contentItemModel.getMedia().get(0) != null) {
                    deepLinkComponent.setLeftImage(contentItemModel.getMedia().get(0).getDownloadURL());
                }
            } else {
                deepLinkComponent.setLeftImage(DeepLinkManager.getDeepLinkIcon(value));
            }
        } else {
            deepLinkComponent.setText("");
        }
    }

    @Override
    public void onItemClick(int index, View view) {

        // Reads displayedModel, so it relies on an earlier bindView on this holder.
        AppUtils.openWebAddress(context, displayedModel.getValue());
        AnalyticsManager.deeplinkAnalyticsTrackWriteEvent("DeepLinkTapped");
    }

}
