/*
 * Lists chat users for choosing the other person in a private conversation. It uses the same row
 * layout and view holder as the group adapter, and items are identified by the user's id.
 * Selection state is never drawn on a row.
 */
package dk.alririo.bichat.ui.create.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.common.views.adapters.SelectionAdapterIds;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.List;

public class SelectPrivateConversationUsersAdapter extends SelectionAdapterIds<ChatUser, ChatUserViewHolder> {

    protected List<ChatUser> data;
    protected SimpleListItemClick listItemClick;

    public SelectPrivateConversationUsersAdapter(SimpleListItemClick listItemClick) {
        super(listItemClick);
        this.listItemClick = listItemClick;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public long getItemId(ChatUser item) {
        return item.getId();
    }

    @NonNull
    @Override
    public ChatUserViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_user_item_layout, viewGroup, false);
        return new ChatUserViewHolder(view, listItemClick);
    }

    /**
     * The right icon is cleared on every bind, so no checkmark appears even for a selected
     * position.
     */
    @Override
    protected void applySelectionBackground(int position, ChatUserViewHolder viewHolder) {
        viewHolder.userDetailsBlock.setRightIcon(null);

    }
}
