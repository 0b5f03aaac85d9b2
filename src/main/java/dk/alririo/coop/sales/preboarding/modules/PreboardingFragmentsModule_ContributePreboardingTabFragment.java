/*
 * Declares the subcomponent that injects PreboardingTabFragment and binds its factory into the
 * injector-factory map keyed by the fragment class. Injecting the fragment looks up that key and
 * creates a new unscoped subcomponent each time. Its dependencies are resolved from the enclosing
 * activity subcomponent.
 */
package dk.alririo.coop.sales.preboarding.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.preboarding.ui.PreboardingTabFragment;

@dagger.Module(subcomponents = PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.class)
public abstract class PreboardingFragmentsModule_ContributePreboardingTabFragment {
    /**
     * Private so the class is never instantiated; it exists only for its module declarations.
     */
    private PreboardingFragmentsModule_ContributePreboardingTabFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PreboardingTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PreboardingTabFragmentSubcomponent extends AndroidInjector<PreboardingTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreboardingTabFragment> {
        }
    }
}
