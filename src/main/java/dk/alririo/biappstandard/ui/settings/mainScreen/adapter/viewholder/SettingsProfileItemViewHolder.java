/*
 * Shows the profile row of the main settings list. The row is filled from the current user's
 * details, not from the bound model, which is why the fragment rebinds it on resume. The avatar,
 * the two text views and the row itself all send clicks to this holder. Fonts and colors are
 * applied once, when the holder is created.
 */
package dk.alririo.biappstandard.ui.settings.mainScreen.adapter.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.common.service.model.UserProfileDTO;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.DynamicImageView;
import dk.alririo.common.widgets.blocks.TextViewComponent;

/**
 * ViewHolder for the SettingsProfileItem in the Main Settings list
 */

public class SettingsProfileItemViewHolder extends BaseViewHolder<SettingsItemModel> {

    private final DynamicImageView imageView;
    private final TextViewComponent titleTextView;
    private final TextViewComponent descriptionTextView;

    public static SettingsProfileItemViewHolder newInstance(ViewGroup parentView) {
        final View view = LayoutInflater.from(parentView.getContext()).inflate(
                R.layout.settings_main_profile_item, parentView, false);
        return new SettingsProfileItemViewHolder(view);
    }

    private SettingsProfileItemViewHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.imageView);
        titleTextView = itemView.findViewById(R.id.titleTextView);
        descriptionTextView = itemView.findViewById(R.id.descriptionTextView);

        // Each child view and the row itself send taps to this holder, so a tap anywhere on the
        // row triggers the same click handling.
        imageView.setOnClickListener(this);
        titleTextView.setOnClickListener(this);
        descriptionTextView.setOnClickListener(this);
        itemView.setOnClickListener(this);

        // Theming happens only here, because bindView does not apply it again; a holder keeps the
        // colors it was given at creation.
        applyTheme();
    }

    public void applyTheme(){
        imageView.setBorderColor(BIColor.generalStroke());

        final int colorSystem = BIColor.colorSystem();

        FontUtils.applyNewFont(titleTextView, BIFont.H2_Bold);
        // Title and description both use the system color, with 160 passed for the title and 140
        // for the description, so the two can differ in opacity.
        titleTextView.setTextColor(AppUtils.addOpacity(colorSystem, 160));

        FontUtils.applyNewFont(descriptionTextView, BIFont.Body_Regular);
        descriptionTextView.setTextColor(AppUtils.addOpacity(colorSystem, 140));
    }

    @Override
    public void bindView(@NonNull SettingsItemModel model) {
        // The model argument is not used. User details are read from the application controller on
        // every bind, so the row shows the latest profile each time it is rebound.
        final UserProfileDTO userDetails = StandardApplicationController.getInstance().getUserDetails();
        final String profileImage = userDetails.getProfileImageUrl();
        // With no image URL the default user icon is set directly. Otherwise the URL is loaded,
        // and the same icon is passed to the loader as its fallback resource.
        if(TextUtils.isEmpty(profileImage)){
            imageView.setImageResource(R.drawable.ic_user_light_mode);
        } else {
            ImageLoadUtils.loadImageToImageView(imageView, profileImage, R.drawable.ic_user_light_mode);
        }
        final String personalTitle = userDetails.getTitle();
        titleTextView.setText(userDetails.getName());
        // An empty title hides the description with GONE, so it takes up no space. The other
        // branch sets VISIBLE again because a recycled holder may still be GONE from an earlier
        // bind.
        if(TextUtils.isEmpty(personalTitle)){
            descriptionTextView.setVisibility(View.GONE);
        } else {
            descriptionTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setText(personalTitle);
        }
    }

}
