package dk.alririo.common.tasks;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;

/**
 * This use case does no work of its own. It hands the controller singleton to the shared
 * application handler and passes its Boolean result through unchanged.
 */
public class SaveTaggingNotificationsTask extends SingleUseCase<Boolean> {

    /**
     * Calls the application handler to change the tagging notifications settings
     *
     * @return - the result reported by the application handler
     */
    @Override
    protected Boolean executeTask() {
        BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
        return CommonStandardApplicationHandler.getInstance().onChangedTaggingNotificationsSettings(baseApplicationController);
    }
}
