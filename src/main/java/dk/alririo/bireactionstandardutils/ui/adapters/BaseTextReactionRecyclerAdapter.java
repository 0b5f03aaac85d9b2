/*
 * Shows a list of text reactions in a RecyclerView, backed by a plain List of Reaction that
 * callers change through the add, remove, clear and set methods. Every add path looks rows up by
 * server id, so a reaction whose server id is already present replaces that row instead of adding
 * a second one. getItemViewType puts each row into one of four kinds, based on whether it has a
 * parent reaction and whether its creator is the logged-in user. onCreateViewHolder then maps each
 * kind to a layout from an overridable getter and to a holder from the subclass's getViewHolder.
 * Sorting orders rows by creation timestamp, oldest first.
 */
package dk.alririo.bireactionstandardutils.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.model.ReactionsUser;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.ui.IBaseTextReactionAdapter;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.Realm;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseTextReactionRecyclerAdapter<C extends BaseTextReactionItemViewHolder> extends RecyclerView.Adapter<C> implements IBaseTextReactionAdapter {


    protected final Realm realm;
    protected String reactionType;
    protected List<Reaction> textReactions;

    protected SimpleListItemClick itemClick;
    protected boolean isEditable;
    /**
     * Read once when the adapter is built, so a later change of the current user does not change
     * which rows count as own for this adapter.
     */
    protected long loggedUserId = BaseApplicationController.getInstance().getCurrentUserId();

    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder, where any
     * code other than the first three falls to the own-reply layout.
     */
    private static final int MY_COMMENT = 1;
    private static final int COMMENT = 2;
    private static final int COMMENT_REPLY = 3;
    private static final int MY_COMMENT_REPLY = 4;
    /**
     * Handed to each bindView call, so a change reaches only rows bound after it.
     */
    private boolean showUserInfo = true;


    public BaseTextReactionRecyclerAdapter(String reactionType, SimpleListItemClick itemClick, List<Reaction> textReactions, Realm realm) {

        this.reactionType = reactionType;
        this.itemClick = itemClick;
        this.isEditable = true;
        this.realm = realm;
        // Stable ids come from getItemId, which returns each reaction's server id, so rows need
        // distinct server ids; the add paths keep that by replacing a row on a match.
        setHasStableIds(true);
        setData(textReactions);
    }


    public void setData(List<Reaction> textReactions) {

        this.textReactions = textReactions;
    }

    public List<Reaction> getData() {

        return textReactions;
    }


    @Override
    public int getItemViewType(int position) {

        // Example: with loggedUserId 7, a reaction that has a parent and a creator with server id
        // 7 gives MY_COMMENT_REPLY, while the same reaction with no creator gives COMMENT_REPLY,
        // because a null user never counts as own.
        Reaction reaction = textReactions.get(position);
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
    public int getItemCount() {

        // A null list counts as empty, so the adapter can be attached before any data is set.
        return textReactions == null ? 0 : textReactions.size();
    }


    @Override
    public C onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseTextReactionItemViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        // Each kind inflates the layout from its matching getter and copies isEditable onto the
        // holder at creation time, so a later change to isEditable reaches only holders created
        // after it.
        if (viewType == MY_COMMENT) {
            view = inflater.inflate(getOwnCommentLayoutId(), parent, false);
            viewHolder = getViewHolder(view, viewType);
            viewHolder.isEditable = isEditable;
        } else if (viewType == COMMENT) {
            view = inflater.inflate(getCommentLayoutId(), parent, false);
            viewHolder = getViewHolder(view, viewType);
            viewHolder.isEditable = isEditable;
        } else if (viewType == COMMENT_REPLY) {
            view = inflater.inflate(getSubCommentLayoutId(), parent, false);
            viewHolder = getViewHolder(view, viewType);
            viewHolder.isEditable = isEditable;
        } else {
            view = inflater.inflate(getOwnSubCommentLayoutId(), parent, false);
            viewHolder = getViewHolder(view, viewType);
            viewHolder.isEditable = isEditable;
        }
        return (C) viewHolder;
    }


    protected int getOwnCommentLayoutId() {

        return R.layout.own_comment_item;
    }

    protected int getCommentLayoutId() {

        return R.layout.comment_item;
    }

    protected int getOwnSubCommentLayoutId() {

        return R.layout.own_sub_comment_item;
    }

    protected int getSubCommentLayoutId() {

        return R.layout.sub_comment_item;
    }


    /**
     * Subclasses build the holder for an inflated row and get the view-type code, so they can vary
     * the holder by kind.
     */
    protected abstract C getViewHolder(View v, int viewType);


    @Override
    public void onBindViewHolder(C holder, int position) {

        // The listener is set on every bind because RecyclerView reuses holders across positions.
        holder.setItemClickListener(itemClick);
        holder.bindView(textReactions.get(position), showUserInfo);
    }


    @Override
    public void setShowUserInfo(boolean showUserInfo) {

        this.showUserInfo = showUserInfo;
    }

    @Override
    public long getItemId(int position) {
        if (null != textReactions) {
            // The server id doubles as the stable id turned on in the constructor.
            return textReactions.get(position).getServerId();
        } else {
            // same as default implementation
            return -1;
        }
    }


    public List<Reaction> getMessageItems() {

        return textReactions;
    }


    /**
     * Returns false only for a null reaction. When notifying, the position given is where the row
     * is after any sort.
     */
    protected boolean addListRow(final Reaction textReaction, boolean sortAfterAdd, boolean notifyAfterAdd, boolean last) {

        if (textReaction == null) {
            return false;
        }
        if (last) {
            textReactions.add(textReaction);
        } else {
            textReactions.add(0, textReaction);
        }
        if (sortAfterAdd) {
            sort();
        }
        if (notifyAfterAdd) {
            if (last) {
                notifyItemInserted(textReactions.indexOf(textReaction));
            } else {
                notifyItemInserted(textReactions.indexOf(textReaction));
            }
        }
        return true;
    }

    public void sort() {

        if (textReactions != null) {
            Collections.sort(textReactions, new Comparator<Reaction>() {
                public int compare(Reaction m1, Reaction m2) {

                    // Returns the sign of the long difference instead of casting it to int.
                    // Example: timestamps 300 and 100 give a difference of 200, so 1 is returned
                    // and the 100 row comes first. Collections.sort is stable, so rows with equal
                    // timestamps keep their current order.
                    long dateDiff = m1.getCreatedTimestamp() - m2.getCreatedTimestamp();
                    if (dateDiff == 0) {
                        return 0;
                    } else if (dateDiff < 0) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    public void sortAndNotify() {

        sort();
        // Sorting can move any row, so the whole list is refreshed rather than single positions.
        notifyDataSetChanged();
    }


    public void notifyMessageChanged(Reaction reaction) {

        // The lookup is by server id, so a different Reaction object with the same id still
        // refreshes the row on screen; nothing is notified when no row matches.
        int position = indexOf(reaction);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }


    /**
     * Returns the position of the stored reaction whose server id matches item, or -1 when none
     * does.
     */
    public int indexOf(final Reaction item) {

        Reaction existing = messageItemForMessage(item);
        if (existing != null) {
            return textReactions.indexOf(existing);
        } else {
            return -1;
        }
    }


    public boolean addRow(final Reaction textReaction) {

        // Defaults to sorting, notifying and appending at the end.
        return addRow(textReaction, true, true);
    }


    public boolean addRow(final Reaction textReaction, boolean sortAfterAdd, boolean notifyAfterAdd, boolean last) {

        // A match by server id is replaced in place without sorting and false is returned, which
        // lets the caller tell a replace from an insert; only a new reaction goes through
        // addListRow.
        Reaction existing = messageItemForMessage(textReaction);
        if (existing == null) {
            return addListRow(textReaction, sortAfterAdd, notifyAfterAdd, last);
        } else {
            int index = indexOf(existing);
            textReactions.set(index, textReaction);
            if (notifyAfterAdd) {
                notifyItemChanged(index);
            }
            return false;
        }
    }


    public boolean addRow(final Reaction textReaction, boolean sortAfterAdd, boolean notifyAfterAdd) {

        return addRow(textReaction, sortAfterAdd, notifyAfterAdd, true);
    }


    public boolean removeRow(final Reaction item, boolean notifyAfterRemove) {

        Reaction existing = messageItemForMessage(item);
        if (existing != null) {
            // The index is taken before removal so that notifyItemRemoved reports the position the
            // row had.
            int index = textReactions.indexOf(existing);
            textReactions.remove(existing);
            if (notifyAfterRemove) {
                notifyItemRemoved(index);
            }
            return true;
        }
        return false;
    }

    protected boolean messageExists(final Reaction textReaction) {

        return messageItemForMessage(textReaction) != null;
    }

    /**
     * @param textReaction compared with existing messages
     * @return the item for the message
     */

    protected Reaction messageItemForMessage(final Reaction textReaction) {
        // Linear scan that returns the first item with the same server id; every other field is
        // ignored for matching.
        for (Reaction item : textReactions) {
            if (item.getServerId() == textReaction.getServerId()) {
                // found a match
                return item;
            }
        }
        return null;
    }

    public void clear() {

        clear(true);
    }


    public void clear(boolean notify) {

        // Empties the list in place rather than replacing it, so the List passed to setData or the
        // constructor is emptied too.
        textReactions.clear();
        if (notify) {
            notifyDataSetChanged();
        }
    }


    public void setMessages(List<Reaction> textReactions) {

        // Rows are added without sorting or notifying, so a repeated server id in the input
        // replaces the earlier row at its index; a single sort and one full refresh follow.
        clear(false);
        for (Reaction reaction : textReactions) {
            addRow(reaction, false, false);
        }

        sortAndNotify();
    }

    /**
     * Performs the same server-id lookup as messageItemForMessage, but is public.
     */
    public Reaction messageListItemForMessage(Reaction reaction) {
        for (Reaction item : textReactions) {
            if (item.getServerId() == reaction.getServerId()) {
                return item;
            }
        }

        return null;
    }

    public int size() {

        return textReactions.size();
    }

    @Override
    public int getItemPosition(Long reactionServerID) {

        if (textReactions == null) {
            return -1;
        }
        // Compares against the unboxed id and returns -1 when the list is null or no row matches.
        int s = textReactions.size();
        for (int i = 0; i < s; ++i) {
            if (textReactions.get(i).getServerId() == reactionServerID.longValue()) {
                return i;
            }
        }
        return -1;
    }


}
