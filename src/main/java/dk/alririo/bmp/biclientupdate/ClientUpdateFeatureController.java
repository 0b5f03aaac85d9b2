/*
 * Feature controller that creates the client update handler lazily on the first getHandler call,
 * gives it this controller's feature id and returns that same instance on every later call.
 */
package dk.alririo.bmp.biclientupdate;

import dk.alririo.bmp.biclientupdate.interfaces.ClientUpdateStandardApplicationHandler;
import dk.alririo.common.BaseFeatureController;

public class ClientUpdateFeatureController extends BaseFeatureController<ClientUpdateStandardApplicationHandler> {
    public ClientUpdateFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public ClientUpdateStandardApplicationHandler getHandler() {
        if (handler == null) {
            handler = new ClientUpdateStandardApplicationHandler();
            handler.setFeatureId(featureId);
        }
        return handler;
    }
}
