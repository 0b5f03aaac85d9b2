/*
 * RecyclerView adapter over Realm query results of onboarding tasks. Each row shows the task's
 * title, with a done icon when the task has a completion date and an open icon otherwise. The
 * results arrive through setItems, and the Realm adapter base redraws rows when they change.
 */
package dk.alririo.bionboarding.ui.tasks.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.data.database.models.OnboardingTaskModel;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

/**
 * The task titles of an onboarding item, each marked done or open; a tap reports the row's
 * position to the click listener.
 */
public class OnboardingTasksTitleListAdapter extends RealmRecyclerViewAdapter<OnboardingTaskModel, OnboardingTasksTitleListAdapter.TaskTitleViewHolder> {

    private final SimpleListItemClick listItemClick;
    private long featureId;

    public OnboardingTasksTitleListAdapter(SimpleListItemClick listItemClick) {
        // Starts with no data, so the list is empty until setItems is called. The two flags ask
        // the base adapter to follow changes to the results and to updates of single objects.
        super(null, true, true);
        this.listItemClick = listItemClick;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setItems(RealmResults<OnboardingTaskModel> items) {
        // Replacing the results moves the change listener to the new ones and redraws the list.
        updateData(items);
    }

    @NonNull
    @Override
    public TaskTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboarding_task_title_item, parent, false);
        return new TaskTitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskTitleViewHolder holder, int position) {
        // The listener is set on every bind because holders are reused across rows.
        holder.setItemClickListener(listItemClick);
        holder.bindView(getItem(position));
    }

    public static class TaskTitleViewHolder extends BaseViewHolder<OnboardingTaskModel> {
        private final TextView titleText;
        private final ImageView statusIcon;

        public TaskTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.taskTitleText);
            statusIcon = itemView.findViewById(R.id.taskStatusIcon);
            // The holder is its own click listener, registered once per created view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bindView(OnboardingTaskModel task) {
            // A null task leaves the row showing whatever it displayed last.
            if (task == null) {
                return;
            }
            titleText.setText(task.getTitle());
            statusIcon.setImageResource(task.getCompletedDate() != null ? R.drawable.ic_onboarding_task_done : R.drawable.ic_onboarding_task_open);
        }
    }
}
