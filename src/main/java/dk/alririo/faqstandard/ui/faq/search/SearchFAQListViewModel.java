/*
 * Holds the search state for an FAQ search screen: a query, a feature id and one shared result
 * list, exposed through two LiveData streams. loadQuestions stores the query and raises the
 * loading flag. For a non-empty query it runs a search task with a new subscriber. For an empty
 * query it clears the list and publishes it at once. On success the subscriber refills the same
 * list object and republishes it; on error it only lowers the loading flag. setFaqFeatureId must
 * be called before loading, since each load passes the current id to the task.
 */
package dk.alririo.faqstandard.ui.faq.search;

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

import org.jetbrains.annotations.NotNull;

public class SearchFAQListViewModel extends BaseAndroidViewModel {

    /**
     * getFaqs hands out this same instance, and every success Resource wraps it, so an adapter
     * built on it sees each refill. The list is cleared and refilled, never replaced.
     */
    protected final List<FaqListUIModel> faqs = new ArrayList<>();
    protected String searchQuery;
    protected final MutableLiveData<Boolean> dataIsLoading = new MutableLiveData<>();
    protected final MutableLiveData<Resource<List<FaqListUIModel>>> faqItems = new MutableLiveData<>();
    /**
     * Created on the first non-empty query and reused afterwards, with its feature id and query
     * updated before each execute.
     */
    private SyncSearchFaqListTask syncSearchFaqListTask;
    protected long faqFeatureId;


    @Inject
    public SearchFAQListViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isEmptyQuery() {
        return TextUtils.isEmpty(searchQuery);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Reruns the stored query; if that is null or empty, this clears the results instead of
     * searching.
     */
    public void syncFAQ() {
        loadQuestions(searchQuery);
    }


    public void loadQuestions(String query) {
        // Set true even on the empty-query path, which sets it back to false within the same call.
        dataIsLoading.setValue(true);
        searchQuery = query;
        if (!TextUtils.isEmpty(query)) {
            if (syncSearchFaqListTask == null) {
                syncSearchFaqListTask = new SyncSearchFaqListTask(query, faqFeatureId);
            } else {
                syncSearchFaqListTask.setFeatureId(faqFeatureId);
                syncSearchFaqListTask.setSearchQuery(query);
            }
            syncSearchFaqListTask.execute(new SyncSearchFaqListSubscriber());
        } else {
            faqs.clear();
            dataIsLoading.setValue(false);
            faqItems.setValue(Resource.success(faqs));
        }
    }

    public MutableLiveData<Boolean> getDataIsLoading() {
        return dataIsLoading;
    }

    public MutableLiveData<Resource<List<FaqListUIModel>>> getFaqItems() {
        return faqItems;
    }

    public List<FaqListUIModel> getFaqs() {
        return faqs;
    }

    public void setFaqFeatureId(long faqFeatureId) {
        this.faqFeatureId = faqFeatureId;
    }

    protected final class SyncSearchFaqListSubscriber extends DefaultSingleSubscriber<List<FaqListUIModel>> {

        @Override
        public void onSuccess(@NotNull List<FaqListUIModel> FaqListUIModels) {
            dataIsLoading.setValue(false);
            faqs.clear();
            // Clear plus addAll keeps the list identity that observers and the adapter depend on.
            faqs.addAll(FaqListUIModels);
            faqItems.setValue(Resource.success(faqs));
        }

        @Override
        public void onError(@NotNull Throwable e) {
            dataIsLoading.setValue(false);
            // faqItems is not touched here, so the previous results stay on screen after a failed
            // search.
            super.onError(e);
        }
    }
}
