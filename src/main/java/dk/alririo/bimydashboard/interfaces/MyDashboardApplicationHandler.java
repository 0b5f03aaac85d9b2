/*
 * Gives the dashboard feature one process-wide handler, found on first use, that supplies the
 * widget views shown in the dashboard lists.
 */
package dk.alririo.bimydashboard.interfaces;

import android.app.Activity;
import android.view.View;

import dk.alririo.bimydashboard.MyDashboardFeatureController;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;

import java.util.ArrayList;

public abstract class MyDashboardApplicationHandler extends BaseFeatureHandler {

    private static MyDashboardApplicationHandler instance = null;

    /**
     * The first call scans the application's feature controllers and keeps the handler of the last
     * MyDashboardFeatureController it meets. Later calls return that cached value. If no
     * controller supplies a handler, the call throws, so features must be set up before any
     * dashboard screen asks for widgets.
     */
    public static MyDashboardApplicationHandler getInstance() {
        if (instance != null) return instance;

        for (BaseFeatureController controller : BaseApplicationController.getInstance().getFeatureControllers()) {
            if (controller instanceof MyDashboardFeatureController) {
                instance = ((MyDashboardFeatureController) controller).getHandler();
            }
        }

        if (instance == null) throw new RuntimeException("ApplicationController.initFeatures must init MyDashboardApplicationHandler");
        return instance;
    }

    /**
     * BaseMyDashboardListFragment adds every returned view to its content layout, and Android
     * throws if a view added that way already has a parent.
     */
    public abstract ArrayList<View> getMyDashboardWidgets(Activity activity);
}
