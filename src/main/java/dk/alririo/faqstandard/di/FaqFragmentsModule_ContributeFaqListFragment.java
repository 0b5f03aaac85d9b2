/*
 * Gives FaqItemsFragment its own Dagger subcomponent and registers that subcomponent's factory in
 * the injector-factory map under FaqItemsFragment's class. The module name follows the
 * contributeFaqListFragment method rather than the fragment's name.
 */
package dk.alririo.faqstandard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.faqstandard.ui.items.FaqItemsFragment;

@Module(subcomponents = FaqFragmentsModule_ContributeFaqListFragment.FaqItemsFragmentSubcomponent.class)
public abstract class FaqFragmentsModule_ContributeFaqListFragment {
    private FaqFragmentsModule_ContributeFaqListFragment() {
    }

    /**
     * The key is FaqItemsFragment.class, so this entry serves the items fragment even though the
     * module name says list.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqItemsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FaqItemsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface FaqItemsFragmentSubcomponent extends AndroidInjector<FaqItemsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqItemsFragment> {
        }
    }
}
