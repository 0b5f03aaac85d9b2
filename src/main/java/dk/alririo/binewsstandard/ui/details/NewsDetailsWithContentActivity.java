/*
 * Details screen for articles that may carry a structured content model. When a model exists, it
 * hides the plain description and shows the content items in a ContentItemListFragment. Optional
 * media, when present, go to a multi-image view in place of the single image. initArticleDetails
 * sets hasContent, and displayContentBody uses that flag and the fragment field to decide whether
 * body updates go to the fragment or to the base-class rendering.
 */
package dk.alririo.binewsstandard.ui.details;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.binewsstandard.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.ImageUtils;

import java.util.ArrayList;

public class NewsDetailsWithContentActivity extends AbstractNewsDetailsActivity {

    /**
     * Stays null until initContentView creates it; the null check there ensures only one fragment
     * is ever added.
     */
    protected ContentItemListFragment contentItemListFragment;

    /**
     * Set by initArticleDetails from whether the article has a content model.
     */
    protected boolean hasContent = false;

    @Override
    protected void initUI() {
        super.initUI();

        BrandDTO currentBrand = BaseApplicationController.getInstance().getCurrentBrand();

        ImageView titleImageView = findViewById(R.id.titleImageView);
        // With no current brand, or a layout without titleImageView, no logo is loaded.
        if (currentBrand != null && titleImageView != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, currentBrand.logoUrl);
        }
    }

    @Override
    protected boolean initData() {
        return super.initData();
    }

    /**
     * Precondition: currentArticle has a content model; it is only called after initArticleDetails
     * has seen a non-null one.
     */
    protected void initContentView() {

        findViewById(R.id.newsContentRenderer).setVisibility(View.VISIBLE);

        // A second call leaves the existing fragment in place; later changes reach it through
        // displayContentBody.
        if (contentItemListFragment == null) {
            ArrayList<ContentItemModel> data = new ArrayList<>();

            // A null item list becomes an empty list, so the fragment always receives a non-null
            // ArrayList.
            if (currentArticle.getContentModel().getItems() != null) {
                data.addAll(currentArticle.getContentModel().getItems());
            }

            contentItemListFragment = ContentItemListFragment.newInstance(data, false, currentArticle.getFeatureId());

            // The fragment is not added to the back stack, so pressing back leaves the screen
            // instead of removing the content.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.newsContentRenderer, contentItemListFragment)
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    @Override
    protected void initArticleDetails() {
        // Set before the base setup runs, so displayContentBody sees the right value if it is
        // called during that setup.
        hasContent = (currentArticle.getContentModel() != null);

        if (hasContent) {
            newsDescription.setVisibility(View.GONE);
            initContentView();
        }

        super.initArticleDetails();

        // A null or empty media list hides the multi-image view and leaves the single image as the
        // base class set it up.
        if (currentArticle.getOptionalMedia() != null && !currentArticle.getOptionalMedia().isEmpty()) {
            newsImage.setVisibility(View.GONE);

            // The ratio is only changed for exactly one media item; with two or more, the layout's
            // own ratio is kept.
            if (currentArticle.getOptionalMedia().size() == 1) {
                setSingleOptionalMediaAspectRatio();
            }

            newsMultiImage.setBIMedias(currentArticle.getOptionalMedia());
        } else {
            newsMultiImage.setVisibility(View.GONE);
        }
    }

    protected void setSingleOptionalMediaAspectRatio() {
        double ratio;

        // A ratio set in uiProperties takes priority over the article's own ratio.
        if (uiProperties.getImageAspectRatio() != null) {
            ratio = uiProperties.getImageAspectRatio();
        } else {
            ratio = currentArticle.getImageAspectRatio();
        }

        String newRatio = ImageUtils.getLayoutDimensionRatioFromImageAspectRatio(ratio);

        // This cast assumes newsMultiImage sits directly inside a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                newsMultiImage.getLayoutParams();
        params.dimensionRatio = newRatio;
        newsMultiImage.setLayoutParams(params);
    }

    @Override
    protected void displayContentBody(String body) {
        // Each update rebuilds the list from currentArticle's content model, because the fragment
        // replaces its data instead of merging it.
        if (hasContent && contentItemListFragment != null) {
            ArrayList<ContentItemModel> data = new ArrayList<>();

            if (currentArticle.getContentModel().getItems() != null) {
                data.addAll(currentArticle.getContentModel().getItems());
            }

            contentItemListFragment.updateData(data);
        } else {
            // Without content, or before the fragment exists, the body is rendered by the base
            // class.
            super.displayContentBody(body);
        }
    }
}
