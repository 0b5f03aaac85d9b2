/*
 * Feature controller for the history feature, tied to one instance id, that returns a new
 * HistoryRealmModule each time its Realm module is requested.
 */
package dk.alririo.bihistory;

import dk.alririo.bihistory.realm.HistoryRealmModule;
import dk.alririo.common.BaseFeatureController;

public class HistoryFeatureController extends BaseFeatureController
{
    public HistoryFeatureController(long instanceId)
    {
        super(instanceId);
    }

    @Override
    public Object getRealmModule()
    {
        return new HistoryRealmModule();
    }
}
