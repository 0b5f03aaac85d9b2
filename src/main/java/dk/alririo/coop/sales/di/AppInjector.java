package dk.alririo.coop.sales.di;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.di.components.DaggerAppComponent;

public class AppInjector {
    /**
     * Builds the graph and injects the controller. BaseApplicationController.onCreate registers
     * the controller for activity lifecycle events, so it must not be registered here again.
     */
    public static void init(ApplicationController controller) {
        // The same object is bound twice, as the Application and as the RealmProvider.
        RealmProvider realmProvider = controller;

        DaggerAppComponent.builder()
                .application(controller)
                .realmProvider(realmProvider)
                .build()
                .inject(controller);
    }

    private AppInjector() {
    }
}
