/*
 * Binds one Reaction into a comment row: creator name and avatar, HTML text, publish and edit
 * dates, an attached image, and the like count and icon. The constructor finds the views and
 * routes their clicks to the holder itself. The adapter calls bindView(item, showUserInfo), which
 * tags the row with the item so getModel can return it, then binds likes through
 * bindReactionLikeHandler unless isLikeEnabled is false; unbindView releases that binding.
 * Subclasses decide whether replies and likes are enabled and may set dateFormat.
 */
package dk.alririo.bireactionstandardutils.ui.adapters;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.interfaces.IReactionsStandardApplication;
import dk.alririo.bireactionstandardutils.interfaces.ReactionsStandardsApplicationHandler;
import dk.alririo.bireactionstandardutils.utils.BaseBindReactionWithCountHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.DynamicImageView;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;

public abstract class BaseTextReactionItemViewHolder extends BaseViewHolder<Reaction> {

    protected TextView ideaCreatorNameTextView;
    protected TextView commentPublishDate;
    protected TextView commentTextView;
    protected TextView commentEditDate;
    protected ImageView ideaCreatorProfileImageView;
    protected View commentEditButton;
    protected DynamicImageView commentImageView;
    protected ImageView replyToCommentButton;
    protected ImageView likeCommentButton;
    protected TextView usersLikesText;

    /**
     * Never set in this class; while null, bindView formats dates with DateUtils' locale short
     * format instead.
     */
    protected SimpleDateFormat dateFormat;

    protected Realm realm;
    protected BaseBindReactionWithCountHandler bindReactionLikeHandler;
    /**
     * Written by the adapter when the holder is created; the edit button shows only when this is
     * true and the comment is the user's own.
     */
    protected boolean isEditable;
    protected int childReactionFeatureId;
    private CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();

    public BaseTextReactionItemViewHolder(View itemView, Realm realm, String reactionType) {
        super(itemView);

        // Read from resources once per holder and used as the feature id when binding this
        // comment's likes.
        childReactionFeatureId = itemView.getResources().getInteger(R.integer.reactions_feature_id);

        this.realm = realm;

        ideaCreatorNameTextView = itemView.findViewById(R.id.ideaCreatorNameTextView);
        commentPublishDate = itemView.findViewById(R.id.commentPublishDate);
        commentTextView = itemView.findViewById(R.id.commentTextView);
        commentEditDate = itemView.findViewById(R.id.commenteEditDate);
        ideaCreatorProfileImageView = itemView.findViewById(R.id.ideaCreatorProfileImageView);
        commentEditButton = itemView.findViewById(R.id.commentEditButton);
        commentImageView = itemView.findViewById(R.id.commentImage);
        replyToCommentButton = itemView.findViewById(R.id.replyToCommentButton);
        likeCommentButton = itemView.findViewById(R.id.likeCommentButton);
        usersLikesText = itemView.findViewById(R.id.usersLikesText);

        itemView.setOnClickListener(this);
        commentImageView.setOnClickListener(this);
        replyToCommentButton.setOnClickListener(this);
        likeCommentButton.setOnClickListener(this);

        // The edit button is optional in the layout, so it is null-checked here and in bindView,
        // unlike the other views.
        if (commentEditButton != null) {
            commentEditButton.setOnClickListener(this);
        }
        usersLikesText.setOnClickListener(this);

        // Tracks "Like" reactions of the given reactionType and updates the count text and icon;
        // the RealmResults overload is left empty, so only single-reaction updates change the
        // icon.
        bindReactionLikeHandler = new BaseBindReactionWithCountHandler<Reaction>(realm, reactionType, "Like") {

            @Override
            protected void bindReactionsCount(EntityCountReaction reaction) {
                // A missing count record shows "0" rather than clearing the text.
                usersLikesText.setText(reaction != null ? String.valueOf(reaction.getCount()) : "0");
            }

            @Override
            protected void bindMessagesStatus(Reaction reaction) {
                // A non-null reaction selects the filled icon; null falls back to the outline
                // icon.
                likeCommentButton.setImageResource(reaction != null ? R.drawable.ic_like_filled : R.drawable.ic_like);
            }

            @Override
            protected void bindMessagesStatus(RealmResults<Reaction> results) {

            }
        };
    }

    /**
     * Returns the tag set by bindView, so it is null until the holder is first bound.
     */
    public Reaction getModel() {
        return (Reaction) itemView.getTag();
    }


    /**
     * With showUserInfo false both name and avatar are hidden. Otherwise the user's own comment
     * shows the username_me string, a missing creator shows an empty name, and a missing profile
     * URL shows user_default.
     */
    protected void setProfileImage(Reaction reaction, boolean showUserInfo, boolean isUsersComment) {
        if (showUserInfo) {

            String itemText = isUsersComment ? ideaCreatorNameTextView.getContext().getString(R.string.username_me) : reaction.getCreatedBy() != null ? reaction.getCreatedBy().getName() : "";
            ideaCreatorNameTextView.setText(itemText);
            String profileImageUrl = reaction.getCreatedBy() != null ? reaction.getCreatedBy().getProfileImageUrl() : null;
            if (profileImageUrl != null) {
                ImageLoadUtils.loadImageToImageView(ideaCreatorProfileImageView, profileImageUrl, R.drawable.user_default);
            } else {
                ideaCreatorProfileImageView.setImageResource(R.drawable.user_default);
            }
            ideaCreatorNameTextView.setVisibility(View.VISIBLE);
            ideaCreatorProfileImageView.setVisibility(View.VISIBLE);
        } else {
            ideaCreatorNameTextView.setVisibility(View.GONE);
            ideaCreatorProfileImageView.setVisibility(View.GONE);
        }
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public boolean isEditable() {
        return isEditable;
    }

    protected abstract boolean isReplyOnCommentEnaled();

    protected abstract boolean isLikeEnabled();

    /**
     * Binds likes keyed by the comment's serverId under childReactionFeatureId.
     */
    protected void bindChildLikeReactions(Reaction comment) {
        bindReactionLikeHandler.bind(childReactionFeatureId, comment.getServerId());
    }

    public void unbindView() {
        bindReactionLikeHandler.unbind();
    }

    public void bindView(Reaction item, boolean showUserInfo) {
        itemView.setTag(item);
        BaseApplicationController application = BaseApplicationController.getInstance();

        // A comment counts as the user's own only when it has a creator whose server id equals
        // getCurrentUserId.
        boolean isUsersComment = item.getCreatedBy() != null && item.getCreatedBy().getServerId() == application.getCurrentUserId();

        if (commentEditButton != null) {
            // For example, an editable adapter and an own comment show the button; either
            // condition false hides it.
            commentEditButton.setVisibility(isEditable && isUsersComment ? View.VISIBLE : View.GONE);
        }

        setProfileImage(item, showUserInfo, isUsersComment);
        // A null item text leaves text null, so setText clears the view and the check below hides
        // it.
        Spanned text = null;
        if (item.getText() != null) {
            text = customHtmlHandler.getFromHtmlTextFormatted(item.getText());
        }
        // Auto-linking is turned off so only links produced by the HTML spans exist, and
        // LinkMovementMethod makes those spans clickable.
        commentTextView.setAutoLinkMask(0);
        commentTextView.setText(text);
        commentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        if (text != null && text.length() > 0) {
            commentTextView.setVisibility(View.VISIBLE);
            // Image corners are only ever set square here; nothing in this class restores a radius
            // when the text is empty.
            commentImageView.setCornerRadius(0);
        } else {
            commentTextView.setVisibility(View.GONE);
        }

        String publishDate;
        String editedDate = null;
        if (dateFormat != null) {
            publishDate = dateFormat.format(item.getCreatedTimestamp());
            // A zero edit timestamp means no edit, leaving editedDate null so the label below is
            // hidden.
            if (item.getUserEditedTimestamp() != 0L) {
                editedDate = dateFormat.format(item.getUserEditedTimestamp());
            }
        } else {
            publishDate = DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(item.getCreatedTimestamp());
            if (item.getUserEditedTimestamp() != 0L) {
                editedDate = DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(item.getUserEditedTimestamp());
            }
        }
        commentPublishDate.setText(publishDate);

        // The label is filled even when editedDate is null; the visibility check below decides
        // whether it appears.
        commentEditDate.setText(commentEditDate.getResources().getString(R.string.edited_on_label, editedDate));
        // If both timestamps format to the same string, such as an edit inside the displayed
        // precision, the edit label stays hidden.
        boolean isEdited = editedDate != null && !publishDate.equals(editedDate);
        commentEditDate.setVisibility(isEdited ? View.VISIBLE : View.GONE);

        loadReactionImage(item);

        // With likes disabled both views are hidden and no binding is made, so unbindView has
        // nothing of this item to release.
        if (!isLikeEnabled()) {
            likeCommentButton.setVisibility(View.GONE);
            usersLikesText.setVisibility(View.GONE);
        } else {
            bindChildLikeReactions(item);
        }

        // Only ever hides the reply button; when replies are enabled it keeps the layout's
        // visibility.
        if (!isReplyOnCommentEnaled()) {
            replyToCommentButton.setVisibility(View.GONE);
        }
    }

    /**
     * The application singleton must implement IReactionsStandardApplication or the cast throws.
     * The view is sized from the aspect ratio before the image is loaded into it.
     */
    protected void loadReactionImage(Reaction item) {

        final IReactionsStandardApplication application = (IReactionsStandardApplication) BaseApplicationController.getInstance();
        final ReactionsStandardsApplicationHandler reactionsStandardsApplicationHandler = application.getReactionsStandardsApplicationHandler();

        reactionsStandardsApplicationHandler.loadDynamicImageWithAspectRatio(itemView, commentImageView, item.getImageAspectRatio());
        reactionsStandardsApplicationHandler.loadReactionImage(item, commentImageView);
    }

    /**
     * Left empty; the adapter calls the two-argument bindView for these holders.
     */
    @Override
    public void bindView(Reaction item) {

    }

}
