/*
 * Backs a RecyclerView of user tag suggestions. Each row is inflated from the suggestion item
 * layout, bound to one UserTagDTO from the held list by position, and given the shared click
 * listener. Only the first row shows its top bar.
 */
package dk.alririo.common.widgets.richText.mentions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bicommon.R;
import dk.alririo.common.service.model.UserTagDTO;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.List;

public class UserTagListAdapter extends RecyclerView.Adapter<UserTagListViewHolder> {
    private final SimpleListItemClick listItemClick;
    private List<UserTagDTO> userList;

    public UserTagListAdapter(SimpleListItemClick listItemClick, List<UserTagDTO> userList) {
        this.listItemClick = listItemClick;
        this.userList = userList;
    }

    @NonNull
    @Override
    public UserTagListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rich_text_control_suggestion_item, parent, false);
        return new UserTagListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserTagListViewHolder holder, int position) {
        holder.setItemClickListener(listItemClick);

        // The top bar is set on for position 0 and explicitly off for every other row, so a
        // recycled holder that once sat at the top does not keep its bar.
        if (position == 0) {
            holder.bindView(userList.get(position), true);
        } else {
            holder.bindView(userList.get(position), false);
        }
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    /**
     * Replaces the list reference and redraws every row, since no finer change notification is
     * given.
     */
    public void setData(List<UserTagDTO> userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }
}
