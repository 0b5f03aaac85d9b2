/*
 * Enables or disables news sources by brand name. Names in the enable list switch matching sources
 * on, while names in the disable list switch them off and mute their notifications. Both queries
 * are built and run first, and all changes are then applied in a single transaction. The task
 * returns true after the transaction, or false at once when both lists are null or empty.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.utils.AppConstants;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class SaveSubBrandsTask extends SingleUseCase<Boolean> {

    private List<String> brandNamesToBeEnabled;
    private List<String> brandNamesToBeDisabled;

    public SaveSubBrandsTask(List<String> brandNamesToBeEnabled, List<String> brandNamesToBeDisabled){
        this.brandNamesToBeEnabled = brandNamesToBeEnabled;
        this.brandNamesToBeDisabled = brandNamesToBeDisabled;
    }

    @Override
    protected Boolean executeTask() throws Exception {
        // Null and empty lists are treated the same; with nothing in either list, no Realm
        // instance is opened.
        if((brandNamesToBeDisabled == null || brandNamesToBeDisabled.size() == 0) &&
                (brandNamesToBeEnabled == null || brandNamesToBeEnabled.size() == 0))
            return false;

        try(Realm realm = ApplicationController.getInstance().getRealm()) {
            RealmQuery<BINewsSource> enabledSources = null;
            RealmQuery<BINewsSource> disabledSources = null;
            RealmResults<BINewsSource> newsSourcesToBeEnabled = null;
            RealmResults<BINewsSource> newsSourcesToBeDisabled = null;

            if (brandNamesToBeEnabled != null && brandNamesToBeEnabled.size() > 0) {
                //Select all the sources that are to be enabled
                enabledSources = realm.where(BINewsSource.class);
                // The first name starts the query and each later one is joined with or(), so a
                // source matches if its keyValues contain any listed brand marker. Example: names
                // A and B give contains(start+A+end) or contains(start+B+end).
                String sourcesToEnable = brandNamesToBeEnabled.get(0);
                enabledSources.contains("keyValues", AppConstants.brandMatchStart + sourcesToEnable + AppConstants.brandMatchEnd);
                for (int i = 1; i < brandNamesToBeEnabled.size(); i++) {
                    sourcesToEnable = brandNamesToBeEnabled.get(i);
                    enabledSources.or().contains("keyValues", AppConstants.brandMatchStart + sourcesToEnable + AppConstants.brandMatchEnd);
                }
                newsSourcesToBeEnabled = enabledSources.findAll();
            }

            if (brandNamesToBeDisabled != null && brandNamesToBeDisabled.size() > 0) {
                //Select all sources that are to be disabled
                disabledSources = realm.where(BINewsSource.class);
                String sourceToDisable = brandNamesToBeDisabled.get(0);
                disabledSources.contains("keyValues", AppConstants.brandMatchStart + sourceToDisable + AppConstants.brandMatchEnd);
                for (int i = 1; i < brandNamesToBeDisabled.size(); i++) {
                    sourceToDisable = brandNamesToBeDisabled.get(i);
                    disabledSources.or().contains("keyValues", AppConstants.brandMatchStart + sourceToDisable + AppConstants.brandMatchEnd);
                }
                newsSourcesToBeDisabled = disabledSources.findAll();
            }

            // Final copies let the anonymous transaction read the results, which stay null for a
            // list that was null or empty.
            final RealmResults<BINewsSource> finalNewsSourcesToBeEnabled = newsSourcesToBeEnabled;
            final RealmResults<BINewsSource> finalNewsSourcesToBeDisabled = newsSourcesToBeDisabled;

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (finalNewsSourcesToBeEnabled != null) {
                        for (BINewsSource newsSource : finalNewsSourcesToBeEnabled) {
                            newsSource.getNewsSettings().setSourceEnabled(true);
                        }
                    }

                    // Disables run after enables, so a source matched by both lists ends up
                    // disabled with notifications off.
                    if (finalNewsSourcesToBeDisabled != null) {
                        for (BINewsSource newsSource : finalNewsSourcesToBeDisabled) {
                            newsSource.getNewsSettings().setSourceEnabled(false);
                            newsSource.getNewsSettings().setNotificationsEnabled(false);
                        }
                    }
                }
            });

        }
        return true;
    }


}
