/*
 * Single-screen host: it only puts the create account form into its layout and names the screen.
 */
package dk.alririo.bilogin.views.activities;

import android.os.Bundle;

import dk.alririo.bilogin.R;
import dk.alririo.bilogin.views.fragments.CreateAccountFragment;
import dk.alririo.common.views.BaseActivity;

/**
 * Hosts the create account form; the form closes it (operation 40) once the account exists.
 */
public class CreateAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        // On recreation the form fragment is restored, so it is added only on first creation.
        if (savedInstanceState == null) {
            switchToFragment(CreateAccountFragment.newInstance(), null, false, AnimationType.NONE);
        }
    }

    @Override
    public String getScreenName() {
        return getString(R.string.create_account_title);
    }
}
