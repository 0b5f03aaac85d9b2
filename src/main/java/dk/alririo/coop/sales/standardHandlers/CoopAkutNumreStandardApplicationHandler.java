/*
 * Uses the FAQ handler's UI properties with the navigation bar title set to the emergency-numbers
 * settings string from the app resources.
 */
package dk.alririo.coop.sales.standardHandlers;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.faqstandard.ui.interfaces.FaqStandardApplicationHandler;

import models.FaqUIProperties;

public class CoopAkutNumreStandardApplicationHandler extends FaqStandardApplicationHandler {

    @Override
    public FaqUIProperties getUiProperties() {

        FaqUIProperties uiProperties = super.getUiProperties();

        uiProperties.setNavigationBarTitle(BaseApplicationController.getInstance().getString(R.string.akutnumreSettingsTitle));

        return uiProperties;

    }
}
