/*
 * Binds one SuccessFactorDTO to a news-style row: title, source name and icon looked up in Realm,
 * an optional thumbnail, a video play marker and a portal button, all tinted with the brand's
 * primary color. The constructor finds the views and registers both the row and
 * navigateToPortalContainer with the base click handler, which tells them apart by view id. Each
 * bind clears the source name and icon before filling them, so a reused row does not keep the
 * previous item's source.
 */
package dk.alririo.coop.sales.ui.successFactors.list.adapters.viewHolders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.SuccessFactorDTO;
import dk.alririo.coop.sales.utils.RecallsUtills;

import io.realm.Realm;

public class SuccessFactorsViewHolder extends BaseSuccessFactorsListViewHolder<SuccessFactorDTO> {

    private Realm realm;
    private Context context = ApplicationController.getInstance();

    protected ConstraintLayout rootConstraintLayout;
    protected CusFontTextView newsTitleText;
    protected CusFontTextView categoryNameText;
    protected ImageView categoryIcon;
    protected RoundedImageView newsThumbnail;
    protected ImageView videoPlayButton;
    protected ConstraintLayout navigateToPortalContainer;
    private ICategoryColorProvider categoryColorProvider;

    public SuccessFactorsViewHolder(View itemView, Realm realm, ICategoryColorProvider categoryColorProvider) {
        super(itemView);
        this.realm = realm;
        this.categoryColorProvider = categoryColorProvider;
        initUI();
        // Registered here as well as in setItemClickListener; navigateToPortalContainer is
        // registered only here, which lets onClick report it as "listCatalog".
        itemView.setOnClickListener(this);
        navigateToPortalContainer.setOnClickListener(this);
    }

    @Override
    public void bindView(SuccessFactorDTO data) {
        ApplicationController.getInstance();

        newsTitleText.setText(data.getTitle());

        // Cleared first because holders are reused; without this, a row whose source is missing
        // from Realm would show the previous item's name and icon.
        categoryNameText.setText("");
        categoryIcon.setImageDrawable(null);
        // A source id of 0 means no source, and the row shows the literal text NO_SOURCE.
        if (data.getSourceId() != 0) {
            // Looks up the source in Realm by serverId on every bind. When no source matches, the
            // name and icon stay empty.
            BINewsSource source = realm.where(BINewsSource.class).equalTo("serverId", data.getSourceId()).findFirst();
            if (source != null) {
                categoryNameText.setText(source.getName());
                //set image to image view
                ImageLoadUtils.loadImageToImageView(categoryIcon, source.getImageURL().trim());
            }
        } else {
            categoryNameText.setText("NO_SOURCE");
        }

        // A null or empty thumbnail URL hides the thumbnail, and the same flag chooses the portal
        // button background further down.
        boolean showThumbnail = !TextUtils.isEmpty(data.getThumbnailURL());
        if (showThumbnail) {
            newsThumbnail.setVisibility(View.VISIBLE);
            // set image
            ImageLoadUtils.loadImageToImageView(newsThumbnail, data.getThumbnailURL(), R.drawable.image_placeholder);
        } else {
            newsThumbnail.setVisibility(View.GONE);
            categoryNameText.setBackgroundResource(R.drawable.news_list_category_background);
        }

        // The play marker depends only on whether RecallsUtills classifies the link as a video.
        if (RecallsUtills.isLinkVideo(data.getLink())) {
            videoPlayButton.setVisibility(View.VISIBLE);
        } else {
            videoPlayButton.setVisibility(View.GONE);
        }

        // Read on every bind, so it replaces the white text color set in initUI.
        int brandColor = ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
        categoryNameText.setTextColor(brandColor);

        newsTitleText.setTextColor(brandColor);
        // One ColorStateList tints the icon, the root background and the portal button.
        ColorStateList colorStateList = ColorStateList.valueOf(brandColor);
        categoryIcon.setImageTintList(colorStateList);
        rootConstraintLayout.setBackgroundTintList(colorStateList);

        navigateToPortalContainer.setBackgroundTintList(colorStateList);
        newsThumbnail.setBorderColor(brandColor);

        // Without a thumbnail the portal button takes the full background, otherwise the small
        // one.
        if (!showThumbnail) {
            navigateToPortalContainer.setBackgroundResource(R.drawable.success_factors_open_faq_full_background);
        } else {
            navigateToPortalContainer.setBackgroundResource(R.drawable.success_factors_open_faq_small_background);
        }

    }

    /**
     * Must run before the constructor registers the click listener, because
     * navigateToPortalContainer is null until it is found here.
     */
    private void initUI() {
        navigateToPortalContainer = itemView.findViewById(R.id.navigateToPortalContainer);
        rootConstraintLayout = itemView.findViewById(R.id.rootConstraintLayout);
        newsTitleText = itemView.findViewById(R.id.newsTitleText);
        categoryNameText = itemView.findViewById(R.id.categoryNameText);
        categoryIcon = itemView.findViewById(R.id.categoryIcon);
        videoPlayButton = itemView.findViewById(R.id.videoPlayButton);
        newsThumbnail = itemView.findViewById(R.id.newsThumbnail);

        Resources res = itemView.getResources();
        // White is only the starting color; bindView replaces it with the brand color.
        categoryNameText.setTextColor(res.getColor(R.color.white));
        newsTitleText.setTextColor(res.getColor(R.color.white));
    }

    public void unbindView() {

    }
}
