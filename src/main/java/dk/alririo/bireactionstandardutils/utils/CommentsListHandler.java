/*
 * Drives the comment thread for one entity on an Android screen. A live Realm query of the stored
 * comments feeds a flattened list to a RecyclerView adapter, and a bottom feedback component
 * collects new text and an optional image. After construction, call initListeners and
 * initCommentsList, which creates the adapter before the first refresh notifies it; then call
 * loadComments to fetch from the server. Fetched data lands in Realm, the change listener rebuilds
 * the list, and reply and like info is requested for the comments. Save, edit and delete run as
 * tasks observed by inner subscribers, which reset the shared edit and reply fields and the
 * progress indicator; onDestroy disposes them and closes the Realm instance.
 */
package dk.alririo.bireactionstandardutils.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.tasks.DeleteCommentTask;
import dk.alririo.bireactionstandardutils.tasks.GetReactionsForEntityTask;
import dk.alririo.bireactionstandardutils.tasks.SaveReactionTask;
import dk.alririo.bireactionstandardutils.tasks.UpdateEntityReactionsInfoTask;
import dk.alririo.bireactionstandardutils.ui.adapters.StandardCommentRecyclerAdapter;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageSelectorHandler;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.common.widgets.blocks.FeedbackComponent;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Main class to manage and display comments list to given entity. It also provides functionality of
 * adding, editing, deleting and loading comments to/from server.
 */
public class CommentsListHandler {
    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructs this
     * object. It is used only to delay registering the change listener while a write transaction
     * is open.
     */
    private final Handler handler = new Handler();
    /**
     * Read only in initListeners, so setEnabled has effect only if called before initListeners.
     */
    private boolean addCommentEnabled = true;
    /**
     * This and scrollToCommentId are a one-shot request that LoadCommentsSubscriber consumes after
     * the next load. An id of 0 means scroll to position 0 instead of a specific comment.
     */
    private boolean shouldScrollToComments = false;
    private long scrollToCommentId = 0L;
    /**
     * Consumed by the next scrollToComments, which shows the keyboard, raises the delay from 100
     * to 500 ms and clears the flag.
     */
    private boolean shouldShowKeyboard = false;

    /**
     * Detached copies in display order: each top-level comment followed by its replies. Indices
     * here are adapter positions, which the click listener relies on.
     */
    protected final ArrayList<Reaction> commentsList = new ArrayList<>();

    // Refreshes the comments list when the stored comments change
    protected OrderedRealmCollectionChangeListener<RealmResults<Reaction>> allCommentsUpdatedListener = (results, changeSet) -> {
        // Uses the raw results, which include replies, so the empty label hides as soon as
        // anything is stored.
        setCommentsListVisibility(!results.isEmpty());

        // A change set with deletions or modifications only rebuilds. Insertions alone also
        // request reply and like info for the enlarged set, because the new comments have none
        // yet.
        if (changeSet.getDeletions().length > 0 || changeSet.getChanges().length > 0) {
            refreshCommentAdapterList();
        } else if (changeSet.getInsertions().length > 0) {
            refreshCommentAdapterList();
            loadCommentsChildReactions();
        }
    };
    /**
     * Created in initListeners; likeCommentClick dereferences it, so initListeners must run before
     * any like tap.
     */
    protected BaseItemLikeReactionHandler itemLikeReactionHandler;

    protected ImageSelectorHandler imageSelectorHandler;
    protected SaveCommentSubscriber saveCommentObserver;
    protected SaveReactionTask saveReactionTask;
    protected DeleteCommentSubscriber deleteCommentSubscriber;
    protected DeleteCommentTask deleteCommentTask;

    protected BaseActivity context;

    protected LoadCommentsSubscriber refreshCommentsObserver;
    protected GetReactionsForEntityTask getReactionsForEntityTask;

    protected LoadCommentsChildReactionSubscriber getChildReactionsObserver;
    protected UpdateEntityReactionsInfoTask getChildReactionsInfoTask;

    protected ViewGroup parentRootLayout;
    protected NestedScrollView nestedScrollView;
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected FeedbackComponent feedbackComponent;
    protected TextView emptyListView;

    /**
     * Routes taps on a row by the id of the tapped child view; the position indexes commentsList.
     */
    protected final SimpleListItemClick commentItemClick = new SimpleListItemClick() {
        @Override
        public void onItemClick(int i, View view) {
            // Skips taps once the live results are invalid (for example after the Realm is
            // closed), and skips positions past the end of the flattened list.
            if (!liveCommentsList.isValid() || i >= commentsList.size()) {
                return;
            }

            final Reaction reaction = commentsList.get(i);

            if (reaction == null) {
                return;
            }

            if (view.getId() == R.id.commentEditButton) {
                openEditCommentMenu(reaction, view);
            } else if (view.getId() == R.id.likesImage || "like_action".equals(view.getTag())) {
                likeCommentClick(reaction);
            } else if (view.getId() == R.id.replyToCommentButton) {
                replyToCommentClick(reaction);
            } else {
                // Any other tap on the row opens the comment's image, and does nothing when it has
                // no media URL.
                if (TextUtils.isEmpty(reaction.getMediaUrl())) {
                    return;
                }

                final String link = reaction.getMediaUrl();
                AppUtils.openImageScreen(context, link);
            }
        }

        @Override
        public void onItemLongClick(int pos, View view) {
            // Same guards as a tap; a long press anywhere on the row opens the edit/delete menu.
            if (!liveCommentsList.isValid() || pos >= commentsList.size()) {
                return;
            }

            final Reaction reaction = commentsList.get(pos);
            if (reaction == null) {
                return;
            }

            openEditCommentMenu(reaction, view);
        }
    };

    protected StandardCommentRecyclerAdapter listAdapter;
    /**
     * Detached copy of the comment picked in the menu, or the comment being saved; saveComment
     * updates it instead of creating a new one when it is set.
     */
    protected Reaction reactionInEdit;
    /**
     * Top-level comment that the next saved comment is attached to as a reply; cleared after a
     * successful save.
     */
    protected Reaction commentParentReaction;

    /**
     * enableEditMode and enableReplyMode keep these two flags from both being true.
     */
    protected boolean isReactionInReplyMode = false;
    protected boolean isReactionInEditMode = false;
    /**
     * Image URL attached on the next save. It is set by the image selector or by prefilling an
     * edited comment, and cleared by the remove button or a successful save.
     */
    protected String commentImageUrl;
    private final RealmProvider realmProvider;
    private final Realm realm;

    private final long entityServerId;
    private final long featureId;
    private final String entityType;
    private final String reactionEntityTypeComment;
    private String parentIdentificationKey;
    protected RealmResults<Reaction> liveCommentsList;
    /**
     * Passed as the batch-size argument of the GetReactionsForEntityTask built in loadComments.
     */
    public static final Integer BATCH_SIZE = 0;

    /**
     * Only stores views and ids, takes the Realm instance this handler uses until onDestroy closes
     * it, and prepares image selection. Listeners and the list are set up later by initListeners
     * and initCommentsList.
     */
    public CommentsListHandler(BaseActivity context,
                               RealmProvider provider,
                               ViewGroup parentRootLayout,
                               NestedScrollView nestedScrollView,
                               RecyclerView recyclerView,
                               SwipeRefreshLayout swipeRefreshLayout,
                               FeedbackComponent bottomComponent,
                               TextView emptyListView,
                               long entityServerId,
                               long featureId,
                               String entityType,
                               String reactionEntityTypeComment,
                               boolean allowToCropImage) {
        this.context = context;
        this.parentRootLayout = parentRootLayout;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.feedbackComponent = bottomComponent;
        this.emptyListView = emptyListView;
        realmProvider = provider;
        realm = provider.getRealm();
        this.entityServerId = entityServerId;
        this.featureId = featureId;
        this.entityType = entityType;
        this.reactionEntityTypeComment = reactionEntityTypeComment;

        // Each selection result is stored as the pending comment image and shown as a preview in
        // the feedback component.
        imageSelectorHandler = new ImageSelectorHandler(context) {
            @Override
            protected void onSelectionChange(String url) {
                CommentsListHandler.this.commentImageUrl = url;
                CommentsListHandler.this.feedbackComponent.updateUI(CommentsListHandler.this.commentImageUrl);
            }
        };
        imageSelectorHandler.setAllowToCropImage(allowToCropImage);

        recyclerView.setBackgroundColor(BIColor.generalBackground());
    }

    /**
     * Disposes every subscriber so late task results reach no views. The change listeners are
     * removed while the results are still valid, which is why the Realm is closed last.
     */
    public void onDestroy() {
        if (saveCommentObserver != null) {
            saveCommentObserver.dispose();
        }

        if (deleteCommentSubscriber != null) {
            deleteCommentSubscriber.dispose();
        }

        if (refreshCommentsObserver != null) {
            refreshCommentsObserver.dispose();
        }

        if (itemLikeReactionHandler != null) {
            itemLikeReactionHandler.dispose();
        }

        if (liveCommentsList != null && liveCommentsList.isValid()) {
            liveCommentsList.removeAllChangeListeners();
        }

        if (getChildReactionsObserver != null) {
            getChildReactionsObserver.dispose();
        }

        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * The keyboard send action is always wired. The send, pick-image and remove-image buttons are
     * wired only when adding is enabled at this moment.
     */
    public void initListeners() {
        feedbackComponent.getRichTextControl().setOnEditorActionListener(onActionSendListener);
        if (addCommentEnabled) {
            feedbackComponent.getIconSend().setOnClickListener(sendButtonClickListener);
            feedbackComponent.getIconPickImage().setOnClickListener(addimageToComment);
            feedbackComponent.getDeleteImage().setOnClickListener(removeImageFromComment);
        }

        // The callbacks are left empty; this handler only supplies the entity type for like
        // requests.
        itemLikeReactionHandler = new BaseItemLikeReactionHandler(context, realmProvider) {
            @Override
            protected String getEntityType() {
                return CommentsListHandler.this.entityType;
            }

            @Override
            protected void onLikeUpdateSuccessful(boolean isLikeSelected, long serverId) {
                //  DO NOTHING
            }

            @Override
            protected void onSaveLikeError() {
                //  DO NOTHING
            }

            @Override
            protected void onCommentLikeUpdateSuccessful(boolean isLikeOperation, Reaction reaction) {
                //  DO NOTHING
            }
        };
    }

    /**
     * Applies one visibility to the input, the empty label and the list; a later
     * setCommentsListVisibility call can make the list and the label differ again.
     */
    public void setCommentsViewsVisibility(int visibility) {
        feedbackComponent.setVisibility(visibility);
        emptyListView.setVisibility(visibility);
        recyclerView.setVisibility(visibility);
    }

    /**
     * The order matters: the adapter must exist and the live query must be loaded before the
     * refresh iterates the results and notifies the adapter.
     */
    public void initCommentsList() {
        initCommentsListUI();
        loadRealmCommentList();
        refreshCommentAdapterList();
    }

    /**
     * Detaches the listener from any earlier query so that repeated calls do not leave stale
     * results reporting changes.
     */
    protected void loadRealmCommentList() {
        if (liveCommentsList != null && liveCommentsList.isValid()) {
            liveCommentsList.removeAllChangeListeners();
        }

        // Matches comments of this entity, feature and entity type, newest first. Replies are
        // included and are separated out by refreshCommentAdapterList.
        liveCommentsList = realm
                .where(Reaction.class)
                .equalTo("entityId", entityServerId)
                .equalTo("featureId", featureId)
                .equalTo("entityType", entityType)
                .equalTo("reactionType", "Comment")
                .sort("createdTimestamp", Sort.DESCENDING)
                .findAll();
        // Realm rejects adding a change listener while a write transaction is open, so
        // registration is posted to run after the current message.
        if (realm.isInTransaction()) {
            handler.post(() -> liveCommentsList.addChangeListener(allCommentsUpdatedListener));
        } else {
            liveCommentsList.addChangeListener(allCommentsUpdatedListener);
        }
        loadCommentsChildReactions();
    }

    /**
     * Rebuilds the flattened list. Each top-level comment in the live results is copied, followed
     * by its replies, queried by parent server id, newest first. Example: results [A, r (reply to
     * B), B] become [A, A's replies, B, r]. Replies are listed only under a top-level parent found
     * in the live results.
     */
    protected void refreshCommentAdapterList() {
        commentsList.clear();
        for (Reaction reaction : liveCommentsList) {
            if (reaction.getParentReaction() == null) {
                // copyFromRealm yields unmanaged objects, so the adapter and the edit code can use
                // them without a transaction and independently of later Realm changes.
                commentsList.add(realm.copyFromRealm(reaction));
                RealmResults<Reaction> children = realm
                        .where(Reaction.class)
                        .equalTo("entityId", reaction.getEntityId())
                        .equalTo("entityType", reaction.getEntityType())
                        .equalTo("parentReaction.serverId", reaction.getServerId())
                        .equalTo("reactionType", reaction.getReactionType())
                        .sort("createdTimestamp", Sort.DESCENDING)
                        .findAll();
                commentsList.addAll(realm.copyFromRealm(children));
            }
        }

        // A full notify, because the list is rebuilt from scratch rather than patched.
        listAdapter.notifyDataSetChanged();
        setCommentsListVisibility(!commentsList.isEmpty());
    }

    /**
     * Called after each successful save; it does nothing here, and subclasses may override it.
     */
    protected void trackAnalyticsActionCommentAdded() {

    }

    /**
     * Consumes only the IME send action; returning false leaves other actions to default handling.
     */
    protected final TextView.OnEditorActionListener onActionSendListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            validateAndSendComment();
            return true;
        }
        return false;
    };

    protected void initCommentsListUI() {
        initCommentsAdapter();
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Applies the parent key if it was set before the adapter existed; setParentIdentificationKey
     * covers the opposite order.
     */
    protected void initCommentsAdapter() {
        listAdapter = new StandardCommentRecyclerAdapter(commentItemClick, commentsList, realm, reactionEntityTypeComment);
        listAdapter.setReactionType(reactionEntityTypeComment);
        if (parentIdentificationKey != null) {
            listAdapter.setParentIdentificationKey(parentIdentificationKey);
        }
    }

    /**
     * Enters reply mode, which drops any edit in progress. A reply to a reply is attached to that
     * reply's top-level comment, so threads stay one level deep; the view then scrolls to that
     * parent.
     */
    private void replyToCommentClick(Reaction reaction) {
        feedbackComponent.getRichTextControl().requestFocusFromTouch();
        KeyboardUtils.showKeyboard(context, feedbackComponent.getRichTextControl());
        enableReplyMode();

        if (reaction.getParentReaction() != null) {
            reaction = reaction.getParentReaction();
        }

        commentParentReaction = reaction;
        scrollToComments(reaction);
    }

    /**
     * Toggles the like. The stored like state is looked up under the reactions feature id with the
     * comment entity type, while the delete or save call passes this entity's feature and server
     * ids along with the comment.
     */
    public void likeCommentClick(Reaction reaction) {
        final boolean isReactionEntityCommentLiked = ReactionManager.isEntityLiked(
                realm,
                context.getResources().getInteger(R.integer.reactions_feature_id),
                reaction.getServerId(),
                reactionEntityTypeComment);

        if (isReactionEntityCommentLiked) {
            itemLikeReactionHandler.deleteLike(featureId, entityServerId, reaction);
        } else {
            itemLikeReactionHandler.saveLike(featureId, entityServerId, reaction);
        }
    }

    protected final View.OnClickListener sendButtonClickListener = v -> validateAndSendComment();
    protected final View.OnClickListener addimageToComment = v -> imageSelectorHandler.onSelectImage(v);

    /**
     * Both menu actions consume the click; edit prefills the input and delete asks for
     * confirmation.
     */
    protected final PopupMenu.OnMenuItemClickListener editCommentPopupListener = item -> {
        int itemId = item.getItemId();
        if (itemId == R.id.editCommentButton) {
            prefillCommentToEdit();
            return true;
        } else if (itemId == R.id.deleteCommentButton) {
            confirmDeleteComment();
            return true;
        }
        return false;
    };

    /**
     * reactionInEdit is set before the menu shows so that either action works on this comment. A
     * one-element array is used so that the lambdas can record whether an item was chosen.
     */
    protected void openEditCommentMenu(Reaction comment, View view) {
        final Reaction previousReactionInEdit = reactionInEdit;
        final boolean[] itemChosen = {false};
        reactionInEdit = getOrCopyFromRealm(comment);
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.inflate(R.menu.edit_comment_menu);
        AppUtils.updatePopupMenuColor(popupMenu.getMenu().findItem(R.id.editCommentButton), BIColor.colorCallToAction());
        AppUtils.updatePopupMenuColor(popupMenu.getMenu().findItem(R.id.deleteCommentButton), BIColor.colorCallToAction());
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            itemChosen[0] = true;
            return editCommentPopupListener.onMenuItemClick(menuItem);
        });
        // Edit and delete both call enableEditMode, which keeps reactionInEdit. Closing the menu
        // without a choice restores the earlier selection in edit mode and drops it otherwise.
        popupMenu.setOnDismissListener(menu -> {
            if (!itemChosen[0]) reactionInEdit = isReactionInEditMode ? previousReactionInEdit : null;
        });

        popupMenu.show();
    }

    /**
     * Asks the info task to refresh reaction data for every stored comment, replies included, sent
     * as comment entities under the reactions feature id. The task is created once, with the
     * application context, and its id list is replaced on each call.
     */
    protected void loadCommentsChildReactions() {
        // With no stored comments there is nothing to request.
        if (liveCommentsList == null || liveCommentsList.isEmpty()) {
            return;
        }

        final Context context = BaseApplicationController.getInstance();
        List<Long> entityIds = new ArrayList<>();
        if (liveCommentsList != null && liveCommentsList.isValid()) {
            for (Reaction reaction : this.liveCommentsList) {
                entityIds.add(reaction.getServerId());
            }
        }
        if (getChildReactionsInfoTask == null) {
            getChildReactionsInfoTask = new UpdateEntityReactionsInfoTask(context, realmProvider);
        }

        getChildReactionsInfoTask.setEntityIds(entityIds);
        getChildReactionsInfoTask.setFeatureId(context.getResources().getInteger(R.integer.reactions_feature_id));
        getChildReactionsInfoTask.setEntityType(reactionEntityTypeComment);
        getChildReactionsInfoTask.execute();
    }

    /**
     * Does nothing for an entity server id of 0. The previous load subscriber is disposed so that
     * only the latest load's callbacks run. The task is built once; later calls only reset its
     * ids, which are the same final values.
     */
    public void loadComments() {
        if (entityServerId == 0L) return;
        if (refreshCommentsObserver != null) {
            refreshCommentsObserver.dispose();
        }

        refreshCommentsObserver = new LoadCommentsSubscriber();
        if (getReactionsForEntityTask == null) {
            getReactionsForEntityTask = new GetReactionsForEntityTask(realmProvider, context, featureId, entityServerId, entityType, "Comment", BATCH_SIZE, true, true);
        } else {
            getReactionsForEntityTask.setEntityId(entityServerId);
            getReactionsForEntityTask.setFeatureId(featureId);
        }

        getReactionsForEntityTask.execute(refreshCommentsObserver);
    }

    /**
     * Forwards the result to the image selector; the host activity must call this for a picked
     * image to reach the comment.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return imageSelectorHandler.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Forwards permission results to the image selector, which requests them when picking an
     * image.
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return imageSelectorHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Stores the key for an adapter created later and passes it straight on if the adapter already
     * exists.
     */
    public void setParentIdentificationKey(String key) {
        parentIdentificationKey = key;
        if (listAdapter != null) listAdapter.setParentIdentificationKey(key);
    }

    /**
     * Shows the list or the empty label, never both.
     */
    protected void setCommentsListVisibility(boolean isVisible) {
        if (isVisible) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyListView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The text is trimmed, so whitespace-only input is rejected with a dialog and nothing is
     * saved.
     */
    protected void validateAndSendComment() {
        String text = feedbackComponent.getRichTextControl().getCurrentValue().trim();

        if (TextUtils.isEmpty(text)) {
            InfoDialog dialog = InfoDialog.newInstance("", context.getString(R.string.comment_cannot_add_comment_without_text), context.getString(R.string.btn_title_ok));
            context.showDialog(dialog);
            return;
        }

        saveComment(text);
    }

    /**
     * Clears the pending image; on the next save the comment's media URL is set to null.
     */
    protected final View.OnClickListener removeImageFromComment = v -> {
        commentImageUrl = null;
        this.feedbackComponent.updateUI(null);
    };

    /**
     * Enters edit mode and copies the chosen comment's text and image into the input, so the next
     * send updates that comment.
     */
    protected void prefillCommentToEdit() {
        if (reactionInEdit == null) return;
        enableEditMode();
        feedbackComponent.getRichTextControl().setText(reactionInEdit.getText());
        commentImageUrl = reactionInEdit.getMediaUrl();
        feedbackComponent.updateUI(commentImageUrl);
    }

    /**
     * Entering edit mode keeps reactionInEdit through the menu's dismiss listener. Choosing No
     * then clears both the mode and the selection.
     */
    protected void confirmDeleteComment() {
        enableEditMode();
        final ConfirmationDialog dialog = ConfirmationDialog.newInstance(context.getString(R.string.warning_label),
                context.getString(R.string.comment_delete_alert_title),
                context.getString(R.string.btn_title_yes),
                context.getString(R.string.btn_title_no));

        dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                deleteComment();
            }

            @Override
            public void onNegative() {
                isReactionInEditMode = false;
                reactionInEdit = null;
            }
        });

        context.showDialog(dialog);
    }

    /**
     * The task is built once with the first comment's id and later calls only swap the id. The
     * edit state is cleared right after execute, so the result callbacks do not use it.
     */
    protected void deleteComment() {
        if (reactionInEdit == null) return;

        showProgressBar(true);

        if (deleteCommentSubscriber != null) {
            deleteCommentSubscriber.dispose();
        }
        deleteCommentSubscriber = new DeleteCommentSubscriber();
        if (deleteCommentTask == null) {
            deleteCommentTask = new DeleteCommentTask(realmProvider, context, (int) featureId, reactionInEdit.getServerId());
        } else {
            deleteCommentTask.setCommentId(reactionInEdit.getServerId());
        }
        deleteCommentTask.execute(deleteCommentSubscriber);
        reactionInEdit = null;
        isReactionInEditMode = false;
    }

    /**
     * Reuses reactionInEdit when editing, otherwise creates a new Reaction. Edit mode and
     * reactionInEdit are then set in both cases, so the success handler can scroll to the saved
     * comment; for example, a new comment "Hi" is later found by matching the text "Hi".
     */
    protected void saveComment(String text) {
        showProgressBar(true);
        Reaction newComment = reactionInEdit != null ? reactionInEdit : new Reaction();
        newComment.setEntityType(entityType);
        newComment.setEntityId(entityServerId);
        newComment.setReactionType("Comment");
        newComment.setText(text);

        // An explicit null removes an existing image when an edited comment no longer has one.
        if (commentImageUrl != null) {
            newComment.setMediaUrl(commentImageUrl);
        } else {
            newComment.setMediaUrl(null);
        }

        // The parent is stored as a detached copy, so a live object from the Realm is not placed
        // inside the unmanaged comment.
        if (commentParentReaction != null) {
            newComment.setParentReaction(getOrCopyFromRealm(commentParentReaction));
        }

        isReactionInEditMode = true;
        reactionInEdit = newComment;
        saveCommentTask(reactionInEdit);
    }

    /**
     * Builds a new task for each save, unlike the reused delete and load tasks. The previous
     * subscriber is disposed so that only the latest save reports back.
     */
    protected void saveCommentTask(Reaction reaction) {
        if (saveCommentObserver != null) {
            saveCommentObserver.dispose();
        }
        saveCommentObserver = new SaveCommentSubscriber();
        saveReactionTask = new SaveReactionTask(realmProvider, context, (int) featureId, reaction, entityType);
        saveReactionTask.execute(saveCommentObserver);
    }

    /**
     * Resets the input, the image and both modes, then scrolls to the saved comment.
     */
    protected void onSaveCommentSuccessful(Boolean result) {
        recyclerView.requestFocus();
        showProgressBar(false);
        feedbackComponent.getRichTextControl().setText("");
        commentImageUrl = null;
        // Captured before the reset below. Because saveComment always sets edit mode, this is the
        // saved reaction.
        Reaction commentPositionToScrollAfterTaskExecution = isReactionInEditMode ? reactionInEdit : null;

        reactionInEdit = null;
        isReactionInEditMode = false;
        commentParentReaction = null;
        isReactionInReplyMode = false;
        feedbackComponent.updateUI(null);
        scrollToComments(commentPositionToScrollAfterTaskExecution);
    }

    /**
     * Keeps the text, image and edit state so the user can retry. Nothing is touched once the
     * activity is destroyed.
     */
    protected void onSaveCommentError(Throwable throwable) {
        if (context.isDestroyed()) {
            return;
        }
        showProgressBar(false);

        context.showToast(context.getString(R.string.failed_to_save_comment), Toast.LENGTH_LONG);
    }

    /**
     * Only hides progress; the list follows the stored data through allCommentsUpdatedListener.
     */
    protected void onDeleteCommentSuccessful(Boolean result) {
        showProgressBar(false);
    }

    protected void onDeleteCommentError(Throwable throwable) {
        if (context.isDestroyed()) {
            return;
        }
        showProgressBar(false);

        context.showToast(context.getString(R.string.failed_to_delete_comment), Toast.LENGTH_LONG);
    }

    /**
     * Uses the activity's progress view when one exists. Otherwise it passes the operation codes
     * to the activity and disables the parent layout's fields while showing, re-enabling them when
     * hidden.
     */
    private void showProgressBar(boolean show) {
        View progressView = context.findViewById(R.id.progressBar);
        if (progressView == null) {
            // No progress view on screen: let the activity show/dismiss its own progress
            if (show) {
                context.acceptOperation(31);
                PlatformUtils.changeFieldState(parentRootLayout, false);
            } else {
                context.acceptOperation(32);
                PlatformUtils.changeFieldState(parentRootLayout, true);
            }
        } else {
            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns a detached copy of a live managed object. Null, unmanaged or invalid objects are
     * returned unchanged.
     */
    protected Reaction getOrCopyFromRealm(Reaction comment) {
        return (comment != null && comment.isManaged() && comment.isValid()) ? realm.copyFromRealm(comment) : comment;
    }

    /**
     * Must be called before initListeners to affect which input buttons are wired.
     */
    public void setEnabled(boolean isEnabled) {
        this.addCommentEnabled = isEnabled;
    }

    /**
     * Scrolls to position 0, the newest top-level comment.
     */
    protected void scrollToComments() {
        scrollToComments(null);
    }

    /**
     * Waits before scrolling so the list can lay out: 100 ms normally, or 500 ms when the keyboard
     * is being shown as well.
     */
    protected void scrollToComments(Reaction comment) {
        long delay = 100;

        if (shouldShowKeyboard) {
            KeyboardUtils.showSoftKeyboard(feedbackComponent.getRichTextControl());
            delay = 500;
            shouldShowKeyboard = false;
        }

        // The lambda reads listAdapter and commentsList when it runs, not when it is posted, so it
        // sees the list as rebuilt in the meantime.
        new Handler().postDelayed(
                () -> {
                    if (listAdapter == null) {
                        return;
                    }
                    if (listAdapter.getItemCount() == 0) {
                        return;
                    }
                    if (commentsList.size() == 0) {
                        return;
                    }

                    // The target is the first row whose text equals the given comment's text, or
                    // whose server id matches when the comment has no text. With no comment given,
                    // no row matches and position 0, the newest top-level comment, is used.
                    Reaction customComment = commentsList.stream()
                            .filter(item -> {
                                if (comment != null) {
                                    return comment.getText() != null
                                            ? comment.getText().equals(item.getText())
                                            : Objects.equals(comment.getServerId(), item.getServerId());
                                } else {
                                    return false;
                                }
                            }).findFirst().orElse(null);

                    int position = customComment == null
                            ? 0
                            : commentsList.indexOf(customComment);

                    // A matched item always has an index of 0 or more, so this only guards against
                    // indexOf failing to find it.
                    if (position < 0) return;

                    // If no view is laid out for that adapter position, nothing scrolls.
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                    if (viewHolder != null) {
                        // The row's offset inside the RecyclerView plus the RecyclerView's offset
                        // gives the target in the NestedScrollView's coordinates.
                        float y = recyclerView.getY() + viewHolder.itemView.getY();
                        nestedScrollView.smoothScrollTo(0, (int) y);
                    }
                }, delay);
    }

    /**
     * Leaving reply mode also drops the reply parent, so an edit is never saved as a reply.
     */
    public void enableEditMode() {
        if (isReactionInReplyMode) {
            isReactionInReplyMode = false;
            commentParentReaction = null;
        }

        isReactionInEditMode = true;
    }

    /**
     * Leaving edit mode also drops the selected comment, so a reply always creates a new comment.
     */
    public void enableReplyMode() {
        if (isReactionInEditMode) {
            isReactionInEditMode = false;
            reactionInEdit = null;
        }
        isReactionInReplyMode = true;
    }

    /**
     * Read by LoadCommentsSubscriber only when a scroll has been requested with
     * setShouldScrollToComments.
     */
    public void setScrollToCommentId(long commentId) {
        this.scrollToCommentId = commentId;
    }

    public void setShouldScrollToComments(boolean shouldScrollToComments) {
        this.shouldScrollToComments = shouldScrollToComments;
    }

    /**
     * Affects only the next scrollToComments call.
     */
    public void setShouldShowKeyboard(boolean shouldShowKeyboard) {
        this.shouldShowKeyboard = shouldShowKeyboard;
    }

    /**
     * The base class handles errors first; a disposed subscriber, one that was replaced or
     * disposed in onDestroy, then ignores results.
     */
    public final class SaveCommentSubscriber extends DefaultSingleSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (isDisposed()) {
                return;
            }
            onSaveCommentError(e);
        }

        @Override
        public void onSuccess(Boolean result) {
            if (isDisposed()) {
                return;
            }

            onSaveCommentSuccessful(result);
            trackAnalyticsActionCommentAdded();
        }
    }

    public class DeleteCommentSubscriber extends DefaultSingleSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (isDisposed()) {
                return;
            }
            onDeleteCommentError(e);
        }

        @Override
        public void onSuccess(Boolean result) {
            if (isDisposed()) {
                return;
            }
            onDeleteCommentSuccessful(result);
        }
    }

    /**
     * A success stops the pull-to-refresh indicator; errors go only to the base class.
     */
    protected final class LoadCommentsChildReactionSubscriber extends DefaultSingleSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (isDisposed()) {
                return;
            }
        }

        @Override
        public void onSuccess(Boolean result) {
            if (isDisposed()) {
                return;
            }

            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Both outcomes stop the refresh indicator and carry out a pending scroll request once. On
     * error the scroll still uses whatever is stored locally.
     */
    protected final class LoadCommentsSubscriber extends DefaultSingleSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (isDisposed()) {
                return;
            }

            swipeRefreshLayout.setRefreshing(false);
            if (shouldScrollToComments) {
                if (scrollToCommentId != 0L) {
                    // A Reaction carrying only the requested server id, built so scrollToComments
                    // can match the row by that id.
                    Reaction comment = new Reaction();
                    comment.setServerId(scrollToCommentId);
                    scrollToComments(comment);
                    shouldScrollToComments = false;
                } else {
                    scrollToComments();
                    shouldScrollToComments = false;
                }
            }
        }

        @Override
        public void onSuccess(Boolean result) {
            if (isDisposed()) {
                return;
            }

            swipeRefreshLayout.setRefreshing(false);
            if (shouldScrollToComments) {
                if (scrollToCommentId != 0L) {
                    // Same placeholder as in onError: only the server id is set, for matching the
                    // row.
                    Reaction comment = new Reaction();
                    comment.setServerId(scrollToCommentId);
                    scrollToComments(comment);
                } else {
                    scrollToComments();
                }
                shouldScrollToComments = false;
            }
        }
    }
}
