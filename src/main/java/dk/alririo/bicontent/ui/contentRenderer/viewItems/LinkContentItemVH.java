/*
 * Read-only row that shows a hyperlink button. The caption is used as the button text when
 * present, otherwise the URL. Tapping the button opens the URL and logs a "LinkTapped" analytics
 * event.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ELongMixedButton;

public class LinkContentItemVH extends BaseContentItemVH implements View.OnClickListener {

    protected final ELongMixedButton deepLinkComponent;

    public static LinkContentItemVH newInstance(ViewGroup parent, SimpleListItemClick listItemClick) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_item_link, parent, false);
        LinkContentItemVH linkContentItem = new LinkContentItemVH(itemView);
        linkContentItem.setItemClickListener(listItemClick);
        return linkContentItem;
    }

    private LinkContentItemVH(View itemView) {
        super(itemView);

        deepLinkComponent = itemView.findViewById(R.id.linkButton);
        // The hyperlink icon is fixed, so it is set once per holder.
        deepLinkComponent.setLeftImage(R.drawable.ic_hyperlink);

        initUI();
    }

    /**
     * Runs from the constructor. It applies the theme, which is currently a no-op, and routes
     * button clicks to onClick.
     */
    protected void initUI(){

        applyTheme();
        deepLinkComponent.setOnClickListener(this);
    }

    @Override
    public void bindView(ContentItemModel contentItemModel, long contentId) {

        super.bindView(contentItemModel, contentId);
        String linkURL = contentItemModel.getValue();
        String linkCaption = contentItemModel.getCaption();

        String buttonText = !TextUtils.isEmpty(linkCaption) ? linkCaption : linkURL;

        deepLinkComponent.setText(buttonText);
    }

    @Override
    public void onClick(View v) {

        // Reads displayedModel, so the holder must have been bound before it is tapped.
        AppUtils.openWebAddress(context, displayedModel.getValue());
        AnalyticsManager.deeplinkAnalyticsTrackWriteEvent("LinkTapped");
    }

    private void applyTheme() {

    }

}
