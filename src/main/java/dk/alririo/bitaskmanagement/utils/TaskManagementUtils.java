/*
 * Static helpers for the task screens: setPriority styles a priority badge, getRecurrenceValue
 * turns a recurrence into a display string, and taskFromTemplate builds a fresh open TaskModel
 * from a template. None of them keeps state; all three obtain the application through
 * BaseApplicationController.getInstance().
 */
package dk.alririo.bitaskmanagement.utils;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.widget.TextViewCompat;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.bicontent.data.dto.ContentItemDTO;
import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.services.model.RecurrenceDTO;
import dk.alririo.bitaskmanagement.services.model.SubtaskDTO;
import dk.alririo.bitaskmanagement.services.model.SubtaskTemplateDTO;
import dk.alririo.bitaskmanagement.services.model.TaskDTO;
import dk.alririo.bitaskmanagement.services.model.TaskTemplateDTO;
import dk.alririo.bitaskmanagement.ui.editTask.priority.PriorityItemModel;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.blocks.TextViewComponent;

import java.util.ArrayList;
import java.util.List;

public class TaskManagementUtils {

    // Priority levels: 3 = high, 2 = medium, 1 = low, anything else hides the view
    public static void setPriority(TextViewComponent priorityTextView, int priority) {
        // The text is set before any branch, so even a hidden badge carries the name that
        // getPriorityName gives for the value.
        priorityTextView.setText(PriorityItemModel.getPriorityName(priority,
                BaseApplicationController.getInstance()));
        // Each visible branch follows the same steps: one palette colour passed through addOpacity
        // with 60 serves as both the text colour and the compound drawable tint, and the matching
        // icon goes in the left slot with the other slots empty.
        if (priority == PriorityItemModel.HIGH) {
            priorityTextView.setVisibility(View.VISIBLE);
            int color = AppUtils.addOpacity(BIColor.colorRed(), 60);
            priorityTextView.setTextColor(color);
            TextViewCompat.setCompoundDrawableTintList(priorityTextView, ColorStateList.valueOf
                    (color));
            priorityTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_priority_high,
                    0, 0, 0);
        } else if (priority == PriorityItemModel.MEDIUM) {
            priorityTextView.setVisibility(View.VISIBLE);
            int color = AppUtils.addOpacity(BIColor.colorBlue(), 60);
            priorityTextView.setTextColor(color);
            TextViewCompat.setCompoundDrawableTintList(priorityTextView, ColorStateList.valueOf
                    (color));
            priorityTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_priority_medium, 0,
                    0, 0);
        } else if (priority == PriorityItemModel.LOW) {
            priorityTextView.setVisibility(View.VISIBLE);
            int color = AppUtils.addOpacity(BIColor.colorYellow(), 60);
            priorityTextView.setTextColor(color);
            TextViewCompat.setCompoundDrawableTintList(priorityTextView, ColorStateList.valueOf
                    (color));
            priorityTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_priority_low, 0, 0,
                    0);
        } else {
            // Any other value, such as 0, hides the view without resetting its colour or icon, so
            // a later valid priority redraws them.
            priorityTextView.setVisibility(View.GONE);
        }
    }


    public static String getRecurrenceValue(RecurrenceDTO recurrenceDTO) {
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        // The none string is the fallback for a null DTO, a null type, and any enum constant not
        // listed in the switch.
        String recurrenceValue = applicationController.getString(R.string
                .taskManagementRecurrenceTypeNone);
        // The null check on the type matters because switching on a null enum throws a
        // NullPointerException.
        if (recurrenceDTO != null && recurrenceDTO.getRecurrenceType() != null) {
            switch (recurrenceDTO.getRecurrenceType()) {
                case DAILY:
                    recurrenceValue = applicationController.getString(R.string
                            .taskManagementRecurrenceTypeDaily);
                    break;
                case WEEKLY:
                    recurrenceValue = applicationController.getString(R.string
                            .taskManagementRecurrenceTypeWeekly);
                    break;
                case MONTHLY:
                    recurrenceValue = applicationController.getString(R.string
                            .taskManagementRecurrenceTypeMonthly);
                    break;
                case YEARLY:
                    recurrenceValue = applicationController.getString(R.string
                            .taskManagementRecurrenceTypeYearly);
                    break;
                default:
                    break;
            }
        }
        return recurrenceValue;
    }


    public static TaskModel taskFromTemplate(TaskTemplateDTO taskTemplateDTO) {
        TaskDTO taskDTO = new TaskDTO();
        taskDTO.setTitle(taskTemplateDTO.getTitle());
        taskDTO.setFeatureId(taskTemplateDTO.getFeatureId());
        taskDTO.setPriority(taskTemplateDTO.getPriority());
        taskDTO.setContent(taskTemplateDTO.getContent());
        // Status is set to open regardless of the template, and the due date is copied as it is.
        taskDTO.setStatus(TaskManagementConstants.TASK_STATUS_OPEN);
        taskDTO.setDueDate(taskTemplateDTO.getDueDate());

        // Content is read back from the task, and its id and creator id, plus those of each item,
        // are cleared so the new task carries none of the template's identifiers; null content or
        // a null item list is skipped.
        ContentDTO contentDTO = taskDTO.getContent();
        if (contentDTO != null) {
            contentDTO.setId(null);
            contentDTO.setCreatedById(null);

            if (contentDTO.getItems() != null) {
                for (ContentItemDTO contentItemDTO : contentDTO.getItems()) {
                    contentItemDTO.setId(null);
                    contentItemDTO.setCreatedById(null);
                }
            }
        }

        // Each subtask keeps only its title and sort order; with null template subtasks
        // setSubtasks is never called, while an empty template list gives an empty list.
        if (taskTemplateDTO.getSubtasks() != null) {
            List<SubtaskDTO> subtaskDTOList = new ArrayList<>();
            for (SubtaskTemplateDTO subtaskTemplateDTO : taskTemplateDTO.getSubtasks()) {
                SubtaskDTO subtaskDTO = new SubtaskDTO();
                subtaskDTO.setTitle(subtaskTemplateDTO.getTitle());
                subtaskDTO.setSortOrder(subtaskTemplateDTO.getSortOrder());
                subtaskDTOList.add(subtaskDTO);
            }
            taskDTO.setSubtasks(subtaskDTOList);
        }

        return TaskModel.fromDTO(BaseApplicationController.getInstance(), null, taskDTO, true);
    }
}
