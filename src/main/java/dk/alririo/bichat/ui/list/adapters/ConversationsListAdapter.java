/*
 * Binds a live Realm collection of conversations to list rows, inflating one conversation layout
 * per row and delegating drawing to ConversationItemViewHolder. The click listener is attached
 * once when a holder is created, because bindView does not set it and recycled holders keep it.
 */
package dk.alririo.bichat.ui.list.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.ui.list.adapters.viewholder.ConversationItemViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

public class ConversationsListAdapter extends RealmRecyclerViewAdapter<ChatConversation, ConversationItemViewHolder> {

    private final SimpleListItemClick listener;
    protected final Realm realm;

    public ConversationsListAdapter(OrderedRealmCollection<ChatConversation> data, SimpleListItemClick _itemClickListener, Realm _realm) {
        // The flags turn on automatic updates and updates on item modification, so Realm changes
        // to the collection or to any conversation refresh the list without manual notify calls.
        super(data, true, true);
        this.listener = _itemClickListener;
        this.realm = _realm;
    }

    @Override
    public ConversationItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_list_item, parent, false);
        ConversationItemViewHolder viewHolder = new ConversationItemViewHolder(view);
        viewHolder.setItemClickListener(listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ConversationItemViewHolder holder, int position) {
        final ChatConversation model = getItem(position);
        holder.bindView(model);

    }

    @Override
    public void onViewRecycled(ConversationItemViewHolder holder) {
        // Lets the holder release per-row state before the base class recycles it. The holder's
        // unbindView is currently empty.
        holder.unbindView();
        super.onViewRecycled(holder);
    }

}
