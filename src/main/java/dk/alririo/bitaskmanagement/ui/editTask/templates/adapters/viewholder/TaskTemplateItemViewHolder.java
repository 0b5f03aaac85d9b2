/*
 * Shows a task template as a list row by turning it into a task model. The constructor casts the
 * item view to TaskDetailsComponent and registers this holder as its click listener. bindView
 * converts each template with TaskManagementUtils.taskFromTemplate, hands the result to that
 * component and hides its completed-status image.
 */
package dk.alririo.bitaskmanagement.ui.editTask.templates.adapters.viewholder;

import android.view.View;

import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.services.model.TaskTemplateDTO;
import dk.alririo.bitaskmanagement.ui.widgets.TaskDetailsComponent;
import dk.alririo.bitaskmanagement.utils.TaskManagementUtils;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;

public class TaskTemplateItemViewHolder extends BaseSingleAdapterViewHolder<TaskTemplateDTO> {

  protected final TaskDetailsComponent taskDetailsComponent;


  public TaskTemplateItemViewHolder(View itemView) {
    super(itemView);
    // Any other item view type makes this cast throw a ClassCastException.
    taskDetailsComponent = (TaskDetailsComponent) itemView;
    itemView.setOnClickListener(this);
    applyTheme();
  }


  @Override
  public void bindView(TaskTemplateDTO data) {
    final TaskModel taskModel = TaskManagementUtils.taskFromTemplate(data);
    taskDetailsComponent.setTaskModel(taskModel);
    taskDetailsComponent.getCompletedStatusImageView().setVisibility(View.GONE);
  }

  public void unbindView() {

  }

  protected void applyTheme() {

  }


}
