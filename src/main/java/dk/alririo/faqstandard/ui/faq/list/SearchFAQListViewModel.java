/*
 * Holds search-result state: it runs SyncSearchFaqListTask for a query and publishes a loading
 * flag and a Resource-wrapped list through LiveData. Results are copied into one long-lived list.
 * An empty query clears the list without running a task. The feature ID must be set before the
 * first non-empty query, because the task is built once with it.
 */
package dk.alririo.faqstandard.ui.faq.list;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.faqstandard.data.tasks.SyncSearchFaqListTask;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchFAQListViewModel extends BaseAndroidViewModel {

    protected String searchQuery;
    protected int faqFeatureId;
    protected List<FaqListUIModel> faqs = new ArrayList<>();
    /**
     * Created on the first non-empty query and reused afterwards. Later queries change only its
     * query, so its feature ID stays the one set at creation.
     */
    private SyncSearchFaqListTask syncSearchFaqListTask;
    protected MutableLiveData<Boolean> dataIsLoading = new MutableLiveData<>();
    protected MutableLiveData<Resource<List<FaqListUIModel>>> faqItems = new MutableLiveData<>();

    @Inject
    public SearchFAQListViewModel(@NonNull Application application) {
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

    public boolean isEmptyQuery() {
        return TextUtils.isEmpty(searchQuery);
    }

    public void setFaqFeatureId(int faqFeatureId) {
        this.faqFeatureId = faqFeatureId;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void syncFAQ() {
        // Reruns the last stored query.
        loadQuestions(searchQuery);
    }

    public void loadQuestions(String searchQuery) {
        // Set true even for an empty query, which resets it to false just below.
        dataIsLoading.setValue(true);

        this.searchQuery = searchQuery;

        // A null or empty query clears the list and emits success with that empty list rather than
        // null.
        if(TextUtils.isEmpty(searchQuery)) {
            faqs.clear();
            dataIsLoading.setValue(false);
            faqItems.setValue(Resource.success(faqs));
            return;
        }

        if(syncSearchFaqListTask == null) {
            syncSearchFaqListTask = new SyncSearchFaqListTask(searchQuery, faqFeatureId);
        } else {
            syncSearchFaqListTask.setSearchQuery(searchQuery);
        }

        syncSearchFaqListTask.execute(new SyncSearchFaqListSubscriber());

    }

    protected final class SyncSearchFaqListSubscriber extends DefaultSingleSubscriber<List<FaqListUIModel>> {
        @Override
        public void onSuccess(List<FaqListUIModel> faqListUIModels) {
            // The list is refilled in place, so anything holding getFaqs sees the new results.
            dataIsLoading.setValue(false);

            faqs.clear();
            faqs.addAll(faqListUIModels);
            faqItems.setValue(Resource.success(faqs));
        }

        @Override
        public void onError(Throwable e) {
            // Only the flag is reset; faqItems keeps its last value.
            dataIsLoading.setValue(false);
            super.onError(e);
        }
    }

}
