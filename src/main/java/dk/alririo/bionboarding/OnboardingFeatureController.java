/*
 * Plugs the onboarding feature into the shared BaseFeatureController by supplying its Realm
 * module, its notification handler and its deep-link handler.
 */
package dk.alririo.bionboarding;

import dk.alririo.bionboarding.data.database.OnboardingModule;
import dk.alririo.bionboarding.deeplink.OnboardingDeepLinkHandler;
import dk.alririo.bionboarding.interfaces.OnboardingStandardApplicationHandler;
import dk.alririo.bionboarding.notifications.OnboardingNotificationHandler;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.common.notifications.BaseNotificationsHandler;

public class OnboardingFeatureController extends BaseFeatureController<OnboardingStandardApplicationHandler> {


    public OnboardingFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public Object getRealmModule() {
        // Each call builds a new OnboardingModule rather than reusing one.
        return new OnboardingModule();
    }

    @Override
    public BaseNotificationsHandler getNotificationHandler() {
        // Passes on the featureId that the super constructor stored, so the notification handler
        // is bound to this feature's id.
        return new OnboardingNotificationHandler(featureId);
    }

    @Override
    public BaseDeepLinkHandler getDeepLinkHandler() {
        // Unlike the notification handler, the deep-link handler gets no feature id.
        return new OnboardingDeepLinkHandler();
    }
}
