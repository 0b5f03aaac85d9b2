/*
 * Intro page asking for notification access. Declining reports false and advances. Accepting
 * requests the runtime POST_NOTIFICATIONS permission where the platform has it, and reports true
 * once it is granted. Every exit that advances goes through onNotificationsEnabled, which reports
 * to the shared handler and then sends operation 38.
 */
package dk.alririo.bmp.biintroflow.ui.intro;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import dk.alririo.bmp.biintroflow.R;
import dk.alririo.bmp.biintroflow.interfaces.IntroFlowStandardsApplicationHandler;
import dk.alririo.bmp.biintroflow.ui.intro.adapter.IntroStep;

public class EnableNotificationsIntroFlowFragment extends IntroFlowFragment{

    /**
     * Request code matched in onRequestPermissionsResult to pick out this fragment's notification
     * request.
     */
    public static final int POST_NOTIFICATION_PERMISSION_REQ = 27;

    public EnableNotificationsIntroFlowFragment() {
    }

    public static IntroFlowFragment newInstance(IntroStep introStep) {
        EnableNotificationsIntroFlowFragment fragment = new EnableNotificationsIntroFlowFragment();
        Bundle args = new Bundle();
        args.putParcelable(IntroFlowActivity.INTRO_STEP_KEY, introStep);
        fragment.setArguments(args);
        fragment.setRetainInstance(false);
        return fragment;
    }

    @Override
    protected void onPrimaryButtonClick() {
        onNotificationsEnabled(false);
    }

    @Override
    protected void onSecondaryButtonClick() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); below that
        // there is no prompt and the user is treated as authorized.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Ask for permission
                this.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, POST_NOTIFICATION_PERMISSION_REQ);
            } else {
                onNotificationsEnabled(true);
            }
        } else {
            onNotificationsEnabled(true);
        }
    }

    /**
     * Report first, then advance, so the handler has the answer before the next page or the end of
     * the flow.
     */
    private void onNotificationsEnabled(boolean authorized ){
        IntroFlowStandardsApplicationHandler.getInstance().onNotificationsEnabled(authorized);
        getActivityController().acceptOperation(38);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == POST_NOTIFICATION_PERMISSION_REQ) {
            // Granted only if the array is non-empty and every entry is PERMISSION_GRANTED:
            // {GRANTED} gives true, while {DENIED} or an empty array from an interrupted request
            // gives false.
            boolean authorized = true;
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        authorized = false;
                        break;
                    }
                }
            } else {
                authorized = false;
            }

            // A denial does not advance, so the user stays on this page and can retry or decline.
            if(authorized){
                onNotificationsEnabled(true);
            }else{
                // let the user know that the notifications are still disabled
                Toast.makeText(getContext(), R.string.notifications_permission_warning, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
