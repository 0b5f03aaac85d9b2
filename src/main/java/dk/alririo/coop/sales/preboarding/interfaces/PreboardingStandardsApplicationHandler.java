/*
 * Provides one shared handler that builds PreboardingUIProperties for the preboarding screens.
 * getInstance returns the cached handler if there is one. Otherwise it takes the handler from any
 * registered PreboardingFeatureController, and creates a plain handler only when none is found.
 * The uiProperties field is filled once at construction through the overridable getUIProperties(),
 * so a subclass handler returned by the controller supplies its own properties.
 */
package dk.alririo.coop.sales.preboarding.interfaces;

import android.content.Context;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.coop.sales.preboarding.PreboardingFeatureController;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;

public class PreboardingStandardsApplicationHandler extends BaseFeatureHandler {

    private static PreboardingStandardsApplicationHandler instance;

    protected PreboardingUIProperties uiProperties = getUIProperties();

	public static PreboardingStandardsApplicationHandler getInstance() {
		if (instance != null) return instance;
		// The loop does not stop at the first match, so if two PreboardingFeatureController
		// entries exist, the handler of the last one is cached.
		for (BaseFeatureController featureController : BaseApplicationController.getInstance().getFeatureControllers()
		) {
			if (featureController instanceof PreboardingFeatureController) {
				instance = ((PreboardingFeatureController) featureController).getHandler();
			}
		}

		// Also covers a controller whose getHandler returns null, so getInstance never returns
		// null.
		if (instance == null) {
			instance = new PreboardingStandardsApplicationHandler();
		}

		return instance;
	}

	protected PreboardingUIProperties getUIProperties() {
		return new PreboardingUIProperties();
	}

    /**
     * The context and mode arguments are not read here; each overload returns a new object from
     * the no-argument version, which a subclass can override.
     */
    public PreboardingUIProperties getUIProperties(final Context context) {
        return getUIProperties();
    }

    public PreboardingUIProperties getUIProperties(final Context context, final PreboardingCategoryDTO preboardingMode) {
        return getUIProperties();
    }

    public PreboardingUIProperties getUIProperties(final Context context, final long preboardingMode) {
        return getUIProperties();
    }
}
