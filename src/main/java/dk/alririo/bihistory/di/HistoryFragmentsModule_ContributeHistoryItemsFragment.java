/*
 * Same wiring for HistoryItemsFragment. A subcomponent injects the fragment, and its factory is
 * bound into the injector-factory map under the fragment's class. dagger-android finds it there
 * when that fragment asks to be injected.
 */
package dk.alririo.bihistory.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bihistory.ui.items.HistoryItemsFragment;

@Module(subcomponents = HistoryFragmentsModule_ContributeHistoryItemsFragment.HistoryItemsFragmentSubcomponent.class)
public abstract class HistoryFragmentsModule_ContributeHistoryItemsFragment {

    private HistoryFragmentsModule_ContributeHistoryItemsFragment() {}

    /**
     * A key duplicating another map entry for HistoryItemsFragment.class would make the Dagger
     * graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(HistoryItemsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryItemsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface HistoryItemsFragmentSubcomponent extends AndroidInjector<HistoryItemsFragment> {
        /**
         * Receives the fragment instance to inject and returns its subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HistoryItemsFragment> {}
    }
}
