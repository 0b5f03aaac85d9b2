/*
 * Gives SuccessFactorsItemsFragment its own Dagger injector, installed inside the details
 * activity's subcomponent so it can use that activity's bindings.
 */
package dk.alririo.coop.sales.successfactors.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsFragment;

@Module
public abstract class SuccessFactorsFragmentsModule {

    @ContributesAndroidInjector
    abstract SuccessFactorsItemsFragment contributeSuccessFactorsItemsFragment();
}
