/*
 * Declares the subcomponent that injects PreboardingDetailsActivity and binds its factory into the
 * map of injector factories keyed by class. When the activity is injected, the factory found under
 * its class key builds a subcomponent in ActivityScope. PreboardingFragmentsModule is installed
 * there, so the fragment subcomponents become children of the activity's subcomponent.
 */
package dk.alririo.coop.sales.preboarding.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsActivity;

@dagger.Module(subcomponents = PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent.class)
public abstract class PreboardingActivitiesModule_ContributePreboardingDetailsActivity {
    /**
     * The private constructor keeps the class from being instantiated; it only carries module
     * declarations.
     */
    private PreboardingActivitiesModule_ContributePreboardingDetailsActivity() {}

    /**
     * Without this map entry, injecting PreboardingDetailsActivity finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(PreboardingDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent.Factory builder);

    @Subcomponent(
            modules = {PreboardingFragmentsModule.class}
    )
    @ActivityScope
    public interface PreboardingDetailsActivitySubcomponent extends AndroidInjector<PreboardingDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreboardingDetailsActivity> {
        }
    }
}
