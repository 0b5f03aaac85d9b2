/*
 * Shows one chat user as a list row, filling a UserDetailsBlock with the user's name, title and
 * avatar, and routing row clicks to the given click handler. The adapters call setSelected and
 * applyTheme to draw the checkmark on the right of the row.
 */
package dk.alririo.bichat.ui.create.adapters;

import android.view.View;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.UserDetailsBlock;

import org.apache.commons.lang.StringUtils;

public class ChatUserViewHolder extends BaseSingleAdapterViewHolder<ChatUser> {

    public final UserDetailsBlock userDetailsBlock;

    public ChatUserViewHolder(View itemView, SimpleListItemClick listItemClick) {
        super(itemView);
        userDetailsBlock = itemView.findViewById(R.id.userDetailsBlock);

        initClickListener();

        itemView.setOnClickListener(this);
        setItemClickListener(listItemClick);

    }

    public void applyTheme() {
        userDetailsBlock.getRightIcon().setColorFilter(BIColor.colorCallToAction());
    }

    @Override
    public void bindView(ChatUser chatUser) {

        userDetailsBlock.setTitle(chatUser.getName());

        final String title = chatUser.getTitle();
        userDetailsBlock.setDetails(title);

        boolean hasUserName = StringUtils.isNotEmpty(chatUser.getName());
        final String lineOneText = hasUserName ? chatUser.getName() : chatUser.getEmail();
        userDetailsBlock.showProfileImageFallToInitials(lineOneText, chatUser.getProfileImageUrl());

    }

    /**
     * The parameter is a boxed Boolean that is unboxed by the ternary, so the caller must pass a
     * non-null value.
     */
    public void setSelected(Boolean isSelected) {
        userDetailsBlock.setRightIcon(isSelected ? R.drawable.checkmark_selected_24 : R.drawable.checkmark_unselected_24);
    }

    protected void initClickListener() {
        itemView.setOnClickListener(this);
    }
}
