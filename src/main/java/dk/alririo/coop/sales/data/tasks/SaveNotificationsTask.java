/*
 * Deletes every stored news article whose source is disabled in the user's news settings, then
 * asks NotificationManagerUtils to refresh the notification token. The Realm work finishes and the
 * instance closes before the refresh runs, and the task's result is the boolean returned by that
 * refresh.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.notifications.NotificationManagerUtils;

import io.realm.Realm;
import io.realm.RealmResults;

public class SaveNotificationsTask extends SingleUseCase<Boolean> {

    @Override
    protected Boolean executeTask() {
        // The base controller singleton is the one handed to the token refresh; the Realm is
        // opened through ApplicationController.
        final BaseApplicationController applicationController = BaseApplicationController.getInstance();

        try(Realm realm = ApplicationController.getInstance().getRealm()){
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    final RealmResults<BINewsArticle> newsArticlesFilteredByUserSettings = realm.where(BINewsArticle.class).equalTo("source.newsSettings.sourceEnabled", false).findAll();

                    newsArticlesFilteredByUserSettings.deleteAllFromRealm();
                }
            });
        }

        return NotificationManagerUtils.performTokenRefresh(applicationController);
    }
}
