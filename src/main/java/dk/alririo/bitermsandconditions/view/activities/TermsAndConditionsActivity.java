/*
 * Hosts AcceptTermsAndConditionsFragment for the feature passed in the featureId extra and reports
 * acceptance back to the caller: when the fragment signals code 102, it sets RESULT_OK and closes,
 * and every other code goes to BaseActivity.
 */
package dk.alririo.bitermsandconditions.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import dk.alririo.bitermsandconditions.R;
import dk.alririo.bitermsandconditions.view.fragments.AcceptTermsAndConditionsFragment;
import dk.alririo.common.views.BaseActivity;

public class TermsAndConditionsActivity extends BaseActivity {

    private long featureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_layout);
        View progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        Intent intent = getIntent();
        // A missing extra leaves featureId at 0.
        featureId = intent.getLongExtra("featureId",0);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);


        // Runs in onPostCreate, after onCreate has read featureId. A userId of -1 makes the
        // fragment use the controller's current user as the acceptor.
        Fragment fragment = AcceptTermsAndConditionsFragment.newInstance(featureId,-1);
        switchToFragment(fragment, "LegalTermsFragment", false, AnimationType.NONE);
    }

    @Override
    public void acceptOperation(int code) {
        switch (code) {
            // terms accepted
            case 102:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            default:
                super.acceptOperation(code);
                break;
        }
    }
}
