/*
 * Realm-backed RecyclerView adapter for comments that chooses between two row layouts by whether
 * the current user wrote the comment. getItemViewType compares the creator's server id with the
 * user id captured at construction, onCreateViewHolder inflates the own or the other layout and
 * builds the holder via the subclass's getViewHolder, and onBindViewHolder attaches the click
 * listener and binds the item with showUserInfo. getItemPosition maps a serverId to its index in
 * the data.
 */
package dk.alririo.bireactionstandardutils.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.ui.IBaseTextReactionAdapter;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

public abstract class BaseTextReactionRealmRecyclerAdapter<C extends BaseViewHolder> extends RealmRecyclerViewAdapter<Reaction, C> implements IBaseTextReactionAdapter {

    public static final int MY_COMMENT = 1;
    public static final int COMMENT = 2;

    protected SimpleListItemClick itemClick;
    protected boolean isEditable;

    protected final Realm realm;
    private boolean showUserInfo;
    protected String reactionType;

    /**
     * Captured once when the adapter is built, so a later change of current user does not affect
     * row types.
     */
    protected long loggedUserId = BaseApplicationController.getInstance().getCurrentUserId();

    public BaseTextReactionRealmRecyclerAdapter(final OrderedRealmCollection<Reaction> data, boolean autoUpdate, boolean updateOnModification, SimpleListItemClick itemClick, Realm realm, String reactionType) {
        super(data, autoUpdate, updateOnModification);
        this.itemClick = itemClick;
        this.realm = realm;
        this.reactionType = reactionType;
        // Rows are editable by default; the value is copied into each holder only at creation, so
        // changing it later leaves existing holders unchanged.
        isEditable = true;
    }

    @Override
    public int getItemViewType(int position) {
        // A null item or a missing creator falls through to COMMENT.
        Reaction reaction = getItem(position);
        if (reaction != null && reaction.getCreatedBy() != null && loggedUserId == reaction.getCreatedBy().getServerId()) {
            return MY_COMMENT;
        }
        return COMMENT;
    }


    @Override
    public C onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == MY_COMMENT) {
            // getViewHolder must return a BaseTextReactionItemViewHolder subclass for both view
            // types, or this cast throws.
            BaseTextReactionItemViewHolder viewHolder = (BaseTextReactionItemViewHolder) getViewHolder(inflater.inflate(getOwnCommentLayoutId(), parent, false), viewType);
            viewHolder.isEditable = isEditable;
            return (C) viewHolder;
        }
        BaseTextReactionItemViewHolder viewHolder = (BaseTextReactionItemViewHolder) getViewHolder(inflater.inflate(getCommentLayoutId(), parent, false), viewType);
        viewHolder.isEditable = isEditable;
        return (C) viewHolder;
    }

    protected abstract C getViewHolder(View view, int viewType);

    protected int getOwnCommentLayoutId() {
        return R.layout.own_comment_item;
    }

    protected int getCommentLayoutId() {
        return R.layout.comment_item;
    }


    @Override
    public void onBindViewHolder(C holder, int position) {
        // The listener is set even when the item below turns out to be null.
        holder.setItemClickListener(itemClick);

        Reaction item = getItem(position);
        if (item != null) {

            // Holders of other types get the one-argument bindView, so showUserInfo does not reach
            // them.
            if (holder instanceof BaseTextReactionItemViewHolder) {
                ((BaseTextReactionItemViewHolder) holder).bindView(item, showUserInfo);
            } else {
                holder.bindView(item);
            }
        }
    }

    @Override
    public int getItemPosition(Long serverId) {
        // Returns -1 without data or when no reaction has the serverId; with several matches the
        // first found is used, e.g. a serverId not in the list yields -1.
        if (getData() == null) return -1;
        Reaction reaction = getData().where().equalTo("serverId", serverId).findFirst();
        if (reaction != null) {
            return getData().indexOf(reaction);
        } else {
            return -1;
        }
    }

    @Override
    public void setShowUserInfo(boolean showUserInfo) {
        // Only affects rows bound afterwards; no notify is issued, so visible rows keep their
        // current state until rebound.
        this.showUserInfo = showUserInfo;
    }
}
