/*
 * Deletes, in one Realm transaction, every locally stored article whose source has sourceEnabled
 * set to false. It then returns whatever the shared application handler reports from
 * onChangedNotificationsSettings. The Realm is closed before the handler is called.
 */
package dk.alririo.binewsstandard.tasks;

import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;

import io.realm.Realm;

public class SaveNotificationsTask extends SingleUseCase<Boolean> {
    @Override
    protected Boolean executeTask() {
        final BaseApplicationController instance = BaseApplicationController.getInstance();
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            realm.executeTransaction(realm1 -> realm1.where(BINewsArticle.class).equalTo("source.newsSettings.sourceEnabled", false).findAll().deleteAllFromRealm());
        }
        return CommonStandardApplicationHandler.getInstance().onChangedNotificationsSettings(instance);
    }
}
