/*
 * Feeds a Realm-backed chat conversation into a RecyclerView, choosing a row layout for each item
 * and deciding, per item, whether its date, sender icon and sender name are shown. getItemViewType
 * turns each item's deleted flag, type string, reply link and creator into a view-type constant,
 * and onCreateViewHolder inflates the layout and holder that match that constant.
 * onDataChangedBeforeNotify walks the whole new collection in order and fills additionalInfoMap,
 * keyed by item id, by comparing each item with the one before it. onBindViewHolder reads that map
 * and falls back to a fully shown default for ids it lacks. toggleDetails flips a per-item
 * expanded state in the same map.
 */
package dk.alririo.bichat.ui.details.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.UserProfileModel;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.EndlessRecyclerViewTopBottom;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ChatMessagesListAdapter extends
        RealmRecyclerViewAdapter<ChatConversationItem,
                BaseViewHolder<ChatConversationItem>>
        implements EndlessRecyclerViewTopBottom.IEndlessRecyclerViewAdapter {

    /**
     * View-type constants returned by getItemViewType and switched on in onCreateViewHolder; the
     * two reply types are private and the rest are public.
     */
    public static final int TYPE_MY_MESSAGE = 1;
    public static final int TYPE_MESSAGE = 2;
    private static final int TYPE_MESSAGE_REPLY = 3;
    private static final int TYPE_MY_MESSAGE_REPLY = 4;
    public static final int TYPE_GROUP_CREATED = 5;
    public static final int TYPE_USER_JOINED_GROUP = 6;
    public static final int TYPE_USER_LEFT_GROUP = 7;
    public static final int TYPE_USER_REMOVED_FROM_GROUP = 8;
    public static final int TYPE_MESSAGE_DELETED = 9;
    public static final int TYPE_CONVERSATION_NAME_CHANGED = 10;
    public static final int TYPE_CONVERSATION_DESCRIPTION_CHANGED = 11;
    public static final int TYPE_MESSAGE_DELETED_BY_OTHER_USER = 12;

    /**
     * Id of the signed-in user, read once at construction and compared with creator ids to pick
     * the own-message layouts and to hide own sender info.
     */
    protected final long loggedUserId;
    protected final SimpleListItemClick itemClick;
    protected final Realm realm;
    /**
     * When false, onBindViewHolder passes false as the badge flag for every message row, whatever
     * the per-item info says.
     */
    private boolean showUserInfo;
    /**
     * Display flags per item id, rebuilt by onDataChangedBeforeNotify and changed by
     * toggleDetails; entries are overwritten but never removed.
     */
    private final Map<Long, AdditionalInfo> additionalInfoMap;
    /**
     * Copied into message holders only when onCreateViewHolder makes them, so changing it later
     * leaves holders that already exist with their old value.
     */
    protected boolean isEditable;

    public ChatMessagesListAdapter(OrderedRealmCollection<ChatConversationItem> data,
                                   SimpleListItemClick itemClick,
                                   Realm realm) {
        // The two false flags are the Realm adapter's automatic-update options, so the adapter
        // does not register its own change listener on the collection.
        super(data, false, false);
        this.loggedUserId = BaseApplicationController.getInstance().getCurrentUserId();
        this.showUserInfo = true;
        this.additionalInfoMap = new HashMap<>();

        // Stable ids come from getItemId, so an item's id must not change while it is in the list.
        setHasStableIds(true);
        this.itemClick = itemClick;
        this.realm = realm;
        this.isEditable = false;
    }

    /**
     * Uses the item's own id, which is also the key into additionalInfoMap.
     */
    @Override
    public long getItemId(int index) {
        return getItem(index).getId();
    }

    /**
     * Get the adapter position of an item.
     *
     * @param id the ID of the item.
     * @return the adapter position of the item or NO_POSITION if none found.
     */
    @Override
    public int getItemPosition(Long id) {
        // With no collection attached there is nothing to search.
        if (getData() == null) {
            return RecyclerView.NO_POSITION;
        }
        // Matches on the serverId field, not on the id used by getItemId and additionalInfoMap;
        // indexOf then gives the position in the current collection.
        ChatConversationItem item = getData().where().equalTo("serverId", id).findFirst();
        if (item != null) {
            int pos = getData().indexOf(item);
            return pos;
        }
        return RecyclerView.NO_POSITION;
    }

    public void setShowUserInfo(boolean b) {
        // Rebinds every row only when the flag actually changes, since onBindViewHolder reads it
        // for each message row.
        if (showUserInfo != b) {
            showUserInfo = b;
            notifyDataSetChanged();
        }
    }

    /**
     * Creates a new {@link RecyclerView.ViewHolder} for the given view type.
     *
     * @param parent   parent {@link android.view.ViewGroup} of the item. Used to create the {@link android.view.LayoutInflater}.
     * @param viewType item type to distinguish different layouts.
     * @return new {@link RecyclerView.ViewHolder} for the given view type.
     */
    @Override
    public BaseViewHolder<ChatConversationItem> onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each case pairs a view type with its layout; message and reply holders also get the
        // Realm and the current isEditable value, while deleted and history rows get neither.
        switch (viewType) {
            case TYPE_MESSAGE:
                ChatMessageItemViewHolder cmh = new ChatMessageItemViewHolder(inflater.inflate(R.layout.message_item, parent, false), realm);
                cmh.setEditable(isEditable);
                return cmh;
            case TYPE_MESSAGE_DELETED:
                ChatDeletedMessageItemViewHolder cdmh = new ChatDeletedMessageItemViewHolder(inflater.inflate(R.layout.own_deleted_message_layout, parent, false));
                return cdmh;
            case TYPE_MESSAGE_DELETED_BY_OTHER_USER:
                ChatDeletedMessageByOtherUserItemViewHolder cdmuh = new ChatDeletedMessageByOtherUserItemViewHolder(inflater.inflate(R.layout.other_deleted_message_layout, parent, false));
                return cdmuh;
            case TYPE_MY_MESSAGE:
                ChatMessageItemViewHolder mcmh = new ChatMessageItemViewHolder(inflater.inflate(R.layout.own_message_item, parent, false), realm);
                mcmh.setEditable(isEditable);
                return mcmh;

            case TYPE_MESSAGE_REPLY:
                // The trailing boolean tells the reply holder whether the reply is the user's own,
                // which selects its title wording.
                ChatReplyMessageItemViewHolder rcmh = new ChatReplyMessageItemViewHolder(inflater.inflate(R.layout.reply_message_item, parent, false), realm, false);
                rcmh.setEditable(isEditable);
                return rcmh;
            case TYPE_MY_MESSAGE_REPLY:
                ChatReplyMessageItemViewHolder rcmhr = new ChatReplyMessageItemViewHolder(inflater.inflate(R.layout.own_reply_message_item, parent, false), realm, true);
                rcmhr.setEditable(isEditable);
                return rcmhr;
            case TYPE_CONVERSATION_NAME_CHANGED:
                ChatNameChangedItemViewHolder cnicvh = new ChatNameChangedItemViewHolder(inflater.inflate(R.layout.chat_history_item, parent, false));
                return cnicvh;
            case TYPE_CONVERSATION_DESCRIPTION_CHANGED:
                ChatDescriptionChangedItemViewHolder cdicvh = new ChatDescriptionChangedItemViewHolder(inflater.inflate(R.layout.chat_history_item, parent, false));
                return cdicvh;
            case TYPE_GROUP_CREATED:
            case TYPE_USER_JOINED_GROUP:
            case TYPE_USER_LEFT_GROUP:
            case TYPE_USER_REMOVED_FROM_GROUP:
                // The four group-membership events share one layout and holder, which is handed
                // the view type.
                ChatHistoryItemViewHolder chivh = new ChatHistoryItemViewHolder(inflater.inflate(R.layout.chat_history_item, parent, false), viewType);
                return chivh;
            default:
                // Currently we treat default as a chat message but we can differentiate here more
                ChatMessageItemViewHolder ocmh = new ChatMessageItemViewHolder(inflater.inflate(R.layout.message_item, parent, false), realm);
                ocmh.setEditable(isEditable);
                return ocmh;
        }
    }

    /**
     * Binds a {@link ChatConversationItem} item object to a {@link RecyclerView.ViewHolder}.
     *
     * @param holder   {@link RecyclerView.ViewHolder} to bind the {@code chatConversationItem} to.
     * @param position position of the {@link ChatConversationItem} in the adapter.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder<ChatConversationItem> holder, int position) {
        // The listener is set on every bind, so a recycled holder always carries this adapter's
        // click listener.
        holder.setItemClickListener(itemClick);

        ChatConversationItem item = getItem(position);
        if (item != null) {
            // Items with no map entry get a default that shows date, icon and name with normal
            // spacing; this default is not stored in the map.
            AdditionalInfo additionalInfo = additionalInfoMap.get(item.getId());
            if (additionalInfo == null) {
                additionalInfo = new AdditionalInfo(true, true, true, false);
            }

            if (holder instanceof BaseChatMessageViewHolder) {
                BaseChatMessageViewHolder bcmh = (BaseChatMessageViewHolder) holder;
                // The date appears when the item is first or starts a new day, or when its details
                // are expanded.
                bcmh.setShowDate(additionalInfo.getShowDetails() || additionalInfo.getShowAlwaysDate());

                // Rows grouped under a previous message from the same sender get 2 instead of 16.
                bcmh.setPadding(additionalInfo.getFollowsAnotherMessage() ? 2 : 16, 0);
            }

            if (holder instanceof ChatMessageItemViewHolder) {

                ChatMessageItemViewHolder ocmh = (ChatMessageItemViewHolder) holder;
                // The badge is off whenever showUserInfo is off, and otherwise only for entries
                // with hideAlwaysUser; expanded details force icon and name on. For example, a
                // grouped follow-up from another user has showUserName false, so its name appears
                // only after toggleDetails expands it.
                ocmh.bindView(item,
                        showUserInfo ? !additionalInfo.getHideAlwaysUser() : false,
                        additionalInfo.getShowDetails() || additionalInfo.getShowUserIcon(),
                        additionalInfo.getShowDetails() || additionalInfo.getShowUserName());
            } else {
                // Deleted, history and rename rows bind from the item alone.
                holder.bindView(item);

            }


        }
    }


    @Override
    public void onViewRecycled(BaseViewHolder<ChatConversationItem> holder) {
        // Reply holders are also ChatMessageItemViewHolder, so they are unbound here too before
        // the base recycling runs.
        if (holder instanceof ChatMessageItemViewHolder) {
            ((ChatMessageItemViewHolder) holder).unbindView();
        }
        super.onViewRecycled(holder);
    }

    /**
     * Determines the {@link ChatConversationItem} type for the given position.
     *
     * @param position position to query.
     * @return type of the {@link ChatConversationItem}.
     */
    @Override
    public int getItemViewType(int position) {
        ChatConversationItem item = getItem(position);

        // A missing item falls back to the plain incoming message layout.
        if (item == null) {
            return TYPE_MESSAGE;
        }

        // The deleted flag is checked before the type string and sender, so any item with it set
        // uses the other-user deleted layout; the own deleted layout is reached only through the
        // MessageDeleted type.
        if (item.getDeleted()) {
            return TYPE_MESSAGE_DELETED_BY_OTHER_USER;
        }


        // Known event type strings map straight to their constants; any other type is sorted by
        // reply link and then by sender.
        switch (item.getType()) {
            case "GroupCreated":
                return TYPE_GROUP_CREATED;
            case "UserJoinedGroup":
                return TYPE_USER_JOINED_GROUP;
            case "UserLeftGroup":
                return TYPE_USER_LEFT_GROUP;
            case "UserRemovedFromGroup":
                return TYPE_USER_REMOVED_FROM_GROUP;
            case "MessageDeleted":
                return TYPE_MESSAGE_DELETED;
            case "ConversationNameChanged":
                return TYPE_CONVERSATION_NAME_CHANGED;
            case "ConversationDescriptionChanged":
                return TYPE_CONVERSATION_DESCRIPTION_CHANGED;
            default:

                UserProfileModel user = item.getCreatedBy();

                // Reply is checked before ownership: a reply by the signed-in user gets the
                // own-reply layout, and a reply by anyone else or with no creator gets the
                // incoming reply layout.
                if (item.getReplyMessage() != null) {
                    if (user != null && loggedUserId == user.getId()) {
                        return TYPE_MY_MESSAGE_REPLY;
                    }

                    return TYPE_MESSAGE_REPLY;
                }

                // A null creator never counts as own.
                if (user != null && loggedUserId == item.getCreatedBy().getId()) {
                    return TYPE_MY_MESSAGE;
                }

                return TYPE_MESSAGE;
        }
    }

    /**
     * Returns whether flipping the expanded state changes anything on screen: true if the date is
     * not already always shown, or if the icon or name is not already shown, with hideAlwaysUser
     * counting as shown. A grouped follow-up (showAlwaysDate false) gives true; a first-of-day own
     * message (date true, hideAlwaysUser true) gives false.
     */
    public boolean toggleDetails(int position, ChatConversationItem item) {
        AdditionalInfo additionalInfo = additionalInfoMap.get(item.getId());
        // An item with no entry only gets a stored collapsed default here and false is returned;
        // the flip happens on the next call.
        if (additionalInfo == null) {
            additionalInfo = new AdditionalInfo(true, true, true, false);
            additionalInfoMap.put(item.getId(), additionalInfo);
        } else {
            additionalInfo.setShowDetails(!additionalInfo.getShowDetails());
            return !additionalInfo.getShowAlwaysDate() ||
                    !((additionalInfo.getShowUserIcon() || additionalInfo.getHideAlwaysUser()) &&
                            (additionalInfo.getShowUserName() || additionalInfo.getHideAlwaysUser()));
        }

        return  false;
    }

    /**
     * Every entry is replaced with a new one, so expanded states set by toggleDetails go back to
     * collapsed whenever the data changes.
     */
    @Override
    public void onDataChangedBeforeNotify(OrderedRealmCollection<ChatConversationItem> newData) {
        super.onDataChangedBeforeNotify(newData);
        // A null collection leaves the existing map untouched.
        if (newData == null) return;
        ChatConversationItem previous = null;
        for (ChatConversationItem item : newData) {
            AdditionalInfo additionalInfo;
            if (previous != null) {
                Calendar calendar = DateUtils.getInstance().getLocalCalendar();
                // isNewDay compares the two timestamps after removeTime strips their time of day
                // in the local calendar, so two messages a minute apart on either side of midnight
                // still count as a new day.
                boolean isNewDay = DateUtils.getInstance().removeTime(calendar, previous.getCreatedTimestamp()) !=
                        DateUtils.getInstance().removeTime(calendar, item.getCreatedTimestamp());
                // Messages from the same user within 5 minutes are grouped together
                if (item.getCreatedBy() != null && previous.getCreatedBy() != null &&
                        item.getCreatedBy().getId() == previous.getCreatedBy().getId() &&
                        (item.getCreatedTimestamp() - previous.getCreatedTimestamp()) < 300000L
                ) {
                    // Only show the user icon for the last in queue
                    additionalInfoMap.get(previous.getId()).setShowUserIcon(false);

                    // Don't minimize reply messages
                    boolean minimizeDetails = item.getReplyMessage() == null;
                    // A grouped item keeps the date only on a new day, shows its icon, hides its
                    // name, and is marked as following another message unless it is a reply. For
                    // example, a message sent 120000 ms after the same sender's previous one gets
                    // (isNewDay, true, false, true), and the previous entry, stored on the last
                    // pass, loses its icon.
                    additionalInfo = new AdditionalInfo(isNewDay, true, false, minimizeDetails);
                } else {
                    // A different sender, a missing creator or a gap of 300000 ms or more starts a
                    // new block with icon and name shown.
                    additionalInfo = new AdditionalInfo(isNewDay, true, true, false);
                }
            } else {
                // The first item in the collection shows date, icon and name.
                additionalInfo = new AdditionalInfo(true, true, true, false);
            }

            UserProfileModel user = item.getCreatedBy();
            // Own messages get hideAlwaysUser only while showUserInfo is on, and this overrides
            // the grouping flags for name and icon.
            if (showUserInfo && user != null && loggedUserId == user.getId()) {
                additionalInfo.setShowUserName(false);
                additionalInfo.setShowUserIcon(false);
                additionalInfo.setHideAlwaysUser(true);
            }

            // Stored before moving on so that the next pass can switch off this item's icon
            // through the map.
            additionalInfoMap.put(item.getId(), additionalInfo);
            previous = item;
        }
    }




    /**
     * Mutable display flags for one row; hideAlwaysUser starts false and showDetails starts
     * collapsed.
     */
    private static class AdditionalInfo {
        private boolean showAlwaysDate;
        private boolean showUserIcon;
        private boolean showUserName;
        /**
         * When true the row gets the reduced padding in onBindViewHolder.
         */
        private boolean followsAnotherMessage;
        /**
         * Changed only by toggleDetails; when true it forces date, icon and name on at bind time.
         */
        private boolean showDetails;
        private boolean hideAlwaysUser;

        public AdditionalInfo(boolean showAlwaysDate, boolean showUserIcon, boolean showUserName, boolean followsAnotherMessage) {
            this.showAlwaysDate = showAlwaysDate;
            this.showUserIcon = showUserIcon;
            this.showUserName = showUserName;
            this.followsAnotherMessage = followsAnotherMessage;
            showDetails = false;
        }

        public boolean getFollowsAnotherMessage() {
            return followsAnotherMessage;
        }

        public boolean getHideAlwaysUser() {
            return hideAlwaysUser;
        }

        public boolean getShowAlwaysDate() {
            return showAlwaysDate;
        }

        public boolean getShowDetails() {
            return showDetails;
        }

        public boolean getShowUserIcon() {
            return showUserIcon;
        }

        public boolean getShowUserName() {
            return showUserName;
        }

        public void setFollowsAnotherMessage(boolean followsAnotherMessage) {
            this.followsAnotherMessage = followsAnotherMessage;
        }

        public void setHideAlwaysUser(boolean hideAlwaysUser) {
            this.hideAlwaysUser = hideAlwaysUser;
        }

        public void setShowAlwaysDate(boolean showAlwaysDate) {
            this.showAlwaysDate = showAlwaysDate;
        }

        public void setShowDetails(boolean showDetails) {
            this.showDetails = showDetails;
        }

        public void setShowUserIcon(boolean showUserIcon) {
            this.showUserIcon = showUserIcon;
        }

        public void setShowUserName(boolean showUserName) {
            this.showUserName = showUserName;
        }
    }
}
