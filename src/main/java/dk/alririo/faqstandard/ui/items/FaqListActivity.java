/*
 * Hosts the FAQ screens. After setting the content layout, it checks the intent extras and opens
 * either a category's item list or the category list as its first fragment. A missing feature id
 * is logged, and the activity closes at once.
 */
package dk.alririo.faqstandard.ui.items;

import android.os.Bundle;

import androidx.annotation.Nullable;

import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesFragment;

public class FaqListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // This check runs in onPostCreate, after onCreate has already set the content layout.
        Bundle args = getIntent().getExtras();
        if (args == null || !args.containsKey("featureId")) {
            LogsHandler.logErrorMessage(FaqListActivity.class.getSimpleName(), "FaqListActivity opened without valid arguments, please check");
            finish();
            return;
        }
        // with a parent category its items are shown directly, otherwise the category list
        if (args.containsKey("FAQ_PARENT_CATEGORY_ID")) {
            // Both paths use the tag GO_TO_FAQ and the same slide animation. Only the items
            // fragment is told to use the activity container.
            switchToFragment(FaqItemsFragment.newInstance(true, args.getLong("featureId"), args.getLong("FAQ_PARENT_CATEGORY_ID")), "GO_TO_FAQ", false, AnimationType.SLIDE_LEFT_TO_RIGHT);
        } else {
            switchToFragment(FaqCategoriesFragment.newInstance(args.getLong("featureId")), "GO_TO_FAQ", false, AnimationType.SLIDE_LEFT_TO_RIGHT);
        }
    }

}
