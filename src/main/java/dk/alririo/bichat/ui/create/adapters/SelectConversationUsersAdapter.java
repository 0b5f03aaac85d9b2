/*
 * Adapter for selectable ChatUser rows. It inflates contact_item_layout into ContactItemViewHolder
 * rows, gives the SelectionAdapterIds base stable ids from ChatUser.getId, and tints each row by
 * its selection state.
 */
package dk.alririo.bichat.ui.create.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.common.views.adapters.SelectionAdapterIds;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.List;

public class SelectConversationUsersAdapter extends SelectionAdapterIds<ChatUser, ContactItemViewHolder> {

    protected List<ChatUser> data;
    private boolean isSelected;
    protected SimpleListItemClick listItemClick;

    public SelectConversationUsersAdapter(List<ChatUser> data, boolean isSelected, SimpleListItemClick listItemClick) {
        super(listItemClick);
        this.data = data;
        this.isSelected= isSelected;
        this.listItemClick = listItemClick;
    }

    /**
     * With this constructor, data stays null.
     */
    public SelectConversationUsersAdapter(SimpleListItemClick listItemClick) {
        super(listItemClick);
        this.listItemClick = listItemClick;
    }


    @Override
    public long getItemId(int position) {

        // getItem comes from the base class. The id is unboxed to long on return, so an item with
        // a null id throws a NullPointerException.
        ChatUser item = getItem(position);

        item.getId().longValue();
        return item.getId();
    }

    @Override
    public long getItemId(ChatUser item) {
        return item.getId();

    }


    @Override
    public ContactItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item_layout, parent, false);

        // Every holder gets this adapter's click listener.
        ContactItemViewHolder contactItemViewHolder =  new ContactItemViewHolder(view, listItemClick);

        return contactItemViewHolder;
    }

    @Override
    protected void applySelectionBackground(int position, ContactItemViewHolder holder) {

        // Selected rows use selected_coversation_user_colour and all others white. The colour is
        // resolved from the row's resources each time the background is applied.
        holder.itemView.setBackgroundColor(isSelected(position) ? holder.itemView.getResources().getColor(R.color.selected_coversation_user_colour ) : holder.itemView.getResources().getColor(R.color.white));

    }
}
