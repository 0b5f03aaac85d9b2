/*
 * Fills a conversation list row from a ChatConversation. The title and avatar come from the group
 * name for group chats. For other chats they come from the participants other than the current
 * user, with the conversation name used when none remain. The last-message text and date are shown
 * only when a last-message timestamp exists, and the unread marker always reflects the
 * conversation.
 */
package dk.alririo.bichat.ui.list.adapters.viewholder;

import android.view.View;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.ui.ConversationItemBlock;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.listUtils.BaseViewHolder;

import io.realm.RealmResults;

import java.util.Date;

public class ConversationItemViewHolder extends BaseViewHolder<ChatConversation> {

    public final ConversationItemBlock conversationItemBlock;

    public ConversationItemViewHolder(View itemView) {
        super(itemView);

        conversationItemBlock = itemView.findViewById(R.id.conversationItemBlock);
        // The listener is attached once at construction, so every rebind of this holder reports
        // clicks through the same base-class handler.
        itemView.setOnClickListener(this);
        applyTheme();
    }


    public void unbindView() {

    }


    public void applyTheme() {

    }

    @Override
    public void bindView(ChatConversation model) {

        String title = null;
        String imagePath = null;
        boolean isMultiUserChat = "GROUP_CHAT".equals(model.getTopic());

        if (isMultiUserChat) {
            title = model.getName();
            conversationItemBlock.setTitle(title);
            conversationItemBlock.setLeftIcon(R.drawable.ic_groupchat);
        } else {
            // Queries the conversation's participants, excluding the signed-in user by id, so the
            // title names only the other people.
            RealmResults<ChatUser> participants = model.getParticipants().where().notEqualTo("id", Long.valueOf(BaseApplicationController.getInstance().getCurrentUserId())).findAll();
            String avatarName = null;
            if (!participants.isEmpty()) {
                StringBuilder tempTitle = new StringBuilder();
                // Names are joined with ", ", and the avatar uses the last participant visited.
                // For example, other users X and Y give the title "X, Y" with Y's image and
                // initials.
                for (ChatUser current : participants) {
                    if (tempTitle.length() > 0) {
                        tempTitle.append(", ");
                    }
                    tempTitle.append(current.getName());
                    imagePath = current.getProfileImageUrl();
                    avatarName = current.getName();
                }
                title = tempTitle.toString();
            } else {
                title = model.getName();
                avatarName = model.getName();
            }
            conversationItemBlock.setTitle(title);
            conversationItemBlock.showProfileImageFallToInitials(avatarName, imagePath);
        }
        String details = null;
        Date date = null;
        // A timestamp of 0 means there is no last message, so details and date are passed as null
        // and the block clears them instead of showing stale values from a recycled row.
        if (model.getLastMessageTimestamp() != 0) {
            details = model.getLastMessageText();
            date = new Date(model.getLastMessageTimestamp());
        }
        conversationItemBlock.setDetails(details);
        conversationItemBlock.setDate(date);
        conversationItemBlock.setHasUnreadMessage(model.getHasUnreadMessages());
    }
}
