/*
 * Binds Realm-managed tasks to TaskItemViewHolder rows and supplies sticky headers keyed by each
 * task's status order. Each header covers one contiguous block only if the collection is already
 * sorted by statusOrder, as TaskListDetailsViewModel's query is. Row changes are followed
 * automatically from the Realm collection. updateData swaps in a new collection only when it is a
 * Realm ordered collection.
 */
package dk.alririo.bitaskmanagement.ui.details.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.ui.details.adapters.viewholder.TaskItemViewHolder;
import dk.alririo.bitaskmanagement.ui.details.adapters.viewholder.TasksItemsHeaderHolder;
import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.StickyHeaderAdapter;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.util.List;

/**
 * Lists the tasks of one task list straight from a Realm collection, under sticky section headers
 * by status order (assigned to me, open, completed).
 */
public class TasksAdapter extends RealmRecyclerViewAdapter<TaskModel, BaseViewHolder<TaskModel>>
        implements IBaseFindItemsAdapter<TaskModel>, StickyHeaderAdapter<TasksItemsHeaderHolder> {

    protected final SimpleListItemClick listener;
    protected final Realm realm;

    public TasksAdapter(OrderedRealmCollection<TaskModel> data, SimpleListItemClick listener, Realm realm) {
        // The two true flags make the adapter refresh on inserts and deletes and also when
        // existing tasks change.
        super(data, true, true);
        this.listener = listener;
        this.realm = realm;
    }

    @Override
    public BaseViewHolder<TaskModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tm_task_list_item, parent, false);
        BaseViewHolder<TaskModel> viewHolder = new TaskItemViewHolder(itemView);
        // Every row holder gets the same click listener.
        viewHolder.setItemClickListener(listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<TaskModel> holder, int position) {
        holder.bindView(getItem(position));
    }

    @Override
    public void onViewRecycled(BaseViewHolder<TaskModel> holder) {
        // Only TaskItemViewHolder has unbindView; it runs before the superclass recycle step.
        if (holder instanceof TaskItemViewHolder) {
            ((TaskItemViewHolder) holder).unbindView();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void updateData(List<TaskModel> newList) {
        // Any other List is ignored and the current data stays.
        if (newList instanceof OrderedRealmCollection) {
            updateData((OrderedRealmCollection<TaskModel>) newList);
        }
    }

    /**
     * Rows of one status order share a header.
     */
    @Override
    public long getHeaderId(int position) {
        TaskModel item = getItem(position);
        // Example: status orders 0, 0, 1, 2, 2 give header ids 0, 0, 1, 2, 2, so three headers are
        // drawn. A null item gets -1, separate from every status order.
        return item == null ? -1 : item.getStatusOrder();
    }

    @Override
    public TasksItemsHeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tm_list_header_item, parent, false);
        return new TasksItemsHeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(TasksItemsHeaderHolder viewHolder, int position) {
        // The header holder gets the task at that position and takes its label from that task.
        viewHolder.bindView(getItem(position));
    }
}
