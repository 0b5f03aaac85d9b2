/*
 * Declares the subcomponent that injects PreboardingSelectBrandFragment and binds its factory into
 * the injector-factory map under the fragment's class. Each injection of the fragment looks up
 * this key and builds a fresh, unscoped subcomponent. Bindings come from the parent activity
 * subcomponent, since no modules of its own are listed.
 */
package dk.alririo.coop.sales.preboarding.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandFragment;

@dagger.Module(subcomponents = PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.class)
public abstract class PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment {
    /**
     * Private so the class is never instantiated; it exists only for its module declarations.
     */
    private PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PreboardingSelectBrandFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreboardingSelectBrandFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PreboardingSelectBrandFragmentSubcomponent extends AndroidInjector<PreboardingSelectBrandFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreboardingSelectBrandFragment> {
        }
    }
}
