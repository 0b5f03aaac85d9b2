/*
 * Dashboard feature controller bound to MyDashboardApplicationHandler; it only passes featureId to
 * BaseFeatureController.
 */
package dk.alririo.bimydashboard;

import dk.alririo.bimydashboard.interfaces.MyDashboardApplicationHandler;
import dk.alririo.common.BaseFeatureController;

public class MyDashboardFeatureController extends BaseFeatureController<MyDashboardApplicationHandler>
{
    public MyDashboardFeatureController(long featureId)
    {
        super(featureId);
    }

}
