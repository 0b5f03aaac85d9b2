/*
 * Preboarding feature controller built with a parent id; it is typed to
 * PreboardingStandardsApplicationHandler and supplies PreboardingModule as its Realm module.
 */
package dk.alririo.coop.sales.preboarding;

import dk.alririo.common.BaseFeatureController;
import dk.alririo.coop.sales.preboarding.interfaces.PreboardingStandardsApplicationHandler;
import dk.alririo.coop.sales.preboarding.realm.PreboardingModule;

public class PreboardingFeatureController extends BaseFeatureController<PreboardingStandardsApplicationHandler> {

	public PreboardingFeatureController(long parentId) {
		super(parentId);
	}

	@Override
	public Object getRealmModule() {
		// Returns a new module instance on each call.
		return new PreboardingModule();
	}
	
}
