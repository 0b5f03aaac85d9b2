/*
 * Renders a row of reaction controls for likes, comments, shares, up-votes and down-votes. Each
 * reaction is a pair: a count container that shows a number and an action container the user taps.
 * init inflates the layout, caches every child view, hides both vote pairs and themes the labels;
 * onFinishInflate then attaches one shared click listener to all ten containers. That listener
 * matches the clicked container's id, optionally writes the view's tag, and forwards the view to
 * the ReactionsInterface given to setListener, doing nothing further if none is set. Callers push
 * counts as text and switch icons and visibility through the public setters.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;

public class ReactionsComponent extends ConstraintLayout implements BIBuildingBlock {

    /**
     * Written into the like action container's tag right before doLikeButtonAction, so the handler
     * receiving that view can read it back with getTag().
     */
    public final static String LIKE_ACTION_TAG = "like_action";
    /**
     * Each reaction has a count container and an action container (the do...Container fields);
     * clickListener tells all ten apart only by view id.
     */
    private View viewLikesContainer;
    private View doLikesContainer;
    private View commentCountContainer;
    private View doCommentContainer;
    private View shareCountContainer;
    private View doShareContainer;
    private View upVotesCountContainer;
    private View doUpVoteContainer;
    private View downVotesCountContainer;
    private View doDownVoteContainer;

    /**
     * Receiver of every click callback; it is null until setListener is called, and each dispatch
     * checks for null, so taps before then only update tags.
     */
    private ReactionsInterface reactionsInterface;
    private TextView viewLikesTextView;
    private TextView likesCountTextView;
    private TextView likeTextView;
    private ImageView likeImageView;
    private TextView viewCommentsTextView;
    private TextView commentsCountTextView;
    private ImageView commentImage;
    private TextView commentTextView;
    private TextView viewSharesTextView;
    private TextView sharesCountTextView;
    private ImageView shareImage;
    private TextView shareTextView;
    private TextView viewUpVotesTextView;
    private TextView upVotesCountTextView;
    private ImageView upVoteImage;
    private TextView upVoteTextView;
    private TextView viewDownVoteTextView;
    private TextView downVotesCountTextView;
    private ImageView downVoteImage;
    private TextView downVoteTextView;

    /**
     * One listener shared by all ten containers. It compares the clicked view's id against each
     * container in turn and the first match wins, so the containers need distinct ids. Count taps
     * copy the displayed count text into the view's tag: a likes label showing "12" makes
     * viewLikesTextAction receive a view whose getTag() is "12". The tag is written before the
     * null check, so it changes even when no listener is set.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Only the like action tags itself; the other action containers are passed on with
            // their tag untouched.
            if (id == doLikesContainer.getId()) {
                view.setTag(LIKE_ACTION_TAG);
                if (reactionsInterface != null) {
                    reactionsInterface.doLikeButtonAction(view);
                }
            } else if (id == viewLikesContainer.getId()) {
                // This is a snapshot of the text last given to setLikesTextView, not a number
                // parsed from it.
                view.setTag(likesCountTextView.getText().toString());
                if (reactionsInterface != null) {
                    reactionsInterface.viewLikesTextAction(view);
                }

            } else if (id == doCommentContainer.getId()) {
                if (reactionsInterface != null) {
                    reactionsInterface.doCommentButtonAction(view);
                }
            } else if (id == commentCountContainer.getId()) {
                view.setTag(commentsCountTextView.getText().toString());
                if (reactionsInterface != null) {
                    reactionsInterface.viewCommentsTextAction(view);
                }
            } else if (id == doUpVoteContainer.getId()) {
                if (reactionsInterface != null) {
                    reactionsInterface.doUpVoteButtonAction(view);
                }
            } else if (id == upVotesCountContainer.getId()) {
                view.setTag(upVotesCountTextView.getText().toString());
                if (reactionsInterface != null) {
                    reactionsInterface.viewUpVotesTextAction(view);
                }
            } else if (id == doDownVoteContainer.getId()) {
                if (reactionsInterface != null) {
                    reactionsInterface.doDownVoteButtonAction(view);
                }
            } else if (id == downVotesCountContainer.getId()) {
                view.setTag(downVotesCountTextView.getText().toString());
                if (reactionsInterface != null) {
                    reactionsInterface.viewDownVotesTextAction(view);
                }
            } else if (id == doShareContainer.getId()) {
                if (reactionsInterface != null) {
                    reactionsInterface.doShareButtonAction(view);
                }
            } else if (id == shareCountContainer.getId()) {
                view.setTag(sharesCountTextView.getText().toString());
                if (reactionsInterface != null) {
                    reactionsInterface.viewSharesTextAction(view);
                }
            }
        }
    };

    /**
     * Every constructor ends in init, so the child views exist and are themed whichever way the
     * component is created.
     */
    public ReactionsComponent(Context context) {
        super(context);
        init();
    }

    public ReactionsComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReactionsComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ReactionsComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates base_reactions_component as children of this layout and caches each child; every
     * later method dereferences these fields, so the lookups must finish before applyTheme or any
     * setter runs. Up-vote and down-vote pairs start GONE and appear only after
     * showUpVotesCount/showUpVotesAction or the down-vote equivalents; likes, comments and shares
     * keep the visibility set by the layout.
     */
    private void init() {
        inflate(getContext(), R.layout.base_reactions_component, this);
        viewLikesTextView = findViewById(R.id.viewLikesTextView);
        likesCountTextView = findViewById(R.id.likesCountView);
        likeTextView = findViewById(R.id.likeTextView);
        likeImageView = findViewById(R.id.likesImage);
        viewLikesContainer = findViewById(R.id.viewLikesContainer);
        doLikesContainer = findViewById(R.id.doLikesContainer);
        viewCommentsTextView = findViewById(R.id.commentsTextView);
        commentsCountTextView = findViewById(R.id.commentsCountView);
        commentImage = findViewById(R.id.reactionCommentImage);
        commentTextView = findViewById(R.id.reactionCommentTextView);
        doCommentContainer = findViewById(R.id.doCommentContainer);
        commentCountContainer = findViewById(R.id.commentCountContainer);
        viewSharesTextView = findViewById(R.id.sharesTextView);
        sharesCountTextView = findViewById(R.id.sharesCountView);
        shareImage = findViewById(R.id.reactionShareImage);
        shareTextView = findViewById(R.id.reactionShareTextView);
        doShareContainer = findViewById(R.id.doShareContainer);
        shareCountContainer = findViewById(R.id.shareCountContainer);
        viewUpVotesTextView = findViewById(R.id.upVoteTextView);
        upVotesCountTextView = findViewById(R.id.upVoteCountView);
        upVoteImage = findViewById(R.id.reactionUpVoteImage);
        upVoteTextView = findViewById(R.id.reactionUpVoteTextView);
        doUpVoteContainer = findViewById(R.id.doUpVoteContainer);
        upVotesCountContainer = findViewById(R.id.upVoteCountContainer);
        viewDownVoteTextView = findViewById(R.id.downVoteTextView);
        downVotesCountTextView = findViewById(R.id.downVoteCountView);
        downVoteImage = findViewById(R.id.reactionDownVoteImage);
        downVoteTextView = findViewById(R.id.reactionDownVoteTextView);
        doDownVoteContainer = findViewById(R.id.doDownVoteContainer);
        downVotesCountContainer = findViewById(R.id.downVoteCountContainer);
        showUpVotesAction(false);
        showUpVotesCount(false);
        showDownVotesAction(false);
        showDownVotesCount(false);

        // Runs last because it styles the views cached above.
        applyTheme();
    }


    /**
     * Click wiring happens here rather than in init, so the containers get the shared listener
     * when the framework finishes inflating this view from XML.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        prepareListeners();
    }

    @Override
    public void applyTheme() {
        // In the layout editor preview the theme is not applied and the views keep their
        // layout-defined look.
        if (isInEditMode()) return;
        // Two styles per reaction: count labels use Caption2_Regular in the label colour, while
        // action labels use Caption1_Bold in the call-to-action colour, with the matching icon
        // tinted the same colour.
        FontUtils.applyNewFont(viewLikesTextView, BIFont.Caption2_Regular);
        viewLikesTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(likesCountTextView, BIFont.Caption2_Regular);
        likesCountTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(likeTextView, BIFont.Caption1_Bold);
        likeImageView.setColorFilter(BIColor.colorCallToAction());
        likeTextView.setTextColor(BIColor.colorCallToAction());
        FontUtils.applyNewFont(viewCommentsTextView, BIFont.Caption2_Regular);
        viewCommentsTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(commentsCountTextView, BIFont.Caption2_Regular);
        commentsCountTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(commentTextView, BIFont.Caption1_Bold);
        commentImage.setColorFilter(BIColor.colorCallToAction());
        commentTextView.setTextColor(BIColor.colorCallToAction());
        FontUtils.applyNewFont(viewSharesTextView, BIFont.Caption2_Regular);
        viewSharesTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(sharesCountTextView, BIFont.Caption2_Regular);
        sharesCountTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(shareTextView, BIFont.Caption1_Bold);
        shareImage.setColorFilter(BIColor.colorCallToAction());
        shareTextView.setTextColor(BIColor.colorCallToAction());
        FontUtils.applyNewFont(viewUpVotesTextView, BIFont.Caption2_Regular);
        viewUpVotesTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(upVotesCountTextView, BIFont.Caption2_Regular);
        upVotesCountTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(upVoteTextView, BIFont.Caption1_Bold);
        upVoteImage.setColorFilter(BIColor.colorCallToAction());
        upVoteTextView.setTextColor(BIColor.colorCallToAction());
        FontUtils.applyNewFont(viewDownVoteTextView, BIFont.Caption2_Regular);
        viewDownVoteTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(downVotesCountTextView, BIFont.Caption2_Regular);
        downVotesCountTextView.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(downVoteTextView, BIFont.Caption1_Bold);
        downVoteImage.setColorFilter(BIColor.colorCallToAction());
        downVoteTextView.setTextColor(BIColor.colorCallToAction());
    }

    /**
     * isLiked must be non-null, because the if unboxes it and null throws NullPointerException;
     * true shows ic_likeon and false shows ic_likeoff.
     */
    public void setLikesIcon(Boolean isLiked) {
        if (isLiked) {
            likeImageView.setImageResource(R.drawable.ic_likeon);
        } else {
            likeImageView.setImageResource(R.drawable.ic_likeoff);
        }
    }

    /**
     * Swaps only the down-vote icon; the down-vote action stays hidden unless
     * showDownVotesAction(true) was called.
     */
    public void setDownVoted(boolean isDownVoted) {
        if (isDownVoted) {
            downVoteImage.setImageResource(R.drawable.ic_downvote_on);
        } else {
            downVoteImage.setImageResource(R.drawable.ic_downvote_off);
        }
    }

    /**
     * Same as setDownVoted for the up-vote icon, which is also hidden by default.
     */
    public void setUpVoted(boolean isUpVoted) {
        if (isUpVoted) {
            upVoteImage.setImageResource(R.drawable.ic_upvote_on);
        } else {
            upVoteImage.setImageResource(R.drawable.ic_upvote_off);
        }
    }

    /**
     * Registers the shared listener on each container that clickListener's id chain checks; a
     * container left out here would never reach its callback.
     */
    private void prepareListeners() {
        doLikesContainer.setOnClickListener(clickListener);
        viewLikesContainer.setOnClickListener(clickListener);
        doCommentContainer.setOnClickListener(clickListener);
        commentCountContainer.setOnClickListener(clickListener);
        doShareContainer.setOnClickListener(clickListener);
        shareCountContainer.setOnClickListener(clickListener);
        doUpVoteContainer.setOnClickListener(clickListener);
        upVotesCountContainer.setOnClickListener(clickListener);
        doDownVoteContainer.setOnClickListener(clickListener);
        downVotesCountContainer.setOnClickListener(clickListener);
    }

    /**
     * The text is shown as given, and it is also what a tap on the likes count copies into the
     * view's tag; the down-vote, up-vote, comment and share text setters follow the same rule.
     */
    public void setLikesTextView(String text) {
        likesCountTextView.setText(text);
    }

    public void setDownVotesTextView(String text) {
        downVotesCountTextView.setText(text);
    }

    public void setUpVotesTextView(String text) {
        upVotesCountTextView.setText(text);
    }

    public void setReactionComponentBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setCommentsTextView(String text) {
        commentsCountTextView.setText(text);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden container takes no space in the layout; each show...
     * method follows this rule.
     */
    public void showLikesCount(boolean show) {
        viewLikesContainer.setVisibility(show ? VISIBLE : GONE);
    }

    public void showLikesAction(boolean show) {
        doLikesContainer.setVisibility(show ? VISIBLE : GONE);
    }

    public void showCommentsCount(boolean show) {
        commentCountContainer.setVisibility(show ? VISIBLE : GONE);
    }

    public void showCommentsAction(boolean show) {
        doCommentContainer.setVisibility(show ? VISIBLE : GONE);
    }

    public void showSharesCount(boolean show) {
        shareCountContainer.setVisibility(show ? VISIBLE : GONE);
    }

    public void showSharesAction(boolean show) {
        doShareContainer.setVisibility(show ? VISIBLE : GONE);
    }

    public void setSharesTextView(String text) {
        sharesCountTextView.setText(text);
    }

    public void showUpVotesCount(boolean show) {
        upVotesCountContainer.setVisibility(show ? VISIBLE : GONE);
    }

    public void showUpVotesAction(boolean show) {
        doUpVoteContainer.setVisibility(show ? VISIBLE : GONE);
    }

    public void showDownVotesCount(boolean show) {
        downVotesCountContainer.setVisibility(show ? VISIBLE : GONE);
    }

    public void showDownVotesAction(boolean show) {
        doDownVoteContainer.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks, while count taps still update
     * tags.
     */
    public void setListener(ReactionsInterface reactionsInterface) {
        this.reactionsInterface = reactionsInterface;
    }

    /**
     * One pair of callbacks per reaction: view...TextAction for taps on the count container and
     * do...ButtonAction for taps on the action container, each receiving the tapped container
     * view.
     */
    public interface ReactionsInterface {
        void viewLikesTextAction(View view);

        void doLikeButtonAction(View view);

        void viewCommentsTextAction(View view);

        void doCommentButtonAction(View view);

        void viewUpVotesTextAction(View view);

        void doUpVoteButtonAction(View view);

        void viewDownVotesTextAction(View view);

        void doDownVoteButtonAction(View view);

        void viewSharesTextAction(View view);

        void doShareButtonAction(View view);
    }

}
