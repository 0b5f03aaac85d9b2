/*
 * Fills a card with one task's title, priority, a person, a date, a start date and a completed
 * marker. setTaskModel picks which person and date to show from the task status: completed tasks
 * show who completed them and when, others show the assignee and due date. A missing person or
 * date hides its view, so the card adapts to partial data. applyTheme styles the child views once,
 * after init has found them.
 */
package dk.alririo.bitaskmanagement.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.utils.TaskManagementConstants;
import dk.alririo.bitaskmanagement.utils.TaskManagementUtils;
import dk.alririo.common.data.models.UserProfileModel;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.EAuthorView;
import dk.alririo.common.widgets.blocks.TextViewComponent;

/**
 * Task details component
 */
public class TaskDetailsComponent extends BaseCard implements BIBuildingBlock {
    protected TextViewComponent titleTextView;
    protected EAuthorView assigneeAuthorView;
    protected TextViewComponent priorityTextView;
    protected TextViewComponent dateTextView;
    protected TextViewComponent startDateTextView;
    protected ImageView completedStatusImageView;

    public TaskDetailsComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public TaskDetailsComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TaskDetailsComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Looks up every child after inflating; applyTheme, called at the end, needs all of them
     * non-null.
     */
    private void init() {
        inflate(getContext(), R.layout.tm_task_details_component, this);
        priorityTextView = findViewById(R.id.priorityTextView);
        assigneeAuthorView = findViewById(R.id.assigneeAuthorComponent);
        dateTextView = findViewById(R.id.dateTextView);
        startDateTextView = findViewById(R.id.startDateTextView);
        completedStatusImageView = findViewById(R.id.completedStatusImageView);
        titleTextView = findViewById(R.id.titleTextView);
        applyTheme();
    }

    @Override
    public void applyTheme() {
        int colorSystem = BIColor.colorSystem();
        // One derived colour is shared by the title, both dates and the dates' icon tints, while
        // the completed icon is filtered with the base colour.
        int colorSystemLight = AppUtils.addOpacity(colorSystem, 160);
        titleTextView.setTextColor(colorSystemLight);
        FontUtils.applyNewFont(titleTextView, BIFont.Caption1_Bold);
        dateTextView.setTextColor(colorSystemLight);
        FontUtils.applyNewFont(dateTextView, BIFont.Caption2_Regular);
        TextViewCompat.setCompoundDrawableTintList(dateTextView, ColorStateList.valueOf(colorSystemLight));
        startDateTextView.setTextColor(colorSystemLight);
        FontUtils.applyNewFont(startDateTextView, BIFont.Caption2_Regular);
        TextViewCompat.setCompoundDrawableTintList(startDateTextView, ColorStateList.valueOf(colorSystemLight));
        // Only the font is set for priority; its text is filled by TaskManagementUtils.setPriority
        // in setTaskModel.
        FontUtils.applyNewFont(priorityTextView, BIFont.Caption2_Bold);
        completedStatusImageView.setColorFilter(colorSystem);
    }

    public void setTaskModel(TaskModel task) {
        titleTextView.setText(task.getTitle());
        TaskManagementUtils.setPriority(priorityTextView, task.getPriority());
        UserProfileModel userProfile;
        Long dateToShow;
        // The status check ignores case, so values such as "Completed" and "COMPLETED" both count
        // as done.
        if (TaskManagementConstants.TASK_STATUS_COMPLETED.equalsIgnoreCase(task.getStatus())) {
            completedStatusImageView.setVisibility(VISIBLE);
            completedStatusImageView.setImageResource(R.drawable.checkmark_selected_24);
            // The leading date icon marks which date is shown: a checkmark for the completion
            // date, the due-date icon otherwise. Both branches set it because the card may be
            // rebound to a task of either status.
            dateTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkmark_selected_24, 0, 0, 0);
            userProfile = task.getCompletedBy();
            dateToShow = task.getCompletedDate();
        } else {
            completedStatusImageView.setVisibility(GONE);
            dateTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_due_date, 0, 0, 0);
            userProfile = task.getAssignedTo();
            dateToShow = task.getDueDate();
        }
        // Hiding rather than clearing matters when the same card is rebound from a task with a
        // person to one without.
        if (userProfile == null) {
            assigneeAuthorView.setVisibility(GONE);
        } else {
            assigneeAuthorView.setVisibility(VISIBLE);
            String name = userProfile.getName();
            assigneeAuthorView.setTitle(name);
            assigneeAuthorView.setAuthorIcon(userProfile.getProfileImageUrl());
        }
        if (dateToShow == null) {
            dateTextView.setVisibility(GONE);
        } else {
            // Dates are Long values formatted by the shared DateUtils instance; a null date hides
            // the row instead.
            dateTextView.setText(DateUtils.getInstance().getFriendlyDateTimeString(dateToShow));
            dateTextView.setVisibility(VISIBLE);
        }
        // The start date is shown whatever the status is.
        Long startDate = task.getStartDate();
        if (startDate == null) {
            startDateTextView.setVisibility(GONE);
        } else {
            startDateTextView.setText(DateUtils.getInstance().getFriendlyDateTimeString(startDate));
            startDateTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Exposed so callers can restyle or react to the completed icon and title outside
     * setTaskModel.
     */
    public ImageView getCompletedStatusImageView() {
        return completedStatusImageView;
    }

    public TextViewComponent getTitleTextView() {
        return titleTextView;
    }
}
