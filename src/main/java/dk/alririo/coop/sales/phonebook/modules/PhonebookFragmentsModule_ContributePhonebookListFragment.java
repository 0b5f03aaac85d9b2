/*
 * Adds PhonebookListFragment's injector factory to a class-keyed multibound map. A dispatching
 * injector in the enclosing activity component uses that map to find the factory and create the
 * fragment's subcomponent when the fragment requests injection.
 */
package dk.alririo.coop.sales.phonebook.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.phonebook.ui.PhonebookListFragment;

@Module(subcomponents = PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.class)
public abstract class PhonebookFragmentsModule_ContributePhonebookListFragment {
    private PhonebookFragmentsModule_ContributePhonebookListFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PhonebookListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory builder);

    /**
     * Unscoped, unlike the activity subcomponent that installs it, and it installs no modules of
     * its own.
     */
    @Subcomponent
    public interface PhonebookListFragmentSubcomponent extends AndroidInjector<PhonebookListFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PhonebookListFragment> {
        }
    }
}
