/*
 * Screen showing one day's shifts. It receives a day item in its launch intent, shows the week,
 * date and shift summary in the header, and lists the shifts below. onCreate closes at once when
 * the extra is missing; otherwise it gives the item and feature id to the injected view model and
 * starts a refresh. The view model's live data drives the swipe-refresh spinner. When a load
 * succeeds or fails, the list is redrawn from the view model's item if it has one, and otherwise
 * from the intent's item.
 */
package dk.alririo.coop.sales.shifts.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.dto.RapDetailsItemDTO;
import dk.alririo.coop.sales.shifts.ui.adapter.RapDetailsAdapter;
import dk.alririo.coop.sales.shifts.utils.RapShiftInfoComponent;

import javax.inject.Inject;

/**
 * Screen to show the contents of a schedule details
 */
public class RapDetailsActivity extends ViewModelBaseActivity implements SimpleListItemClick, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Intent extra key for the serializable day item; ShowRapDetails uses it when building the
	 * details intent.
	 */
	public final static String EXTRA_KEY_SHIFT = "EXTRA_SHIFT";


	protected ToolbarComponent toolbarComponent;
	private TextViewComponent titleTextView;
	private TextViewComponent title2TextView;
	private TextViewComponent title3TextView;
	private RapShiftInfoComponent rapShiftInfoComponent;
	private TextView lastUpdatedTextView;
	private RecyclerView recyclerView;
	private SwipeRefreshLayout swipeRefreshLayout;
	private RapDetailsAdapter adapter;

	/**
	 * The day item from the launch intent; it is non-null once onCreate passes its check, and it
	 * is the fallback when the view model has no item.
	 */
	private RapDetailsItemDTO rapDetailsItem;

	/**
	 * Assigned through RapDetailsActivity_MembersInjector.injectViewModel.
	 */
	@Inject
	RapDetailsViewModel viewModel;


	/**
	 * Initiates the view model with the shift passed in the intent
	 * Initiates the classes used in the layout: Recyclerview and Adapter
	 * Initiates the UI
	 * Initiates the UI listeners
	 * Initiates the UI observers
	 * Requests the data to be loaded
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.rap_details_layout);
		toolbarComponent = findViewById(R.id.toolbar);
		titleTextView = findViewById(R.id.titleTextView);
		title2TextView = findViewById(R.id.title2TextView);
		title3TextView = findViewById(R.id.title3TextView);
		lastUpdatedTextView = findViewById(R.id.lastUpdatedTextView);
		recyclerView = findViewById(R.id.recyclerView);
		swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
		rapShiftInfoComponent = findViewById(R.id.rapShiftInfoComponent);
		rapShiftInfoComponent.setRightImageResource(0);

		if (getIntent().getExtras() != null) {
			rapDetailsItem = (RapDetailsItemDTO) getIntent().getExtras().getSerializable(EXTRA_KEY_SHIFT);
		}
		// Without a day item there is nothing to show, so the screen closes before any view model
		// call.
		if (rapDetailsItem == null) {
			finish();
			return;
		}
		rapDetailsItem.normalize(rapDetailsItem);
		// The feature id is 0 when the intent carries none.
		viewModel.setFeatureId(getIntent().getLongExtra("featureId", 0));
		viewModel.initData(rapDetailsItem);
		// The refresh starts before the observers exist; LiveData hands the latest value to the
		// observers attached later, once the screen is started.
		viewModel.refreshData();

		// initUI creates the adapter, so it must run before showItemsList, which calls
		// adapter.setData.
		initUI();
		initListeners();
		initObservers();
		updateUI();
		showItemsList();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches both live-data observers registered in initObservers.
		removeObservers();
	}

	@Override
	public String getScreenName() {
		return getResources().getString(R.string.countly_rap_details_screen_name);
	}

	@Override
	protected void applyTheme() {
		super.applyTheme();
		FontUtils.applyNewFont(titleTextView, BIFont.H2_Bold);
		FontUtils.applyNewFont(title2TextView, BIFont.H2_Bold);
		FontUtils.applyNewFont(title3TextView, BIFont.H2_Bold);
		FontUtils.applyNewFont(lastUpdatedTextView, BIFont.Caption2_Regular);

		lastUpdatedTextView.setTextColor(BIColor.colorLabelText());
		title3TextView.setTextColor(BIColor.colorLabelText());
	}

	private void initUI() {
		String title = BaseApplicationController.getInstance().getString(R.string.schedule_label);
		setNavigationTitle(title);

		// The adapter is created once and kept if initUI runs again.
		if (adapter == null) {
			adapter = new RapDetailsAdapter();
		}
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(false);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapter);
	}

	private void updateUI() {
		// Shows the week label and number, then weekday, day and full month name from "EEEE, dd
		// MMMM"; for week 12 it reads as the label, " 12, " and then the date.
		String title = String.format("%s %d", getString(R.string.shifts_week_label), (rapDetailsItem.weekNumber))
				+ ", " + DateUtils.getInstance().getDateString(rapDetailsItem.date.getTime(), "EEEE, dd MMMM");
		titleTextView.setText(title);

		rapShiftInfoComponent.setData(rapDetailsItem.date, rapDetailsItem.shifts);
	}

	private void initListeners() {
		toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
		toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
			@Override
			public void leftButtonAction() {
				acceptOperation(40);
			}

			@Override
			public void firstRightButtonAction() {
			}

			@Override
			public void secondRightButtonAction() {
			}
		});
		// This listener is replaced by the activity itself in initObservers; both call
		// refreshData.
		swipeRefreshLayout.setOnRefreshListener(() -> {
			viewModel.refreshData();
		});
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.leftButton) {
			onBackPressed();
		}
	}

	protected void initObservers() {
		// Clearing first keeps repeated calls from stacking duplicate observers.
		removeObservers();
		viewModel.getLoadInProgress().observe(this, load -> {
			if (load) {
				showLoadingListData();
			} else {
				hideLoadingListData();
			}
		});
		viewModel.getLoadingListData().observe(this, resource -> {
			// Both success and error stop the spinner and redraw the list, so a failed refresh
			// still shows the last known shifts.
			if (resource.getStatus() == Status.SUCCESS || resource.getStatus() == Status.ERROR) {
				hideLoadingListData();
				showItemsList();
			} else if (resource.getStatus() == Status.LOADING) {
				showLoadingListData();
			}
		});
		swipeRefreshLayout.setOnRefreshListener(this);
	}

	protected void removeObservers() {
		viewModel.getLoadInProgress().removeObservers(this);
		viewModel.getLoadingListData().removeObservers(this);
	}

	protected void showItemsList() {
		RapDetailsItemDTO rapDetailsItemDTO = rapDetailsItem;
		// The view model's item, once present, takes precedence over the one from the intent.
		if (viewModel.getRapDetailsItem() != null) {
			rapDetailsItemDTO = viewModel.getRapDetailsItem();
		}
		// The last-updated line is only set when a timestamp exists; "hh" is a 12-hour hour, and
		// the pattern has no AM/PM marker.
		if (rapDetailsItemDTO.listViewExtractedAt != null) {
			lastUpdatedTextView.setText(getString(R.string.shifts_last_updated_label,
					DateUtils.getInstance().getDateString(rapDetailsItemDTO.listViewExtractedAt.getTime(), "EEEE hh:mm")));
		}

		// The adapter receives the shifts list of whichever item was chosen above.
		adapter.setData(rapDetailsItemDTO.shifts);
	}

	private void showLoadingListData() {
		// Returns quietly if the refresh layout is not bound.
		if (swipeRefreshLayout == null) {
			return;
		}
		swipeRefreshLayout.setRefreshing(true);
	}

	private void hideLoadingListData() {
		if (swipeRefreshLayout == null) {
			return;
		}
		swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void onRefresh() {
		// Results arrive through the observers, not through this call.
		if (viewModel != null) {
			viewModel.refreshData();
		}
	}

	@Override
	public void onItemClick(int position, View view) {

	}

	@Override
	public void onItemLongClick(int position, View view) {

	}
}
