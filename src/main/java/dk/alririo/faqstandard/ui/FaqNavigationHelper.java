/*
 * Static helpers that move from an FAQ screen to a category list, an item's details or search. For
 * category and search, isForActivity chooses between starting a new activity with extras and
 * swapping a fragment into the current BaseActivity. The activity route slides right to left, and
 * the fragment route slides left to right.
 */
package dk.alririo.faqstandard.ui;

import android.content.Intent;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.faqstandard.ui.details.FaqDetailsActivity;
import dk.alririo.faqstandard.ui.faq.search.SearchFaqActivity;
import dk.alririo.faqstandard.ui.faq.search.SearchFaqListFragment;
import dk.alririo.faqstandard.ui.items.FaqItemsFragment;
import dk.alririo.faqstandard.ui.items.FaqListActivity;

public class FaqNavigationHelper {

    public static void goToFaqCategoryDetails(long categoryId, BaseActivity baseActivity, boolean isForActivity, long featureId) {
        if (isForActivity) {
            Intent fpIntent = new Intent(baseActivity, FaqListActivity.class);
            fpIntent.putExtra("featureId", featureId);
            // The category id goes under "FAQ_PARENT_CATEGORY_ID" next to the feature id; the
            // fragment path passes both to FaqItemsFragment.newInstance instead.
            fpIntent.putExtra("FAQ_PARENT_CATEGORY_ID", categoryId);
            baseActivity.startActivityWithAnimation(fpIntent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
        } else {
            baseActivity.switchToFragment(FaqItemsFragment.newInstance(false, featureId, categoryId),
                    "GO_TO_FAQ", true, BaseActivity.AnimationType.SLIDE_LEFT_TO_RIGHT);
        }
    }

    public static void goToFaqItemDetails(long itemId, BaseActivity baseActivity, boolean isForActivity, long featureId) {
        // Opens FaqDetailsActivity with the same "DATA_KEY" and "featureId" extras that
        // ShowFaqDetails writes, but without "OPENED_FROM".
        Intent fpIntent = new Intent(baseActivity, FaqDetailsActivity.class);
        fpIntent.putExtra("DATA_KEY", itemId);
        fpIntent.putExtra("featureId", featureId);
        baseActivity.startActivityWithAnimation(fpIntent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    public static void goToSearch(BaseActivity baseActivity, boolean isForActivity, long featureId) {
        if (isForActivity) {
            Intent intent = new Intent(baseActivity, SearchFaqActivity.class);
            intent.putExtra("featureId", featureId);
            baseActivity.startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
        } else {
            // Search needs only the feature id; no category is passed on either path.
            baseActivity.switchToFragment(SearchFaqListFragment.newInstance(featureId),
                    "GO_TO_SEARCH_FAQ", true, BaseActivity.AnimationType.SLIDE_LEFT_TO_RIGHT);
        }
    }
}
