/*
 * Standalone host for the FAQ details screen: it sets the shared main layout, then in onPostCreate
 * shows a FaqDetailsFragment built from the bundle passed under DATA_KEY. It handles operation
 * 124, which the fragment sends when a refresh fails, by showing a toast and finishing with
 * RESULT_CANCELED. Every other operation code goes to BaseActivity.
 */
package dk.alririo.faqstandard.ui.faq.details;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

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
        switchToFragment(FaqDetailsFragment.newInstance(getIntent().getBundleExtra("DATA_KEY")),
                "GO_TO_FAQ_DETAILS",
                false, true);
    }

    protected void returnToListWithError() {
        showToast(R.string.failed_to_refresh_inapp_webview, Toast.LENGTH_LONG);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void acceptOperation(int id) {
        switch (id) {
            // refreshing the FAQ failed
            case 124:
                returnToListWithError();
                break;

            default:
                super.acceptOperation(id);
                break;
        }
    }
}
