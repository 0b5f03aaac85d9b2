/*
 * Creates RecallsListViewModel instances for dependency injection, taking the Application from a
 * provider.
 */
package dk.alririo.coop.sales.ui.recalls.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecallsListViewModel_Factory implements Factory<RecallsListViewModel> {
    private final Provider<Application> applicationProvider;

    public RecallsListViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RecallsListViewModel get() {
        // Each call fetches the Application and builds a new view model; no instance is cached
        // here.
        return newInstance(applicationProvider.get());
    }

    public static RecallsListViewModel_Factory create(Provider<Application> applicationProvider) {
        return new RecallsListViewModel_Factory(applicationProvider);
    }

    /**
     * Builds a view model directly from an Application already in hand.
     */
    public static RecallsListViewModel newInstance(Application application) {
        return new RecallsListViewModel(application);
    }
}
