/*
 * Holds startup until external storage access is granted. On API 23 and above, both read and write
 * storage permissions must be held; otherwise both are requested. A denial opens a non-cancelable
 * dialog that asks again, opens the app's settings, or finishes the activity. With permissions in
 * place, a user flagged as logged in is first checked for an internet connection; without one, a
 * dialog lets them continue in offline mode or open the Wi-Fi settings. Every successful path ends
 * in advanceToNextActivity.
 */
package dk.alririo.coop.sales.ui.startup;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import dk.alririo.bmp.bicore.BIController;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.DialogType;
import dk.alririo.coop.sales.R;

public class SplashScreenActivity extends BaseActivity implements BIController {
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST = 1;
    /**
     * Request code for the app-details settings screen; coming back from it re-runs the permission
     * check.
     */
    private static final int PERMISSION_SETTINGS_REQ_CODE = 45;

    /**
     * Defaults to false, and while false startup skips the internet check and advances directly.
     */
    protected boolean isUserLogged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkStoragePermissionAndAdvanceToNextActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is ignored because the permissions themselves are checked again instead.
        if (requestCode == PERMISSION_SETTINGS_REQ_CODE) {
            checkStoragePermissionAndAdvanceToNextActivity();
        }
    }

    private void checkStoragePermissionAndAdvanceToNextActivity() {
        // Below API 23, permissions are granted at install time, so only the login branch applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If either permission is missing, both are requested together, which matches the
            // two-result check in onRequestPermissionsResult.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST);
            } else {
                if (isUserLogged) {
                    checkInternetConnection();
                } else {
                    advanceToNextActivity();
                }
            }
        } else {
            if (isUserLogged) {
                checkInternetConnection();
            } else {
                advanceToNextActivity();
            }
        }
    }

    private void checkInternetConnection() {
        if ((false == Utils.getInstance().getInternetConnection(this))) {

            // Any confirmation dialog still showing is removed in the same transaction that shows
            // the new one, so only one stays on screen.
            Fragment oldFrag = getSupportFragmentManager().findFragmentByTag(DialogType.CONFIRMATION.toString());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            if (null != oldFrag) {
                ft.remove(oldFrag);
            }

            ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(getString(R.string.internet_connection_title),
                    getString(R.string.no_internet_connection_dialog_message),
                    getString(R.string.btn_title_ok),
                    getString(R.string.btn_title_no));

            confirmationDialog.show(ft, DialogType.CONFIRMATION.toString());
            confirmationDialog.setDialogListener(new ConfirmationDialog.DialogListener() {
                @Override
                public void onPositive() {
                    // offlineMode is set before advancing so that advanceToNextActivity can read
                    // it.
                    offlineMode = true;
                    advanceToNextActivity();
                }

                @Override
                public void onNegative() {
                    // Opens the Wi-Fi settings and leaves the dialog's result at that; nothing
                    // here checks the connection again on return.
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
            });


        } else {
            advanceToNextActivity();
        }

    }

    @Override
    protected void advanceToNextActivity() {
        final boolean offlineMode = this.offlineMode;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == MY_PERMISSIONS_REQUEST) {
            // Success needs exactly two results, both granted. An empty array, as an interrupted
            // request can deliver, counts as a denial and shows the dialog.
            if (grantResults.length == 2
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                if (isUserLogged) {
                    checkInternetConnection();
                } else {
                    advanceToNextActivity();
                }
            } else {
                displayMandatoryStoragePermissionDialog();
            }
        }
    }

    private void displayMandatoryStoragePermissionDialog() {
        final Resources res = getResources();
        // Checked right after a denial: when no rationale should be shown, the system will not
        // prompt again, so the positive button leads to the app settings instead of a new request.
        final boolean showSettings = !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.general_error))
                .setMessage(getString(R.string.storage_permission_mandatory))
                .setIcon(res.getDrawable(android.R.drawable.ic_dialog_alert))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.btn_title_yes), (dialog, which) -> {
                    if (showSettings) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivityForResult(intent, PERMISSION_SETTINGS_REQ_CODE);
                    } else {
                        checkStoragePermissionAndAdvanceToNextActivity();
                    }
                })
                .setNegativeButton(getString(R.string.btn_title_no), (dialog, which) -> finish())
                .show();
    }
}
