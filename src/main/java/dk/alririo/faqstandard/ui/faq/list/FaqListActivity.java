/*
 * Hosts a FaqListFragment in main_layout. It picks the category-scoped or the top-level
 * newInstance depending on whether the intent extras carry a parent category ID.
 */
package dk.alririo.faqstandard.ui.faq.list;

import android.os.Bundle;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.utils.FaqConstants;

public class FaqListActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs in onPostCreate, after onCreate has set the content view. useActivityContainer is
        // false, so the fragment shows its own toolbar, and the feature ID is read from the same
        // extras in both branches.
        switchToFragment(getIntent().getExtras().containsKey(FaqConstants.FAQ_PARENT_CATEGORY_ID)
                        ? FaqListFragment.newInstance(false, getIntent().getExtras().getInt(FaqConstants.FAQ_FEATURE_ID),
                                                      getIntent().getExtras().getLong(FaqConstants.FAQ_PARENT_CATEGORY_ID))
                        : FaqListFragment.newInstance(false, getIntent().getExtras().getInt(FaqConstants.FAQ_FEATURE_ID)),
                "GO_TO_FAQ", false, true);
    }
}
