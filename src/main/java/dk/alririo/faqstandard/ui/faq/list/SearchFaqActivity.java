/*
 * Hosts a SearchFaqListFragment in main_layout, passing on the feature ID from the intent extras.
 */
package dk.alririo.faqstandard.ui.faq.list;

import android.os.Bundle;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.utils.FaqConstants;

public class SearchFaqActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Added in onPostCreate, after onCreate has set the content view.
        switchToFragment(SearchFaqListFragment.newInstance(getIntent().getExtras().getInt(FaqConstants.FAQ_FEATURE_ID)), "GO_TO_SEARCH_FAQ", false, true);
    }

}
