/*
 * Lists text reactions ordered by creation time and creates view holders through the subclass's
 * `getViewHolder`. Each row gets one of four view types, depending on whether it is a reply and
 * whether the current user wrote it, and each type has an overridable layout. Rows are identified
 * by server id: item ids, lookups, replacement and removal all compare server ids. The add and
 * remove methods change the list in place and can send the matching fine-grained RecyclerView
 * notification. Editability and the parent key are copied into each holder when it is created, and
 * `showUserInfo` is passed on at every bind.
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
import java.util.List;

public abstract class StandardBaseTextReactionRecyclerAdapter<C extends StandardBaseTextReactionItemViewHolder> extends RecyclerView.Adapter<C> implements IBaseTextReactionAdapter {

    protected final SimpleListItemClick itemClick;

    /**
     * View-type constants returned by `getItemViewType` and used in `onCreateViewHolder` to choose
     * a layout.
     */
    final private static int MY_COMMENT = 1;
    final private static int COMMENT = 2;
    final private static int COMMENT_REPLY = 3;
    final private static int MY_COMMENT_REPLY = 4;

    protected final boolean isEditable;
    protected List<Reaction> textReactions;


    protected String reactionType;
    protected final Realm realm;
    private boolean showUserInfo = true;
    private String parentIdentificationKey;

    /**
     * Read once, when the adapter is constructed; view types compare creators against this value.
     */
    protected final long loggedUserId = BaseApplicationController.getInstance().getCurrentUserId();

    public StandardBaseTextReactionRecyclerAdapter(String reactionType, SimpleListItemClick itemClick, List<Reaction> textReactions, Realm realm) {

        this.reactionType = reactionType;
        this.itemClick = itemClick;
        this.isEditable = true;
        this.realm = realm;
        // Stable ids rely on `getItemId` returning the server id, so server ids should be unique
        // in the list.
        setHasStableIds(true);
        setData(textReactions);
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        ReactionsUser user = textReactions.get(position).getCreatedBy();
        // For example, a reply whose creator has `loggedUserId` is MY_COMMENT_REPLY; a top-level
        // comment with no creator is COMMENT.
        if (textReactions.get(position).getParentReaction() != null) {
            //Is the comment written by the logged-in user?
            if (user != null && loggedUserId == user.getServerId()) {
                type = MY_COMMENT_REPLY;
            } else {
                type = COMMENT_REPLY;
            }
        } else {
            if (user != null && loggedUserId == user.getServerId()) {
                type = MY_COMMENT;
            } else {
                type = COMMENT;
            }
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (textReactions == null) ? 0 : textReactions.size();
    }


    @Override
    public C onCreateViewHolder(ViewGroup parent, int viewType) {
        C holder;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The own and other layouts default to the same resources; subclasses override the four
        // layout getters to make them look different.
        if (viewType == MY_COMMENT) {
            holder = getViewHolder(inflater.inflate(getOwnCommentLayoutId(), parent, false), viewType);
            holder.isEditable = isEditable;
        } else if (viewType == COMMENT) {
            holder = getViewHolder(inflater.inflate(getCommentLayoutId(), parent, false), viewType);
            holder.isEditable = isEditable;
        } else if (viewType == COMMENT_REPLY) {
            holder = getViewHolder(inflater.inflate(getSubCommentLayoutId(), parent, false), viewType);
            holder.isEditable = isEditable;
        } else {
            // This branch handles MY_COMMENT_REPLY and any other value.
            holder = getViewHolder(inflater.inflate(getOwnSubCommentLayoutId(), parent, false), viewType);
            holder.isEditable = isEditable;
        }
        // The key is copied only at creation, so holders that already exist keep the old key after
        // `setParentIdentificationKey` is called.
        holder.setParentIdentificationKey(parentIdentificationKey);

        return holder;
    }

    protected abstract C getViewHolder(View view, int viewType);

    protected int getOwnCommentLayoutId() {
        return R.layout.standard_comment_item;
    }

    protected int getCommentLayoutId() {
        return R.layout.standard_comment_item;
    }

    protected int getOwnSubCommentLayoutId() {
        return R.layout.standard_sub_comment_item;
    }

    protected int getSubCommentLayoutId() {
        return R.layout.standard_sub_comment_item;
    }

    @Override
    public void onBindViewHolder(C holder, int position) {
        // The click listener is set again on every bind, because recycled holders may have been
        // bound with a different position.
        holder.setItemClickListener(itemClick);
        holder.bindView(textReactions.get(position), showUserInfo);
    }


    @Override
    public long getItemId(int position) {
        // -1 is returned only when the list is null.
        long result = -1L;
        if (textReactions != null) {
            result = textReactions.get(position).getServerId();
        }
        return result;
    }


    /**
     * Adds a row that is assumed to be new and returns false only for a null reaction. A true
     * `appendFirst` adds it to the end of the list; false puts it at index 0.
     */
    protected boolean addListRow(Reaction commentReaction, boolean sort, boolean notifyOnChange, boolean appendFirst) {
        boolean result;
        if (commentReaction == null) {
            result = false;
        } else {
            if (appendFirst) {
                textReactions.add(commentReaction);
            } else {
                textReactions.add(0, commentReaction);
            }
            // With sorting on, the new row ends up in creation-time order wherever it was first
            // inserted.
            if (sort) {
                sort();
            }

            if (notifyOnChange) {
                if (appendFirst) {
                    // The inserted position is the index after any sort done above.
                    notifyItemInserted(textReactions.indexOf(commentReaction));
                } else {
                    notifyItemInserted(textReactions.indexOf(commentReaction));
                }
            }
            result = true;
        }

        return result;
    }


    /**
     * Sorts in place by ascending creation timestamp. The long difference is turned into -1, 0 or
     * 1 instead of being cast to an int, which could change its sign. Rows with equal timestamps
     * keep their relative order, because the sort is stable.
     */
    public void sort() {
        if (textReactions != null) {
            Collections.sort(textReactions, (o1, o2) -> {
                long difference = o1.getCreatedTimestamp() - o2.getCreatedTimestamp();
                return difference == 0 ? 0 : (difference < 0 ? -1 : 1);
            });
        }
    }

    public void sortAndNotify() {
        sort();
        notifyDataSetChanged();
    }


    public void notifyMessageChanged(Reaction commentReaction) {
        // Rows that are not in the list are ignored.
        int index = indexOf(commentReaction);
        if (index >= 0) notifyItemChanged(index);
    }

    /**
     * Finds the stored row with the same server id and returns its position, or -1 when there is
     * none.
     */
    public int indexOf(Reaction commentItem) {
        int position = -1;
        Reaction msg = messageItemForMessage(commentItem);
        if (msg != null) {
            position = textReactions.indexOf(msg);
        }
        return position;
    }

    public boolean addRow(Reaction commentItem) {
        // Uses `appendFirst` true, so a new row goes to the end and is then sorted into place.
        return addRow(commentItem, true, true);
    }

    public boolean addRow(Reaction commentItem, boolean sort, boolean notifyOnChange, boolean appendFirst) {
        Reaction msg = messageItemForMessage(commentItem);

        boolean result;

        // A row whose server id already exists replaces the stored one at the same position
        // instead of being added again. The method then returns false, because no row was added.
        if (msg == null) {
            result = addListRow(commentItem, sort, notifyOnChange, appendFirst);
        } else {
            int position = indexOf(msg);
            textReactions.set(position, commentItem);
            if (notifyOnChange) {
                notifyItemChanged(position);
            }
            result = false;
        }

        return result;
    }

    public boolean addRow(Reaction commentItem, boolean sort, boolean notifyOnChange) {
        return addRow(commentItem, sort, notifyOnChange, true);

    }

    public boolean removeRow(Reaction commentItem, boolean notifyOnChange) {

        Reaction existing = messageItemForMessage(commentItem);
        boolean result;

        if (existing != null) {
            // The index is taken before removal, so the notification reports the position the row
            // used to have.
            int index = textReactions.indexOf(existing);
            textReactions.remove(existing);
            if (notifyOnChange) {
                notifyItemRemoved(index);
            }
            result = true;
        } else {
            result = false;
        }
        return result;
    }


    protected boolean messageExists(Reaction commentReaction) {
        return (messageItemForMessage(commentReaction) != null);
    }

    /**
     * A linear scan that returns the first row with the same server id, or null.
     */
    protected Reaction messageItemForMessage(Reaction commentReaction) {
        Reaction result = null;
        for (Reaction current : textReactions) {
            if (current.getServerId() == commentReaction.getServerId()) {
                result = current;
                break;
            }
        }
        return result;
    }

    public void clear() {
        clear(true);
    }

    public void clear(boolean notifyOnChange) {
        textReactions.clear();
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * Adds one row at a time without sorting or notifying, so duplicate server ids collapse into
     * the last one seen. A single sort and full refresh happen at the end.
     */
    public void setMessages(List<Reaction> commentReactions) {
        clear(false);
        for (Reaction reaction : commentReactions) {
            addRow(reaction, false, false);
        }
        sortAndNotify();
    }


    /**
     * Works the same way as `messageItemForMessage`: the first row with a matching server id, or
     * null.
     */
    public Reaction messageListItemForMessage(Reaction msg) {
        Reaction result = null;
        for (Reaction current : textReactions) {
            if (current.getServerId() == msg.getServerId()) {
                result = current;
                break;
            }
        }
        return result;
    }


    public int size() {
        return textReactions.size();
    }

    /**
     * Compares the boxed id with `==`, which unboxes it against each long server id; -1 means not
     * found or no list.
     */
    @Override
    public int getItemPosition(Long serverId) {
        int position = -1;

        if (textReactions != null) {
            int size = textReactions.size();
            for (int i = 0; i < size; i++) {
                if (textReactions.get(i).getServerId() == serverId) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Returns the live list rather than a copy; changing it directly skips the adapter
     * notifications.
     */
    public List<Reaction> getData() {
        return textReactions;
    }


    public List<Reaction> getMessageItems() {
        return textReactions;
    }

    public String getParentIdentificationKey() {
        return parentIdentificationKey;
    }

    /**
     * Keeps the given list itself, so later add and remove calls change the caller's list too.
     */
    public void setData(List<Reaction> data) {
        this.textReactions = data;
    }


    @Override
    public void setShowUserInfo(boolean showUserInfo) {
        this.showUserInfo = showUserInfo;
    }


    public void setParentIdentificationKey(String parentIdentificationKey) {
        this.parentIdentificationKey = parentIdentificationKey;
    }

    public void setReactionType(String reactionType){
        this.reactionType = reactionType;
    }

}
