/*
 * Shows a news article's details and renders structured content items in a ContentItemListFragment
 * when the article has a content model, falling back to the parent's HTML body otherwise.
 * initArticleDetails sets hasContent and creates the fragment, then lets the parent fill the rest
 * before it sizes the media view. displayContentBody later reuses that same fragment by pushing
 * fresh items into it, so hasContent and contentItemListFragment are state set in
 * initArticleDetails and read afterwards.
 */
package dk.alririo.binewsstandard.ui.details;

import android.view.View;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.binewsstandard.R;

import java.util.ArrayList;
import java.util.Objects;

public class NewsDetailsActivity extends AbstractNewsDetailsActivity {

    /**
     * Created at most once per activity by initContentView; stays null when the article has no
     * content model.
     */
    protected ContentItemListFragment contentItemListFragment;
    protected boolean hasContent = false;

    protected void initContentView() {
        findViewById(R.id.newsContentRenderer).setVisibility(View.VISIBLE);
        // The guard stops repeated calls from adding a second fragment; later content goes through
        // updateData instead.
        if (contentItemListFragment == null) {

            ArrayList<ContentItemModel> contentItemModels = new ArrayList<>();
            // requireNonNull throws if the content model is null; the only shown caller runs this
            // after hasContent confirmed it. Null items become an empty list.
            if (Objects.requireNonNull(currentArticle.getContentModel()).getItems() != null) {
                contentItemModels.addAll(currentArticle.getContentModel().getItems());
            }
            contentItemListFragment = ContentItemListFragment.newInstance(contentItemModels, false, currentArticle.getFeatureId());

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.newsContentRenderer, contentItemListFragment)
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    @Override
    protected void initArticleDetails() {
        hasContent = currentArticle.getContentModel() != null;
        if (hasContent) {
            newsDescription.setVisibility(View.GONE);
            initContentView();
        }
        super.initArticleDetails();

        // Precedence is the UI property, then a non-zero API value, then 1.0. For example, with no
        // UI ratio an API value of 1.5 gives 1.5, while 0.0 gives 1.0.
        double aspectRatio = 1.0;

        if (uiProperties.getImageAspectRatio() != null) {
            aspectRatio = uiProperties.getImageAspectRatio().doubleValue();
        } else {
            double apiAspectRatio = currentArticle.getImageAspectRatio();
            if ((apiAspectRatio) != 0.0) {
                aspectRatio = apiAspectRatio;
            }
        }

        newsMultiImage.setSingleMediaAspectRatio(aspectRatio);

        // Optional medias
        newsMultiImage.setBIMedias(currentArticle.getOptionalMedia());
        // The single image is hidden only when at least one optional media exists; null or empty
        // keeps it.
        if (currentArticle.getOptionalMedia() != null && !currentArticle.getOptionalMedia().isEmpty()) {
            newsImage.setVisibility(View.GONE);
        }

    }

    @Override
    protected void displayContentBody(String html) {
        // Falls back to HTML unless both hold; on the fragment path the html argument is ignored.
        if (hasContent && contentItemListFragment != null) {
            ArrayList<ContentItemModel> contentItemModels = new ArrayList<>();
            if (Objects.requireNonNull(currentArticle.getContentModel()).getItems() != null) {
                contentItemModels.addAll(currentArticle.getContentModel().getItems());
            }
            contentItemListFragment.updateData(contentItemModels);
        } else {
            super.displayContentBody(html);
        }
    }

    public ContentItemListFragment getContentItemListFragment() {
        return contentItemListFragment;
    }
}
