/*
 * Shows a news article's details in the public area. The coop details screen runs its own setup
 * first, and this class then adjusts the result. initUI puts in the current brand's logo, and
 * initArticleDetails recolours the category bar, may replace the shown date and sets which extra
 * views are visible.
 */
package dk.alririo.coop.sales.ui.intro.publicUi;

import android.graphics.Color;
import android.view.View;

import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.coop.sales.ui.articles.CoopNewsDetailsActivity;
import dk.alririo.coop.sales.utils.CoopDateUtils;

/**
 * Purpose : Presents the public article/news details for coop sales
 */
public class PublicNewsDetailsActivity extends CoopNewsDetailsActivity {

    @Override
    protected void initUI() {
        super.initUI();
        // Without a current brand, the title image keeps what the base setup put there.
        BrandDTO brand = BaseApplicationController.getInstance().getCurrentBrand();
        if (brand != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brand.logoUrl);
        }

    }

    @Override
    protected void initArticleDetails() {
        super.initArticleDetails();

        BINewsArticle currentArticle = viewModel.getCurrentArticle();

        // The colour is looked up in the Realm by the source server id of the inherited article
        // field. White text keeps the category name readable on that background.
        int categoryColor = categoryColorProvider.getColorForCategory(realm, this.currentArticle.getSource().getServerId());
        categoryLayout.setBackgroundColor(categoryColor);
        categoryNameText.setTextColor(Color.WHITE);

        BIAuthentificationUserPreferences prefs = BIAuthentificationUserPreferences.getInstance();
        // The date is replaced only for public users whose article source, looked up by id, has
        // category index 2. If the source is missing, the base date stays.
        boolean isPublicUser = prefs.isPublicUserEnabled(this, false);
        if (isPublicUser) {
            long sourceServerId = currentArticle.getSource().getServerId();
            NewsSourceModel source = realm.where(NewsSourceModel.class).equalTo("id", sourceServerId).findFirst();
            if (source != null && source.getCategory().getIndex() == 2) {
                // The later timestamp wins. For example, original 1000 and updated 900 shows 1000,
                // and equal values show the updated time.
                if (currentArticle.getOriginalPubDate() > currentArticle.getUpdatedTimestamp()) {
                    newsDateText.setText(CoopDateUtils.getLocaleDateShortDisplayFormat(currentArticle.getOriginalPubDate()));
                } else {
                    newsDateText.setText(CoopDateUtils.getLocaleDateShortDisplayFormat(currentArticle.getUpdatedTimestamp()));
                }
            }
        }
        categoryIcon.setVisibility(View.VISIBLE);
        newsSubTitleText.setVisibility(View.GONE);
        newsViewOriginalPost.setVisibility(View.GONE);

    }

}
