/*
 * Feeds a live Realm collection of task lists into a RecyclerView, inflating one task-list row per
 * item and binding it through TaskListItemViewHolder. The Realm instance and click listener given
 * to the constructor are handed to every holder it creates, and recycled holders are unbound
 * before the base adapter handles them.
 */
package dk.alririo.bitaskmanagement.ui.list.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.ui.list.adapters.viewholder.TaskListItemViewHolder;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.util.List;

public class TaskListsAdapter extends RealmRecyclerViewAdapter<TaskListModel, BaseViewHolder<TaskListModel>> implements IBaseFindItemsAdapter<TaskListModel> {

    protected final SimpleListItemClick listener;
    protected final Realm realm;

    public TaskListsAdapter(OrderedRealmCollection<TaskListModel> data, SimpleListItemClick listener, Realm realm) {
        // Both flags are on, so the Realm adapter listens to the collection and refreshes rows on
        // insertions, deletions and field modifications alike.
        super(data, true, true);
        this.listener = listener;
        this.realm = realm;
    }

    @Override
    public BaseViewHolder<TaskListModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.tm_tasklist_list_item, parent, false);
        BaseViewHolder<TaskListModel> viewHolder = new TaskListItemViewHolder(itemView, realm);

        // Each new holder gets the shared listener, so row clicks reach the owner of this adapter
        // rather than stopping at the holder.
        viewHolder.setItemClickListener(listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<TaskListModel> holder, int position) {
        // The model is read from the live collection at bind time, so a later change to it
        // triggers a rebind instead of leaving stale text.
        holder.bindView(getItem(position));

    }

    @Override
    public void onViewRecycled(BaseViewHolder<TaskListModel> holder) {
        // Only TaskListItemViewHolder has unbindView; other holder types go straight to the base
        // recycle handling.
        if (holder instanceof TaskListItemViewHolder) {
            TaskListItemViewHolder vh = (TaskListItemViewHolder)holder;
            vh.unbindView();
        }

        super.onViewRecycled(holder);
    }

    @Override
    public void updateData(List<TaskListModel> mDataList) {
        LogsHandler.logDebugMessage("TaskListsAdapter","updateData - not implemented");
    }
}
