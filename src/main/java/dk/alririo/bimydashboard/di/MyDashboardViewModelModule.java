/*
 * Declares an empty Dagger module, so including it in a component adds no bindings.
 */
package dk.alririo.bimydashboard.di;

import dagger.Module;

@Module
public abstract class MyDashboardViewModelModule {

}
