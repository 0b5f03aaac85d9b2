/*
 * Dashboard block that shows a KPI table for one feature id. refreshData loads a KpiWidgetDTO on
 * the io scheduler, handles it on the main thread, switches to the data view and calls setData, or
 * shows an error text if loading fails. setData wraps the table payload in a ContentItemDTO,
 * converts it through ContentItemModel inside an async Realm transaction, parses the model's value
 * as table JSON and hands it to the table on the held activity's UI thread. setInitialData renders
 * the KPI JSON cached in UserPreferences. A click uses the same cache to find a news item id,
 * loads that article, and opens its detail screen.
 */
package dk.alririo.coop.sales.ui.main.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bicontent.data.dto.ContentItemDTO;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.bmp.binews.services.utils.SyncNewsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.ContentItemTableDTO;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.common.widgets.blocks.TableBuildingBlock;
import dk.alririo.common.widgets.blocks.dasboard.BaseMyDashboardBlock;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.CoopRepository;
import dk.alririo.coop.sales.data.dto.KpiWidgetDTO;
import dk.alririo.coop.sales.preferences.UserPreferences;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import java.lang.ref.WeakReference;

public class KpiMyDashboardBlock extends BaseMyDashboardBlock {

	protected TableBuildingBlock tableBuildingBlock;

	/**
	 * Unlike the other constructors, this one does not call init(); the activity constructor calls
	 * it itself after its fields are set.
	 */
	public KpiMyDashboardBlock(Context context) {
		super(context);
	}

	/**
	 * header, featureId and the weak activity reference are all assigned before init() is called.
	 */
	public KpiMyDashboardBlock(Activity currentActiveActivity, long featureId, String header) {
		this(currentActiveActivity);
		this.header = header;
		this.featureId = featureId;
		this.currentActiveActivity = new WeakReference<>(currentActiveActivity);
		init();
	}

	public KpiMyDashboardBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public KpiMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public KpiMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	@Override
	protected void initUI() {
		super.initUI();
		tableBuildingBlock = findViewById(R.id.tableBuildingBlock);
	}

	@Override
	public void refreshData() {
		CoopRepository repository = new CoopRepository();
		// The subscription is added to disposables; all results are handled in doOnSuccess and
		// doOnError, so subscribe() takes no arguments.
		disposables.add(
				repository.getKpiWidgetData(featureId)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSuccess(kpiWidgetDTO -> {
							showDataView();
							setData(kpiWidgetDTO);
						})
						.doOnError(throwable -> {
							showErrorMessage(getResources().getString(R.string.myDashboardErrorLoadingWidgetData));
						})
						.subscribe()
		);
	}

	@Override
	protected void setData(Object data) {
		// Any other data type is ignored.
		if (data instanceof KpiWidgetDTO) {
			KpiWidgetDTO dto = (KpiWidgetDTO) data;
			ContentItemDTO contentItemDTO = new ContentItemDTO();
			contentItemDTO.setValue(dto.kpiTableData);
			try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
				// The async transaction runs off the main thread, which is why the table update is
				// sent back through runOnUiThread.
				realm.executeTransactionAsync(realm1 -> {

					ContentItemModel contentItemModel = ContentItemModel.fromDTO(getContext(), realm1, contentItemDTO);
					// The model's value is parsed as ContentItemTableDTO JSON, the form the table
					// block takes.
					ContentItemTableDTO modelDTO = GsonUtils.getGson().fromJson(contentItemModel.getValue(), ContentItemTableDTO.class);

					currentActiveActivity.get().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							tableBuildingBlock.setData(modelDTO);
						}
					});
				});
			}
		}
	}

	@Override
	protected void setInitialData() {
		Gson gson = new Gson();
		// The cache is stored per featureId as a JSON string; a null result leaves the block as it
		// is.
		KpiWidgetDTO data = gson.fromJson(UserPreferences.getInstance().getKpiWidgetCacheData(getContext(), featureId),
				new TypeToken<KpiWidgetDTO>() {
				}.getType());
		if (data != null) {
			setData(data);
		}
	}

	@Override
	public void applyTheme() {
		super.applyTheme();
		// The base theme is applied first, then the data view's corners are set to zero.
		dataView.setCornerRadius(0);
	}

	@Override
	protected void setClickListener() {
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Gson gson = new Gson();
				// The news item id comes from the cached KPI JSON, so with nothing cached a click
				// does nothing.
				KpiWidgetDTO cachedData = gson.fromJson(UserPreferences.getInstance().getKpiWidgetCacheData(getContext(), featureId),
						new TypeToken<KpiWidgetDTO>() {
						}.getType());
				if (cachedData != null) {
					NewsRepository newsRepository = new NewsRepository(new SyncNewsManager());
					disposables.add(
							newsRepository.loadArticleForWidget(cachedData.newsItemId)
									.subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.doOnSuccess(new io.reactivex.rxjava3.functions.Consumer<NewsArticleDTO>() {
										@Override
										public void accept(NewsArticleDTO newsArticleDTO) throws Throwable {

											try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
												// A synchronous transaction here, because this
												// callback already runs on the main thread after
												// observeOn.
												realm.executeTransaction(new Realm.Transaction() {
													@Override
													public void execute(final Realm realm) {
														BINewsArticle model = BINewsArticle.fromDTO(getContext(), realm, newsArticleDTO);
														// If no article model can be built, nothing is
														// opened.
														if (model != null) {
															Intent i = new Intent(getContext(), NewsStandardsApplicationHandler.getInstance(featureId).getNewsDetailsActivity(model));
															i.putExtra("model", (Parcelable) model);
															// featureId is narrowed from long to int for this
															// extra.
															i.putExtra("LIST_FEATURE_ID_KEY", (int) featureId);
															i.putExtra("OPENED_FROM", "dashboard");
															i.putExtra("COMMENT_ID_KEY", -1);
															// An action made from the current time makes this
															// Intent differ from earlier ones, which Intent
															// comparisons would otherwise treat as equal.
															i.setAction(Long.toString(System.currentTimeMillis()));
															currentActiveActivity.get().startActivity(i);
														}
													}
												});
											}
										}
									})
									.doOnError(new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
										@Override
										public void accept(Throwable throwable) throws Throwable {

										}
									})
									.subscribe()
					);


				}
			}
		});
	}

	@Override
	protected int getDataLayout() {
		return R.layout.kpi_my_dasboard_block_layout;
	}
}
