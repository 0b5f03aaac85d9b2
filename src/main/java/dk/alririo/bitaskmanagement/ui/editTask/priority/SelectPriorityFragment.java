/*
 * Shows the three task priorities as a selection list, marks the one passed to newInstance, and
 * returns the tapped item through operation 201. The navigation title comes from the
 * TaskManagementApplicationHandler for the feature id stored in the arguments.
 */
package dk.alririo.bitaskmanagement.ui.editTask.priority;

import android.os.Bundle;
import android.view.View;

import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.common.views.selectionList.SelectionListFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectPriorityFragment extends SelectionListFragment<PriorityItemModel> {

    public static SelectPriorityFragment newInstance(Integer priority, long featureId) {

        SelectPriorityFragment selectPriorityFragment = new SelectPriorityFragment();
        Bundle bundle = new Bundle();

        // A null priority is left out of the bundle, so getSelectionListItemModels finds no "data"
        // key and selects nothing.
        if (priority != null) {
            bundle.putInt("data", priority);
        }

        bundle.putLong("featureId", featureId);
        selectPriorityFragment.setArguments(bundle);
        selectPriorityFragment.setRetainInstance(true);
        return selectPriorityFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Without arguments the title is taken from the handler for feature 0.
        long featureId = 0;
        if (args != null) {
            featureId = args.getLong("featureId", 0);
        }

        TaskManagementApplicationHandler taskManagementApplicationHandler = TaskManagementApplicationHandler.getInstance(featureId);
        setNavigationTitle(taskManagementApplicationHandler.getUiProperties().getNavigationBarTitle());

    }

    @Override
    public List<PriorityItemModel> getSelectionListItemModels() {

        Bundle args = getArguments();

        Integer priority = null;

        // getInt would return 0 for a missing key, so containsKey keeps a missing priority as
        // null.
        if (args != null && args.containsKey("data")) {
            priority = args.getInt("data");
        }

        // Items are added in the order LOW, MEDIUM, HIGH, and each is marked when its id equals
        // the requested priority. equals returns false for null or for a code outside 1 to 3, so
        // then no item is selected. With priority 2, only the MEDIUM item is selected.
        PriorityItemModel priorityItemModel = new PriorityItemModel(PriorityItemModel.LOW);
        List<PriorityItemModel> priorityItemModels = new ArrayList<>();
        if (priorityItemModel.getId().equals(priority)) {
            priorityItemModel.setSelected(true);
        }

        priorityItemModels.add(priorityItemModel);

        PriorityItemModel priorityItemModel1 = new PriorityItemModel(PriorityItemModel.MEDIUM);
        if (priorityItemModel1.getId().equals(priority)) {
            priorityItemModel1.setSelected(true);
        }

        priorityItemModels.add(priorityItemModel1);

        PriorityItemModel priorityItemModel3 = new PriorityItemModel(PriorityItemModel.HIGH);
        if (priorityItemModel3.getId().equals(priority)) {
            priorityItemModel3.setSelected(true);
        }

        priorityItemModels.add(priorityItemModel3);

        return priorityItemModels;
    }

    @Override
    public void onItemClick(int position, View button) {
        PriorityItemModel model = listAdapter.getItem(position);
        // The whole item, not just its priority code, is handed on with operation 201.
        getActivityController().acceptOperation(201, model);
    }
}
