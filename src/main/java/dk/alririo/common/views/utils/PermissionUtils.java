package dk.alririo.common.views.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import dk.alririo.bicommon.R;

/**
 * Tells the user that a permission is needed. While the system can still ask for it, the dialog
 * offers to ask again (retry); once it can't, the dialog opens the app's settings screen, whose
 * return reaches the fragment's onActivityResult with the given request code.
 */
public class PermissionUtils {

    private PermissionUtils() {
        throw new IllegalStateException("Utility class");
    }

    public static void displayMandatoryPermissionDialog(Fragment fragment, String permission, @StringRes int messageRes,
                                                        int settingsRequestCode, Runnable retry) {
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        boolean canAskAgain = fragment.shouldShowRequestPermissionRationale(permission);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext())
                .setMessage(messageRes)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
        if (canAskAgain) {
            builder.setPositiveButton(R.string.permission_retry, (dialog, which) -> {
                if (retry != null) {
                    retry.run();
                }
            });
        } else {
            builder.setPositiveButton(R.string.permission_open_settings, (dialog, which) -> {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivityForResult(intent, settingsRequestCode);
            });
        }
        builder.show();
    }
}
