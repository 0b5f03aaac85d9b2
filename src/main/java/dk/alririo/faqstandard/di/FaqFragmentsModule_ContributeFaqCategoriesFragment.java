/*
 * Gives FaqCategoriesFragment its own Dagger subcomponent. The subcomponent's factory goes into
 * the map of injector factories under the fragment's class, so dagger.android can look it up when
 * that fragment asks to be injected.
 */
package dk.alririo.faqstandard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.faqstandard.ui.categories.FaqCategoriesFragment;

@Module(subcomponents = FaqFragmentsModule_ContributeFaqCategoriesFragment.FaqCategoriesFragmentSubcomponent.class)
public abstract class FaqFragmentsModule_ContributeFaqCategoriesFragment {
    /**
     * Private constructor: the class only carries module declarations and is never instantiated.
     */
    private FaqFragmentsModule_ContributeFaqCategoriesFragment() {
    }

    /**
     * FaqCategoriesFragment.class is the map key, and Dagger rejects a second binding under the
     * same key at build time.
     */
    @Binds
    @IntoMap @ClassKey(FaqCategoriesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FaqCategoriesFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface FaqCategoriesFragmentSubcomponent extends AndroidInjector<FaqCategoriesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqCategoriesFragment> {}
    }
}
