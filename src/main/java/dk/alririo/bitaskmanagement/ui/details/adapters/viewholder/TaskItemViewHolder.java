/*
 * Binds a task to a list row whose root view is itself a TaskDetailsComponent. The constructor
 * casts the row view, registers the holder as its click listener and calls the empty applyTheme
 * hook. Each bind stores the task, looks up UI properties by the task's feature id, then hands the
 * task to the component.
 */
package dk.alririo.bitaskmanagement.ui.details.adapters.viewholder;

import android.view.View;

import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.models.TaskManagementUIProperties;
import dk.alririo.bitaskmanagement.ui.widgets.TaskDetailsComponent;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;

public class TaskItemViewHolder  extends BaseSingleAdapterViewHolder<TaskModel> {
    protected TaskManagementUIProperties uiProperties;

    protected final TaskDetailsComponent taskDetailsComponent;
    private TaskModel model;
    public TaskItemViewHolder(View itemView) {
        super(itemView);
        // The cast requires the inflated row root to be a TaskDetailsComponent; any other view
        // type throws ClassCastException when the holder is created.
        taskDetailsComponent = (TaskDetailsComponent) itemView;
        itemView.setOnClickListener(this);
        applyTheme();
    }

    @Override
    public void bindView(TaskModel item) {
        this.model = item;
        uiProperties = TaskManagementApplicationHandler.getInstance(item.getFeatureId()).getUiProperties();
        taskDetailsComponent.setTaskModel(item);
    }

    public void unbindView() {
    }

    protected void applyTheme() {

    }

}
