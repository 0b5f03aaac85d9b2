/*
 * RecyclerView adapter that shows task templates as rows, using the tm_task_list_item layout and
 * TaskTemplateItemViewHolder. It keeps a reference to the caller's list rather than a copy, so
 * changes the owner makes to that list show up after a notify call. It also serves as the base
 * find-list adapter, letting the fragment swap or read its data.
 */
package dk.alririo.bitaskmanagement.ui.editTask.templates.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.services.model.TaskTemplateDTO;
import dk.alririo.bitaskmanagement.ui.editTask.templates.adapters.viewholder.TaskTemplateItemViewHolder;
import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.OrderedRealmCollection;

import java.util.List;

public class TaskTemplatesAdapter extends RecyclerView.Adapter<BaseViewHolder<TaskTemplateDTO>> implements IBaseFindItemsAdapter<TaskTemplateDTO> {
    protected final SimpleListItemClick listener;
    private List<TaskTemplateDTO> list;

    public TaskTemplatesAdapter(List<TaskTemplateDTO> list, SimpleListItemClick listItemClick) {
        this.listener = listItemClick;
        this.list = list;
    }

    @NonNull
    @Override
    public BaseViewHolder<TaskTemplateDTO> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.tm_task_list_item, parent, false);
        BaseViewHolder<TaskTemplateDTO> viewHolder = new TaskTemplateItemViewHolder(view);
        // Every holder gets the same click listener, the one passed to the constructor.
        viewHolder.setItemClickListener(listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<TaskTemplateDTO> holder, int position) {
        holder.bindView(getItem(position));
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder<TaskTemplateDTO> holder) {
        // Only TaskTemplateItemViewHolder has unbindView, so the cast is guarded by a type check.
        if (holder instanceof TaskTemplateItemViewHolder) {
            ((TaskTemplateItemViewHolder) holder).unbindView();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // The list must not be null. It is empty, giving a count of 0, until the first page of
        // results is added.
        return list.size();
    }

    @Override
    public TaskTemplateDTO getItem(int position) {
        return list.get(position);
    }

    @Override
    public void updateData(List<TaskTemplateDTO> data) {
        // This replaces the list reference and redraws every row, with no per-item change
        // tracking.
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public List<TaskTemplateDTO> getData() {
        return list;
    }

    @Override
    public void updateData(OrderedRealmCollection<TaskTemplateDTO> data) {
    }
}
