/*
 * Sends a tapped FAQ list entry, or a search request, to the matching screen. Each target is
 * reached either by starting a separate activity with intent extras or by swapping a fragment into
 * the current BaseActivity. goToDetails uses the model's parent tag id to choose between a nested
 * category list and an article detail view. The category path honours the caller's
 * openInNewActivity flag, while the article path always starts a new activity. Every path carries
 * the feature id to the target screen.
 */
package dk.alririo.faqstandard.ui.faq;

import android.content.Intent;
import android.os.Bundle;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.faqstandard.ui.faq.details.FaqDetailsActivity;
import dk.alririo.faqstandard.ui.faq.details.FaqDetailsFragment;
import dk.alririo.faqstandard.ui.faq.list.FaqListActivity;
import dk.alririo.faqstandard.ui.faq.list.FaqListFragment;
import dk.alririo.faqstandard.ui.faq.list.SearchFaqActivity;
import dk.alririo.faqstandard.ui.faq.list.SearchFaqListFragment;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;
import dk.alririo.faqstandard.utils.FaqConstants;

public class FaqNavigationHelper {

    public static void goToDetails(FaqListUIModel model, BaseActivity activity, boolean openInNewActivity, int featureId) {
        // A parent tag id of -1 marks the entry as a category, so its item id becomes the parent
        // category of a nested list; any other value means the entry is an article.
        if (model.getParentTagId() == -1) {
            goToCategoryDetails(model.getItemId(), activity, openInNewActivity, featureId);
        } else {
            // Passes true rather than openInNewActivity, so article details always open in
            // FaqDetailsActivity.
            goToFaqItemDetails(model, activity, true, featureId);
        }
    }

    private static void goToCategoryDetails(long parentCategoryId, BaseActivity activity, boolean openInNewActivity,
                                            int featureId) {

        if (openInNewActivity) {
            Intent intent = new Intent(activity, FaqListActivity.class);
            intent.putExtra(FaqConstants.FAQ_FEATURE_ID, featureId);
            intent.putExtra(FaqConstants.FAQ_PARENT_CATEGORY_ID, parentCategoryId);
            activity.startActivity(intent);
        } else {
            // This branch runs only when openInNewActivity is false, so
            // FaqListFragment.newInstance always receives false for that flag.
            activity.switchToFragment(
                    FaqListFragment.newInstance(openInNewActivity, featureId, parentCategoryId), "GO_TO_FAQ", true, true);
        }
    }

    private static void goToFaqItemDetails(FaqListUIModel model, BaseActivity activity, boolean openInNewActivity, int featureId) {
        String categoryName = model.getCategoryName();

        Bundle bundle = new Bundle();
        bundle.putString("FAQ_DETAILS_QUESTION_KEY", model.getQuestionTitle());
        bundle.putString("FAQ_DETAILS_ANSWER_KEY", model.getQuestionAnswer());
        // The id is stored as a string; FaqDetailsFragment reads it with getString, parses it with
        // Long.valueOf, and treats an empty value as a load failure.
        bundle.putString("FAQ_DETAILS_SERVER_ID_KEY", String.valueOf(model.getItemId()));
        bundle.putString("FAQ_DETAILS_CATEGORY_NAME_KEY", categoryName);
        // The details screen uses this flag to choose between the FAQ and emergency title and
        // analytics event.
        bundle.putBoolean("IS_FAQ_TYPE_KEY", true);
        bundle.putInt(FaqConstants.FAQ_FEATURE_ID, featureId);

        if (openInNewActivity) {
            Intent intent = new Intent(activity, FaqDetailsActivity.class);
            // The whole bundle travels as one nested extra, which FaqDetailsActivity reads with
            // getBundleExtra and passes unchanged to the fragment.
            intent.putExtra("DATA_KEY", bundle);
            activity.startActivity(intent);
        } else {
            activity.switchToFragment(
                    FaqDetailsFragment.newInstance(bundle), "GO_TO_FAQ_DETAILS", true, true);
        }
    }

    public static void goToSearch(BaseActivity activity, boolean openInNewActivity, int featureId) {
        if (openInNewActivity) {
            Intent intent = new Intent(activity, SearchFaqActivity.class);
            intent.putExtra(FaqConstants.FAQ_FEATURE_ID, featureId);
            activity.startActivity(intent);
        } else {
            activity.switchToFragment(SearchFaqListFragment.newInstance(featureId),
                    "GO_TO_SEARCH_FAQ", true, true);
        }
    }
}
