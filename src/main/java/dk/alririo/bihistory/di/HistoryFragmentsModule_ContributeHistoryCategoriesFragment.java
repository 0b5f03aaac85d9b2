/*
 * Subcomponent wiring for HistoryFeaturesFragment. It declares a subcomponent whose factory builds
 * an injector for one fragment instance. It binds that factory into a map keyed by the fragment
 * class, where dagger-android looks it up when the fragment is injected.
 */
package dk.alririo.bihistory.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bihistory.ui.categories.HistoryFeaturesFragment;

@Module(subcomponents = HistoryFragmentsModule_ContributeHistoryCategoriesFragment.HistoryFeaturesFragmentSubcomponent.class)
public abstract class HistoryFragmentsModule_ContributeHistoryCategoriesFragment {

    /**
     * Private and never called, since the module only carries binding declarations.
     */
    private HistoryFragmentsModule_ContributeHistoryCategoriesFragment() {}

    /**
     * Adds the entry HistoryFeaturesFragment.class to the injector-factory map, typed with a
     * wildcard so factories for different fragment types fit one map.
     */
    @Binds
    @IntoMap
    @ClassKey(HistoryFeaturesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryFeaturesFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface HistoryFeaturesFragmentSubcomponent extends AndroidInjector<HistoryFeaturesFragment> {
        /**
         * Takes the fragment instance and returns a subcomponent that injects that fragment's
         * fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HistoryFeaturesFragment> {}
    }
}
