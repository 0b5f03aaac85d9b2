/*
 * Plugs the survey feature into the shared feature framework for one feature ID by supplying its
 * Realm module, a notifications handler and a deep-link handler.
 */
package dk.alririo.bisurvey;

import dk.alririo.bisurvey.data.database.SurveyModule;
import dk.alririo.bisurvey.deeplink.SurveyDeepLinkHandler;
import dk.alririo.bisurvey.notifications.SurveyNotificationsHandler;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.common.notifications.BaseNotificationsHandler;

public class SurveyFeatureController extends BaseFeatureController {

    public SurveyFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public Object getRealmModule() {
        return new SurveyModule();
    }

    /**
     * Each call builds a new handler, passing the inherited featureId set by the constructor so
     * notifications are tied to this feature.
     */
    @Override
    public BaseNotificationsHandler getNotificationHandler() {
        return new SurveyNotificationsHandler(featureId);
    }

    @Override
    public BaseDeepLinkHandler getDeepLinkHandler() {
        // The deep-link handler gets no feature ID.
        return new SurveyDeepLinkHandler();
    }

}
