/*
 * Hosts FAQ search by showing a SearchFaqListFragment, tagged "GO_TO_SEARCH_FAQ", for the feature
 * id passed in the launching intent.
 */
package dk.alririo.faqstandard.ui.faq.search;

import android.os.Bundle;

import androidx.annotation.Nullable;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.faqstandard.R;

public class SearchFaqActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Bundle.getLong yields 0 when the "featureId" key is absent.
        long faqFeatureId = getIntent().getExtras().getLong("featureId");
        switchToFragment(SearchFaqListFragment.newInstance(faqFeatureId), "GO_TO_SEARCH_FAQ", false, AnimationType.SLIDE_LEFT_TO_RIGHT);
    }
}
