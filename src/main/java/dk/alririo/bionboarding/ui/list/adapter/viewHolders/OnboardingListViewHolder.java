/*
 * Binds one onboarding item to a card: the title, an expiry label, fixed theme colours with a
 * source label, and then the first media entry as an image or video thumbnail. The aspect ratio
 * comes from the per-feature UI properties first, then from the media itself, and video uses its
 * own override or 16:9. For images only, a label shows how many extra images exist, capped by the
 * app-wide multi-image slot count.
 */
package dk.alririo.bionboarding.ui.list.adapter.viewHolders;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.data.database.models.OnboardingItemModel;
import dk.alririo.bionboarding.interfaces.OnboardingStandardApplicationHandler;
import dk.alririo.bionboarding.interfaces.OnboardingUIProperties;
import dk.alririo.bionboarding.utils.OnboardingUtils;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.MediaFormatEnum;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.MediaComponent;
import dk.alririo.common.widgets.blocks.SourceDateComponent;

public class OnboardingListViewHolder extends BaseSingleAdapterViewHolder<OnboardingItemModel> {

    protected final MediaComponent mediaComponent;
    protected final ETitleView titleComponent;
    protected final SourceDateComponent sourceDateComponent;

    protected final BaseCard baseCard;
    protected final ImageView onboardingListItemPinIcon;
    protected final View videoPlayButton;
    protected final ViewGroup parent;

    public OnboardingListViewHolder(@NonNull ViewGroup parent, @NonNull View itemView) {
        super(itemView);

        mediaComponent = itemView.findViewById(R.id.onboardingMC);
        titleComponent = itemView.findViewById(R.id.onboardingTitleText);
        sourceDateComponent = itemView.findViewById(R.id.onboardingSourceComponent);
        baseCard = itemView.findViewById(R.id.rootConstraintLayout);
        onboardingListItemPinIcon = itemView.findViewById(R.id.pinIcon);
        videoPlayButton = itemView.findViewById(R.id.videoPlayButton);

        this.parent = parent;

        // Registers the holder itself as the click handler for the whole card view.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(OnboardingItemModel data) {
        // Looked up on every bind by the item's feature id, so items of different features in one
        // list can get different ratios.
        OnboardingUIProperties onboardingUIProperties = OnboardingStandardApplicationHandler.getInstance().getUIProperties(itemView.getContext(), data.getFeatureId());

        // A null or empty media list goes to setNoImage below.
        boolean hasMedia = data.getMedia() != null && !data.getMedia().isEmpty();

        // Title text
        titleComponent.setText(data.getTitle());

        // Expires in text
        final String expirationLabel = OnboardingUtils.getOnboardingExpirationLabel(itemView.getContext(), data.getEndDate());
        sourceDateComponent.setDateText(expirationLabel);
        
        // The theme is reapplied on every bind, so a recycled card always gets the current colours
        // and source label.
        applyTheme();

        // Media
        if (hasMedia) {
            BIMedia media = data.getMedia().first();
            // A null first entry returns here, after the text and theme are set but before the
            // media component is touched.
            if (media == null) return;

            String mimeType = media.getMimeType();
            // Only these two MIME types count as video; anything else, including null, is treated
            // as an image.
            boolean isVideo = "text/uri-list".equals(mimeType) || "video/url".equals(mimeType);

            // Set aspect ratio
            double ar = 1.0;
            // A feature override wins; otherwise the media's own ratio is used, with 0 treated as
            // unknown and replaced by 1.0, a square.
            if (onboardingUIProperties.getImageAspectRatio() != null) {
                ar = onboardingUIProperties.getImageAspectRatio();

            } else {
                ar = media.getImageAspectRatio();
                if (ar == 0) {
                    ar = 1.0;

                }
            }

            // Set video and multi-image properties
            if (isVideo) {
                // Video ignores the ratio chosen above and uses the feature's video ratio if set,
                // else 16/9, about 1.78; the extra-images label is set only in the image branch.
                if (onboardingUIProperties.getVideoAspectRatio() != null) {
                    ar = onboardingUIProperties.getVideoAspectRatio();
                } else {
                    ar = 16.0 / 9.0;
                }

                mediaComponent.showVideoUI();

            } else {
                bindExtraImagesCount(data);

            }

            // Set image
            final String thumbnailUrl = AppUtils.pickBestThumbnailForMedia(BIMedia.toDTO(media), MediaFormatEnum.LARGE);
            // Video items also get their thumbnail from the same media entry, requested in the
            // large format.
            mediaComponent.setImage(thumbnailUrl, ar, R.drawable.ic_content_place_holder);

        } else {
            mediaComponent.setNoImage();
        }
    }

    private void applyTheme() {
        // Card background
        baseCard.setBackgroundColor(BIColor.colorPrimary());

        // Texts
        titleComponent.setTextColor(BIColor.generalTextOnboarding());

        sourceDateComponent.setDateTextColor(BIColor.generalTextOnboarding());
        sourceDateComponent.setNameText(itemView.getResources().getString(R.string.onboarding_card_name));
        sourceDateComponent.setNameTextColor(BIColor.generalTextOnboarding());
        sourceDateComponent.setIcon(R.drawable.onboarding_source_icon);
        sourceDateComponent.setIconColor(BIColor.generalTextOnboarding());
        sourceDateComponent.setBackgroundColor(Color.TRANSPARENT);

        // Pin icon
        onboardingListItemPinIcon.setColorFilter(BIColor.generalTextOnboarding());
    }

    /**
     * Counts the images beyond the first, capped by the slots left after the first: with 4 slots
     * and 6 optional media the count is min(3, 5) = 3; with 1 or fewer media it is 0 and null is
     * passed as the label.
     */
    protected void bindExtraImagesCount(OnboardingItemModel item) {
        String extraImgs = null;

        int maxImages = CommonStandardApplicationHandler.getInstance().getMaximumMultiImageSlotsCount();

        int extraImgsCount = 0;
        if (item.getOptionalMediaCount() > 1) {
            extraImgsCount = Math.min(maxImages - 1, item.getOptionalMediaCount() - 1);
        }

        if (extraImgsCount > 0) {
            extraImgs = itemView.getContext().getResources().getString(R.string.media_additional_images_label, extraImgsCount);
        }

        mediaComponent.showExtraImgsText(extraImgs);
    }
}
