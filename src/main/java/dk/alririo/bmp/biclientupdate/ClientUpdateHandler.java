/*
 * Turns the update service's answer into a startup decision: continue, show a recommended-update
 * dialog or show a required-update dialog. clientVersionCallback picks the case. The dialog
 * builders let server-sent texts override resource defaults through firstNotEmpty, and updateApp
 * opens the update link in a browser. clientUpdateDialogActive is set once a dialog is shown and
 * cleared by each listener callback, so isClientUpdateDialogActive reports whether an answer is
 * still pending.
 */
package dk.alririo.bmp.biclientupdate;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import dk.alririo.bmp.biclientupdate.models.ClientInfoToReceiveModel;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.ConfirmationDialog;

public class ClientUpdateHandler {
    /**
     * Only the dialog listener callbacks reset this to false.
     */
    private boolean clientUpdateDialogActive = false;

    /**
     * A null model, or a model whose required and recommended versions are both empty, continues
     * through nextAfterClientVersionCheck. A non-empty required version wins: with required "2.0"
     * and recommended "1.5", only the required dialog appears.
     */
    public void clientVersionCallback(final BaseActivity activity, final ClientInfoToReceiveModel callbackModel) {
        if (callbackModel != null) {
            // Shown in the default dialog texts as the version the check was made with.
            final String usedClientUpdateAppVersion = CommonStandardApplicationHandler.getInstance().getAppVersionUsedForClientUpdate();
            String recommendedVersion = callbackModel.getRecommendedVersion();
            final String requiredVersion = callbackModel.getRequiredVersion();
            if (TextUtils.isEmpty(recommendedVersion) && TextUtils.isEmpty(requiredVersion)) {
                // recommended and required empty --> no update
                activity.nextAfterClientVersionCheck();
            } else {
                if (!TextUtils.isEmpty(requiredVersion)) {
                    //required not empty --> show alert and must update or close
                    ConfirmationDialog dialog = getRequiredDialog(activity.getResources(), usedClientUpdateAppVersion, requiredVersion, callbackModel);
                    dialog.setButtonTint(BIColor.clientUpdateButtonTint());
                    // The dialog can't be dismissed without a choice, and neither button continues
                    // startup: close finishes the activity, and update only opens the link.
                    dialog.setCancelable(false);
                    dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
                        @Override
                        public void onNegative() {clientUpdateDialogActive = false;activity.finish();}

                        @Override
                        public void onPositive() {clientUpdateDialogActive = false;updateApp(activity, callbackModel.getUpdateLink());}
                    });

                    activity.showDialog(dialog, "clientUpdateDialog");
                    clientUpdateDialogActive = true;
                } else if (!TextUtils.isEmpty(recommendedVersion)) {
                    //recommended not empty -> show alert can update or not right now
                    ConfirmationDialog dialog = getRecommendedDialog(activity.getResources(),usedClientUpdateAppVersion, recommendedVersion, callbackModel);
                    dialog.setButtonTint(BIColor.clientUpdateButtonTint());
                    // Here both "not now" and back continue startup, while update opens the link
                    // without continuing.
                    dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
                        @Override
                        public void onNegative() {clientUpdateDialogActive = false;activity.nextAfterClientVersionCheck();}

                        @Override
                        public void onPositive() {clientUpdateDialogActive = false;updateApp(activity, callbackModel.getUpdateLink());}

                        @Override
                        public boolean onBack() { clientUpdateDialogActive = false;activity.nextAfterClientVersionCheck(); return true; }
                    });
                    activity.showDialog(dialog, "clientUpdateDialog");
                    clientUpdateDialogActive = true;
                }
            }

        } else {
            // no callback from client updater
            activity.nextAfterClientVersionCheck();
        }
    }

    /**
     * Each server title, message and button label is used when non-empty, else the resource
     * default. The default message is formatted with the checked version, the required version,
     * the app name, the update label and the close label, in that order.
     */
    protected ConfirmationDialog getRequiredDialog(Resources res, String versionUsedWhenCheckedForUpdate, String requiredVersion, ClientInfoToReceiveModel callbackModel) {
        String title = firstNotEmpty(callbackModel.getUpdateTitle(), res.getString(R.string.alert_title_client_update_feature_update_required));
        String defaultSubtitle = res.getString(R.string.alert_message_client_update_feature_update_required, versionUsedWhenCheckedForUpdate, requiredVersion, res.getString(R.string.app_name), res.getString(R.string.alert_message_client_update_btn_title_update), res.getString(R.string.alert_message_client_update_btn_title_close_app));
        String subtitle = firstNotEmpty( callbackModel.getUpdateMessage(), defaultSubtitle );

        String positive = firstNotEmpty(callbackModel.getUpdatePositiveButton(), res.getString(R.string.alert_message_client_update_btn_title_update));
        String negative = firstNotEmpty(callbackModel.getUpdateNegativeButton(), res.getString(R.string.alert_message_client_update_btn_title_close_app));

        return ConfirmationDialog.newInstance(title, subtitle, positive, negative);
    }

    /**
     * Uses the same fallback scheme as getRequiredDialog, but the default message takes the app
     * name first, then the checked version, the recommended version and the update and not-now
     * labels. The resource's placeholders must follow that order.
     */
    protected ConfirmationDialog getRecommendedDialog(Resources res, String versionUsedWhenCheckedForUpdate, String recommendedVersion, ClientInfoToReceiveModel callbackModel) {
        String title = firstNotEmpty(callbackModel.getUpdateTitle(), res.getString(R.string.alert_title_client_update_feature_update_recommended));
        String defaultSubtitle = res.getString(R.string.alert_message_client_update_feature_update_recommended,res.getString(R.string.app_name), versionUsedWhenCheckedForUpdate,recommendedVersion, res.getString(R.string.alert_message_client_update_btn_title_update),res.getString(R.string.alert_message_client_update_btn_title_not_now));
        String subtitle = firstNotEmpty(callbackModel.getUpdateMessage(), defaultSubtitle);

        String positive = firstNotEmpty(callbackModel.getUpdatePositiveButton(), res.getString(R.string.alert_message_client_update_btn_title_update));
        String negative = firstNotEmpty(callbackModel.getUpdateNegativeButton(), res.getString(R.string.alert_message_client_update_btn_title_not_now));

        return ConfirmationDialog.newInstance(title, subtitle, positive, negative);

    }

    /**
     * Returns s1 unless it is null or empty: ("", "Update") gives "Update", and (null, null) gives
     * null.
     */
    public static String firstNotEmpty(String s1, String s2){return TextUtils.isEmpty(s1)?s2:s1;}

    private void updateApp(BaseActivity activity, String linkToApp) {
        if (!TextUtils.isEmpty(linkToApp) && activity != null) {
            if(!(linkToApp.startsWith("http://") || linkToApp.startsWith("https://")))
                linkToApp = "http://" + linkToApp;

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkToApp));
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(browserIntent);
        }
    }

    public boolean isClientUpdateDialogActive() {
        return clientUpdateDialogActive;
}

}
