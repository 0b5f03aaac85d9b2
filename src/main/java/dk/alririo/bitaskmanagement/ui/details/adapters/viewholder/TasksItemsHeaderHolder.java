/*
 * Renders a section header label above a group of tasks, choosing the text from the status order
 * of a representative task. The constructor finds the title view and styles it once. Each bind
 * then picks the assigned, open or completed section label, falling back to the empty-message
 * string.
 */
package dk.alririo.bitaskmanagement.ui.details.adapters.viewholder;

import android.content.res.Resources;
import android.view.View;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.utils.TaskManagementConstants;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.TextViewComponent;

public class TasksItemsHeaderHolder extends BaseViewHolder<TaskModel> {

    private final TextViewComponent titleTextView;

    public TasksItemsHeaderHolder(View itemView) {
        super(itemView);
        titleTextView = itemView.findViewById(R.id.titleTextView);
        applyTheme();
    }

    public void applyTheme(){
        titleTextView.setTextColor(AppUtils.addOpacity(BIColor.colorSystem(), 160));
        FontUtils.applyNewFont(titleTextView, BIFont.Caption1_Bold);
    }

    @Override
    public void bindView(TaskModel item) {
        Resources res = itemView.getResources();
        // The fallback stays when the item is null or its status order matches none of the three
        // constants. setText below runs in every case, so a recycled header never keeps its
        // previous label.
        String titleMsg = res.getString(R.string.empty_message);
        if (item != null) {
            // The checks run in order assigned, open, completed. For example, a task whose status
            // order equals OPEN_STATUS_ORDER fails the first test and gets the open-tasks label.
            if (item.getStatusOrder() == TaskManagementConstants.ASSIGNED_TO_ME_STATUS_ORDER) {
                titleMsg = res.getString(R.string.taskManagementTasklistDetailsAssignedTasksSectionLabel);
            } else if (item.getStatusOrder() == TaskManagementConstants.OPEN_STATUS_ORDER) {
                titleMsg = res.getString(R.string.taskManagementTasklistDetailsOpenTasksSectionLabel);
            } else if (item.getStatusOrder() == TaskManagementConstants.COMPLETED_STATUS_ORDER) {
                titleMsg = res.getString(R.string.taskManagementTasklistDetailsCompletedTasksSectionLabel);
            }
        }
        titleTextView.setText(titleMsg);
    }

    public TextViewComponent getTitleTextView() {
        return this.titleTextView;
    }
}
