/*
 * Renders the placeholder for a deleted message. For the current user's own messages it keeps the
 * layout's text; for anyone else's it shows a localized label naming the author. The layout text
 * is captured once in the constructor, so a holder that earlier showed another user's label can
 * restore the original text when it is reused.
 */
package dk.alririo.bichat.ui.details.adapters;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;

public class ChatDeletedMessageItemViewHolder extends BaseChatMessageViewHolder {

    protected final TextView commentTextView;
    protected View backgroundView;
    private final CharSequence ownDeletedText;

    public ChatDeletedMessageItemViewHolder(View v) {
        super(v);
        backgroundView = v.findViewById(R.id.backgroundView);
        commentTextView = (TextView) v.findViewById(R.id.commentTextView);
        // This is captured before any bind has replaced the text, so it always holds the layout's
        // own wording.
        ownDeletedText = commentTextView.getText();
    }

    @Override
    public void bindView(ChatConversationItem conversationItem) {
        super.bindView(conversationItem);
        // The current user's id is compared with the creator's id to choose which text to show.
        long myId = BaseApplicationController.getInstance().getCurrentUserId();
        // The text is replaced only when another user created the message; otherwise the layout's
        // original text is restored. getCreatedBy() must be non-null.
        if (conversationItem.getCreatedBy().getId() != myId) {
            commentTextView.setText(itemView.getContext().getResources().getString(R.string.chat_other_user_deleted_message_label, conversationItem.getCreatedBy().getName()));
        } else {
            commentTextView.setText(ownDeletedText);
        }
        applyTheme();
    }

    public void applyTheme()
    {
        FontUtils.applyNewFont(commentTextView, BIFont.Body_Regular);
        commentTextView.setTextColor(BIColor.colorLabelText());
        // Uses the same tints as the placeholder for messages deleted by another user.
        backgroundView.setBackgroundTintList(ColorStateList.valueOf(BIColor.chatUnsentBackground()));
        backgroundView.setForegroundTintList(ColorStateList.valueOf(BIColor.generalStroke()));
    }
}
