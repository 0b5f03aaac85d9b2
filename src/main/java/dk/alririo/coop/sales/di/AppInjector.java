package dk.alririo.coop.sales.di;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.di.components.DaggerAppComponent;

public class AppInjector {
    /**
     * Builds the graph and injects the controller, then hooks it into activity lifecycle events.
     */
    public static void init(ApplicationController controller) {
        // The same object is bound twice, as the Application and as the RealmProvider.
        RealmProvider realmProvider = controller;

        DaggerAppComponent.builder()
                .application(controller)
                .realmProvider(realmProvider)
                .build()
                .inject(controller);

        // Registered only after inject(), so callbacks never see uninjected fields.
        controller.registerActivityLifecycleCallbacks(controller);
    }

    private AppInjector() {
    }
}
