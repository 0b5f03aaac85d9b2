/*
 * Hosts the news category screen for one feature. onCreate reads the long "featureId" extra and
 * finishes the activity when no extras arrive. onPostCreate then shows an ArticleCategoryFragment
 * for that id.
 */
package dk.alririo.binewsstandard.ui.dashboard;

import android.os.Bundle;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryFragment;
import dk.alririo.common.views.BaseActivity;

public class NewsActivity extends BaseActivity {
    protected long featureId;

    public NewsActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.main_layout);
        Bundle extras = this.getIntent().getExtras();
        if (extras == null) {
            this.finish();
        }

        if (extras != null) {
            this.featureId = extras.getLong("featureId");
        }

    }

    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This runs after onCreate, so featureId has already been read. It is narrowed to int for
        // the fragment, which slides in from the right.
        this.switchToFragment(ArticleCategoryFragment.newInstance((int)this.featureId), "GO_TO_NEWS", false, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }
}
