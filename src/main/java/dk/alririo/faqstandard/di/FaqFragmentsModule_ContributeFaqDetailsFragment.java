/*
 * Gives FaqDetailsFragment its own Dagger subcomponent and puts that subcomponent's factory into
 * the injector-factory map keyed by the fragment's class. dagger.android uses the map to inject
 * the details fragment.
 */
package dk.alririo.faqstandard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.faqstandard.ui.details.FaqDetailsFragment;

@Module(subcomponents = FaqFragmentsModule_ContributeFaqDetailsFragment.FaqDetailsFragmentSubcomponent.class)
public abstract class FaqFragmentsModule_ContributeFaqDetailsFragment {
    private FaqFragmentsModule_ContributeFaqDetailsFragment() {
    }

    /**
     * Binds the subcomponent factory as the generic AndroidInjector.Factory so it fits the map's
     * value type.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FaqDetailsFragmentSubcomponent.Factory builder);

    /**
     * Has no modules of its own; all bindings come from the parent component.
     */
    @Subcomponent
    public interface FaqDetailsFragmentSubcomponent extends AndroidInjector<FaqDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqDetailsFragment> {
        }
    }
}
