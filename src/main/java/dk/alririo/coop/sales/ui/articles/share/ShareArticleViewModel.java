/*
 * Runs the share request for EditSharedArticleActivity and reports its progress through a single
 * Resource<Boolean> event. shareArticleWithText first emits loading. It then builds a
 * ShareArticleTask from the article's server id and feature id plus the message and edit flag, and
 * maps the task's Boolean result. True becomes success(true), while false and any thrown error
 * both become an error with an empty message.
 */
package dk.alririo.coop.sales.ui.articles.share;

import android.app.Application;

import androidx.annotation.NonNull;

import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.data.tasks.ShareArticleTask;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import javax.inject.Inject;

public class ShareArticleViewModel extends BaseAndroidViewModel {
    private ShareArticleTask shareArticleTask;

    /**
     * Observed by the activity. Within this class, the only values ever set are loading,
     * success(true) and error("").
     */
    private SingleLiveEvent<Resource<Boolean>> shareArticleEvent = new SingleLiveEvent<>();

    @Inject
    public ShareArticleViewModel(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<Resource<Boolean>> getShareArticleEvent() {
        return shareArticleEvent;
    }

    public void shareArticleWithText(BINewsArticle newsArticle, String message, boolean isEdit) {
        shareArticleEvent.setValue(Resource.loading());
        shareArticleEvent.setValue(Resource.loading());

        shareArticleTask = new ShareArticleTask(newsArticle.getServerId(), message, newsArticle.getFeatureId(), isEdit);
        shareArticleTask.execute(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    shareArticleEvent.setValue(Resource.success(true));
                } else {
                    shareArticleEvent.setValue(Resource.error(""));
                }
            }

            @Override
            public void onError(Throwable e) {
                shareArticleEvent.setValue(Resource.error(""));
            }
        });
    }
}
