/*
 * Shows one feature's active users as a searchable list with sticky section headers, built on the
 * shared find-items fragment. Dagger sets viewModel before the view exists, and onViewCreated then
 * starts an unfiltered load. showItemsList copies the view model's entries into the
 * ActiveUsersListAdapter and resets the header cache, so the headers match the new rows.
 */
package dk.alririo.coop.sales.activeusers.ui;

import android.os.Bundle;
import android.view.View;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.AppConstants;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.baseFindList.BaseFindItemsFragment;
import dk.alririo.common.views.listUtils.StickyHeaderAdapter;
import dk.alririo.common.views.listUtils.StickyHeaderDecoration;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.activeusers.R;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListViewModel.ActiveUserDTO;
import dk.alririo.coop.sales.activeusers.ui.adapter.ActiveUsersListAdapter;

import javax.inject.Inject;

public class ActiveUsersListFragment extends BaseFindItemsFragment<ActiveUserDTO> {

    protected StickyHeaderDecoration headerDecoration;

    @Inject protected ActiveUsersListViewModel viewModel;

    @Override
    public ActiveUsersListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean isSearchModeAllowed() {
        return true;
    }

    @Override
    protected boolean showSearchBlockWhenNoData() {
        // The search box stays hidden while there is no data to filter.
        return false;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // adapter must already hold the ActiveUsersListAdapter at this point, or the
        // StickyHeaderAdapter cast fails.
        headerDecoration = new StickyHeaderDecoration((StickyHeaderAdapter) adapter, false, true);

        setNavigationTitle(BaseApplicationController.getInstance().getString(R.string.active_users_screen_title));
        recyclerView.addItemDecoration(headerDecoration);
    }

    @Override
    protected void updateToolbar() {
        super.updateToolbar();
        // If toolbarComponent is unset, none of the toolbar changes below are applied.
        if (toolbarComponent == null) return;

        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, null);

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
                // The cast requires the hosting activity to be a BaseActivity.
                CommonStandardApplicationHandler.getInstance().onStandardAction((BaseActivity) getActivity(), AppConstants.CHAT_STANDARD_ACTION);
            }
        });
    }

    @Override
    protected void initAdapter() {
        // The adapter starts with no data; showItemsList supplies the rows later through
        // updateData.
        adapter = new ActiveUsersListAdapter(null, null);
    }

    @Override
    protected void openItemDetails(ActiveUserDTO item) {
    }

    @Override
    protected void showItemsList(Resource<Boolean> data) {
        // Returns early only when data carries a non-null payload and the adapter already holds
        // data. Example: success(true) after the list was filled once is ignored, while
        // success(null), an error resource or a null data object always refreshes the list.
        if (data != null && data.getData() != null && ((ActiveUsersListAdapter) adapter).getData() != null) {
            return;
        }
        // Cached header views are dropped so the headers are rebuilt for the new rows.
        headerDecoration.clearHeaderCache();
        ((ActiveUsersListAdapter) adapter).updateData(getViewModel().getEntriesList());
        // Ends the pull-to-refresh indicator once the rows are in place.
        recyclerView.setRefreshing(false);
    }

    public static ActiveUsersListFragment newInstance(long featureId) {
        ActiveUsersListFragment fragment = new ActiveUsersListFragment();

        Bundle bundle = new Bundle();
        // featureId is stored in the arguments bundle, which Android keeps when it re-creates the
        // fragment.
        bundle.putLong("featureId", featureId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Offset 0 with a null keyword takes the view model's network path, not the local search.
        viewModel.findItems(0, null);
    }
}
