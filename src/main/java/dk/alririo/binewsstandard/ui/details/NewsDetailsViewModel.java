/*
 * Holds one article's state for the details screen and runs its load, share and delete work, each
 * reporting loading, success or error through its own SingleLiveEvent. initRealm and
 * setCurrentArticle must come first, since refreshNewsArticle and shareArticle post an error at
 * once without them and setShareToSource queries the Realm using the current article. Work runs on
 * the io scheduler with results on the main thread, and every subscription joins one
 * CompositeDisposable that onCleared disposes while closing the Realm.
 */
package dk.alririo.binewsstandard.ui.details;

import android.app.Application;

import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.services.model.NewsArticleShareRequestDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class NewsDetailsViewModel extends BaseAndroidViewModel {

    /**
     * Both repository fields are injected separately; loading and reactions go through
     * newsRepository, sharing and deleting through repository.
     */
    @Inject
    protected NewsRepository newsRepository;
    @Inject
    protected NewsRepository repository;

    @Inject
    protected RealmProvider realmProvider;


    /**
     * Opened lazily by initRealm and closed in onCleared.
     */
    protected Realm realm;

    protected final CompositeDisposable disposables = new CompositeDisposable();

    protected BINewsArticle currentArticle;
    protected BINewsSource shareToSource;
    /**
     * Set from the article's source in setCurrentArticle and can be overwritten later by
     * setSourceId.
     */
    private long sourceId;
    private boolean withShareInfo;
    protected boolean isEditable = false;

    protected Mode mode = Mode.NORMAL;


    /**
     * Besides carrying results, this event's current value is the busy flag read by isLoadingData.
     */
    protected final SingleLiveEvent<Resource<Long>> articleLoadingData = new SingleLiveEvent<>();
    protected final SingleLiveEvent<Resource<Long>> articleShareData = new SingleLiveEvent<>();
    protected final SingleLiveEvent<Resource<Long>> articleDeleteEvent = new SingleLiveEvent<>();

    @Inject
    public NewsDetailsViewModel(Application application) {
        super(application);
    }

    /**
     * Zero clears the source; otherwise this takes the first source matching both the server id
     * and the article's feature id, or null if none. Neither the Realm nor currentArticle is
     * checked here.
     */
    public void setShareToSource(long sourceId) {
        if (sourceId == 0) {
            shareToSource = null;
            return;
        }

        shareToSource = realm.where(BINewsSource.class)
                .equalTo("serverId", sourceId)
                .equalTo("featureId", currentArticle.getFeatureId())
                .findFirst();
    }

    public void setCurrentArticle(BINewsArticle articleItem) {
        currentArticle = articleItem;

        isEditable = false;

        // getSource must be non-null here; any earlier setSourceId value is replaced.
        sourceId = articleItem.getSource().getServerId();
        // Editable only by the current user's own articles (shared author or creator)
        if (articleItem.getShareInfo() != null && articleItem.getShareInfo().getAuthor() != null) {
            isEditable = (articleItem.getShareInfo().getAuthor().getId() == BaseApplicationController.getInstance().getCurrentUserId());
        } else {
            isEditable = (articleItem.getCreatedBy() == BaseApplicationController.getInstance().getCurrentUserId());
        }
    }

    /**
     * Repeated calls reuse an open Realm and only reopen one that is missing or closed.
     */
    public void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    protected boolean canDoQueries() {
        return realm != null && !realm.isClosed() && currentArticle != null;
    }

    public void refreshNewsArticle(boolean includeReactionsProperties) {
        if (!canDoQueries()) {
            articleLoadingData.setValue(Resource.error("Invalid data: realm " + realm + ", article: " + currentArticle));
            return;
        }

        // A load already marked loading makes this call do nothing, and no event is posted.
        if (isLoadingData()) {
            return;
        }

        long articleId = currentArticle.getServerId();
        long featureId = currentArticle.getFeatureId();

        Single<Long> single = newsRepository.loadArticle(articleId);

        // The reactions refresh starts only after the article load succeeds, and the loaded id
        // passes on once it completes; if it fails, the whole chain goes to
        // onGetNewsArticlesError. The feature id is narrowed to int.
        if (includeReactionsProperties) {
            single = single.flatMap(id -> refreshReactionsProperties(articleId, (int) featureId, id).andThen(Single.just(id)));
        }

        // doOnSubscribe runs synchronously on the calling thread during subscribe, so
        // isLoadingData is already true when this method returns.
        disposables.add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> articleLoadingData.setValue(Resource.loading()))
                .subscribe(
                        this::onFinishedLoading,
                        this::onGetNewsArticlesError));
    }

    public void shareArticle(NewsArticleShareRequestDTO requestDTO) {
        if (!canDoQueries()) {
            articleShareData.setValue(Resource.error("Invalid data: realm " + realm + ", article: " + currentArticle));
            return;
        }

        // Only the load event is checked, so a running load blocks a share but a running share
        // does not block another share.
        if (isLoadingData()) {
            return;
        }

        disposables.add(repository.shareArticle(requestDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> articleShareData.setValue(Resource.loading()))
                .subscribe(
                        this::onFinishedShare,
                        this::onShareArticleError));
    }

    protected void onFinishedShare(Long articleId) {
        articleShareData.setValue(Resource.success(articleId));

    }

    protected void onShareArticleError(Throwable throwable) {
        articleShareData.setValue(Resource.error(throwable.getMessage()));
    }

    protected Completable refreshReactionsProperties(long itemId, int featureId, Long result) {
        return newsRepository.refreshReactionsProperties(featureId, itemId, result);
    }


    /**
     * False before any load, because the event starts with a null value.
     */
    public boolean isLoadingData() {
        return articleLoadingData.getValue() != null && articleLoadingData.getValue().getStatus().isLoading();
    }

    protected void onGetNewsArticlesError(Throwable throwable) {
        if (throwable instanceof HTTPException) {
            HTTPException httpException = (HTTPException) throwable;
            // A 404 maps to the fixed message "404" so observers can tell a missing article from
            // other failures; all other errors pass the throwable's message, which may be null.
            if (httpException.getErrorCode() == 404) {
                articleLoadingData.setValue(Resource.error("404"));
                return;
            }
        }

        articleLoadingData.setValue(Resource.error(throwable.getMessage()));
    }

    protected void onFinishedLoading(Long result) {
        articleLoadingData.setValue(Resource.success(result));
    }

    /**
     * Disposing cancels running work, so no result callbacks arrive after the Realm is closed.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (realm != null) {
            realm.close();
        }
        disposables.dispose();
    }

    public boolean isWithShareInfo() {
        // Requires currentArticle to be set; true only when the flag is on and the article
        // actually has share info.
        return withShareInfo && currentArticle.getShareInfo() != null;
    }

    /**
     * There is no canDoQueries check, so currentArticle must be set. The success event carries the
     * server id captured before the call.
     */
    public void deleteArticle() {
        long articleServerId = currentArticle.getServerId();
        disposables.add(repository.deleteArticle(articleServerId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> articleDeleteEvent.setValue(Resource.loading()))
                .doOnComplete(() -> articleDeleteEvent.setValue(Resource.success(articleServerId)))
                .doOnError(e -> articleDeleteEvent.setValue(Resource.error(e.getMessage())))
                .subscribe());
    }

    public SingleLiveEvent<Resource<Long>> getArticleDeleteEvent() {
        return articleDeleteEvent;
    }

    public SingleLiveEvent<Resource<Long>> getArticleLoadingData() {
        return articleLoadingData;
    }

    public SingleLiveEvent<Resource<Long>> getArticleShareData() {
        return articleShareData;
    }

    public BINewsArticle getCurrentArticle() {
        return currentArticle;
    }

    public Mode getMode() {
        return mode;
    }

    public Realm getRealm() {
        return realm;
    }

    public RealmProvider getRealmProvider() {
        return realmProvider;
    }

    public BINewsSource getShareToSource() {
        return shareToSource;
    }

    public long getSourceId() {
        return sourceId;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public void setWithShareInfo(boolean withShareInfo) {
        this.withShareInfo = withShareInfo;
    }

    /**
     * Only stored and returned here; nothing in this class reads the mode.
     */
    public enum Mode {
        NORMAL, SHARE, EDIT_SHARE
    }
}
