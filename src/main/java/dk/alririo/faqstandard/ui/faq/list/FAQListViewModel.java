/*
 * Holds the FAQ list state for one screen and loads it with GetAndSyncFaqListTask, publishing a
 * loading flag and a Resource-wrapped result through LiveData. Before loadQuestions, the caller
 * must set the realm provider and feature ID and call initRealm. Results are copied into one
 * long-lived list that the fragment's adapter also holds, so that list never changes identity. The
 * realm is closed when the view model is cleared.
 */
package dk.alririo.faqstandard.ui.faq.list;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.faqstandard.data.tasks.GetAndSyncFaqListTask;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FAQListViewModel extends BaseAndroidViewModel {

    protected String searchQuery = "";
    /**
     * Category of the last load that passed validation; syncFAQ reuses it.
     */
    protected Long rootTagId;

    /**
     * The adapter holds this same instance, so it is only ever cleared and refilled, never
     * reassigned.
     */
    protected List<FaqListUIModel> faqs = new ArrayList<>();
    protected MutableLiveData<Boolean> dataIsLoading = new MutableLiveData<>();
    protected MutableLiveData<Resource<List<FaqListUIModel>>> faqItems = new MutableLiveData<>();
    protected RealmProvider realmProvider;
    protected Realm realm;
    protected int featureId;

    @Inject
    public FAQListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Resource<List<FaqListUIModel>>> getFaqItems() {
        return faqItems;
    }

    public MutableLiveData<Boolean> getDataIsLoading() {
        return dataIsLoading;
    }

    public List<FaqListUIModel> getFaqs() {
        return faqs;
    }

    public int getFeatureId() {
        return featureId;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public boolean isValidQuery() {
        // Accepts an empty query or one of at least two characters: "" and "ab" pass, while "a"
        // and null fail.
        return searchQuery != null && (TextUtils.isEmpty(searchQuery) || searchQuery.length() >= 2);
    }

    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    public RealmProvider getRealmProvider() {
        return realmProvider;
    }

    public void initRealm() {
        // Reuses the current realm unless there is none or it has been closed.
        if(realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if(realm != null) {
            realm.close();
        }
    }

    public void syncFAQ() {
        // Reruns the last stored query and category.
        loadQuestions(searchQuery, rootTagId);
    }

    public void loadQuestions(String searchQuery, Long rootFaqTagId) {
        // Stored before validation so that isValidQuery, and the fragment's choice of empty
        // message, see this query even when the load is skipped.
        this.searchQuery = searchQuery;

        if (!isValidQuery()) { //Invalid search query, no need to load  FAQs
            // Null data marks a skipped load. rootTagId is not updated on this path, so a later
            // syncFAQ keeps the previous category.
            faqItems.setValue(Resource.success(null));
            return;
        }

        dataIsLoading.setValue(true);

        this.rootTagId = rootFaqTagId;

        // A new task is built on each call from the current featureId.
        new GetAndSyncFaqListTask(searchQuery, featureId, rootFaqTagId)
                .execute(new LoadQuestionsSubscriber());
    }

    protected final class LoadQuestionsSubscriber extends DefaultSingleSubscriber<List<FaqListUIModel>> {
        @Override
        public void onSuccess(List<FaqListUIModel> faqListUIModels) {
            // The flag is cleared before the list is refilled, and the list is updated in place so
            // the adapter's reference stays valid.
            dataIsLoading.setValue(false);

            faqs.clear();
            faqs.addAll(faqListUIModels);
            faqItems.setValue(Resource.success(faqs));
        }

        @Override
        public void onError(Throwable e) {
            // faqItems is left untouched, so observers keep the last list while the base handler
            // deals with the error.
            dataIsLoading.setValue(false);
            super.onError(e);
        }
    }
}
