/*
 * Declares an injector subcomponent for PhonebookListFragment, nested under any activity component
 * that installs this module, such as the details activity's.
 */
package dk.alririo.coop.sales.phonebook.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.coop.sales.phonebook.ui.PhonebookListFragment;

@Module
public abstract class PhonebookFragmentsModule {

    @ContributesAndroidInjector
    abstract PhonebookListFragment contributePhonebookListFragment();

}
