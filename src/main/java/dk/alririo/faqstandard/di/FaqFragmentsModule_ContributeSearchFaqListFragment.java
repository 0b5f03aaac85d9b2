/*
 * Gives SearchFaqListFragment its own Dagger subcomponent and registers that subcomponent's
 * factory in the injector-factory map under the fragment's class. dagger.android looks the factory
 * up by class to inject the search fragment.
 */
package dk.alririo.faqstandard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.faqstandard.ui.faq.search.SearchFaqListFragment;

@Module(subcomponents = FaqFragmentsModule_ContributeSearchFaqListFragment.SearchFaqListFragmentSubcomponent.class)
public abstract class FaqFragmentsModule_ContributeSearchFaqListFragment {
    private FaqFragmentsModule_ContributeSearchFaqListFragment() {
    }

    /**
     * The entry's value is the subcomponent factory, widened to AndroidInjector.Factory to match
     * the other entries in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchFaqListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFaqListFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SearchFaqListFragmentSubcomponent extends AndroidInjector<SearchFaqListFragment> {
        /**
         * The factory takes the fragment instance and builds the injector that fills its injected
         * fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchFaqListFragment> {
        }
    }
}
