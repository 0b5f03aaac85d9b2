/*
 * Empty Dagger module, installed in the SyncAfterLoginActivity subcomponent.
 */
package dk.alririo.biappstandard.di;

import dagger.Module;

@Module
public abstract class StandardFragmentsModule {
}
