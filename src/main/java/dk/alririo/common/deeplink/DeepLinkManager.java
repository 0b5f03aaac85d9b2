/*
 * Turns a link into a screen launch by asking the deep-link handlers gathered by the application
 * handler to decode it. The first decoded model decides the Intent: either the model builds it
 * itself, or a generic Intent carries the model to the notification handler activity. That Intent
 * is started for a result with a fixed request code. Icon lookup walks the same handlers and falls
 * back to a generic hyperlink drawable.
 */
package dk.alririo.common.deeplink;

import android.app.Activity;
import android.content.Intent;

import dk.alririo.bicommon.R;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.IDeepLinkModel;
import dk.alririo.common.notifications.model.INotificationModel;
import dk.alririo.common.views.BaseActivity;

public class DeepLinkManager {
    /**
     * The request code passed to every deep-link launch, so the calling activity can recognise the
     * result.
     */
    public static final int DEEPLINK_RESULT_KEY = 6789;


    /**
     * Decodes the link without any transition animation.
     */
    public static boolean decodeDeepLinkUrl(Activity activity, String link) {
        return decodeDeepLinkUrl(activity, link, BaseActivity.AnimationType.NONE);
    }

    /**
     * Handle deeplinks in application
     *
     * @param link - link to the source
     * @return true if deep link was handled or false in otherwise
     */
    public static boolean decodeDeepLinkUrl(Activity activity, String link, BaseActivity.AnimationType animation) {
        // Handlers are asked in the order they were registered, and the first to return a model
        // wins. A null array (no handlers) returns false.
        BaseDeepLinkHandler [] deepLinks = CommonStandardApplicationHandler.getInstance().getDeepLinkHandlers();
        if (deepLinks != null){
            for (BaseDeepLinkHandler handler : deepLinks){
                INotificationModel model = handler.decodeDeepLinkUrl(activity, link);
                // With a null activity, each handler is still asked to decode the link, but
                // nothing is started, and the method ends with false.
                if (model != null && activity != null){
                    Intent intent;
                    if (model instanceof IDeepLinkModel) {
                        IDeepLinkModel deepLinkModel = (IDeepLinkModel)model;
                        // A model that starts from an activity supplies its own Intent. In that
                        // case none of the extras or flags set below are added.
                        if (deepLinkModel.startFromActivity()){
                            intent = deepLinkModel.getFinalIntent(activity);
                        } else {
                            intent = new Intent(activity, CommonStandardApplicationHandler.getInstance().getNotificationHandlerActivity());

                            // The current time in milliseconds is used as the action, so each
                            // generated Intent carries a distinct action string.
                            intent.setAction(Long.toString(System.currentTimeMillis()));
                            intent.putExtra("DATA_KEY", model);
                            //That's for controlling backstack
                            intent.putExtra("NEWS_STARTED_FROM_DEEPLINK", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        }
                    } else {
                        intent = new Intent(activity, CommonStandardApplicationHandler.getInstance().getNotificationHandlerActivity());
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        intent.putExtra("DATA_KEY", model);

                        //That's for controlling backstack
                        intent.putExtra("NEWS_STARTED_FROM_DEEPLINK", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    }
                    // The chosen animation is applied only when the activity is a BaseActivity; a
                    // plain Activity starts the Intent without it.
                    if (activity instanceof BaseActivity){
                        ((BaseActivity) activity).startActivityForResultWithAnimation(intent, DEEPLINK_RESULT_KEY, animation);
                    }else {
                        activity.startActivityForResult(intent, DEEPLINK_RESULT_KEY);
                    }
                    // Returns after the first model is launched, so later handlers never see the
                    // link.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first handler that returns a non-null icon for the link decides the result; later
     * handlers are not asked.
     */
    public static Integer getDeepLinkIcon(String link){
        BaseDeepLinkHandler [] deepLinks = CommonStandardApplicationHandler.getInstance().getDeepLinkHandlers();
        if (deepLinks != null){
            for (BaseDeepLinkHandler handler : deepLinks){
                Integer icon = handler.getDeepLinkIcon(link);
                if (icon != null){
                    return icon;
                }
            }
        }
        // Used when there are no handlers or when every handler returns null.
        return R.drawable.ic_hyperlink;
    }
}
