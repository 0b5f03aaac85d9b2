/*
 * Declares the subcomponent that injects PreboardingItemsFragment and puts its factory into the
 * injector-factory map under the fragment's class. An injected fragment finds this factory by that
 * class key, and a new subcomponent is built for each injection. With no scope annotation, the
 * subcomponent holds no scoped instances of its own.
 */
package dk.alririo.coop.sales.preboarding.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsFragment;

@dagger.Module(subcomponents = PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.class)
public abstract class PreboardingFragmentsModule_ContributePreboardingItemsFragment {
    /**
     * Private so the class is never instantiated; it exists only for its module declarations.
     */
    private PreboardingFragmentsModule_ContributePreboardingItemsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PreboardingItemsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PreboardingItemsFragmentSubcomponent extends AndroidInjector<PreboardingItemsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreboardingItemsFragment> {
        }
    }
}
