/*
 * Holds the state of one FAQ detail screen: a Realm instance, a live query for the FaqItemModel
 * with the shown id, and a SingleLiveEvent that tells the view to show loading, show an error, or
 * redraw. The expected order is initRealm, setFeatureId, initFaqItem, then refreshFaq, because
 * initFaqItem stores the id that refreshFaq passes to RefreshFaqTask. Results reach the view in
 * two ways: through the Realm change listener when stored data changes, and through
 * FaqLoadSubscriber when the task ends. The Realm is closed in onCleared.
 */
package dk.alririo.faqstandard.ui.details;

import android.app.Application;

import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.faqstandard.data.models.FaqItemModel;
import dk.alririo.faqstandard.data.tasks.RefreshFaqTask;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class FAQDetailsViewModel extends BaseAndroidViewModel {

    @Inject
    protected RealmProvider realmProvider;

    protected Realm realm;
    protected RealmResults<FaqItemModel> realmQuery;

    private long faqId;

    private final SingleLiveEvent<Resource<Boolean>> faqReady = new SingleLiveEvent<>();

    private long featureId;

    private RefreshFaqTask refreshFaqTask;

    private FaqLoadSubscriber loadSubscriber;

    @Inject
    public FAQDetailsViewModel(Application application) {
        super(application);
    }

    public void initRealm() {
        // A Realm is opened only when none is held or the held one was closed, so repeated calls
        // reuse one open instance.
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    /**
     * Runs on each change to the query result. An empty result leaves currentFaq as it is;
     * otherwise the first match becomes current and observers get success.
     */
    protected final OrderedRealmCollectionChangeListener<RealmResults<FaqItemModel>> realmUpdateListener = (collection, changeSet) -> {
        if (collection.size() > 0) {
            onItemLoaded(realmQuery.first());
        }
    };

    private FaqItemModel currentFaq;

    public FaqItemModel initFaqItem(Long itemId) {

        // Without an open Realm no query is made and the id is not stored, so the last known item,
        // possibly null, is returned.
        if (!canDoQueries()) {
            return currentFaq;
        }

        realmQuery = realm.where(FaqItemModel.class)
                .equalTo("id", itemId)
                .findAll();

        // The listener is attached before the size check, so an item that is absent now but
        // written later, for example by refreshFaq, still reaches the view.
        realmQuery.addChangeListener(realmUpdateListener);
        if (realmQuery.size() > 0) {
            currentFaq = realmQuery.first();
        }
        faqId = itemId;
        return currentFaq;
    }

    protected void onItemLoaded(FaqItemModel finalFaq) {
        currentFaq = finalFaq;
        faqReady.setValue(Resource.success(true));
    }

    protected boolean canDoQueries() {
        return realm != null && !realm.isClosed();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (realm != null) realm.close();
    }


    public void refreshFaq() {
        // Disposing the previous subscriber makes its callbacks return early on isDisposed, so an
        // older request cannot overwrite the state set by a newer one.
        if(loadSubscriber != null) {
            loadSubscriber.dispose();
        }

        // One task is kept and reused, and its ids are updated before each run to the current
        // feature and FAQ ids.
        if(refreshFaqTask == null ) {
            refreshFaqTask = new RefreshFaqTask(featureId, faqId);
        } else{
            refreshFaqTask.setFeatureId(featureId);
            refreshFaqTask.setFaqId(faqId);
        }

        faqReady.setValue(Resource.loading());

        loadSubscriber = new FaqLoadSubscriber();
        refreshFaqTask.execute(loadSubscriber);
    }

    public FaqItemModel getCurrentFaq() {
        return currentFaq;
    }

    public SingleLiveEvent<Resource<Boolean>> getFaqReady() {
        return faqReady;
    }


    private final class FaqLoadSubscriber extends DefaultSingleSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // super.onError still runs after disposal; only the state update is skipped. The
            // exception message becomes the error Resource's message.
            if (isDisposed()) return;

            faqReady.setValue(Resource.error(e.getMessage()));
        }

        @Override
        public void onSuccess(Boolean updated) {
            if (isDisposed()) return;

            faqReady.setValue(Resource.success(true));
        }
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }
}
