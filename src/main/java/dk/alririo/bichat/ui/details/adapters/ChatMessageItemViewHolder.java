/*
 * Binds a regular chat message bubble: the sender's avatar and name, the text, media, the like
 * count and the liked state. Only the four-argument bindView fills the row; the one-argument
 * override is empty. The four-argument version runs the base date binding and tags the row with
 * its item for getModel. It then fills the ChatMessageBlock, starts like tracking when the UI
 * properties enable likes, and posts the clearing of this message's notifications to the handler.
 * unbindView releases the like tracking started by bindMessageLikes.
 */
package dk.alririo.bichat.ui.details.adapters;

import android.os.Handler;
import android.view.View;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.models.ChatUIProperties;
import dk.alririo.bichat.ui.ChatMessageBlock;
import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.utils.BaseBindReactionWithCountHandler;
import dk.alririo.common.notifications.BaseFCMMessageReceiverService;
import dk.alririo.common.utils.AppUtils;

import io.realm.Realm;
import io.realm.RealmResults;

public class ChatMessageItemViewHolder extends BaseChatMessageViewHolder {

    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the holder.
     */
    protected final Handler handler = new Handler();
    protected final ChatMessageBlock chatMessageBlock;
    protected final ChatUIProperties chatUIProperties;
    protected boolean isEditable;
    protected final BaseBindReactionWithCountHandler<ChatConversationItem> bindReactionLikeHandler;

    public ChatMessageItemViewHolder(View v, Realm realm) {
        super(v);
        chatMessageBlock = (ChatMessageBlock) v.findViewById(R.id.chatMessageBlock);

        // The row and the message block both send clicks and long clicks to this holder. A tap on
        // either one therefore reaches the base onClick, which toggles the date.
        v.setOnClickListener(this);
        v.setOnLongClickListener(this);

        chatMessageBlock.setOnClickListener(this);
        chatMessageBlock.setOnLongClickListener(this);
        chatUIProperties = ChatStandardApplicationHandler.getInstance().getUiProperties();
        // Tracks "Like" reactions on "ConversationMessage" entities through the given Realm. The
        // callbacks push the count and the liked state into the message block.
        bindReactionLikeHandler = new BaseBindReactionWithCountHandler<ChatConversationItem>(realm, "ConversationMessage", "Like") {
            @Override
            protected void bindReactionsCount(EntityCountReaction entityCountReaction) {
                int count = 0;
                // When there is no count record, the block shows 0 likes.
                if (entityCountReaction != null) {
                    count = entityCountReaction.getCount();
                }
                chatMessageBlock.setLikesCount(count);
            }

            @Override
            protected void bindMessagesStatus(Reaction reaction) {
                // A non-null reaction marks the message as liked; null marks it as not liked.
                chatMessageBlock.setLikedByUser(reaction != null);
            }

            // The results overload is left empty, so updates on this path change nothing in the
            // view.
            @Override
            protected void bindMessagesStatus(RealmResults<Reaction> results) {

            }
        };
    }

    public ChatConversationItem getModel() {
        // Returns the item stored as the tag in the four-argument bindView. Before the first bind,
        // the tag is null.
        return (ChatConversationItem) itemView.getTag();
    }


    protected void setProfileImage(ChatConversationItem conversationItem, boolean
            showUserImage, boolean headView, boolean lastView) {
        String imageUrl = null;
        String profileName = null;
        // When the item has no creator, the image URL and name stay null and are still passed to
        // the block.
        if (conversationItem.getCreatedBy() != null) {
            imageUrl = conversationItem.getCreatedBy().getProfileImageUrl();
            // Depending on the UI properties, the full name or the short form from AppUtils is
            // shown.
            if(chatUIProperties.isShowFullName())
            {
                profileName = conversationItem.getCreatedBy().getName();
            }else
            {
                profileName = AppUtils.getShortName(conversationItem.getCreatedBy().getName());
            }
        }
        chatMessageBlock.setProfileImage(imageUrl, profileName, showUserImage, headView, lastView);
    }

    protected void bindMessageLikes(ChatConversationItem chatConversationItem) {
        // The like subscription is keyed by the item's feature id and server id.
        bindReactionLikeHandler.bind(chatConversationItem.getFeatureId(), chatConversationItem.getServerId());
    }

    public void unbindView() {
        bindReactionLikeHandler.unbind();
    }

    public void bindView(ChatConversationItem conversationItem, boolean showUserImage, boolean headView,
                         boolean lastView) {
        super.bindView(conversationItem);
        // The item is tagged here so that getModel returns the item currently bound.
        itemView.setTag(conversationItem);
        setProfileImage(conversationItem, showUserImage, headView, lastView);
        chatMessageBlock.setText(conversationItem.getText());
        chatMessageBlock.setMedias(conversationItem.getMedias());
        if(chatUIProperties.isLikesEnabled())
        {
            bindMessageLikes(conversationItem);
        }
        // Runs after the text and media are set on the block.
        chatMessageBlock.calculateCorners();
        applyTheme();
        // The lambda captures this item's server id, so the posted clearing targets that message
        // even if the holder is rebound before it runs.
        handler.post(() -> {
            BaseFCMMessageReceiverService.clearNotifications("messageOnConversation", conversationItem.getServerId());
        });
    }

    /**
     * An empty hook that subclasses can override; it is called at the end of each four-argument
     * bind.
     */
    public void applyTheme() {
    }

    @Override
    public void bindView(ChatConversationItem object) {

    }

    public ChatMessageBlock getChatMessageBlock() {
        return chatMessageBlock;
    }

    /**
     * The flag is only stored; nothing shown here reads it.
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
    }
}
