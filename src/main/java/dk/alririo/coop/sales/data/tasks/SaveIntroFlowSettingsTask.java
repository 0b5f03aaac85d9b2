/*
 * Applies news source choices made in an intro flow. Sources whose server ids are in the enable
 * list are switched on, and those in the disable list are switched off with notifications muted.
 * After that, every article from a disabled source is deleted. Both lists are set in the
 * constructor, and the enable list can be replaced through setSourceIdsToBeEnabled before a run.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class SaveIntroFlowSettingsTask extends SingleUseCase<Boolean> {

    private List<Long> sourceIdsToBeEnabled;
    private List<Long> sourceIdsToBeDisabled;

    public SaveIntroFlowSettingsTask(List<Long> sourceIdsToBeEnabled, List<Long> sourceIdsToBeDisabled){

        this.sourceIdsToBeEnabled = sourceIdsToBeEnabled;
        this.sourceIdsToBeDisabled = sourceIdsToBeDisabled;
    }

    public void setSourceIdsToBeEnabled(List<Long> sourceIds){
        sourceIdsToBeEnabled = sourceIds;
    }

    @Override
    protected Boolean executeTask() {

        try(Realm realm = ApplicationController.getInstance().getRealm()){

            //Select all news sources to disable or enable
            final RealmResults<BINewsSource> newsSourcesToBeEnabled = realm.where(BINewsSource.class).in("serverId", sourceIdsToBeEnabled.toArray(new Long[sourceIdsToBeEnabled.size()])).findAll();

            final RealmResults<BINewsSource> newsSourcesToBeDisabled = realm.where(BINewsSource.class).in("serverId", sourceIdsToBeDisabled.toArray(new Long[sourceIdsToBeDisabled.size()])).findAll();

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for(BINewsSource source : newsSourcesToBeEnabled){
                        source.getNewsSettings().setSourceEnabled(true);
                    }

                    for(BINewsSource source : newsSourcesToBeDisabled){
                        source.getNewsSettings().setSourceEnabled(false);
                        source.getNewsSettings().setNotificationsEnabled(false);
                    }
                }
            });


            // A second transaction runs after the settings are committed. It removes articles from
            // any source that is now disabled, including sources disabled before this run, not
            // only those in this run's list.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    final RealmResults<BINewsArticle> newsArticlesFilteredByUserSettings = realm.where(BINewsArticle.class).equalTo("source.newsSettings.sourceEnabled", false).findAll();

                    newsArticlesFilteredByUserSettings.deleteAllFromRealm();
                }
            });
        }

        return true;
    }
}
