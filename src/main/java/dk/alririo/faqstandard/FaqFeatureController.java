/*
 * Registers the FAQ feature with the shared feature framework under a feature id, and supplies the
 * Realm module for FAQ data and the handler for FAQ deep links.
 */
package dk.alririo.faqstandard;

import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.faqstandard.deeplink.FAQDeepLinkHandler;
import dk.alririo.faqstandard.realm.FAQModule;
import dk.alririo.faqstandard.ui.interfaces.FaqStandardApplicationHandler;

public class FaqFeatureController extends BaseFeatureController<FaqStandardApplicationHandler> {


    public FaqFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public Object getRealmModule() {
        // Each call returns a new instance, not a cached one.
        return new FAQModule();
    }

    @Override
    public BaseDeepLinkHandler getDeepLinkHandler() {
        return new FAQDeepLinkHandler();
    }
}
