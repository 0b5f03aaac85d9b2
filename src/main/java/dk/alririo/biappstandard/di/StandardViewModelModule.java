/*
 * Empty Dagger module; it declares no bindings at all.
 */
package dk.alririo.biappstandard.di;

import dagger.Module;

@Module
public abstract class StandardViewModelModule {
}
