/*
 * Notification model that records itself on ApplicationController, then syncs its news article
 * into Realm through SyncWithDBNewsManager. With an active login session, itemId is replaced by
 * the ID the sync returns; without one, the method stops there. When featureId matches the
 * feed_recall_news_id resource, it also loads "Recall" reactions for the article and the brands
 * list. This happens in a second Realm, opened after the first one is closed.
 */
package dk.alririo.coop.sales.notifications.model;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.bilogin.data.preferences.BILoginUserPreferences;
import dk.alririo.bireactions.services.model.reaction.GetReactionsForEntityRequestDTO;
import dk.alririo.bireactions.services.utils.SyncWithDBReactionsManager;
import dk.alririo.bmp.binews.services.utils.SyncWithDBNewsManager;
import dk.alririo.common.notifications.model.INotificationModel;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.CoopSyncManager;

import io.realm.Realm;

import java.io.Serializable;

public class NewNewsArticle implements Serializable, INotificationModel {

    public long itemId;

    public long sourceId;

    // feature ID
    public long featureId;

    public NewNewsArticle() {

    }

    /**
     * The long is cut to its low 32 bits, so large IDs wrap; for example, 4294967297L gives 1.
     */
    @Override
    public int getNotificationId() {
        // One notification per article.
        return (int) itemId;
    }

    @Override
    public void syncNotificationData(Context context) {

        ApplicationController applicationController = ApplicationController.getInstance();

        // try-with-resources closes this Realm before the reaction step opens its own.
        try (Realm mRealm = applicationController.getRealm()){
            Resources res = applicationController.getResources();
            int businessId = res.getInteger(R.integer.businessId);
            int solutionId = res.getInteger(R.integer.solutionId);
            // remember to note that its from notification
            applicationController.setNotificationData(this);
            Long updatedItemId = SyncWithDBNewsManager.getNewsArticle(applicationController, mRealm, null,itemId,businessId,solutionId,true);
            // The article fetch above runs whether or not a session is active; only the itemId
            // update and the reaction step depend on it.
            if(BILoginUserPreferences.getInstance().hasActiveSession()) {
                // A null result stores 0, and that 0 then becomes the entity ID in the reaction
                // request below.
                itemId = updatedItemId!=null?updatedItemId:0l;
            }
            else{
                return;
            }
        }

        if(featureId == applicationController.getResources().getInteger(R.integer.feed_recall_news_id)){
            GetReactionsForEntityRequestDTO getReactionsForEntityRequestDTO = new GetReactionsForEntityRequestDTO();
            getReactionsForEntityRequestDTO.setGetUpdates(true);
            getReactionsForEntityRequestDTO.setEntityId(itemId);
            getReactionsForEntityRequestDTO.setEntityType("News");
            getReactionsForEntityRequestDTO.setReactionType("Recall");
            getReactionsForEntityRequestDTO.setBatchSize(0);

            // Any exception from loading reactions or brands is caught and dropped, so the method
            // still returns normally.
            try (Realm mRealm = applicationController.getRealm()){
                SyncWithDBReactionsManager.loadPaginatedReactions(applicationController,mRealm,featureId,getReactionsForEntityRequestDTO);
                CoopSyncManager.getBrands(mRealm);
            }catch(Exception e){

            }
        }
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {
        // Always returns null; no back stack is built by this model.
        return null;
    }
}
