/*
 * Shows a session-expired confirmation dialog over the splash layout. Try-again opens the login
 * activity supplied by the application's login handler, as the root of a new task. Exit closes the
 * task.
 */
package dk.alririo.bilogin.views.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.bilogin.R;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.DialogType;

public class SessionExpiredActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_layout);

        // Any dialog already shown under the same tag is removed in the same transaction, so a
        // recreated activity does not stack a second copy.
        Fragment prev = getSupportFragmentManager().findFragmentByTag(DialogType.CONFIRMATION.toString());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (prev != null) {
            ft.remove(prev);
        }

        ConfirmationDialog dialog = ConfirmationDialog.newInstance(getString(R.string.session_expired_dialog_title),
                getString(R.string.session_expired_dialog_message), getString(R.string.btn_title_try_again), getString(R.string.btn_title_exit));


        dialog.show(ft, DialogType.CONFIRMATION.toString());
        dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                advanceToNextActivity();
            }

            @Override
            public void onNegative() {
                finishAffinity();
            }
        });
    }

    @Override
    protected void advanceToNextActivity() {
        Intent intent = new Intent(getBaseContext(), StandardApplicationController.getInstance().getLoginApplicationHandler().getLoginActivityClass());
        // CLEAR_TOP with NEW_TASK starts login fresh and clears activities above it; finish then
        // removes this screen so back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityWithAnimation(intent, AnimationType.NONE);
        finish();
    }
}
