/*
 * Shows a news article in the colours and logo of the current preboarding brand, and falls back to
 * the app's primary colour and brand logo when no preboarding brand is set. initUI tints the
 * buttons and loads the logo after the superclass setup. onResume recolours the status bar, and
 * initArticleDetails hides the category, date and author. openShareMenu offers only the device
 * share entry.
 */
package dk.alririo.coop.sales.ui.intro.publicUi;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.widget.ImageViewCompat;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.articles.CoopNewsDetailsActivity;

public class PreboardingNewsDetailsActivity extends CoopNewsDetailsActivity {

    @Override
    protected void initUI() {
        super.initUI();
        BrandDTO preBrand = ApplicationController.getInstance().getCurrentPreboardingBrand();

        if (preBrand != null) {
            // Color.parseColor throws IllegalArgumentException if the brand colour string is not a
            // colour it can parse.
            ImageViewCompat.setImageTintList(leftButton, ColorStateList.valueOf(Color.parseColor(preBrand.color)));
            ImageViewCompat.setImageTintList(rightButton, ColorStateList.valueOf(Color.parseColor(preBrand.color)));
            // The share button is tinted only in this branch.
            ImageViewCompat.setImageTintList((ImageView)findViewById(R.id.shareButton), ColorStateList.valueOf(Color.parseColor(preBrand.color)));

            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, preBrand.logoUrl);
        } else {
            // The fallback tints the arrows with the primary colour, then loads the brand logo, or
            // the bundled app logo when there is no brand either.
            int primaryColor = ApplicationController.getInstance().getColorPrimary();
            ImageViewCompat.setImageTintList(leftButton, ColorStateList.valueOf(primaryColor));
            ImageViewCompat.setImageTintList(rightButton, ColorStateList.valueOf(primaryColor));

            BrandDTO brandDTO = ApplicationController.getInstance().getCurrentBrand();
            if (brandDTO != null) {
                ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brandDTO.logoUrl);
            } else {
                titleImageView.setImageResource(R.drawable.ic_app_logo);
            }
        }

        commentsTitle.setTag("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        BrandDTO brand = ApplicationController.getInstance().getCurrentPreboardingBrand();

        if (brand != null) {
            // Runs only on API 23 and up. The flag lets the window draw the status bar background,
            // which setStatusBarColor needs in order to show.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                if (window != null) {
                    View root = window.getDecorView();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.parseColor(brand.color));
                    // Clears only the light-status-bar flag and keeps the others, so the status
                    // bar icons are drawn light over the brand colour.
                    root.setSystemUiVisibility(root.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                }
            }
        }
    }

    @Override
    protected void initArticleDetails() {
        super.initArticleDetails();
        // Hidden after the superclass has filled in the article, so these views end up hidden.
        categoryLayout.setVisibility(View.GONE);
        newsDateText.setVisibility(View.GONE);
        userNameText.setVisibility(View.GONE);
    }

    @Override
    protected void openShareMenu(View v, String shareLabel) {
        int primaryColor = BaseApplicationController.getInstance().getColorPrimary();
        PopupMenu popup = new PopupMenu(this, v);
        popup.inflate(R.menu.share_menu);
        updatePopupMenuColor(popup.getMenu().findItem(R.id.deviceShareButton), primaryColor);
        // Only the device share entry stays visible, tinted with the primary colour.
        popup.getMenu().findItem(R.id.colleagueShareButton).setVisible(false);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.deviceShareButton) {
                sendViaEmail();
            }
            // Returning false reports the click as not consumed.
            return false;
        });
        popup.show();
    }

}
