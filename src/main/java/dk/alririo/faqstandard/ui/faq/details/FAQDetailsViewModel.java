/*
 * Holds the state behind the FAQ details screen and reports readiness through a single-shot
 * LiveData of Resource values. It opens a Realm from a provider that must be set first, queries
 * the article by id, and loads its category. Calls must run in order: setRealmProvider, initRealm,
 * initFaqItem, then refreshFaq, because queries are skipped on a missing or closed Realm and the
 * refresh task reuses the stored id. A change listener on the query reloads the article and emits
 * SUCCESS again whenever its results change. The Realm is closed when the view model is cleared.
 */
package dk.alririo.faqstandard.ui.faq.details;

import android.app.Application;

import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.data.models.FaqModel;
import dk.alririo.faqstandard.data.tasks.RefreshFaqTask;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class FAQDetailsViewModel extends BaseAndroidViewModel {

	private Long faqId;
	private int featureId;
	protected Realm realm;
	protected RealmResults<FaqModel> realmQuery;
	private SingleLiveEvent<Resource<Boolean>> faqReady = new SingleLiveEvent<>();
	protected RealmProvider realmProvider;
	private FaqModel currentFaq;
	private FaqCategoryModel currentFaqCategory;
	private RefreshFaqTask getFaqByIdTask;
	private FaqLoadSubscriber loadSubscriber;

	@Inject
	public FAQDetailsViewModel(Application application) {
		super(application);
	}

	public SingleLiveEvent<Resource<Boolean>> getFaqReady() {
		return faqReady;
	}

	public void setRealmProvider(RealmProvider realmProvider) {
		this.realmProvider = realmProvider;
	}

	public RealmProvider getRealmProvider() {
		return realmProvider;
	}

	public FaqModel getCurrentFaq() {
		return currentFaq;
	}

	public FaqCategoryModel getCurrentFaqCategory() {
		return currentFaqCategory;
	}

	public void setFeatureId(int featureId) {
		this.featureId = featureId;
	}

	public void initRealm() {
		// Opens a new Realm only when there is none or the old one was closed, so repeated calls
		// reuse the open instance.
		if (realm == null || realm.isClosed()) {
			realm = realmProvider.getRealm();
		}
	}

	public void initFaqItem(Long id) {
		// With no open Realm this returns before faqId is stored.
		if (!canDoQueries()) {
			return;
		}

		realmQuery = realm.where(FaqModel.class)
				.equalTo("id", id)
				.findAll();

		// The listener fires for as long as the query is held and the Realm stays open, so a row
		// that appears after this call still reaches onItemLoaded.
		realmQuery.addChangeListener(realmUpdateListener);

		// A cached row produces SUCCESS at once; otherwise the screen waits for the listener.
		if (realmQuery.size() > 0) {
			onItemLoaded(realmQuery.first());
		}

		faqId = id;
	}

	protected void onItemLoaded(FaqModel item) {
		currentFaq = item;

		if (currentFaq != null) {
			// findFirst gives null when no category row matches, which the fragment checks before
			// showing a category name.
			currentFaqCategory = realm.where(FaqCategoryModel.class)
					.equalTo("id", Long.valueOf(currentFaq.getCategoryId())).findFirst();
		}

		// SUCCESS is emitted even when item is null; the fragment's initUI then returns without
		// drawing.
		faqReady.setValue(Resource.success(true));
	}

	protected boolean canDoQueries() {
		return realm != null && !realm.isClosed();
	}

	protected OrderedRealmCollectionChangeListener<RealmResults<FaqModel>> realmUpdateListener = (results, changeSet) -> {
		if (results.size() > 0) {
			// Empty results emit nothing, so the last loaded article stays on screen.
			onItemLoaded(realmQuery.first());
		}
	};

	@Override
	protected void onCleared() {
		super.onCleared();
		if (realm != null) {
			// Realm objects held in currentFaq and currentFaqCategory cannot be used after this
			// close.
			realm.close();
		}
	}

	public void refreshFaq() {
		// Once disposed, the previous subscriber's callbacks return early through isDisposed, so
		// an older refresh cannot report after a newer one starts.
		if (loadSubscriber != null) {
			loadSubscriber.dispose();
		}

		// The task is built once, then updated in place with the current feature and article ids.
		if (getFaqByIdTask == null) {
			getFaqByIdTask = new RefreshFaqTask(featureId, faqId);
		} else {
			getFaqByIdTask.setFeatureId(featureId);
			getFaqByIdTask.setFaqId(faqId);
		}

		// When no article is loaded yet, LOADING is emitted before execute, so it precedes any
		// result the task reports.
		if (currentFaq == null) {
			faqReady.setValue(Resource.loading());
		}
		getFaqByIdTask.execute(loadSubscriber = new FaqLoadSubscriber());
	}


	private final class FaqLoadSubscriber extends DefaultSingleSubscriber<Boolean> {

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			if (this.isDisposed()) {
				return;
			}

			// onSuccess posts nothing, so a successful refresh reaches the screen only through the
			// Realm change listener.
			faqReady.setValue(Resource.error(e.getMessage()));
		}

		@Override
		public void onSuccess(Boolean isSuccess) {
			if (this.isDisposed()) {
				return;
			}
		}
	}

}
