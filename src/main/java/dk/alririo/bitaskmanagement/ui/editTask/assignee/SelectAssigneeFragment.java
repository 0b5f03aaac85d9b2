/*
 * Lists user profiles so one can be picked as a task's assignee, using the search and paging of
 * UserProfileListFragment with SelectAssigneeViewModel as its data source. newInstance packs the
 * ids into the arguments, initData copies them into the view model, and initAdapter marks the
 * current assignee in the list. A tap takes one of two paths. With no task id, the chosen profile
 * goes straight back through operation 203. Otherwise the view model assigns the user on the
 * server, and the observer on getAssignedToUser reports operation 203 once that call ends.
 */
package dk.alririo.bitaskmanagement.ui.editTask.assignee;

import android.os.Bundle;
import android.view.View;

import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.common.data.models.UserProfileModel;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.views.baseFindList.BaseFindItemsViewModel;
import dk.alririo.common.views.userProfile.UserProfileListFragment;
import dk.alririo.common.views.userProfile.adapters.UserProfileListAdapter;

import javax.inject.Inject;

public class SelectAssigneeFragment extends UserProfileListFragment {

    @Inject
    protected SelectAssigneeViewModel viewModel;

    private static final String TASK_LIST_ID = "TASK_LIST_ID";
    private static final String ASSIGNEE_ID = "ASSIGNEE_ID";
    private static final String TASK_ID = "TASK_ID";

    /**
     * The nullable ids are stored only when present, because a Bundle cannot hold a null long;
     * initData turns their absence back into null. For example, newInstance(7, null, 2, 15) stores
     * TASK_LIST_ID 7, featureId 2 and ASSIGNEE_ID 15, but no TASK_ID.
     */
    public static SelectAssigneeFragment newInstance(long taskListId, Long taskId, long featureId, Long assigneeId) {

        SelectAssigneeFragment instance = new SelectAssigneeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(TASK_LIST_ID, taskListId);
        bundle.putLong("featureId", featureId);

        if (assigneeId != null) {
            bundle.putLong(ASSIGNEE_ID, assigneeId);
        }

        if (taskId != null) {
            bundle.putLong(TASK_ID, taskId);
        }

        instance.setArguments(bundle);
        instance.setRetainInstance(true);
        return instance;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Without arguments featureId stays 0, and the title comes from the handler for feature 0.
        long featureId = 0;
        if (args != null) {
            featureId = args.getLong("featureId", 0);
        }

        TaskManagementApplicationHandler taskManagementApplicationHandler = TaskManagementApplicationHandler.getInstance(featureId);
        setNavigationTitle(taskManagementApplicationHandler.getUiProperties().getNavigationBarTitle());

    }

    @Override
    protected void initData() {

        Bundle args = getArguments();

        // With no arguments the fragment reports operation 40 and returns before super.initData(),
        // so the base initialisation never runs.
        if (args == null) {
            getActivityController().acceptOperation(40);
            return;
        }

        viewModel.setTaskListServerId(args.getLong(TASK_LIST_ID));

        // containsKey tells a missing id apart from a stored one, because getLong would return 0
        // for a missing key.
        if (args.containsKey(ASSIGNEE_ID)) {
            viewModel.setAssigneeId(args.getLong(ASSIGNEE_ID));
        } else {
            viewModel.setAssigneeId(null);
        }

        if (args.containsKey(TASK_ID)) {
            viewModel.setTaskServerId(args.getLong(TASK_ID));
        } else {
            viewModel.setTaskServerId(null);
        }

        super.initData();
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        ((UserProfileListAdapter) adapter).setSelectedUser(viewModel.getAssigneeId());
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        // Bound to the view lifecycle, so updates stop reaching a destroyed view. Success and
        // error alike hide the loading state and report operation 203.
        viewModel.getAssignedToUser().observe(getViewLifecycleOwner(), taskListItemsResource -> {
            if ((taskListItemsResource.getStatus() == Status.SUCCESS || taskListItemsResource.getStatus() == Status.ERROR)) {
                hideLoadingListData();
                onUserAssigned();
            } else if (taskListItemsResource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });
    }

    private void onUserAssigned() {
        getActivityController().acceptOperation(203);
    }

    @Override
    protected void openItemDetails(UserProfileModel model) {
        // With no task id, the chosen profile itself is passed on with operation 203. Otherwise
        // only the user id goes to assignToUser, and the observer in initObservers reports
        // completion.
        if (viewModel.getTaskServerId() == null) {
            getActivityController().acceptOperation(203, model);
        } else {
            viewModel.assignToUser(model.getId());
        }
    }

    @Override
    protected BaseFindItemsViewModel<UserProfileModel> getViewModel() {
        // The base list logic runs its searches through this same injected view model.
        return viewModel;
    }
}
