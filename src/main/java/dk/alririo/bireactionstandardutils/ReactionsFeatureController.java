/*
 * Registers the reactions feature with the shared feature framework. It is built with a feature id
 * and returns a new ReactionModule from getRealmModule on each call. It also creates a
 * notification handler bound to that feature id. Its type parameter is the handler type that
 * ReactionsStandardsApplicationHandler.getInstance looks up.
 */
package dk.alririo.bireactionstandardutils;

import dk.alririo.bireactions.realm.ReactionModule;
import dk.alririo.bireactionstandardutils.interfaces.ReactionsStandardsApplicationHandler;
import dk.alririo.bireactionstandardutils.notifications.ReactionsNotificationHandler;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.notifications.BaseNotificationsHandler;

public class ReactionsFeatureController extends BaseFeatureController<ReactionsStandardsApplicationHandler> {
    public ReactionsFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public Object getRealmModule() {
        return new ReactionModule();
    }

    @Override
    public BaseNotificationsHandler getNotificationHandler() {
        return new ReactionsNotificationHandler(featureId);
    }
}
