/*
 * Shows stored history entries as task list rows. Each bind turns an entry into an unattached
 * TaskListModel, so the TaskListItemViewHolder used for live task lists can draw it. Headers come
 * from a map from adapter position to header name that the fragment passes in, not from the data.
 * getHeaderId maps each row to the closest map position at or above it, and that position both
 * groups the rows and picks the label. The map has to match the current row positions for headers
 * to land correctly.
 */
package dk.alririo.bitaskmanagement.ui.history.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.TaskListHistoryModel;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.ui.list.adapters.viewholder.TaskListHeaderHolder;
import dk.alririo.bitaskmanagement.ui.list.adapters.viewholder.TaskListItemViewHolder;
import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.StickyHeaderAdapter;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists completed task lists from a Realm collection, each row drawn as a task list, under date
 * headers whose positions the fragment hands in (setHeaderPositionsAndNames).
 */
public class TaskListsHistoryAdapter extends RealmRecyclerViewAdapter<TaskListHistoryModel, BaseViewHolder<TaskListModel>>
        implements IBaseFindItemsAdapter<TaskListHistoryModel>, StickyHeaderAdapter<TaskListHeaderHolder> {

    protected final SimpleListItemClick listener;
    protected final Realm realm;
    /**
     * Starts empty, so until setHeaderPositionsAndNames is called every row gets header id -1.
     */
    private Map<Integer, String> headerPositionsAndNames = new HashMap<>();

    public TaskListsHistoryAdapter(OrderedRealmCollection<TaskListHistoryModel> data, SimpleListItemClick listener, Realm realm) {
        // The adapter refreshes on inserts, deletes and changes to existing history entries.
        super(data, true, true);
        this.listener = listener;
        this.realm = realm;
    }

    @Override
    public BaseViewHolder<TaskListModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tm_tasklist_list_item, parent, false);
        // Unlike TasksAdapter, this holder is also given the adapter's Realm.
        BaseViewHolder<TaskListModel> viewHolder = new TaskListItemViewHolder(itemView, realm);
        viewHolder.setItemClickListener(listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<TaskListModel> holder, int position) {
        // A detached copy: binding must not write to Realm.
        holder.bindView(TaskListHistoryModel.toTaskList(getItem(position), holder.itemView.getContext(), null));
    }

    @Override
    public void onViewRecycled(BaseViewHolder<TaskListModel> holder) {
        // Only TaskListItemViewHolder has unbindView; it runs before the superclass recycle step.
        if (holder instanceof TaskListItemViewHolder) {
            ((TaskListItemViewHolder) holder).unbindView();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void updateData(List<TaskListHistoryModel> newList) {
        // Any other List is ignored and the current data stays.
        if (newList instanceof OrderedRealmCollection) {
            updateData((OrderedRealmCollection<TaskListHistoryModel>) newList);
        }
    }

    public void setHeaderPositionsAndNames(Map<Integer, String> headerPositionsAndNames) {
        // Stores the caller's map itself, so the caller's later changes to that map take effect on
        // the next header lookup.
        this.headerPositionsAndNames = headerPositionsAndNames;
    }

    /**
     * A row belongs to the nearest header position at or above it.
     */
    @Override
    public long getHeaderId(int position) {
        // Example: with headers at positions 0 and 3, position 5 checks 5, 4, 3 and returns 3,
        // while position 2 walks down to 0. The cost grows with the distance to the header above.
        for (int i = position; i >= 0; i--) {
            if (headerPositionsAndNames.containsKey(i)) {
                return i;
            }
        }
        // Reached when no header sits at or above the row, for example with an empty map.
        return -1;
    }

    @Override
    public TaskListHeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tm_list_header_item, parent, false);
        return new TaskListHeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(TaskListHeaderHolder viewHolder, int position) {
        // The header id is the header's own position key, so casting it back to int looks up its
        // name.
        viewHolder.bindView(headerPositionsAndNames.get((int) getHeaderId(position)));
    }
}
