/*
 * Fills one list row from a success-factor item: title, a category strip with name, icon and
 * colours, the start date, and a media preview. Child views are looked up once in the constructor.
 * bindView then runs on every reuse of the holder, first calling the initUI hook, which is empty
 * here and open to subclasses. Media size comes from the feature's UI properties when they define
 * a ratio, otherwise from the media itself. Video uses its own ratio rules. The whole row view is
 * the click target, with the holder itself as the listener.
 */
package dk.alririo.coop.sales.successfactors.ui.adapter.viewHolders;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.MediaComponent;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.coop.sales.successfactors.R;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsCategoryModel;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsItemModel;
import dk.alririo.coop.sales.successfactors.interfaces.SuccessFactorsStandardsApplicationHandler;
import dk.alririo.coop.sales.successfactors.interfaces.SuccessFactorsUIProperties;

public class SuccessFactorsItemViewHolder extends BaseSingleAdapterViewHolder<SuccessFactorsItemModel> {

    protected SuccessFactorsItemModel model;
    protected SourceDateComponent topSourceDateComponent;
    protected ETitleView titleView;
    protected MediaComponent mediaComponent;

    public SuccessFactorsItemViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
        // Passing this requires the holder to be a View.OnClickListener, so the click handling
        // comes from the base holder class.
        itemView.setOnClickListener(this);
    }

    private void initView(View itemView) {
        topSourceDateComponent = itemView.findViewById(R.id.topSourceComponent);
        titleView = itemView.findViewById(R.id.titleView);
        mediaComponent = itemView.findViewById(R.id.mediaComponent);
    }


    @Override
    public void bindView(SuccessFactorsItemModel model) {
        // Runs before any field is filled, so a subclass override can prepare the views and the
        // standard binding then writes over them.
        initUI();

        titleView.setText(model.getTitle());

        SuccessFactorsCategoryModel ci = model.getCategory();


        if (ci != null) {
            topSourceDateComponent.setNameText(ci.getName());
            // The icon URL becomes null when the category has no icon media.
            topSourceDateComponent.setIcon(ci.getIconMedia() != null ? ci.getIconMedia().getDownloadURL() : null);
            try {
                // Color.parseColor throws on an unrecognised format. An empty or null string skips
                // parsing entirely, leaving the background as it was.
                if (!TextUtils.isEmpty(ci.getColor())) {
                    int color = Color.parseColor(ci.getColor());
                    topSourceDateComponent.setBackgroundColor(color);
                }
            } catch (Exception e) {
                // malformed colour strings are ignored
            }

            try {
                // One parsed text colour is used for the name, the date and the icon alike.
                if (!TextUtils.isEmpty(ci.getTextColor())) {
                    int textColor = Color.parseColor(ci.getTextColor());
                    topSourceDateComponent.setNameTextColor(textColor);
                    topSourceDateComponent.setDateTextColor(textColor);
                    topSourceDateComponent.setIconColor(textColor);
                }
            } catch (Exception e) {
                // malformed colour strings are ignored
            }
        } else {
            // Without a category only the name and icon are cleared. The strip colours are not
            // touched.
            topSourceDateComponent.setNameText(null);
            topSourceDateComponent.setIcon((String) null);
        }

        // A start date of 0 is treated as absent and clears the date text.
        if (model.getStartDate() != 0) {
            topSourceDateComponent.setDateText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(model.getStartDate()));
        } else {
            topSourceDateComponent.setDateText("");
        }

        // Looked up per item by its feature id. Its image and video ratios, when non-null, take
        // precedence over the media's own values below.
        SuccessFactorsUIProperties uiProperties = SuccessFactorsStandardsApplicationHandler.getInstance().getUIProperties(itemView.getContext(), model.getFeatureId());

        //check media - if any then display
        if (model.getMedia() != null) {
            BIMedia media = model.getMedia();
            if (media == null) return;
            String mime = media.getMimeType();

            boolean isVideo = false;
            double aspectRatio;
            // Either of these two MIME types marks the media as video. Every other type is treated
            // as an image.
            if ("text/uri-list".equals(mime) || "video/url".equals(mime)) isVideo = true;

            // Image ratio precedence: the feature's configured ratio, else the media's ratio, with
            // 0 replaced by 1. For example, media reporting 0 and no configured ratio gives a
            // square 1.0.
            if (uiProperties.getImageAspectRatio() != null) {
                aspectRatio = uiProperties.getImageAspectRatio();
            } else {
                aspectRatio = (media.getImageAspectRatio() == 0 ? 1 : media.getImageAspectRatio());
            }

            // Video replaces the image ratio entirely. The feature's video ratio is used if set,
            // otherwise 16/9 ≈ 1.778.
            if (isVideo) {

                if (uiProperties.getVideoAspectRatio() != null) {
                    aspectRatio = uiProperties.getVideoAspectRatio();
                } else {
                    aspectRatio = 16.0 / 9;
                }
                mediaComponent.showVideoUI();
            }

            String url = media.getDownloadURL();
            // Images and videos alike are shown by loading the media's download URL at the chosen
            // ratio.
            mediaComponent.setImage(url, aspectRatio);
        } else {
            mediaComponent.setNoImage();
        }
    }

    /**
     * Extension point called at the start of every bind. It is empty here.
     */
    protected void initUI() {

    }
}
