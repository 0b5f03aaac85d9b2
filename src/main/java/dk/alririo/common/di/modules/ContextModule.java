/*
 * Any injected Context is the Application instance, because provideContext returns the application
 * itself.
 */
package dk.alririo.common.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application context.
 */
@Module
public class ContextModule {
    @Provides
    Context provideContext(Application application) {
        return application;
    }
}
