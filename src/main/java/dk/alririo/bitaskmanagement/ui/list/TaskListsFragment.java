/*
 * Shows one feature's task lists as a Realm-backed list with a toolbar and a two-tab filter.
 * newInstance puts featureId in the arguments. The injected TaskListsViewModel supplies the Realm
 * results, the loading state and the feature id, and initData reads that feature's UI properties
 * for the title. Choosing a tab sets the category on the view model and refreshes, and onResume
 * refreshes every time the screen returns. The adapter's data callbacks recompute the empty state,
 * and the toolbar buttons open the add screen or the history screen, or pass an operation to the
 * activity controller.
 */
package dk.alririo.bitaskmanagement.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.models.TaskManagementUIProperties;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsActivity;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListActivity;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryActivity;
import dk.alririo.bitaskmanagement.ui.list.adapters.TaskListsAdapter;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.baseFindList.BaseFindItemsRealmFragment;
import dk.alririo.common.views.baseFindList.BaseFindItemsViewModel;
import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.blocks.StaticFilterSelectorComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import io.realm.OrderedCollectionChangeSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaskListsFragment extends BaseFindItemsRealmFragment<TaskListModel> {

    /**
     * Assigned in onCreateView; bindViewPagerTabs and initListeners dereference it, so both depend
     * on onCreateView having run first.
     */
    protected StaticFilterSelectorComponent filterSelectorComponent;
    /**
     * Request codes passed to startActivityForResult, one for the add screen and one for the
     * details screen.
     */
    public static final int ADD_TASKLIST_REQ_CODE = 10;
    public static final int DETAILS_TASKLIST_REQ_CODE = 11;

    /**
     * Per-feature UI settings from TaskManagementApplicationHandler, set in initData and read for
     * the navigation title.
     */
    protected TaskManagementUIProperties uiProperties;

    @Inject
    protected TaskListsViewModel viewModel;
    /**
     * The tab currently chosen; it starts as PRIVATE and the filter listener mirrors each change
     * into the view model.
     */
    protected ListType selectedCategory = ListType.PRIVATE;

    public TaskListsFragment() {
    }


    /**
     * The feature id travels in the fragment arguments under the key featureId.
     */
    public static TaskListsFragment newInstance(long featureId) {
        TaskListsFragment fragment = new TaskListsFragment();
        Bundle args = new Bundle();
        args.putLong("featureId", featureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId; the toolbar's two right buttons
        // then get the add and history icons, which match firstRightButtonAction and
        // secondRightButtonAction.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_baseline_add_circle_outline_24);
        toolbarComponent.setRightButtonAction2(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_tm_history);
        filterSelectorComponent = view.findViewById(R.id.filterSelector);
        filterSelectorComponent.setVisibility(View.VISIBLE);
        return view;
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
        return getString(R.string.taskManagementTasklistListNoEntriesTitle);
    }

    @Override
    protected String getEmptyListLabel() {
        return getString(R.string.taskManagementTasklistListNoEntriesSubtitle);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getViewModel();
        super.onViewCreated(view, savedInstanceState);
        // uiProperties is only assigned in initData, which must have run by this point, or this
        // call throws a NullPointerException.
        setNavigationTitle(uiProperties.getNavigationBarTitle());
        ((IBaseFindItemsAdapter) adapter).updateData(viewModel.getEntriesList());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is current again after the add, details or history
        // screens close.
        onRefresh();
    }

    protected void initUI() {
        super.initUI();
        // Tabs are bound after the base UI setup and use the filterSelectorComponent found in
        // onCreateView.
        bindViewPagerTabs();
    }

    @Override
    protected void initData() {
        super.initData();
        // Looks up this feature's handler by the view model's feature id; uiProperties stays null
        // until this runs.
        uiProperties = TaskManagementApplicationHandler
                .getInstance(getViewModel().getFeatureId()).getUiProperties();
    }

    @Override
    protected void initAdapter() {
        // The adapter wraps the view model's Realm results and Realm instance. Each override below
        // runs the base handling first and then re-evaluates emptiness from the item count, so
        // zero items shows the empty title and label.
        adapter = new TaskListsAdapter(viewModel.getEntriesList(), itemsListClickListener, viewModel.getRealm()) {

            @Override
            protected void onDataChanged() {
                super.onDataChanged();
                TaskListsFragment.this.onEmptyListChange(TaskListsFragment.this.adapter.getItemCount() <= 0);
            }

            @Override
            protected void onDataChanged(OrderedCollectionChangeSet changeSet) {
                super.onDataChanged(changeSet);
                TaskListsFragment.this.onEmptyListChange(TaskListsFragment.this.adapter.getItemCount() <= 0);
            }

            @Override
            protected void onDataUpdated() {
                super.onDataUpdated();
                TaskListsFragment.this.onEmptyListChange(TaskListsFragment.this.adapter.getItemCount() <= 0);
            }
        };
    }


    protected void initRecyclerViewDecorations() {
        // 12 dp converted to pixels is used for both spacing values of the decoration.
        int spacingInPixels = AppUtils.pxFromDp(getContext(), 12);
        recyclerView.addItemDecoration(new SpaceItemDecoration(spacingInPixels, spacingInPixels, false, true));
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
                openAddItem();
            }

            @Override
            public void secondRightButtonAction() {
                Intent intent = new Intent(getContext(), TaskListsHistoryActivity.class);
                // The history screen gets the same feature id, under the key featureId.
                intent.putExtra("featureId", getViewModel().getFeatureId());
                startActivity(intent);
            }
        });

        // Index 0 maps to PRIVATE and any other index to SHARED, which matches the tab order in
        // bindViewPagerTabs. For example, tapping the second tab (index 1) sets SHARED, the view
        // model invalidates its query, and onRefresh reloads.
        filterSelectorComponent.setListener((index, value) -> {
            if (index == 0) {
                selectedCategory = ListType.PRIVATE;
            } else {
                selectedCategory = ListType.SHARED;
            }
            viewModel.setSelectedCategory(selectedCategory);
            onRefresh();
        });

        // Observed with the view lifecycle owner, so the loading indicator follows loadInProgress
        // only while this view exists.
        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(), loadInProgress -> {
            if (loadInProgress) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        });

    }


    private void bindViewPagerTabs() {
        List<StaticFilterSelectorComponent.Entry> entries = new ArrayList<>();
        // The order of the entries sets the indices the listener maps: my lists first (index 0),
        // shared lists second (index 1).
        entries.add(new StaticFilterSelectorComponent.Entry(getString(R.string.taskManagementTasklistListMyTasksSectionLabel), 0L));
        entries.add(new StaticFilterSelectorComponent.Entry(getString(R.string.taskManagementTasklistListSharedTasksSectionLabel), 0L));
        filterSelectorComponent.setData(entries);

        // Restores the current category and falls back to PRIVATE if it is null.
        if (selectedCategory != null) {
            filterSelectorComponent.setSelectedEntry(selectedCategory);
        } else {
            filterSelectorComponent.setSelectedEntry(ListType.PRIVATE);
        }
    }

    @Override
    protected void showItemsList(Resource<Boolean> loadDataResource) {
        // The resource argument is not inspected; the adapter data is reloaded and the whole list
        // redrawn.
        updateAdapterData();
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void openItemDetails(TaskListModel item) {
        // Opens the tapped list's details, identified by the item's own feature id and server id,
        // under the details request code.
        Intent intent = new Intent(getContext(), TaskListDetailsActivity.class);
        intent.putExtra("featureId", item.getFeatureId());
        intent.putExtra("serverId", item.getServerId());
        startActivityForResult(intent, DETAILS_TASKLIST_REQ_CODE);
    }

    protected void openAddItem() {
        // Starts the edit screen for a new list, passing the feature id under the key FEATURE_ID
        // with the add request code.
        Intent intent = new Intent(getActivity(), EditTaskListActivity.class);
        intent.putExtra("FEATURE_ID", getViewModel().getFeatureId());
        startActivityForResult(intent, ADD_TASKLIST_REQ_CODE);
    }


    /**
     * Exposes the injected view model under the base class's generic type; initData and the
     * toolbar listeners read the feature id through it.
     */
    protected BaseFindItemsViewModel<TaskListModel> getViewModel() {
        return viewModel;
    }

}
