/*
 * Fetches the current RapItem from CoopSyncManager and resolves its embedded news article against
 * Realm before handing the item back.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.CoopSyncManager;
import dk.alririo.coop.sales.data.models.RapItem;

import io.realm.Realm;

public class GetRapListTask extends SingleUseCase<RapItem> {

    @Override
    protected RapItem executeTask() throws Exception {
        RapItem rapItem = CoopSyncManager.getRapItem();
        addRapNewsItem(rapItem);
        return rapItem;
    }

    /**
     * The article DTO is converted through BINewsArticle.fromDTO inside a transaction. A non-null
     * result is detached with copyFromRealm and kept on the item, so the caller can still read it
     * after this Realm closes. When fromDTO yields null, every BINewsArticle with the
     * feed_rap_news_id feature is deleted instead.
     */
    private void addRapNewsItem(final RapItem item){
        try(Realm realm = ApplicationController.getInstance().getRealm()){
            realm.executeTransaction(realm1 -> {
                int RAP_NEWS_ID = ApplicationController.getInstance().getApplicationContext().getResources().getInteger(R.integer.feed_rap_news_id);
                BINewsArticle rapNewsArticle = BINewsArticle.fromDTO(ApplicationController.getInstance().getApplicationContext(), realm1, item.rapNewsArticle);

                if (rapNewsArticle != null)
                    item.completeRapNewsArticle = realm1.copyFromRealm(rapNewsArticle);
                else
                    realm.where(BINewsArticle.class).equalTo("featureId", RAP_NEWS_ID).findAll().deleteAllFromRealm();
            });
        }
    }
}
