/*
 * Shows a chat message that replies to another one, adding a quoted block for the parent message
 * to the normal content drawn by ChatMessageItemViewHolder. The adapter creates it for reply-typed
 * items and passes whether the reply is the signed-in user's own, which picks the title wording.
 * bindView first binds the reply itself through the parent class, then fills the quoted block with
 * the parent's text or, when that text is empty, a preview of its media, and resizes the block to
 * match.
 */
package dk.alririo.bichat.ui.details.adapters;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.MediaPreviewBlock;
import dk.alririo.common.widgets.blocks.StandardComponentUtils;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;

import io.realm.Realm;

public class ChatReplyMessageItemViewHolder extends ChatMessageItemViewHolder {
    /**
     * One HTML handler per holder, reused for every bind of the quoted text.
     */
    private final CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();
    /**
     * Fixed at construction from the adapter's view type, so a holder never switches between own
     * and other wording.
     */
    private boolean ownMessage;
    private boolean replyToOwnMessage;

    protected final TextView parentMessageValueTextView;
    protected final TextView parentMessageTitleTextView;
    protected final View repliedMessageContainer;
    protected final View replyDummyProfileIcon;
    protected MediaPreviewBlock mediaPreviewBlock;

    public ChatReplyMessageItemViewHolder(View v, Realm realm, boolean ownMessage) {
        super(v, realm);

        this.ownMessage = ownMessage;

        parentMessageValueTextView = v.findViewById(R.id.parentMessageValueTextView);
        parentMessageTitleTextView = v.findViewById(R.id.parentMessageTitleTextView);
        repliedMessageContainer = v.findViewById(R.id.repliedMessageContainer);
        replyDummyProfileIcon = v.findViewById(R.id.replyDummyProfileIcon);

        mediaPreviewBlock = v.findViewById(R.id.parentMessageMediaPreviewBlock);
        // Square aspect ratio for a single quoted media item.
        mediaPreviewBlock.setSingleMediaAspectRatio(1.0);

        // Taps on the quoted block are routed to this holder as the click listener.
        repliedMessageContainer.setOnClickListener(this);
    }

    @Override
    public void bindView(ChatConversationItem chatMessage, boolean showBadge, boolean showIcon, boolean showUserName) {
        // Expects a non-null reply message, which holds when the adapter chose a reply view type,
        // and a non-null creator on the reply itself.
        super.bindView(chatMessage, showBadge, showIcon, showUserName);

        if(chatMessage.getReplyMessage().getCreatedBy() != null) {
            replyToOwnMessage = chatMessage.getReplyMessage().getCreatedBy().getId() == BaseApplicationController.getInstance().getCurrentUserId();
        }

        Resources res = itemView.getResources();

        // A parent message with no creator gets an empty name, in both full and short form.
        String parentCreatedName = chatMessage.getReplyMessage().getCreatedBy() != null ? chatMessage.getReplyMessage().getCreatedBy().getName() : "";
        String replyCreatedName = chatMessage.getCreatedBy().getName();
        if(!chatUIProperties.isShowFullName()){
            parentCreatedName = chatMessage.getReplyMessage().getCreatedBy() != null ? AppUtils.getShortName(chatMessage.getReplyMessage().getCreatedBy().getName()) : parentCreatedName;
            replyCreatedName = AppUtils.getShortName(chatMessage.getCreatedBy().getName());
        }
        // Own replies name only the parent's author; other replies name both the replier and the
        // parent's author.
        String title = ownMessage ? res.getString(R.string.chatYouSentToReplyMessage, parentCreatedName) : res.getString(R.string.chatSentToReplyMessage, replyCreatedName, parentCreatedName);
        parentMessageTitleTextView.setText(title);


        // Whether the parent's text is empty decides the text visibility here and the media
        // preview and block width below.
        boolean emptyText = TextUtils.isEmpty(chatMessage.getReplyMessage().getText());

        if (emptyText) {
            parentMessageValueTextView.setVisibility(View.GONE);
        } else {
            parentMessageValueTextView.setVisibility(View.VISIBLE);
            CharSequence spannedText2 = customHtmlHandler.getFromHtmlTextFormattedChatMessageItem(chatMessage.getReplyMessage().getText(), BIColor.colorLabelText(), FontUtils.getFontTypeface(BIFont.Body_Bold));
            parentMessageValueTextView.setText(spannedText2);
        }

        // The creator name is hidden on every reply row, whatever showUserName asked the parent
        // bind to do.
        chatMessageBlock.getCreatorNameTextView().setVisibility(View.GONE);
        // The placeholder icon follows the badge flag computed by the adapter.
        replyDummyProfileIcon.setVisibility(showBadge ? View.VISIBLE : View.GONE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) repliedMessageContainer.getLayoutParams();
        // Media-only quotes take 40% of the width with a parent-sized cap and show the parent's
        // media; text quotes take 70% capped at their content, and the media preview is cleared so
        // a recycled holder shows no leftover media.
        if (emptyText) {
            mediaPreviewBlock.setBIMedias(chatMessage.getReplyMessage().getMedias());
            layoutParams.matchConstraintPercentWidth = 0.4f;
            layoutParams.matchConstraintMaxWidth = ConstraintLayout.LayoutParams.MATCH_PARENT;
        } else {
            mediaPreviewBlock.setBIMedias(null);
            layoutParams.matchConstraintPercentWidth = 0.7f;
            layoutParams.matchConstraintMaxWidth = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public void applyTheme() {
        // Parent styling comes first, then the quoted block: a border in the general background
        // colour, a caption font for the title and a body font for the text, with links in the
        // label colour.
        super.applyTheme();

        StandardComponentUtils.drawBorder(parentMessageValueTextView, BIColor.generalBackground(), BIColor.generalBackground(), 17);

        FontUtils.applyNewFont(parentMessageTitleTextView, BIFont.Caption2_Regular);
        parentMessageTitleTextView.setTextColor(BIColor.colorLabelText());

        FontUtils.applyNewFont(parentMessageValueTextView, BIFont.Body_Regular);
        parentMessageValueTextView.setTextColor(BIColor.colorLabelText());
        parentMessageValueTextView.setLinkTextColor(BIColor.colorLabelText());
    }
}
