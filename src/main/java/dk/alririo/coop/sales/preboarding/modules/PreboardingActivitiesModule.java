/*
 * Registers PreboardingDetailsActivity for injection in its own activity-scoped subcomponent,
 * which also installs PreboardingFragmentsModule so the activity's fragments are injected as its
 * children.
 */
package dk.alririo.coop.sales.preboarding.modules;

import dagger.android.ContributesAndroidInjector;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsActivity;

@dagger.Module
public abstract class PreboardingActivitiesModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = PreboardingFragmentsModule.class)
    public abstract PreboardingDetailsActivity contributePreboardingDetailsActivity();
}
