/*
 * Connects the remote news service, reached through syncNewsManager, to the local Realm database.
 * Most public methods wrap a server call in an RxJava source that fetches on subscription, then
 * upserts or deletes BINewsArticle rows in one Realm transaction before emitting. Each operation
 * opens its own Realm and closes it with try-with-resources, so only syncNewsManager and
 * applicationContext are shared between calls. The reaction methods read counts that
 * ReactionManager stored and write them onto the article as a JSON string. Save and share report a
 * WRITE analytics event after their transaction commits, and a static helper rebuilds category
 * models from stored sources.
 */
package dk.alririo.binewsstandard.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.DashboardDTO;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceDTO;
import dk.alririo.binewsstandard.models.NewsSourceExtra;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.preferences.BINewsUserPreferences;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.bmp.binews.services.model.NewsArticleShareRequestDTO;
import dk.alririo.bmp.binews.services.utils.SyncNewsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.requests.conditions.WhereConditionRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.service.RequestProgress;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

public class NewsRepository {

	/**
	 * Set by both constructors and overwritten again by member injection when the repository is
	 * built through the factory.
	 */
	@Inject
	protected SyncNewsManager syncNewsManager;

	/**
	 * Read once at construction, so the global application controller must already exist before
	 * any repository is created.
	 */
	protected final Context applicationContext = BaseApplicationController.getInstance().getApplicationContext();

	protected static final String TAG = "NewsRepository";

	/**
	 * Starts with the singleton manager; the factory then replaces it through field injection.
	 */
	@Inject
	public NewsRepository() {
		this.syncNewsManager = SyncNewsManager.getInstance();
	}

	/**
	 * Uses the given manager directly, with no singleton lookup and no later injection.
	 */
	public NewsRepository(SyncNewsManager syncNewsManager) {
		this.syncNewsManager = syncNewsManager;
	}

	/**
	 * This method is responsible for loading the likes for logged in user
	 */
	public Completable refreshLikesForUser(final int userId) {
		// The work is deferred until subscription, and the Realm stays open only while
		// ReactionManager runs.
		return Completable.fromAction(() -> {
			Log.d(TAG, "Executing refreshLikesForUser()");
			try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
				ReactionManager.getLikesForUser(applicationContext,
						realm,
						userId,
						null, // run for all entity ids
						"News");
			}
		});
	}

	/**
	 * This method is responsible for how many reactions and also about user likes for article
	 */
	public Completable refreshReactionsProperties(final int featureId, final long entityServerId, final long entityId) {
		// Refreshes the Comment and Like counts first, so the two lookups below read freshly
		// stored EntityCountReaction rows.
		return Completable.fromAction(() -> {
			Log.d(TAG, "Executing updateReactionsProperties()");
			try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
				// ReactionsOfTypeCount
				ReactionManager.updateReactionsOfTypeCountForEntities(applicationContext,
						realm,
						featureId,
						Collections.singletonList(entityId),
						"News",
						Arrays.asList("Comment", "Like"));
				// Read count and data for comment and like for given article
				String comment = "{";
				// The count rows are keyed by entityServerId, while the refresh above and the
				// article update below use entityId.
				EntityCountReaction commentReaction = realm.where(EntityCountReaction.class).equalTo("entityId", entityServerId)
						.equalTo("reactionType", "Comment")
						.equalTo("entityType", "News")
						.findFirst();
				if (commentReaction != null) {
					comment = "{"
							+ "\"count(reaction.Comment)\": "
							+ commentReaction.getCount(); // add comment
				}
				EntityCountReaction likeReaction = realm.where(EntityCountReaction.class).equalTo("entityId", entityServerId)
						.equalTo("reactionType", "Like")
						.equalTo("entityType", "News")
						.findFirst();
				if (likeReaction != null) {
					// The comma is added only when a comment entry precedes it: Comment 3 and Like
					// 5 give {"count(reaction.Comment)": 3,"count(reaction.Like)": 5}, Like 5
					// alone gives {"count(reaction.Like)": 5}, and no rows give {}.
					comment += (commentReaction != null ? "," : "")
							+ "\"count(reaction.Like)\": "
							+ likeReaction.getCount(); // add like
				}
				comment += "}"; // add ending of json

				// An effectively final copy is needed because the transaction lambda cannot
				// capture the reassigned variable.
				final String reactionCount = comment;
				realm.executeTransaction(realmInternal -> {
					BINewsArticle article = realmInternal
							.where(BINewsArticle.class).equalTo("serverId", entityId)
							.findFirst();
					article.setReactions(reactionCount);
					realmInternal.insertOrUpdate(article);
				});

			}
		});
	}

	public Maybe<Boolean> checkForNewData(final long featureId, final NewsCategoryDTO newsCategory, final String keyword) {
		// The handler and request are built when the method is called, not when the Maybe is
		// subscribed.
		NewsStandardsApplicationHandler appHandler = NewsStandardsApplicationHandler.getInstance(featureId);
		final FindRequest request = appHandler.getFindNewsRequest(featureId,
				0,
				1,
				keyword);

		return Observable.fromCallable(() -> syncNewsManager.getArticles(request))
				.map(response -> {
					for (NewsArticleDTO dto : response.getResults()) {
						dto.setFeatureId(featureId);
					}

					// Counts returned ids not yet stored for this feature; one returned id that is
					// already stored gives 1 - 1 = 0, and one unknown id gives 1 - 0 = 1.
					long countNewData = 0;
					if (!response.getResults().isEmpty()) {
						Long[] serverIds = response.getResults().stream().map(NewsArticleDTO::getIdentifier).toArray(size -> new Long[size]);

						try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
							long countNewsAlreadyStored = realm.where(BINewsArticle.class).equalTo("featureId", featureId).in("serverId", serverIds).count();
							countNewData = serverIds.length - countNewsAlreadyStored;
						}
					}

					// The handler is told about every response, including one with no new
					// articles.
					appHandler.onNewData(request, response, (int) countNewData);

					// firstElement turns the single emission into a Maybe, and the filter makes it
					// complete empty when nothing is new, so subscribers only get true.
					return (countNewData > 0);
				})
				.firstElement()
				.filter(hasNew -> hasNew);
	}

	/**
	 * Builds the request eagerly and keeps at most the first three results, copying only
	 * identifier, title, thumbnail and image into fresh DTOs.
	 */
	public Single<DashboardDTO> getWidgetData(final long featureId, final NewsCategoryDTO newsCategory, final String keyword) {
		NewsStandardsApplicationHandler appHandler = NewsStandardsApplicationHandler.getInstance(featureId);
		final FindRequest request = appHandler.getFindNewsRequest(featureId,
				0,
				3,
				keyword);

		return Single.fromCallable(() -> syncNewsManager.getArticles(request))
				.map(response -> {

					final ArrayList<NewsArticleDTO> newsList = new ArrayList<>();
					if (response.getResults().size() > 0) {
						final NewsArticleDTO newsArticle1 = new NewsArticleDTO();
						newsArticle1.setIdentifier(response.getResults().get(0).getIdentifier());
						newsArticle1.setTitle(response.getResults().get(0).getTitle());
						newsArticle1.setThumbnailURL(response.getResults().get(0).getThumbnailURL());
						newsArticle1.setImageURL(response.getResults().get(0).getImageURL());
						newsList.add(newsArticle1);
					}

					if (response.getResults().size() > 1) {
						final NewsArticleDTO newsArticle2 = new NewsArticleDTO();
						newsArticle2.setIdentifier(response.getResults().get(1).getIdentifier());
						newsArticle2.setTitle(response.getResults().get(1).getTitle());
						newsArticle2.setThumbnailURL(response.getResults().get(1).getThumbnailURL());
						newsArticle2.setImageURL(response.getResults().get(1).getImageURL());
						newsList.add(newsArticle2);
					}

					if (response.getResults().size() > 2) {
						final NewsArticleDTO newsArticle3 = new NewsArticleDTO();
						newsArticle3.setIdentifier(response.getResults().get(2).getIdentifier());
						newsArticle3.setTitle(response.getResults().get(2).getTitle());
						newsArticle3.setThumbnailURL(response.getResults().get(2).getThumbnailURL());
						newsArticle3.setImageURL(response.getResults().get(2).getImageURL());
						newsList.add(newsArticle3);
					}

					final DashboardDTO dashboardData = new DashboardDTO();
					dashboardData.setNewsList(newsList);
					// The total comes from the server response, so it can exceed the three items
					// in the list.
					dashboardData.setTotalNoOfItems(response.total);

					final Gson gson = new Gson();
					String JSONResult = gson.toJson(dashboardData);

					//Save Widget data in Cache
					final BINewsUserPreferences biNewsUserPreferences = BINewsUserPreferences.getInstance();
					// The same dashboard data is cached per featureId as JSON before it is
					// emitted, so the cache is written on every successful call.
					biNewsUserPreferences.setWidgetCacheData(applicationContext, JSONResult, featureId);

					return dashboardData;
				});
	}


	/**
	 * Stamps each result with featureId and upserts it; with removeMissingArticles it also deletes
	 * local articles absent from this response, in the same transaction.
	 */
	public Single<FindResponse<NewsArticleDTO>> loadArticles(final FindRequest request, final boolean removeMissingArticles, final long featureId) {
		return Single.fromCallable(() -> syncNewsManager.getArticles(request))
				.map(response -> {
					for (NewsArticleDTO dto : response.getResults()) {
						dto.setFeatureId(featureId);
					}
					// Ids are collected before the transaction so the delete query can exclude
					// every article just returned.
					Long[] serverIds = response.getResults().stream().map(NewsArticleDTO::getIdentifier).toArray(size -> new Long[size]);
					try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
						final RealmQuery<BINewsArticle> query;
						if (removeMissingArticles) {
							// Find news sources from the find request
							query = realm.where(BINewsArticle.class);

							// Only the first In condition on the field "newsadapter" limits the
							// delete; e.g. sources [4] and returned ids [10, 11] delete source 4's
							// article 12 but keep other sources' articles.
							Optional<Long[]> newsSourceIds = request.getWhere().stream()
									.filter(where -> (where instanceof WhereConditionRequest.In && where.getFieldName().equals("newsadapter")))
									.map(where -> (Long[]) where.getFieldValue())
									.findFirst();

							if (newsSourceIds.isPresent()) {
								query.in("source.serverId", newsSourceIds.get());
							}
							// Without a source condition the delete covers every stored article
							// whose serverId is not in the response.
							query.not().in("serverId", serverIds);
						} else {
							query = null;
						}

						// The query is built outside but run inside the transaction, so deletion
						// and insertion commit together or not at all.
						realm.executeTransaction(realmInternal -> {
							if (query != null) {
								query.findAll().deleteAllFromRealm();
							}
							BINewsArticle.fromDTO(applicationContext, realmInternal, response.getResults());
						});

					}
					return response;
				});
	}

	/**
	 * Emits the only source the handler allows adding articles to; with zero or several matches
	 * the callable returns null and the Maybe completes empty.
	 */
	public Maybe<BINewsSource> getSingleSourceAddArticleOn(final int featureId) {
		return Maybe.fromCallable(() -> {
			try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
				final RealmQuery<BINewsSource> query = realm.where(BINewsSource.class);
				NewsStandardsApplicationHandler appHandler = NewsStandardsApplicationHandler.getInstance(featureId);
				RealmResults<BINewsSource> sources = appHandler.getSourcesAddArticleOn(query);

				if (sources.size() != 1) {
					return null; // no source or more than one was found so we can't decide where the article should be stored automatically.
				}

				// The copy is detached from the Realm, so it stays usable after the Realm closes
				// at the end of the try block.
				return realm.copyFromRealm(sources.get(0));
			}
		});
	}

	/**
	 * Emits the server identifier of the fetched article. An article that is not removed is
	 * upserted through fromDTO; a removed one is deleted locally.
	 */
	public Single<Long> loadArticle(final long articleId) {
		return Single.fromCallable(() -> syncNewsManager.getArticle(articleId))
				.map(response -> {
					try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
						realm.executeTransaction(realmInternal -> {
							// The local delete uses the requested articleId, not the identifier in
							// the response.
							if (response.isRemoved()) {
								realmInternal.where(BINewsArticle.class).equalTo("serverId", articleId).findAll().deleteAllFromRealm();
							} else {
								BINewsArticle.fromDTO(applicationContext, realmInternal, response);
							}
						});
					}
					return response.getIdentifier();
				});
	}

	/**
	 * Same fetch and local update as loadArticle, but emits the whole response DTO instead of its
	 * identifier.
	 */
	public Single<NewsArticleDTO> loadArticleForWidget(final long articleId) {
		return Single.fromCallable(() -> syncNewsManager.getArticle(articleId))
				.map(response -> {
					try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
						realm.executeTransaction(realmInternal -> {
							if (response.isRemoved()) {
								realmInternal.where(BINewsArticle.class).equalTo("serverId", articleId).findAll().deleteAllFromRealm();
							} else {
								BINewsArticle.fromDTO(applicationContext, realmInternal, response);
							}
						});
					}
					return response;
				});
	}

	public Observable<List<BINewsArticle>> searchArticles(final String query) {
		throw new RuntimeException("Not implemented.");
	}

	public Flowable<RequestProgress> saveArticle(final BINewsArticle article) {
		// The manager gets the emitter so it can push progress while uploading; LATEST keeps only
		// the newest progress item when the subscriber is slow.
		return Flowable.create(emitter -> {
			// This call sits outside the try, but Flowable.create still delivers its exceptions to
			// the subscriber as errors.
			final NewsArticleDTO dto = syncNewsManager.saveArticle(article, emitter);

			try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
				// Carries the stored article out of the transaction lambda, which can only capture
				// effectively final locals.
				final AtomicReference<BINewsArticle> newsArticleRef = new AtomicReference<>();

				realm.executeTransaction(realmInternal -> {
					if (dto.isRemoved()) {
						realmInternal.where(BINewsArticle.class).equalTo("serverId", dto.getIdentifier()).findAll().deleteAllFromRealm();
					} else {
						BINewsArticle biNewsArticle = BINewsArticle.fromDTO(applicationContext, realmInternal, dto);
						realmInternal.insertOrUpdate(biNewsArticle);
						newsArticleRef.set(biNewsArticle);
					}
				});
				// Analytics run after the commit and only for an upsert, never for a removed
				// article.
				if (newsArticleRef.get() != null) {
					trackAnalyticsActionArticleWrite(newsArticleRef.get());
				}
				emitter.onComplete();
			} catch (Exception e) {
				// tryOnError keeps an error that arrives after cancellation from being rethrown to
				// the global error handler.
				emitter.tryOnError(e);
			}
		}, BackpressureStrategy.LATEST);
	}

	/**
	 * Same persistence and analytics flow as saveArticle, but without progress, and emits the
	 * server identifier.
	 */
	public Single<Long> shareArticle(final NewsArticleShareRequestDTO shareRequest) {
		return Single.fromCallable(() -> syncNewsManager.shareArticle(shareRequest))
				.map(response -> {
					try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
						final AtomicReference<BINewsArticle> newsArticleRef = new AtomicReference<>();
						realm.executeTransaction(realmInternal -> {
							if (response.isRemoved()) {
								realmInternal.where(BINewsArticle.class).equalTo("serverId", response.getIdentifier()).findAll().deleteAllFromRealm();
							} else {
								newsArticleRef.set(BINewsArticle.fromDTO(applicationContext, realmInternal, response));
								realmInternal.insertOrUpdate(newsArticleRef.get());
							}
						});
						if (newsArticleRef.get() != null) {
							trackAnalyticsActionArticleWrite(newsArticleRef.get());
						}
					}
					return response.getIdentifier();
				});
	}

	/**
	 * Reuses the handler's read-tracking call with event type WRITE and a DIRECT reference value
	 * to record the write.
	 */
	protected void trackAnalyticsActionArticleWrite(final BINewsArticle article) {
		NewsStandardsApplicationHandler appHandler = NewsStandardsApplicationHandler.getInstance(article.getFeatureId());
		String metricString = AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue();
		appHandler.trackAnalyticsActionArticleRead(
				article,
				AnalyticsEventStructure.AnalyticsEventType.WRITE,
				appHandler.getTab(article.getFeatureId()),
				null,
				null,
				metricString);
	}

	public Completable deleteArticle(final long articleServerId) {
		// andThen removes the local article only after the server delete completes without error;
		// a failed server call leaves local data untouched.
		return Completable.fromAction(() -> syncNewsManager.deleteArticle(articleServerId))
				.andThen(Completable.fromAction(() -> {
					try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
						realm.executeTransaction(realmInternal -> {
							realmInternal.where(BINewsArticle.class).equalTo("serverId", articleServerId).findAll().deleteAllFromRealm();
						});
					}
				}));
	}

	/**
	 * The caller supplies and keeps ownership of the Realm; reading sources and rewriting models
	 * both use it.
	 */
	public static void updateNewsCategories(Realm realm, long featureId) {

		List<BINewsSource> realmSources = realm.where(BINewsSource.class)
				.equalTo("featureId", featureId)
				.findAll();

		// Groups sources by featureId and category, e.g. two feature 7 sources with category
		// "Sport" share the key "7_Sport" and end up in one category with two sources.
		Map<String, NewsCategoryDTO> categories = new HashMap<>();
		NewsSourceDTO currentSource;
		String categoryUniqueKey;
		Gson gson = new Gson();
		NewsSourceExtra newsSourceExtra;
		for (BINewsSource realmSource : realmSources) {
			newsSourceExtra = gson.fromJson(realmSource.getKeyValues(), NewsSourceExtra.class);
			// Sources whose key values do not parse to an object are logged and skipped, so they
			// belong to no category.
			if (newsSourceExtra == null) {
				Log.e("Sync", "NewsSource " + realmSource.getName() + " id:" + realmSource.getServerId() + " has no keyValues so Category cannot be extracted");
				continue;
			}

			categoryUniqueKey = realmSource.getFeatureId() + "_" + newsSourceExtra.category;

			NewsCategoryDTO categoryDTO;
			if (categories.containsKey(categoryUniqueKey)) {
				categoryDTO = categories.get(categoryUniqueKey);
			} else {
				categoryDTO = new NewsCategoryDTO();
			}

			currentSource = new NewsSourceDTO();

			// Every source built here is read-only, with no delete or write rights and media id 0.
			currentSource.canDelete = false;
			currentSource.canWrite = false;
			currentSource.canRead = true;
			currentSource.mediaId = 0;

			if (!TextUtils.isEmpty(newsSourceExtra.color)) {
				// Adds a leading '#' when missing, so "ff0000" becomes "#ff0000" and "#ff0000" is
				// unchanged.
				currentSource.color = (newsSourceExtra.color.charAt(0) == '#' ? newsSourceExtra.color : "#" + newsSourceExtra.color);
			}

			currentSource.displayName = NewsUtils.getNewsSourceNameLocalized(realmSource);

			currentSource.setId(realmSource.getServerId());
			categoryDTO.featureId = realmSource.getFeatureId();
			// These category fields are overwritten by each source, so the last source processed
			// for a key decides them.
			categoryDTO.index = newsSourceExtra.index;
			categoryDTO.name = newsSourceExtra.category;
			categoryDTO.keyValues = realmSource.getKeyValues();
			if (categoryDTO.sources == null) {
				categoryDTO.sources = new ArrayList<>();
			}
			categoryDTO.sources.add(currentSource);
			categoryDTO.excludeFromAll = newsSourceExtra.excludeFromAll;
			categories.put(categoryUniqueKey, categoryDTO);
		}


		// Old sources and categories of this feature are deleted and rebuilt in one transaction,
		// so readers never see a half-updated set.
		realm.executeTransaction(realmInternal -> {
			// clear old data
			realmInternal.where(NewsSourceModel.class).equalTo("category.featureId", featureId).findAll().deleteAllFromRealm();
			realmInternal.where(NewsCategoryModel.class).equalTo("featureId", featureId).findAll().deleteAllFromRealm();

			List<NewsCategoryDTO> newsCategoryDTOS = new ArrayList<>(categories.values());
			NewsCategoryModel.fromDTO(BaseApplicationController.getInstance(), realmInternal, newsCategoryDTOS);
		});
	}
}
