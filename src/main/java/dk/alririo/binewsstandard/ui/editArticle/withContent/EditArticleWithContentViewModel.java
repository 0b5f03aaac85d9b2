/*
 * Saves an edited article through the repository and reports its progress, success or failure
 * through loadingData, and separately looks up a news source for a feature and posts it once as an
 * event. Before the save proceeds, empty content items are stripped from the article in place.
 * Both requests run on the IO scheduler and deliver on the main thread. Their subscriptions share
 * one CompositeDisposable, which is disposed when the view model is cleared.
 */
package dk.alririo.binewsstandard.ui.editArticle.withContent;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.blocks.ContentCreatorValidator;
import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.service.RequestProgress;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class EditArticleWithContentViewModel extends BaseAndroidViewModel {

    @Inject
    protected NewsRepository repository;

    protected final MutableLiveData<Resource<BINewsArticle>> loadingData = new MutableLiveData<>();

    protected final SingleLiveEvent<Resource<BINewsSource>> singleSourceAddArticleOn = new SingleLiveEvent<>();

    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public EditArticleWithContentViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here cancels any save or source lookup still running, so neither one sets
        // LiveData after the view model is gone.
        disposables.dispose();
    }

    public void saveArticle(BINewsArticle article) {
        // Each emitted progress value is shown as a loading state. Completion reports the already
        // sanitized article as a success. An error reports only the throwable's message.
        disposables.add(repository.saveArticle(article).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription ->{
                     // This runs when the chain is subscribed, so observers first see a
                     // zero-progress loading state. Empty items are removed from the same article
                     // object that was handed to the repository.
                     loadingData.setValue(Resource.loading(new RequestProgress(0,null,null)));
                     sanitizeArticle(article);
                })
                .doOnComplete(() -> loadingData.setValue(Resource.success(article)))
                .doOnError(throwable -> loadingData.setValue(Resource.error(throwable.getMessage())))
                .doOnNext(progress -> loadingData.setValue(Resource.loading(progress))).subscribe());
    }

    public void checkSingleSourceAddArticleOn(int featureId) {
        // Only a success is forwarded. On error nothing is posted, so observers get an event only
        // when a source is found.
        disposables.add(repository.getSingleSourceAddArticleOn(featureId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(source -> singleSourceAddArticleOn.setValue(Resource.success(source)))
                .subscribe());
    }

    protected void sanitizeArticle(BINewsArticle article) {
        // Keeps only the items that ContentCreatorValidator does not judge empty, then replaces
        // the article's item list with that filtered copy. An empty list stays empty.
        List<ContentItemModel> filteredItems = article.getContentModel().getItems().stream()
                .filter(contentItemModel -> !ContentCreatorValidator.isEmpty(contentItemModel))
                .collect(Collectors.toList());

        article.getContentModel().setItems(filteredItems);
    }

    public MutableLiveData<Resource<BINewsArticle>> getLoadingData() {
        return loadingData;
    }

    public SingleLiveEvent<Resource<BINewsSource>> getSingleSourceAddArticleOn() {
        return singleSourceAddArticleOn;
    }
}
