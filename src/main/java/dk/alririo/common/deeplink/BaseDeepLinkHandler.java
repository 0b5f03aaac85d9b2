package dk.alririo.common.deeplink;

import android.content.Context;

import dk.alririo.common.notifications.model.INotificationModel;

public abstract class BaseDeepLinkHandler {

    /**
     * Return null for links this handler does not own, so the manager tries the next handler.
     */
    public abstract INotificationModel decodeDeepLinkUrl(Context context, String link);

    @SuppressWarnings("SameReturnValue")
    public Integer getDeepLinkIcon(String link) {
        //Can be overridden if a specific icon must be used
        return null;
    }

}
