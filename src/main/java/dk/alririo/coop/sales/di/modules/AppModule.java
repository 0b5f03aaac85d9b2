/*
 * Holds a singleton-scoped @Binds declaration whose parameter type and return type are both
 * ApplicationController.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Module;

import dk.alririo.coop.sales.ApplicationController;

import javax.inject.Singleton;

@Module
public abstract class AppModule {
    @Binds
    @Singleton
    public abstract ApplicationController provideApplication(ApplicationController application);
}
