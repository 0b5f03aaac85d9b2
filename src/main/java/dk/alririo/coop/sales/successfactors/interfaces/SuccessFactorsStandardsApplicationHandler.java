/*
 * Supplies UI properties for the feature and a process-wide handler instance. On its first call,
 * getInstance scans the application's feature controllers for a SuccessFactorsFeatureController
 * and caches its handler. It throws a RuntimeException if none is registered. Every
 * getUIProperties overload ignores its arguments and returns the no-argument result, so a subclass
 * changes all of them by overriding that one.
 */
package dk.alririo.coop.sales.successfactors.interfaces;

import android.content.Context;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.coop.sales.successfactors.SuccessFactorsFeatureController;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsCategoryDTO;

@SuppressWarnings("unused")
public abstract class SuccessFactorsStandardsApplicationHandler extends BaseFeatureHandler {

    private static SuccessFactorsStandardsApplicationHandler instance;

    public SuccessFactorsUIProperties getUIProperties(Context context) {
        return getUIProperties();
    }

    public SuccessFactorsUIProperties getUIProperties(Context context, long featureID) {
        return getUIProperties();
    }

    public SuccessFactorsUIProperties getUIProperties(Context context, SuccessFactorsCategoryDTO category) {
        return getUIProperties();
    }



    public static SuccessFactorsStandardsApplicationHandler getInstance() {
        if (instance != null) {
            return instance;
        }

        // There is no break, so if several matching controllers exist the last one's handler is
        // cached.
        for (BaseFeatureController featureController : BaseApplicationController.getInstance().getFeatureControllers()) {
            if (featureController instanceof SuccessFactorsFeatureController) {
                instance = ((SuccessFactorsFeatureController) featureController).getHandler();
            }
        }

        if (instance == null) {
            throw new RuntimeException("ApplicationController.initFeatures must init SuccessFactorsStandardsApplicationHandler");
        }

        return instance;
    }

    /**
     * Set during construction by calling the overridable getUIProperties, so an override runs
     * before the subclass's own field initializers and must not depend on them.
     */
    protected SuccessFactorsUIProperties uiProperties = getUIProperties();

    protected SuccessFactorsUIProperties getUIProperties() {
        return new SuccessFactorsUIProperties();
    }
}
