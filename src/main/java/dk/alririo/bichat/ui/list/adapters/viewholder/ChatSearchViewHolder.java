/*
 * Draws one chat search result into a ConversationItemBlock, highlighting the search text in the
 * description. Group chats get a fixed icon, and other results show a profile image that falls
 * back to initials. Only the two-argument bindView fills the row, and the whole row is clickable
 * through the base holder.
 */
package dk.alririo.bichat.ui.list.adapters.viewholder;

import android.view.View;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.tasks.dto.ChatSearchItemDTO;
import dk.alririo.bichat.ui.ConversationItemBlock;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;

public class ChatSearchViewHolder extends BaseViewHolder<ChatSearchItemDTO> {

    public final ConversationItemBlock conversationItemBlock;

    public ChatSearchViewHolder(View itemView) {
        super(itemView);

        conversationItemBlock = itemView.findViewById(R.id.conversationItemBlock);
        // The listener is attached once here, not during binding, so it survives recycling.
        itemView.setOnClickListener(this);
        applyTheme();
    }

    public void applyTheme() {

    }


    public void unbindView() {

    }


    public void bindView(ChatSearchItemDTO model, String filterValue) {

        if ("GROUP_CHAT".equals(model.getTopic())) {
            conversationItemBlock.setLeftIcon(R.drawable.ic_groupchat);
        } else {
            conversationItemBlock.showProfileImageFallToInitials(model.getTitle(), model.getThumbnailUrl());
        }
        conversationItemBlock.setTitle(model.getTitle());
        // Marks occurrences of the adapter's current search text within the description.
        conversationItemBlock.setDetails(AppUtils.highlightString(model.getDescription(), filterValue));
        conversationItemBlock.setDate(model.getTimestamp());
        // Called after all fields are set, so the theme is applied to the freshly bound content
        // each time.
        conversationItemBlock.applyTheme();
    }


    @Override
    public void bindView(ChatSearchItemDTO model) {

    }
}
