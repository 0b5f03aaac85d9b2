/*
 * Serves preboarding categories, item searches and single items as RxJava Singles, whose work runs
 * only when they are subscribed. Each call opens a Realm from the application controller, hands it
 * to SyncWithDBPreboardingManager for fetching and storing, and closes it with try-with-resources.
 * The item search also puts its filter into the FindRequest and, on a first page, removes stored
 * items that the results no longer contain.
 */
package dk.alririo.coop.sales.preboarding.data;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.requests.conditions.WhereConditionRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingItemDTO;
import dk.alririo.coop.sales.preboarding.data.models.PreboardingItemModel;

import io.reactivex.rxjava3.core.Single;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PreboardingRepository {

	@Inject
	public PreboardingRepository() {
	}

	public Single<List<PreboardingCategoryDTO>> getPreboardingCategories(long parentId) {

		// fromCallable delays the work until subscription and turns a thrown HTTPException into
		// the Single's error.
		return Single.fromCallable(() -> {
			final BaseApplicationController context = BaseApplicationController.getInstance();

			// The Realm is closed when the callable returns or throws.
			try (final Realm realm = context.getRealm()) {
				return SyncWithDBPreboardingManager.getPreboardingCategories(context, realm, parentId);
			}
		});
	}

	public Single<FindResponse<PreboardingItemDTO>> findPreboardingItems(long parentId, FindRequest findRequest, Long categoryId) {
		return Single.fromCallable(() -> {
			final BaseApplicationController context = BaseApplicationController.getInstance();

			try (final Realm realm = context.getRealm()) {
				List<WhereConditionRequest> where = new ArrayList<>();
				// Without a category only the published-status condition is sent; with one, an In
				// condition on category.id holding that single id comes first.
				if (categoryId != null) {
					where.add(new WhereConditionRequest.In("category.id", new Long[]{categoryId}));
				}
				where.add(new WhereConditionRequest.Equals("status", "published"));
				// Replaces any where conditions the caller had set, changing the passed request in
				// place.
				findRequest.setWhere(where);

				FindResponse<PreboardingItemDTO> response = SyncWithDBPreboardingManager
						.findPreboardingItems(context, realm, parentId, findRequest);

				// Runs after the sync call has already stored this page, so the items just saved
				// carry ids from the results and survive the pruning.
				realm.executeTransaction((t) -> {
					if (response.getResults() != null && !response.getResults().isEmpty()) {
						// Pruning happens only on the first page (offset 0), since a later page
						// holds only part of the matches; for example, first-page ids 4 and 7
						// delete every stored item with any other id.
						if (findRequest.getOffset() == 0) {

							Long[] ids = response.getResults().stream()
									.map(PreboardingItemDTO::getId).toArray(size -> new Long[size]);

							RealmResults<PreboardingItemModel> dbItemsToRemove = t.where(PreboardingItemModel.class)
									.not().in("id", ids)
									.findAll();

							if (dbItemsToRemove.size() > 0) {
								dbItemsToRemove.deleteAllFromRealm();
							}
						}
					} else if (findRequest.getOffset() == 0) {
						t.where(PreboardingItemModel.class).findAll().deleteAllFromRealm();
					}
				});

				return response;
			}
		});
	}

	public Single<PreboardingItemDTO> getPreboardingItem(long parentId, long itemId) {
		return Single.fromCallable(() -> {
			final BaseApplicationController context = BaseApplicationController.getInstance();

			try (final Realm realm = context.getRealm()) {
				return SyncWithDBPreboardingManager.getPreboardingItem(context, realm, parentId, itemId);
			}
		});
	}
}
