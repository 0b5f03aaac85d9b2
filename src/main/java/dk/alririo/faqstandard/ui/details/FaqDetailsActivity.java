/*
 * Hosts FaqDetailsFragment. After the content layout is set, onPostCreate copies the FAQ id,
 * feature id and opened-from source from the launching intent into a new fragment and switches to
 * it with a slide animation.
 */
package dk.alririo.faqstandard.ui.details;

import android.os.Bundle;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.faqstandard.R;

public class FaqDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The id is read from the intent under DATA_KEY, while the fragment keeps it under "data"
        // in its own arguments. A missing id defaults to 0, which makes the fragment report no
        // data.
        FaqDetailsFragment fragment = FaqDetailsFragment.newInstance(
                getIntent().getLongExtra("DATA_KEY", 0L),
                getIntent().getLongExtra("featureId", 0L),
                getIntent().getStringExtra("OPENED_FROM")
        );

        switchToFragment(fragment, "GO_TO_FAQ_DETAILS", false, AnimationType.SLIDE_LEFT_TO_RIGHT);
    }
}
