/*
 * Realm-backed comment list, marked deprecated. RealmRecyclerViewAdapter holds an
 * OrderedRealmCollection of reactions and, when autoUpdate is set, refreshes the list as the Realm
 * data changes. Rows are split into the same four kinds as in BaseTextReactionRecyclerAdapter, by
 * parent reaction and by whether the creator is the logged-in user. Unlike that adapter, it uses
 * fixed layouts and always builds a CommentItemViewHolder. Holders are bound without a
 * show-user-info flag and unbound when recycled.
 */
package dk.alririo.bireactionstandardutils.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.model.ReactionsUser;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

@Deprecated
public class CommentListAdapter extends RealmRecyclerViewAdapter<Reaction, CommentItemViewHolder> {

    protected final Realm realm;
    private long loggedUserId;
    private SimpleListItemClick itemClick;
    private boolean isEditable;
    private String reactionType;

    private static final int MY_COMMENT = 1;
    private static final int COMMENT = 2;
    private static final int COMMENT_REPLY = 3;
    private static final int MY_COMMENT_REPLY = 4;


    public CommentListAdapter(String reactionType, SimpleListItemClick itemClick, OrderedRealmCollection<Reaction> data, boolean autoUpdate, Realm realm) {

        // The third argument makes the Realm adapter also notify when an existing item is
        // modified, not only when items are inserted or deleted; autoUpdate decides whether it
        // listens at all.
        super(data, autoUpdate, true);
        // Captured once, so rows count as own for the user who was logged in when the adapter was
        // made.
        loggedUserId = BaseApplicationController.getInstance().getCurrentUserId();
        this.reactionType = reactionType;
        this.itemClick = itemClick;
        isEditable = true;
        this.realm = realm;
    }


    @Override
    public int getItemViewType(int position) {

        // The reaction comes from the Realm collection; a null creator never counts as own, so a
        // reply without a creator maps to COMMENT_REPLY.
        Reaction reaction = getItem(position);
        ReactionsUser user = reaction.getCreatedBy();
        if (reaction.getParentReaction() != null) { // Sub comment or sub reply
            if (user != null && loggedUserId == user.getServerId()) {
                return MY_COMMENT_REPLY;
            } else {
                return COMMENT_REPLY;
            }
        } else {   // comment or reply
            if (user != null && loggedUserId == user.getServerId()) {
                return MY_COMMENT;
            } else {
                return COMMENT;
            }
        }
    }


    @Override
    public CommentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CommentItemViewHolder cvh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        // Only the inflated layout differs between kinds, since the holder class is the same, and
        // any unknown code falls to the own-reply layout.
        if (viewType == MY_COMMENT) {
            view = inflater.inflate(R.layout.own_comment_item, parent, false);
            cvh = new CommentItemViewHolder(view, realm);
            cvh.isEditable = isEditable;

        } else if (viewType == COMMENT) {
            view = inflater.inflate(R.layout.comment_item, parent, false);
            cvh = new CommentItemViewHolder(view, realm);
            cvh.isEditable = isEditable;

        } else if (viewType == COMMENT_REPLY) {
            view = inflater.inflate(R.layout.sub_comment_item, parent, false);
            cvh = new CommentItemViewHolder(view, realm);
            cvh.isEditable = isEditable;

        } else {
            view = inflater.inflate(R.layout.own_sub_comment_item, parent, false);
            cvh = new CommentItemViewHolder(view, realm);
            cvh.isEditable = isEditable;
        }

        return cvh;
    }

    @Override
    public void onBindViewHolder(CommentItemViewHolder holder, int position) {

        holder.setItemClickListener(itemClick);
        holder.bindView(getItem(position));
    }

    @Override
    public void onViewRecycled(CommentItemViewHolder holder) {

        // Each recycle unbinds the holder, pairing with the bindView call made in
        // onBindViewHolder.
        holder.unbindView();
        super.onViewRecycled(holder);
    }
}
