/*
 * Registers PhonebookDetailsActivity for member injection: Dagger builds an activity-scoped
 * subcomponent for it that also installs PhonebookFragmentsModule, so the activity's fragments can
 * be injected too.
 */
package dk.alririo.coop.sales.phonebook.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsActivity;

@Module
public abstract class PhonebookActivitiesModule {

    @ContributesAndroidInjector(modules = PhonebookFragmentsModule.class)
    @ActivityScope
    public abstract PhonebookDetailsActivity contributePhonebookDetailsActivity();

}
