/*
 * Shows the user's Rap shift schedule as a list of days for one selectable week, with a news entry
 * and a toolbar link out to Rap. The view model is refreshed on resume and when the tab becomes
 * active. Its LiveData drives the loading indicator and the empty message, and on success or error
 * it drives showItemsList, which fills the week filter and binds the selected week's days to
 * RapAdapter. Picking a week rebinds the days; tapping a day opens RapDetailsActivity and skips
 * the next refresh on return.
 */
package dk.alririo.coop.sales.shifts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppConstants;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.blocks.DynamicFilterSelectorComponent;
import dk.alririo.common.widgets.blocks.ELongMixedButton;
import dk.alririo.common.widgets.blocks.InfoMessageBuildingBlock;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.dto.RapDayDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapDetailsItemDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapItemDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapNewsDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapWeekDTO;
import dk.alririo.coop.sales.shifts.ui.adapter.RapAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RapListFragment extends ViewModelFragment implements SimpleListItemClick {

    @Inject
    RapListViewModel viewModel;

    private TextView titleTextView;
    private TextView lastUpdatedTextView;
    private RecyclerView recyclerView;

    private RapAdapter adapter;

    private SwipeRefreshLayout swipeRefreshRoot;
    private DynamicFilterSelectorComponent dynamicFilterSelectorComponent;
    private ELongMixedButton rapNewsItemView;
    protected InfoMessageBuildingBlock infoMessageBuildingBlock;

    /**
     * Holds an index into the weeks list of the loaded RapItemDTO, not a week number. It is reset
     * to 0 in onViewCreated and whenever it falls outside a newly loaded list.
     */
    private int selectedWeek;

    /**
     * Cleared just before a detail screen opens so that the next onResume skips the refresh;
     * onResume then sets it back to true.
     */
    protected boolean canRefreshData = true;


    public static RapListFragment newInstance() {
        // When no feature id is given, it is read from an integer resource.
        return newInstance(StandardApplicationController.getInstance().getResources().getInteger(R.integer.rap_feature_id));
    }

    public static RapListFragment newInstance(long featureId) {
        RapListFragment fragment = new RapListFragment();

        Bundle extras = new Bundle();
        // The id travels in the arguments and reaches the view model in onViewCreated.
        extras.putLong("featureId", featureId);
        fragment.setArguments(extras);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rap_list_fragment,
                container, false);

        titleTextView = rootView.findViewById(R.id.titleTextView);
        lastUpdatedTextView = rootView.findViewById(R.id.lastUpdatedTextView);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        swipeRefreshRoot = rootView.findViewById(R.id.newsRefreshLayout);
        dynamicFilterSelectorComponent = rootView.findViewById(R.id.dynamicFilterSelectorComponent);
        rapNewsItemView = rootView.findViewById(R.id.rapNewsItem);
        infoMessageBuildingBlock = rootView.findViewById(R.id.infoMessageBuildingBlock);

        toolbarComponent = rootView.findViewById(R.id.toolbar);
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // The feature id is passed to the view model before the observers are attached and before
        // any refresh can start.
        viewModel.setFeatureId(getArguments().getLong("featureId"));
        initUI();
        initListeners();
        initObservers();
        // The selection restarts at the first week every time the view is recreated, even though
        // the fragment instance is retained.
        selectedWeek = 0;
        super.onViewCreated(rootView, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        //on some screens we do not want to refresh data (on coming back from detail activities)
        if (canRefreshData) {
            viewModel.refreshData();
            onSetAsActiveTab();
        }
        //default to true for all other cases
        canRefreshData = true;
    }

    @Override
    protected void onSetAsActiveTab() {
        super.onSetAsActiveTab();

        // toolbarComponent is assigned in onCreateView; while it is null, only the refresh at the
        // end of this method runs.
        if (toolbarComponent != null) {
            String rapMobileApplicationIcon = viewModel.getRapMobileApplicationIcon();
            toolbarComponent.setLogoGravity(ToolbarComponent.LogoGravity.CENTER);
            // If the view model has no icon string, the bundled drawable is shown; otherwise the
            // string is passed along with that same drawable.
            if (TextUtils.isEmpty(rapMobileApplicationIcon)) {
                toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_rap_app, true);
            } else {
                toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, rapMobileApplicationIcon, R.drawable.ic_rap_app, true);
            }
            toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
            toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
                @Override
                public void leftButtonAction() {
                    getActivityController().acceptOperation(28);
                }

                @Override
                public void firstRightButtonAction() {
                    openInRap();
                }

                @Override
                public void secondRightButtonAction() {
                    // The second right button hands off to the shared standard-action handler with
                    // the chat action.
                    CommonStandardApplicationHandler.getInstance().onStandardAction((BaseActivity) getActivity(), AppConstants.CHAT_STANDARD_ACTION);
                }
            });
        }

        // This refresh runs whether or not a toolbar exists.
        viewModel.refreshData();
    }

    @Override
    protected String getScreenName() {
        return getResources().getString(R.string.countly_rap_list_screen_name);
    }

    private void initUI() {
        setNavigationTitle(BaseApplicationController.getInstance().getString(R.string.schedule_label));
        // This listener forwards selections to the view model; initListeners, which runs right
        // after initUI, sets dynamicFilterSelectorListener on the same component.
        dynamicFilterSelectorComponent.setListener(((selectedFilterType, selectedFilterItem) -> viewModel.setSelectedWeek(selectedFilterItem)));

        // The adapter is kept across view recreation of this retained fragment, so only the
        // RecyclerView is wired to it again.
        if (adapter == null) {
            adapter = new RapAdapter(this);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, getResources().getDimensionPixelSize(R.dimen.small_margin), true, true));
        recyclerView.setAdapter(adapter);
        // The label starts with an empty time and gets a formatted time in showItemsList once data
        // with an extraction time arrives.
        lastUpdatedTextView.setText(getString(R.string.shifts_last_updated_label, ""));
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        FontUtils.applyNewFont(titleTextView, BIFont.H2_Bold);
        FontUtils.applyNewFont(lastUpdatedTextView, BIFont.Caption2_Regular);
        lastUpdatedTextView.setTextColor(BIColor.colorLabelText());
    }

    private void initListeners() {
        // Pull-to-refresh only asks the view model to reload; the spinner stops in
        // hideLoadingListData when the LiveData reports the outcome.
        swipeRefreshRoot.setOnRefreshListener(() -> viewModel.refreshData());

        dynamicFilterSelectorComponent.setListener(dynamicFilterSelectorListener);
    }

    @Override
    public void performAction(int actionId) {
        // Action id 38 opens Rap, the same as the toolbar's first right button; every other id
        // goes to the base class.
        if (actionId == 38) {
            openInRap();
        } else {
            super.performAction(actionId);
        }
    }

    private void openInRap() {
        RapUtils.openInRap((BaseActivity) getActivity(), viewModel.getRapMobileApplicationUrl(), viewModel.getRapMobileDownloadUrl(), getScreenName());
    }

    /**
     * SUCCESS and ERROR are handled the same way: the spinner stops and the list is rebuilt from
     * whatever RapItemDTO the view model holds.
     */
    private Observer<Resource<Boolean>> dateResource = new Observer<Resource<Boolean>>() {
        @Override
        public void onChanged(Resource<Boolean> resource) {
            switch (resource.getStatus()) {
                case SUCCESS:
                case ERROR:
                    hideLoadingListData();
                    showItemsList();//TODO handle errors
                    break;
                case LOADING:
                    showLoadingListData();
                    break;
            }
        }
    };

    private void initObservers() {
        removeObservers();

        // These observers are bound to the view's lifecycle, so LiveData stops delivering to them
        // once the view is destroyed.
        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(), (load -> {
            if (load) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        }));

        viewModel.getLoadingListData().observe(this.getViewLifecycleOwner(), dateResource);

        // A true empty flag replaces the list with a no-data message; false clears the message and
        // shows the list again.
        viewModel.getEmptyListData().observe(this.getViewLifecycleOwner(), (empty -> {
            if (empty) {
                updateInfoMessage(getString(R.string.empty_message), getString(R.string.table_view_controller_no_data));
            } else {
                updateInfoMessage(null, null);
            }
        }));
    }

    private void removeObservers() {
        viewModel.getLoadingListData().removeObservers(this);
        viewModel.getLoadInProgress().removeObservers(this);
        viewModel.getEmptyListData().removeObservers(this);
    }

    @Override
    public void onItemClick(int position, View view) {
        // Ignores positions outside the adapter's current list, for example a click delivered
        // after the adapter received a shorter list.
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        RapDayDTO rapDayDTO = adapter.getItem(position);

        // The details screen receives a new DTO that combines the tapped day's shifts and date
        // with the week and link data from the loaded RapItemDTO.
        RapDetailsItemDTO rapDetailsItemDTO = new RapDetailsItemDTO();
        rapDetailsItemDTO.shifts = rapDayDTO.shifts;
        rapDetailsItemDTO.date = rapDayDTO.date;
        // Because selectedWeek is an index, the week number is read from the loaded weeks list;
        // that list must still have this index.
        rapDetailsItemDTO.weekNumber = viewModel.getRapItem().weeks.get(selectedWeek).week;
        rapDetailsItemDTO.listViewExtractedAt = viewModel.getRapItem().listViewExtractedAt;
        rapDetailsItemDTO.rapMobileApplicationUrl = viewModel.getRapMobileApplicationUrl();
        rapDetailsItemDTO.rapMobileDownloadUrl = viewModel.getRapMobileDownloadUrl();
        rapDetailsItemDTO.rapMobileApplicationIcon = viewModel.getRapMobileApplicationIcon();

        RapUtils.trackAnalyticsRapWeekSelectionEvent(selectedWeek, viewModel.getRapItem().weeks);

        Intent intent = new Intent(getContext(), RapDetailsActivity.class);
        intent.putExtra("EXTRA_SHIFT", rapDetailsItemDTO);
        intent.putExtra("featureId", viewModel.getFeatureId());
        // Set before the activity starts so that returning from the details screen skips the
        // refresh in onResume.
        canRefreshData = false;
        startActivity(intent);
    }

    private void updateInfoMessage(String title, String description) {
        infoMessageBuildingBlock.setTitle(title);
        infoMessageBuildingBlock.setDescription(description);

        // For example, updateInfoMessage(null, null) hides the message block and shows the list;
        // any non-empty title or description does the opposite.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(description)) {
            infoMessageBuildingBlock.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            infoMessageBuildingBlock.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void showLoadingListData() {
        // Returns early while the views are not bound.
        if (swipeRefreshRoot == null) {
            return;
        }
        recyclerView.setVisibility(View.INVISIBLE);

        // The progress text goes through updateInfoMessage, which also sets the list to GONE, so
        // the list stays hidden until hideLoadingListData runs.
        updateInfoMessage(getString(R.string.list_load_in_progress), null);

        swipeRefreshRoot.setRefreshing(true);
    }

    private void hideLoadingListData() {
        if (swipeRefreshRoot == null) {
            return;
        }
        swipeRefreshRoot.setRefreshing(false);

        // Only the list is made visible. The info message is left as it is and changes only
        // through updateInfoMessage calls, such as the one in the empty-list observer.
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showItemsList() {
        final RapItemDTO rapItemDTO = viewModel.getRapItem();

        // The news entry is bound before the early return below, so it is updated even when no
        // weeks are shown.
        bindRapNewsItem();

        // When either the extraction time or the weeks are null, the filter and title are hidden
        // and no week data is bound.
        if (rapItemDTO.listViewExtractedAt == null || rapItemDTO.weeks == null) {
            dynamicFilterSelectorComponent.setVisibility(View.GONE);
            titleTextView.setVisibility(View.GONE);
            return;
        }

        // The extraction time is shown as the weekday name and 12-hour clock time; for example, a
        // Tuesday at 14:05 appears as "Tuesday, 02:05" in an English locale.
        lastUpdatedTextView.setText(getString(R.string.shifts_last_updated_label, DateUtils.getInstance().getDateString(rapItemDTO.listViewExtractedAt.getTime(), "EEEE, hh:mm")));
        dynamicFilterSelectorComponent.setVisibility(View.VISIBLE);
        titleTextView.setVisibility(View.VISIBLE);

        String weekLabel = getString(R.string.shifts_week_label);
        List<DynamicFilterSelectorComponent.Entry> options = new ArrayList<>();
        // Entries are built in the order of weeks, so filter position i matches weeks.get(i). Each
        // entry's label is the week label followed by the week number, and the week number is also
        // its value.
        for (RapWeekDTO rapWeekDTO : rapItemDTO.weeks) {
            options.add(new DynamicFilterSelectorComponent.Entry(String.format("%s %d", weekLabel, rapWeekDTO.week), rapWeekDTO.week));
        }
        dynamicFilterSelectorComponent.setData(options);
        // For example, with three weeks loaded and selectedWeek at 4 from an earlier, longer list,
        // the index resets to 0.
        if (selectedWeek >= rapItemDTO.weeks.size()) {
            selectedWeek = 0;
        }
        // At index 0 no selection is pushed. Otherwise, the listener is detached while the entry
        // is set, so that no callback from setSelectedEntry reaches dynamicFilterSelectorListener,
        // and then attached again.
        if (selectedWeek != 0) {
            dynamicFilterSelectorComponent.setListener(null);
            dynamicFilterSelectorComponent.setSelectedEntry(selectedWeek);
            dynamicFilterSelectorComponent.setListener(dynamicFilterSelectorListener);
        }

        updateWeekData();
    }

    private void updateWeekData() {
        // An empty weeks list clears the adapter instead of indexing into it.
        if (viewModel.getRapItem().weeks.isEmpty()) {
            adapter.setData(new ArrayList<>());
            return;
        }
        RapWeekDTO selectedWeekDTO = viewModel.getRapItem().weeks.get(selectedWeek);
        adapter.setData(selectedWeekDTO.days);
    }

    private DynamicFilterSelectorComponent.Listener dynamicFilterSelectorListener = new DynamicFilterSelectorComponent.Listener() {
        @Override
        public void onSelectItem(int position, Object value) {
            // position is the index of the filter entry, which equals the weeks index because
            // showItemsList builds the entries in the order of weeks.
            selectedWeek = position;
            updateWeekData();
        }
    };

    private void bindRapNewsItem() {
        // The view model's news flag controls visibility. If the flag is set but there is no
        // RapNewsDTO, a fixed no-news title is shown and taps are not handled.
        if (!viewModel.getHasRapNews()) {
            rapNewsItemView.setVisibility(View.GONE);
            return;
        }

        RapNewsDTO rapNewsDTO = viewModel.getRapItem().rapNews;
        rapNewsItemView.setVisibility(View.VISIBLE);
        rapNewsItemView.setLeftImage(R.drawable.ic_rap);
        rapNewsItemView.setRightImage(R.drawable.ic_arrow_right);
        if (null != rapNewsDTO) {

            rapNewsItemView.setText(rapNewsDTO.getTitle());
            rapNewsItemView.setListener(rapNewsClickListener);

        } else {
            rapNewsItemView.setText(getString(R.string.shifts_no_news_title));
            rapNewsItemView.setListener(null);
        }
    }

    private final ELongMixedButton.LongMixedButtonComponentListener rapNewsClickListener = new ELongMixedButton.LongMixedButtonComponentListener() {
        @Override
        public void bodyAction() {
            Intent mIntent =
                    new Intent(StandardApplicationController.getInstance(),
                            RapNewsDetailsActivity.class);
            // The news screen receives the whole RapItemDTO, not only its news part.
            mIntent.putExtra("DATA_KEY", viewModel.getRapItem());
            mIntent.putExtra("featureId", viewModel.getFeatureId());
            startActivity(mIntent);
        }

        @Override
        public void secondRightIconAction() {
            // The right arrow icon opens the same screen as tapping the body.
            bodyAction();
        }
    };

    @Override
    public void onItemLongClick(int position, View view) {

    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        if (layoutManager == null) return;
        // Scrolls only when the first item is not already the first visible one.
        if (layoutManager.findFirstVisibleItemPosition() > 0) {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
