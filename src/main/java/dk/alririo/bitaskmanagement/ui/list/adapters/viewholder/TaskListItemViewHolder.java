/*
 * Renders one task-list row: title, assignee marker, open and completed counts, a completion
 * progress bar, recurrence text, due date and priority. The constructor looks up every view,
 * registers the row click and applies colours and fonts once, so bindView only sets text and
 * visibility from the TaskListModel. Rows whose server id is -1 get a reduced layout with just the
 * open count, while all others show the full set. Each branch of bindView sets the visibility of
 * every optional view, so a recycled holder carries nothing over from its previous row.
 */
package dk.alririo.bitaskmanagement.ui.list.adapters.viewholder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.widget.TextViewCompat;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.services.model.RecurrenceDTO;
import dk.alririo.bitaskmanagement.utils.TaskManagementUtils;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.common.widgets.blocks.TextViewComponent;

import io.realm.Realm;

public class TaskListItemViewHolder extends BaseSingleAdapterViewHolder<TaskListModel> {

    protected final TextViewComponent titleTextView;
    protected TextViewComponent priorityTextView;
    protected TextViewComponent dateTextView;

    protected final TextViewComponent recurrenceTextView;
    protected final TextViewComponent assigneeTextView;

    protected final TextViewComponent uncompletedTasksCountValueTextView;
    protected final TextViewComponent completedTasksCountValueTextView;

    /**
     * Holds the last bound model; bindView replaces it on each call.
     */
    private TaskListModel model;

    protected final ViewGroup progressViewGroup;
    protected final TextViewComponent progressTextView;
    protected final TextViewComponent progressValueTextView;
    protected final ProgressBar progressBar;
    protected final Realm realm;

    public TaskListItemViewHolder(View pView, Realm realm) {
        super(pView);

        recurrenceTextView = (TextViewComponent)pView.findViewById(R.id.recurrenceTextView);

        assigneeTextView = (TextViewComponent)pView.findViewById(R.id.assigneeTextView);

        uncompletedTasksCountValueTextView = (TextViewComponent)pView.findViewById(R.id.uncompletedTasksCountValueTextView);

        completedTasksCountValueTextView = (TextViewComponent)pView.findViewById(R.id.completedTasksCountValueTextView);

        progressViewGroup = (ViewGroup)pView.findViewById(R.id.progressViewGroup);
        progressTextView = (TextViewComponent)pView.findViewById(R.id.progressTextView);
        progressValueTextView = (TextViewComponent)pView.findViewById(R.id.progressValueTextView);
        progressBar = (ProgressBar) pView.findViewById(R.id.progressBar);

        titleTextView = (TextViewComponent)pView.findViewById(R.id.titleTextView);

        dateTextView = (TextViewComponent)pView.findViewById(R.id.dateTextView);

        priorityTextView = (TextViewComponent)pView.findViewById(R.id.priorityTextView);

        this.realm = realm;

        // The holder itself is the row's click listener; the SimpleListItemClick it forwards to is
        // set by the adapter after construction.
        itemView.setOnClickListener(this);

        // Due-date icon on the start side; the zeros leave top, end and bottom without drawables.
        dateTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_due_date,0,0,0);

        applyTheme();
    }

    protected void applyTheme() {
        // One shared muted colour (system colour with opacity 160) for most labels; recurrence
        // uses the full system colour, and the completed-count icon is tinted green.
        int color = AppUtils.addOpacity(BIColor.colorSystem(), 160);

        // Title
        titleTextView.setTextColor(color);
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Bold);

        // Recurrence
        recurrenceTextView.setTextColor(BIColor.colorSystem());
        FontUtils.applyNewFont(recurrenceTextView, BIFont.Caption2_Bold);
        TextViewCompat.setCompoundDrawableTintList(recurrenceTextView, ColorStateList.valueOf(BIColor.colorSystem()));


        // Assignee
        assigneeTextView.setTextColor(color);
        FontUtils.applyNewFont(assigneeTextView, BIFont.Caption2_Bold);
        TextViewCompat.setCompoundDrawableTintList(assigneeTextView, ColorStateList.valueOf(color));

        // Uncompleted
        uncompletedTasksCountValueTextView.setTextColor(color);
        FontUtils.applyNewFont(uncompletedTasksCountValueTextView, BIFont.Caption2_Bold);
        TextViewCompat.setCompoundDrawableTintList(uncompletedTasksCountValueTextView, ColorStateList.valueOf(color));

        // Completed
        completedTasksCountValueTextView.setTextColor(color);
        FontUtils.applyNewFont(completedTasksCountValueTextView, BIFont.Caption2_Bold);
        TextViewCompat.setCompoundDrawableTintList(completedTasksCountValueTextView, ColorStateList.valueOf(BIColor.colorGreen()));

        // Date
        dateTextView.setTextColor(color);
        FontUtils.applyNewFont(dateTextView, BIFont.Caption2_Regular);
        TextViewCompat.setCompoundDrawableTintList(dateTextView, ColorStateList.valueOf(color));

        // Priority
        FontUtils.applyNewFont(priorityTextView,BIFont.Caption2_Bold);

        // Progress
        progressTextView.setTextColor(color);
        FontUtils.applyNewFont(progressTextView, BIFont.Caption3_Regular);

        progressValueTextView.setTextColor(color);
        FontUtils.applyNewFont(progressValueTextView, BIFont.Caption3_Bold);

        progressBar.setProgressTintList(ColorStateList.valueOf(BIColor.colorPrimary()));
        // The fill uses the primary colour, and the track behind it uses the system colour at
        // opacity 30.
        progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(AppUtils.addOpacity(BIColor.colorSystem(), 30)));

    }

    @Override
    public void bindView(TaskListModel pModel) {
        model = pModel;

        String title;
        // Read once up front; it is only used in the full-row branch.
        long dueDate = model.getDueDate();

        // Title
        titleTextView.setText(model.getTitle());

        // Assignee
        if(model.getHasAssignedTasks() && !model.getIsPrivate()) {
            // The assignee icon shows only for lists that have assigned tasks and are not private;
            // a private list hides it even when tasks are assigned.
            assigneeTextView.setVisibility(View.VISIBLE);
        } else {
            assigneeTextView.setVisibility(View.GONE);
        }

        // Uncompleted count
        uncompletedTasksCountValueTextView.setText(String.format("%d",model.getOpenTasksNo()));

        // Completed count
        completedTasksCountValueTextView.setText(String.format("%d",model.getCompletedTasksNo()));


        // Server id -1 selects the reduced row: only the open count is visible, and the progress
        // widgets become INVISIBLE rather than GONE so they keep their place in the layout.
        if(model.getServerId()==-1){

            uncompletedTasksCountValueTextView.setVisibility(View.VISIBLE);
            completedTasksCountValueTextView.setVisibility(View.GONE);
            recurrenceTextView.setVisibility(View.GONE);

            // The background is cleared here because the other branch sets a tinted one, and a
            // recycled holder would otherwise keep it.
            progressViewGroup.setBackgroundColor(Color.TRANSPARENT);

            progressTextView.setVisibility(View.INVISIBLE);
            progressValueTextView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            dateTextView.setVisibility(View.GONE);


        }else{

            uncompletedTasksCountValueTextView.setVisibility(View.VISIBLE);
            completedTasksCountValueTextView.setVisibility(View.VISIBLE);

            progressViewGroup.setBackgroundColor(AppUtils.addOpacity(BIColor.colorPrimary(), 10));

            progressTextView.setVisibility(View.VISIBLE);

            progressValueTextView.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.VISIBLE);

            // The percentage is truncated, not rounded: 3 completed of 8 gives 37.5, shown as 37
            // and 37%. Because the arithmetic is in double, a total of 0 does not throw; 0 of 0
            // gives NaN, which the int cast turns into 0.
            int progress = (int) ((model.getCompletedTasksNo() * 100.0) / model.getTotalTasksNo());
            // %% prints a literal percent sign after the number.
            progressValueTextView.setText(String.format("%d%%", progress));
            progressBar.setProgress(progress);


            // Recurrence is stored as a JSON string and parsed with Gson into RecurrenceDTO on
            // every bind; a null field skips parsing and hides the label.
            RecurrenceDTO dto = model.getRecurrence() == null ? null : GsonUtils.getGson().fromJson(model.getRecurrence(), RecurrenceDTO.class);


            if (dto == null) {
                recurrenceTextView.setVisibility(View.GONE);
            } else {

                recurrenceTextView.setVisibility(View.VISIBLE);
                String recur = TaskManagementUtils.getRecurrenceValue(dto);
                recurrenceTextView.setText(recur);
            }
        // Date
            if (dueDate == 0) {
                // A due date of 0 hides the label; any other value is formatted by DateUtils into
                // a friendly date-time string.
                dateTextView.setVisibility(View.GONE);
            } else {
                title = DateUtils.getInstance().getFriendlyDateTimeString(dueDate);

                dateTextView.setText(title);
                dateTextView.setVisibility(View.VISIBLE);
            }


        }
        // Priority
        TaskManagementUtils.setPriority(priorityTextView, model.getPriority());
    }

    public void unbindView() {

    }
}
