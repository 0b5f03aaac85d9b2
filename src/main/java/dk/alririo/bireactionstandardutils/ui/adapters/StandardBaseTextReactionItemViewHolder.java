/*
 * Renders one text reaction (a comment or reply) in a list row: the author, HTML-formatted text,
 * an optional image, publish and edit dates, and a bar of like and comment actions with counts.
 * The constructor looks up the child views once, wires clicks and creates two Realm-backed count
 * handlers. `bindView(Reaction, boolean)` must run before the model-dependent helpers, because it
 * stores the reaction as the item view's tag and `getModel` reads it back. The shared
 * `ReactionsStandardsApplicationHandler` decides which actions and counts are enabled, using
 * `parentIdentificationKey`. Subclasses can change how the image is sized by overriding
 * `loadReactionImage`.
 */
package dk.alririo.bireactionstandardutils.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.shape.ShapeAppearanceModel;

import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.model.ReactionsUser;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.interfaces.ReactionsStandardsApplicationHandler;
import dk.alririo.bireactionstandardutils.utils.BaseBindReactionWithCountHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.DynamicImageView;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.EAuthorView;
import dk.alririo.common.widgets.blocks.ReactionsComponent;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;

public abstract class StandardBaseTextReactionItemViewHolder extends BaseViewHolder<Reaction> {


    private final CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();
    protected final TextView commentPublishDate;
    protected final TextView commentEditDate;
    protected final TextView commentTextView;
    protected final EAuthorView authorView;
    protected final ImageView commentEditButton;
    protected final DynamicImageView commentImageView;
    protected final ImageView replyToCommentButton;
    protected final ReactionsStandardsApplicationHandler reactionsStandardsApplicationHandler;

    private String entityType;

    /**
     * Read once from the module's integer resource rather than from the reaction; used both for
     * count binding and for the who-liked screen extras.
     */
    protected final long childReactionFeatureId;
    protected final Realm realm;
    protected final ReactionsComponent reactionsComponent;
    protected final BaseBindReactionWithCountHandler<Reaction> bindReactionLikeHandler;
    protected final BaseBindReactionWithCountHandler<Reaction> bindReactionCommentHandler;
    protected final BaseCard baseCard;

    /**
     * Written directly by the adapter when the holder is created; the edit button appears only
     * when this is true and the comment belongs to the current user.
     */
    protected boolean isEditable;
    /**
     * When null, dates use the default short locale format from `DateUtils`; when set, this format
     * is used for both the publish and the edit date.
     */
    protected SimpleDateFormat dateFormat;
    /**
     * Passed to every enable check on the shared handler, so it must be set before `bindView` runs
     * for the checks to see it.
     */
    private String parentIdentificationKey;

    public StandardBaseTextReactionItemViewHolder(final View itemView, Realm realm, String entityType) {
        super(itemView);
        this.reactionsStandardsApplicationHandler = ReactionsStandardsApplicationHandler.getInstance();
        this.entityType = entityType;
        // The entity type given here is captured by both count handlers at creation; `bindView`
        // pushes the current value again in case `setEntityType` changed it.
        childReactionFeatureId = itemView.getResources().getInteger(R.integer.reactions_feature_id);
        this.realm = realm;
        commentPublishDate = itemView.findViewById(R.id.commentPublishDate);
        commentPublishDate.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(commentPublishDate, BIFont.Caption2_Regular);

        commentTextView = itemView.findViewById(R.id.commentTextView);
        commentEditDate = itemView.findViewById(R.id.commentEditDate);
        authorView = itemView.findViewById(R.id.authorComponent);

        commentEditButton = itemView.findViewById(R.id.commentEditButton);
        commentImageView = itemView.findViewById(R.id.commentImage);
        replyToCommentButton = itemView.findViewById(R.id.replyToCommentButton);
        reactionsComponent = itemView.findViewById(R.id.commentReactions);
        baseCard = itemView.findViewById(R.id.rootConstraintLayout);
        // The holder itself is the click listener for the row, the image and the reply button, so
        // its `onClick` tells them apart by the view passed in.
        itemView.setOnClickListener(this);
        commentImageView.setOnClickListener(this);
        replyToCommentButton.setOnClickListener(this);

        // Only like, view-likes, comment and view-comments do anything; the vote and share
        // callbacks are left empty.
        reactionsComponent.setListener(new ReactionsComponent.ReactionsInterface() {
            @Override
            public void doLikeButtonAction(View v) {
                // The like button goes through the same `onClick` as the other registered views,
                // passing the like button as the source view.
                StandardBaseTextReactionItemViewHolder.this.onClick(v);
            }

            @Override
            public void viewLikesTextAction(View v) {
                openWhoLiked(v.getContext(), getModel());
            }

            @Override
            public void doCommentButtonAction(View v) {
                // The comment action reuses the reply button's click path, so it does exactly what
                // tapping reply does.
                replyToCommentButton.performClick();
            }

            @Override
            public void viewCommentsTextAction(View v) {
                Log.d("TAG dev", "viewCommentsTextAction");
            }

            @Override
            public void doUpVoteButtonAction(View v) {

            }

            @Override
            public void viewUpVotesTextAction(View v) {

            }

            @Override
            public void doDownVoteButtonAction(View v) {

            }

            @Override
            public void viewDownVotesTextAction(View v) {

            }

            @Override
            public void doShareButtonAction(View v) {

            }

            @Override
            public void viewSharesTextAction(View v) {

            }

        });
        // The edit button may be absent from some layouts, so every use of it is null-checked.
        if(commentEditButton != null) {
            commentEditButton.setOnClickListener(this);
        }
        // Tracks "Like" reactions on this reaction: the count text and whether the icon shows as
        // liked.
        bindReactionLikeHandler = new BaseBindReactionWithCountHandler<Reaction>(realm, entityType, "Like") {

            @Override
            protected void bindReactionsCount(EntityCountReaction reactionsCount) {
                // A missing count record shows as "0" rather than leaving the old text from a
                // recycled row.
                reactionsComponent.setLikesTextView(reactionsCount != null ? String.valueOf(reactionsCount.getCount()) : "0");
            }

            @Override
            protected void bindMessagesStatus(Reaction status) {
                // A non-null status means a matching like exists, so the icon is drawn in its
                // liked state.
                reactionsComponent.setLikesIcon(status != null);
            }

            @Override
            protected void bindMessagesStatus(RealmResults<Reaction> messages) {

            }

        };

        // Tracks "Comment" reactions on this reaction; only the count is shown, and the status
        // callbacks do nothing.
        bindReactionCommentHandler = new BaseBindReactionWithCountHandler<Reaction>(realm, entityType, "Comment") {

            @Override
            protected void bindReactionsCount(EntityCountReaction reactionsCount) {
                reactionsComponent.setCommentsTextView(reactionsCount != null ? String.valueOf(reactionsCount.getCount()) : "0");
            }

            @Override
            protected void bindMessagesStatus(Reaction status) {

            }

            @Override
            protected void bindMessagesStatus(RealmResults<Reaction> messages) {
            }

        };


    }


    public void openWhoLiked(Context context, Reaction reaction) {
        // The intent factory receives the reaction's own feature id, but the FEATURE_ID_EXTRA
        // added below carries `childReactionFeatureId` from resources.
        Intent intent = ReactionsStandardsApplicationHandler.getInstance().getWhoReactedListActivityIntent(context, reaction.getFeatureId(),
                "Like", reaction.getServerId());
        intent.putExtra("ENTITY_ID_EXTRA", reaction.getServerId());
        intent.putExtra("ENTITY_TYPE_EXTRA", entityType);
        intent.putExtra("REACTION_TYPE_EXTRA", "Like");
        intent.putExtra("FEATURE_ID_EXTRA", childReactionFeatureId);
        context.startActivity(intent);
    }

    /**
     * Valid only after `bindView` has tagged the item view; before that the tag is whatever was
     * set earlier, possibly null.
     */
    public Reaction getModel() {
        return (Reaction)itemView.getTag();
    }

    protected void setProfileImage(Reaction reaction, boolean showUserInfo, boolean isLoggedInUser) {
        if (showUserInfo) {
            // The logged-in user sees a fixed string resource instead of their name; other authors
            // show their name, or an empty title if the creator is missing.
            String author = (isLoggedInUser) ? authorView.getContext().getString(R.string.created_by_display_name_for_logged_in_user) : (reaction.getCreatedBy() != null) ? reaction.getCreatedBy().getName() : "";
            authorView.setTitle(author);
            String authorIcon = (reaction.getCreatedBy() != null) ? reaction.getCreatedBy().getProfileImageUrl() : null;
            authorView.setAuthorIcon(authorIcon);
            authorView.setVisibility(View.VISIBLE);
        } else {
            authorView.setVisibility(View.GONE);
        }
    }

    protected void bindChildLikeReactions(Reaction reaction) {
        bindReactionLikeHandler.bind(childReactionFeatureId, reaction.getServerId());
    }

    /**
     * Releases both count handlers; call this before the holder is rebound or discarded so old
     * subscriptions stop updating this row.
     */
    public void unbindView() {
        bindReactionLikeHandler.unbind();
        bindReactionCommentHandler.unbind();
    }

    protected void bindChildCommentReactions(Reaction reaction) {
        bindReactionCommentHandler.bind(childReactionFeatureId, reaction.getServerId());
    }

    /**
     * These four checks read the model through `getModel`, so they give correct answers only after
     * `bindView` has set the tag.
     */
    protected boolean isLikeCountEnabled(){
        return reactionsStandardsApplicationHandler.isLikeCountEnabledForReaction(getModel(), parentIdentificationKey);
    }

    protected boolean isLikeEnabled(){
        return reactionsStandardsApplicationHandler.isLikeEnabledForReaction(getModel(), parentIdentificationKey);
    }

    protected boolean isCommentCountEnabled(){
        return reactionsStandardsApplicationHandler.isCommentCountEnabledForReaction(getModel(), parentIdentificationKey);
    }

    protected boolean isReplyOnCommentEnabled(){
        return reactionsStandardsApplicationHandler.isReplyEnabledForReaction(getModel(), parentIdentificationKey);
    }

    /**
     * Binds every part of the row from the reaction and restyles the views each time, so a
     * recycled holder keeps no colours or fonts from earlier binds.
     */
    public void bindView(Reaction reaction, boolean showUserInfo) {
        bindReactionLikeHandler.setEntityType(entityType);
        bindReactionCommentHandler.setEntityType(entityType);

        // Must come before the enable checks further down, which read the model back from this
        // tag.
        itemView.setTag(reaction);
        BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
        baseCard.setBackgroundColor(BIColor.contentBackground());

        commentPublishDate.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(commentPublishDate, BIFont.Caption2_Regular);

        commentEditDate.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(commentEditDate, BIFont.Caption2_Regular);

        commentTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(commentTextView, BIFont.Body_Regular);


        boolean isOwnComment = false;
        // A comment is the user's own when its creator's server id equals getCurrentUserId().
        if (reaction.getCreatedBy() != null && reaction.getCreatedBy().getServerId() == baseApplicationController.getCurrentUserId()) {
            isOwnComment = true;
        }

        if(commentEditButton != null) {
            commentEditButton.setColorFilter(BIColor.colorCallToAction());
            // For example, with `isEditable` true but a comment written by someone else, the
            // button is GONE.
            commentEditButton.setVisibility((isEditable && isOwnComment) ? View.VISIBLE : View.GONE);
        }
        setProfileImage(reaction, showUserInfo, isOwnComment);

        Spanned htmlText = null;
        // A null text leaves `htmlText` null, which clears the text view and hides it below.
        if (reaction.getText() != null) {
            htmlText = customHtmlHandler.getFromHtmlTextFormatted(reaction.getText(), FontUtils.getFontTypeface(BIFont.Body_Bold), null);
        }

        // Turning off auto-linking leaves only links that come from the HTML spans;
        // `LinkMovementMethod` makes those spans respond to taps.
        commentTextView.setAutoLinkMask(0);
        commentTextView.setText(htmlText);
        commentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The rounded 8dp image corners are applied only when there is visible text.
        if (htmlText!=null && htmlText.length() > 0) {
            commentTextView.setVisibility(View.VISIBLE);
            ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel.Builder()
                    .setAllCornerSizes(AppUtils.pxFromDp(baseApplicationController, 8.0F))
                    .build();
            commentImageView.setShapeAppearanceModel(shapeAppearanceModel);
        } else {
            commentTextView.setVisibility(View.GONE);
        }

        String publishDate = (dateFormat != null) ? dateFormat.format(reaction.getCreatedTimestamp()) : DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(reaction.getCreatedTimestamp());

        String editDate = null;
        // A zero edited timestamp is treated as "never edited", so `editDate` stays null.
        if (reaction.getUserEditedTimestamp() != 0) {
            editDate = (dateFormat != null) ? dateFormat.format(reaction.getUserEditedTimestamp()) : DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(reaction.getUserEditedTimestamp());
        }


        commentPublishDate.setText(publishDate);

        // The label is formatted even when `editDate` is null, but in that case it is hidden just
        // below.
        String commentEditDateString = commentEditDate.getResources().getString(R.string.comment_was_edited_label, editDate);
        commentEditDate.setText(commentEditDateString);

        // An edit whose timestamp equals the creation time does not count as an edit and is not
        // shown.
        boolean showEditDate = (editDate != null && reaction.getUserEditedTimestamp() != reaction.getCreatedTimestamp());
        commentEditDate.setVisibility(showEditDate ? View.VISIBLE : View.GONE);
        loadReactionImage(reaction, false);

        boolean likesCountEnabled = isLikeCountEnabled();
        reactionsComponent.showLikesCount(likesCountEnabled);

        boolean isLikeEnabled = isLikeEnabled();
        reactionsComponent.showLikesAction(isLikeEnabled);

        // Like counts are bound when the like count or liking is enabled for this reaction.
        if (likesCountEnabled || isLikeEnabled) {
            // For example, with the count hidden but liking enabled, the handler is still bound so
            // the icon shows whether the user has liked the reaction.
            bindChildLikeReactions(reaction);
        }

        boolean commentsCountEnabled = isCommentCountEnabled();
        reactionsComponent.showCommentsCount(commentsCountEnabled);

        boolean isReplyOnCommentEnabled = isReplyOnCommentEnabled();
        reactionsComponent.showCommentsAction(isReplyOnCommentEnabled);

        if (commentsCountEnabled || isReplyOnCommentEnabled) {
            bindChildCommentReactions(reaction);
        }

        // The whole action bar is hidden only when all four flags are false.
        if (commentsCountEnabled || likesCountEnabled || isLikeEnabled  || isReplyOnCommentEnabled) {
            reactionsComponent.setVisibility(View.VISIBLE);
        } else {
            reactionsComponent.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the image view's aspect ratio before loading the image: 1.0 when `keepSquare` is true,
     * otherwise the reaction's stored ratio.
     */
    protected void loadReactionImage(Reaction reaction, boolean keepSquare) {
        ReactionsStandardsApplicationHandler reactionsUtils = ReactionsStandardsApplicationHandler.getInstance();

        if (keepSquare) {
            reactionsUtils.loadDynamicImageWithAspectRatio(itemView, commentImageView, 1.0);
        } else {
            reactionsUtils.loadDynamicImageWithAspectRatio(itemView, commentImageView, reaction.getImageAspectRatio());

        }
        reactionsUtils.loadReactionImage(reaction, commentImageView);
    }


    /**
     * The adapter calls the two-argument `bindView`; this single-argument override intentionally
     * does nothing.
     */
    @Override
    public void bindView(Reaction element) {

    }

    public String getParentIdentificationKey() {
        return parentIdentificationKey;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    /**
     * Takes effect on the next `bindView`, which passes the value on to both count handlers.
     */
    public void setEntityType(String entityType){
        this.entityType = entityType;
    }

    public void setParentIdentificationKey(String parentIdentificationKey) {
        this.parentIdentificationKey = parentIdentificationKey;
    }
}
