/*
 * Sets up the chat feature for one feature id: on startup it makes sure a settings row exists, and
 * it supplies the Realm module, a notification handler and a deep link handler for that feature.
 */
package dk.alririo.bichat;

import android.content.Context;

import dk.alririo.bichat.data.models.ChatSettings;
import dk.alririo.bichat.deeplink.ChatDeepLinkHandler;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.notifications.ChatNotificationHandler;
import dk.alririo.bichat.realm.ChatModule;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.common.notifications.BaseNotificationsHandler;

import io.realm.Realm;

public class ChatFeatureController extends BaseFeatureController<ChatStandardApplicationHandler> {

    public ChatFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public void syncStartupData(Context context, Realm realm) throws HTTPException {
        // Runs in one write transaction; settings are created only when none exist for this
        // featureId, so values a user has already changed survive later startups.
        realm.executeTransaction(realm1 -> {
            ChatSettings chatSettings = realm1.where(ChatSettings.class).equalTo("featureId", featureId).findFirst();
            if (chatSettings == null) {
                chatSettings = realm1.createObject(ChatSettings.class, featureId);
                chatSettings.setNotificationsEnabled(true);
                chatSettings.setSourceEnabled(true);
            }
        });
    }

    @Override
    public Object getRealmModule() {
        return new ChatModule();
    }

    @Override
    public BaseNotificationsHandler getNotificationHandler() {
        // Each call builds a new handler bound to this controller's featureId.
        return new ChatNotificationHandler(this.featureId);
    }

    @Override
    public BaseDeepLinkHandler getDeepLinkHandler() {
        return new ChatDeepLinkHandler();
    }

}
