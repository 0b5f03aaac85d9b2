/*
 * Holds the news categories for one feature as observable LiveData. loadNewsCategories starts
 * FetchNewsCategoriesTask, and its subscriber sets a success Resource holding the fetched list.
 * Errors go only to the default subscriber handling, so this class never sets an error Resource on
 * the LiveData.
 */
package dk.alririo.binewsstandard.ui.category;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.tasks.FetchNewsCategoriesTask;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.BaseAndroidViewModel;

import java.util.List;

import javax.inject.Inject;

public class ArticleCategoryViewModel extends BaseAndroidViewModel {

    private final MutableLiveData<Resource<List<NewsCategoryDTO>>> newsCategoryItems;

    @Inject
    public ArticleCategoryViewModel(Application application) {
        super(application);
        newsCategoryItems = new MutableLiveData<>();
    }

    public void loadNewsCategories(int featureId) {
        // Each call starts a new fetch. Overlapping calls each set the value on success, in the
        // order they complete.
        new FetchNewsCategoriesTask(featureId).execute(new LoadQuestionsSubscriber());
    }

    public MutableLiveData<Resource<List<NewsCategoryDTO>>> getNewsCategoryItems() {
        return newsCategoryItems;
    }

    private final class LoadQuestionsSubscriber extends DefaultSingleSubscriber<List<NewsCategoryDTO>> {

        @Override
        public void onSuccess(List<NewsCategoryDTO> newsCategoryDTOS) {
            // setValue must run on the main thread, so the success callback has to be delivered
            // there.
            newsCategoryItems.setValue(Resource.success(newsCategoryDTOS));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }
}
