/*
 * Shows a feature's completed task lists in a RecyclerView, grouped under sticky headers with one
 * header per local day of completion. The injected TaskListsHistoryViewModel owns the Realm-backed
 * entries and the loading. This class hooks into the base find-list fragment's steps: it builds
 * the adapter, the header decoration and the spacing, and rebuilds the header map each time
 * results arrive. Tapping an entry opens the details activity, and every resume calls onRefresh.
 */
package dk.alririo.bitaskmanagement.ui.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.bitaskmanagement.model.TaskListHistoryModel;
import dk.alririo.bitaskmanagement.models.TaskManagementUIProperties;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsActivity;
import dk.alririo.bitaskmanagement.ui.history.adapters.TaskListsHistoryAdapter;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.baseFindList.BaseFindItemsRealmFragment;
import dk.alririo.common.views.baseFindList.BaseFindItemsViewModel;
import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.views.listUtils.StickyHeaderAdapter;
import dk.alririo.common.views.listUtils.StickyHeaderDecoration;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import io.realm.OrderedCollectionChangeSet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

public class TaskListsHistoryFragment extends BaseFindItemsRealmFragment<TaskListHistoryModel>
        implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult when an entry's details are opened.
     */
    public static final int DETAILS_TASKLIST_REQ_CODE = 11;


    @Inject
    protected TaskListsHistoryViewModel viewModel;

    protected TaskManagementUIProperties uiProperties;

    private StickyHeaderDecoration stickyHeaderDecoration;

    /**
     * The featureId travels in the fragment arguments under the same "featureId" key the activity
     * read from its intent.
     */
    public static TaskListsHistoryFragment newInstance(long featureId){
        TaskListsHistoryFragment fragment = new TaskListsHistoryFragment();
        Bundle args = new Bundle();
        args.putLong("featureId", featureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tm_tasklists_layout;
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
    }


    @Override
    protected String getEmptyListTitle() {
        return getString(R.string.taskManagementTasklistListHistoryNoEntriesTitle);
    }

    @Override
    protected String getEmptyListLabel() {
        return getString(R.string.taskManagementTasklistListHistoryNoEntriesSubtitle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getViewModel();
        super.onViewCreated(view, savedInstanceState);
        ((IBaseFindItemsAdapter) adapter).updateData(viewModel.getEntriesList());
        // The view model's findItems ignores both arguments and requests the history for its
        // featureId in one call.
        viewModel.findItems(0, viewModel.getCurrentFilterValue());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the details screen opened by
        // openItemDetails.
        onRefresh();
    }

    @Override
    protected void initData() {
        super.initData();
        // uiProperties comes from the handler for the view model's featureId; initUI dereferences
        // it, so initData must run before initUI.
        uiProperties = TaskManagementApplicationHandler.getInstance(getViewModel().getFeatureId()).getUiProperties();
    }

    @Override
    protected void initUI() {
        super.initUI();
        setNavigationTitle(uiProperties.getHistoryNavigationBarTitle());
    }

    @Override
    protected void initAdapter() {
        // The three overridden hooks each report whether the adapter is now empty, so the
        // empty-list state follows every kind of data change.
        adapter = new TaskListsHistoryAdapter(viewModel.getEntriesList(), itemsListClickListener, viewModel.getRealm()) {
            @Override
            protected void onDataChanged() {
                super.onDataChanged();
                onEmptyListChange(adapter.getItemCount() == 0);
            }

            @Override
            protected void onDataChanged(OrderedCollectionChangeSet changeSet) {
                super.onDataChanged(changeSet);
                onEmptyListChange(adapter.getItemCount() == 0);
            }

            @Override
            protected void onDataUpdated() {
                super.onDataUpdated();
                onEmptyListChange(adapter.getItemCount() == 0);
            }
        };
        // Created here because initRecyclerViewDecorations adds this decoration to the list, so
        // initAdapter has to run first.
        stickyHeaderDecoration = new StickyHeaderDecoration((StickyHeaderAdapter) adapter, false, false);
    }

    @Override
    protected void updateAdapterData() {
        super.updateAdapterData();
        // Maps an adapter position to the header text shown above it; a header goes at position 0
        // and wherever an entry's completion day differs from the previous entry's.
        HashMap<Integer, String> headerPositionsAndNames = new HashMap<>();
        if (viewModel.getEntriesList().size() > 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            headerPositionsAndNames.put(0, formatter.format(getTruncatedDate(new Date(viewModel.getEntriesList().get(0).getCompletedDate()))));
            // Entries come sorted by completedDate descending, so equal days sit together: entries
            // done at 18:00 and 09:00 on one day and 20:00 the day before give headers at
            // positions 0 and 2 only.
            for (int i = 1; i < viewModel.getEntriesList().size(); i++) {
                Date currentRecordDate = getTruncatedDate(new Date(viewModel.getEntriesList().get(i).getCompletedDate()));
                Date previousRecordDate = getTruncatedDate(new Date(viewModel.getEntriesList().get(i - 1).getCompletedDate()));
                // Comparing truncated dates rather than raw timestamps is what groups entries by
                // day instead of giving every entry its own header.
                if (currentRecordDate.compareTo(previousRecordDate) != 0) {
                    headerPositionsAndNames.put(i, formatter.format(getTruncatedDate(new Date(viewModel.getEntriesList().get(i).getCompletedDate()))));
                }
            }
        }
        ((TaskListsHistoryAdapter) adapter).setHeaderPositionsAndNames(headerPositionsAndNames);
    }

    /**
     * Reduces a timestamp with removeTime on the local calendar from DateUtils; header grouping
     * relies on two times from one local day yielding the same value.
     */
    private Date getTruncatedDate(Date recordTS) {
        Calendar cal = DateUtils.getInstance().getLocalCalendar();
        cal.setTime(recordTS);
        long truncatedDate = DateUtils.getInstance().removeTime(cal);
        return new Date(truncatedDate);
    }


    @Override
    protected void initRecyclerViewDecorations() {
        // 12 dp is converted to pixels for the current screen density and used for both spacing
        // arguments.
        int horizontalSpacing = AppUtils.pxFromDp(getContext(), 12);
        recyclerView.addItemDecoration(new SpaceItemDecoration(horizontalSpacing, horizontalSpacing, false, true));
        recyclerView.addItemDecoration(stickyHeaderDecoration);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {

            @Override
            public void leftButtonAction() {
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }
        });
    }

    @Override
    protected void showItemsList(Resource<Boolean> response) {
        // Headers are recomputed before notifyDataSetChanged so the redraw uses positions that
        // match the new entries.
        updateAdapterData();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void openItemDetails(TaskListHistoryModel itemEntry) {
        // The details screen receives the entry's featureId and serverId plus OPENED_FROM set to
        // "history", and any result comes back under DETAILS_TASKLIST_REQ_CODE.
        Intent intent = new Intent(getContext(), TaskListDetailsActivity.class);
        intent.putExtra("featureId", itemEntry.getFeatureId());
        intent.putExtra("serverId", itemEntry.getServerId());
        intent.putExtra("OPENED_FROM", "history");
        startActivityForResult(intent, DETAILS_TASKLIST_REQ_CODE);
    }

    @Override
    public void loadNextPage() {

    }


    @Override
    protected BaseFindItemsViewModel<TaskListHistoryModel> getViewModel() {
        return viewModel;
    }

    @Override
    public void onClick(View v) {

    }
}
