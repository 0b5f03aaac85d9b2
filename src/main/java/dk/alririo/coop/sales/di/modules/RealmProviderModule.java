/*
 * Supplies the ApplicationController passed to its constructor as a singleton RealmProvider. The
 * constructor is package-private, so only code in this package can create the module.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Module;
import dagger.Provides;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.ApplicationController;

import javax.inject.Singleton;

@Module
public class RealmProviderModule {

    private final ApplicationController application;

    RealmProviderModule(ApplicationController application) {
        this.application = application;
    }

    @Provides
    @Singleton
    RealmProvider realmProvider() {
        return application;
    }
}
