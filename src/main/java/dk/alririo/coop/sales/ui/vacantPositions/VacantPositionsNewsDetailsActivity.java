/*
 * Article detail screen for vacant positions, built on CoopNewsDetailsActivity and restyled for
 * the preboarding brand when one is set. initUI tints the toolbar buttons and loads the logo from
 * the preboarding brand. Without one, it falls back to the app's primary color and to the current
 * brand's logo or the app logo. onResume colors the status bar from the same brand,
 * initArticleDetails hides the category, date and author, and openShareMenu keeps only the device
 * share entry, which sends the article by email.
 */
package dk.alririo.coop.sales.ui.vacantPositions;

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

public class VacantPositionsNewsDetailsActivity extends CoopNewsDetailsActivity {

    @Override
    protected void initUI() {
        super.initUI();

        BrandDTO preOnboardingBrand = ApplicationController.getInstance().getCurrentPreboardingBrand();

        if (preOnboardingBrand != null) {
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // on text it cannot parse, so the brand color string must be valid here and at the two
            // calls below.
            ImageViewCompat.setImageTintList(leftButton, ColorStateList.valueOf(Color.parseColor(preOnboardingBrand.color)));
            ImageViewCompat.setImageTintList(rightButton, ColorStateList.valueOf(Color.parseColor(preOnboardingBrand.color)));
            //this is the tintList of shareButton
            ImageViewCompat.setImageTintList((ImageView) findViewById(R.id.shareButton), ColorStateList.valueOf(Color.parseColor(preOnboardingBrand.color)));
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, preOnboardingBrand.logoUrl);
        } else {
            // Fallback path: both arrow buttons take the app's primary color, and the logo comes
            // from the current brand, or is the app logo when there is none.
            int primaryColor = ApplicationController.getInstance().getColorPrimary();
            ImageViewCompat.setImageTintList(leftButton, ColorStateList.valueOf(primaryColor));
            ImageViewCompat.setImageTintList(rightButton, ColorStateList.valueOf(primaryColor));
            BrandDTO brand = ApplicationController.getInstance().getCurrentBrand();
            if (brand != null) {
                ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brand.logoUrl);
            } else {
                titleImageView.setImageResource(R.drawable.ic_app_logo);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        BrandDTO preOnboardingBrand = ApplicationController.getInstance().getCurrentPreboardingBrand();
        // Without a preboarding brand, the status bar is left untouched.
        if (preOnboardingBrand == null) {
            return;
        }

        // The check holds the status bar changes, including the light status bar flag, to API
        // level 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (window != null) {
                View view = window.getDecorView();
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take
                // effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(preOnboardingBrand.color));
                // Clears only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so the status bar icons draw light
                // against the brand color and every other visibility flag is kept.
                view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    protected void initArticleDetails() {
        super.initArticleDetails();
        // Runs after super fills these views, so hiding them here takes effect.
        categoryLayout.setVisibility(View.GONE);
        newsDateText.setVisibility(View.GONE);
        userNameText.setVisibility(View.GONE);
    }

    @Override
    protected void openShareMenu(View container, String shareLabel) {
        //open sharing menu
        int colorPrimary = BaseApplicationController.getInstance().getColorPrimary();

        PopupMenu popup = new PopupMenu(this, container);
        popup.inflate(R.menu.share_menu);
        // Only the device share entry stays visible, tinted with the primary color; the colleague
        // entry is hidden on the next line.
        updatePopupMenuColor(popup.getMenu().findItem(R.id.deviceShareButton), colorPrimary);
        popup.getMenu().findItem(R.id.colleagueShareButton).setVisible(false);
        popup.setOnMenuItemClickListener(item ->  {
            if (item.getItemId() == R.id.deviceShareButton) {
                sendViaEmail();
            }
            // Returning false reports the click as not consumed by this listener.
            return false;
        });
        popup.show();
    }
}
