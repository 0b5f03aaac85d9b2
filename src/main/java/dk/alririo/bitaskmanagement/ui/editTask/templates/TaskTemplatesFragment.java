/*
 * Shows a list of published task templates and turns the one the user picks into a new task. The
 * adapter and the injected view model share one entries list, so pages the view model loads appear
 * once the adapter is refreshed through showItemsList. A tap on a row reaches openItemDetails,
 * which asks the view model to load the full template by id. The result comes back through the
 * selected-template LiveData, whose observer builds a TaskModel and passes it to the activity
 * controller with EditTaskActivity.TEMPLATE_SELECTED. The first page is requested in onViewCreated
 * after the base class has set the view up.
 */
package dk.alririo.bitaskmanagement.ui.editTask.templates;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.services.model.TaskTemplateDTO;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskActivity;
import dk.alririo.bitaskmanagement.ui.editTask.templates.adapters.TaskTemplatesAdapter;
import dk.alririo.bitaskmanagement.utils.TaskManagementUtils;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.baseFindList.BaseFindItemsFragment;
import dk.alririo.common.views.baseFindList.BaseFindItemsViewModel;
import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import javax.inject.Inject;

public class TaskTemplatesFragment extends BaseFindItemsFragment<TaskTemplateDTO> {
    @Inject
    protected TaskTemplatesViewModel viewModel;

    /**
     * The feature id is kept in the arguments bundle under the key "featureId", so it survives the
     * fragment being re-created by the system.
     */
    public static TaskTemplatesFragment newInstance(long featureId) {
        TaskTemplatesFragment fragment = new TaskTemplatesFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("featureId", featureId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This runs after super.onCreateView, so the base layout is inflated first. The left
        // button shows a back arrow, and its tap is handled in initListeners.
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tm_task_templates_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getViewModel();
        super.onViewCreated(view, savedInstanceState);
        ((IBaseFindItemsAdapter)adapter).updateData(viewModel.getEntriesList());
        // first page
        viewModel.findItems(0, viewModel.getCurrentFilterValue());
    }

    @Override
    protected void initAdapter() {
        // The list comes from the view model and is never null, because the view model's
        // constructor creates it.
        adapter = new TaskTemplatesAdapter(viewModel.getEntriesList(), itemsListClickListener);
    }

    @Override
    protected void initRecyclerViewDecorations() {
        // 12 dp is converted to pixels for the current screen density, and the same value is used
        // for both spacing offsets.
        int offset = AppUtils.pxFromDp(requireContext(), 12);
        recyclerView.addItemDecoration(new SpaceItemDecoration(offset, offset, true, true));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Only the left button does anything here; the two right-button callbacks are left empty.
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // navigate back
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
    protected void initObservers() {
        super.initObservers();
        // The observer is tied to the view lifecycle, so it stops receiving templates once the
        // view is destroyed.
        viewModel.getSelectedTaskTemplate().observe(getViewLifecycleOwner(), taskTemplateDTO -> {
            TaskModel taskModel = TaskManagementUtils.taskFromTemplate(taskTemplateDTO);
            // hand the task built from the template to the activity
            getActivityController().acceptOperation(EditTaskActivity.TEMPLATE_SELECTED, taskModel);
        });
    }

    @Override
    protected void showItemsList(Resource<Boolean> listResource) {
        updateAdapterData();
    }

    @Override
    protected void openItemDetails(TaskTemplateDTO itemData) {
        // Only the id of the tapped row is used, and the full template is fetched again. The
        // answer arrives through the observer set in initObservers, not as a return value.
        viewModel.getTaskTemplate(itemData.getId());
    }

    @Override
    protected BaseFindItemsViewModel<TaskTemplateDTO> getViewModel() {
        return viewModel;
    }
}
