/*
 * Hosts the settings screens. It loads main_layout, then shows the main settings fragment supplied
 * by BIStandardsApplicationHandler with no animation. Child fragments send operation ids to
 * acceptOperation: 40 finishes with RESULT_OK, 28 goes back, 101 shows a new SettingsMainFragment,
 * and GO_TO_LOGOUT asks for confirmation before logging out. Any other id goes to BaseActivity.
 */
package dk.alririo.biappstandard.ui.settings;

import android.app.Activity;
import android.os.Bundle;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.ui.settings.mainScreen.SettingsMainFragment;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.Controller;
import dk.alririo.common.widgets.ConfirmationDialog;

public class SettingsActivity extends BaseActivity implements Controller {

    /**
     * Public so hosted fragments can send it, as SettingsListFragment does from its logout row.
     */
    public static final int GO_TO_LOGOUT = 1015;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs in onPostCreate, after onCreate has set the layout that will hold the fragment.
        switchToFragment(BIStandardsApplicationHandler.getInstance().getSettingsMainFragment(), null,
                false, AnimationType.NONE);
    }

    private void finishActivity() {
        // The result is set before finish so the starting activity receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void acceptOperation(int operationID) {
        switch (operationID) {

            // finish activity
            case 40:
                finishActivity();
                break;

            // go back
            case 28:
                // Posted to uiHandler, so back navigation runs after the current callback, such as
                // a toolbar click, has returned.
                uiHandler.post(this::onBackPressed);
                break;

            // go to settings
            case 101:
                switchToFragment(SettingsMainFragment.newInstance(), null, false, AnimationType.NONE);
                break;

            case GO_TO_LOGOUT:
                ConfirmationDialog dialog = ConfirmationDialog.newInstance(getString(R.string.burgerMenuAlertTitleWarningLogout),
                        getString(R.string.burgerMenuAlertMessageWarningLogout),
                        getString(R.string.btn_title_yes),
                        getString(R.string.btn_title_no));

                // Not cancelable, so the dialog closes only through its yes or no button.
                dialog.setCancelable(false);
                dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
                    @Override
                    public void onPositive() {
                        BaseApplicationController.getInstance().logout();
                    }

                    @Override
                    public void onNegative() {}

                });

                showDialog(dialog);
                break;

            default:
                super.acceptOperation(operationID);
                break;
        }
    }
}
