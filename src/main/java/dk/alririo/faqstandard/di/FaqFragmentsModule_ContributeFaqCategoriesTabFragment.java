/*
 * Gives FaqCategoriesTabFragment its own Dagger subcomponent and registers that subcomponent's
 * factory in the injector-factory map under the fragment's class. dagger.android then finds the
 * factory by class when the tab fragment is injected.
 */
package dk.alririo.faqstandard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.faqstandard.ui.categories.FaqCategoriesTabFragment;

@Module(subcomponents = FaqFragmentsModule_ContributeFaqCategoriesTabFragment.FaqCategoriesTabFragmentSubcomponent.class)
public abstract class FaqFragmentsModule_ContributeFaqCategoriesTabFragment {
    private FaqFragmentsModule_ContributeFaqCategoriesTabFragment() {
    }

    /**
     * The class key must be the exact fragment class being injected, because a subclass or other
     * class would find no factory in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqCategoriesTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FaqCategoriesTabFragmentSubcomponent.Factory builder);

    /**
     * Lists no modules, so the tab fragment receives only bindings visible from the parent
     * component.
     */
    @Subcomponent
    public interface FaqCategoriesTabFragmentSubcomponent extends AndroidInjector<FaqCategoriesTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqCategoriesTabFragment> {
        }
    }
}
