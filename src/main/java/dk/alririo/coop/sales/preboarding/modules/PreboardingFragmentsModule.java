/*
 * Lists the three preboarding fragments that get their own injectors, one subcomponent per method.
 * Because this module is installed in the details activity subcomponent, those fragment injectors
 * can use bindings from the activity scope.
 */
package dk.alririo.coop.sales.preboarding.modules;

import dagger.android.ContributesAndroidInjector;

import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingTabFragment;

@dagger.Module
public abstract class PreboardingFragmentsModule {
	@ContributesAndroidInjector
	abstract PreboardingTabFragment contributePreboardingTabFragment();

	@ContributesAndroidInjector
	abstract PreboardingItemsFragment contributePreboardingItemsFragment();

	@ContributesAndroidInjector
	abstract PreboardingSelectBrandFragment contributePreboardingSelectBrandFragment();
}
