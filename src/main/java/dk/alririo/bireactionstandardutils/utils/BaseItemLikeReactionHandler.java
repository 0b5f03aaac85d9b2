/*
 * Handles liking an item or a comment and keeps a cached like count for the item. getLikesCount
 * queries the EntityCountReaction "Like" records for the entity and keeps likesCount in step
 * through a change listener. saveLike and deleteLike build a detached Like reaction and run a save
 * or delete task with an UpdateLikeSubscriber. Before each task they dispose the previous
 * subscriber, so only the newest request reaches the callbacks. The subscriber sends success to
 * the item or the comment callback, depending on whether a comment reaction was given. dispose
 * detaches the listener and the current subscriber.
 */
package dk.alririo.bireactionstandardutils.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.interfaces.ReactionsStandardsApplicationHandler;
import dk.alririo.bireactionstandardutils.tasks.DeleteReactionTask;
import dk.alririo.bireactionstandardutils.tasks.SaveReactionTask;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedConfigurationModel;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.utils.RealmProvider;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

public abstract class BaseItemLikeReactionHandler {

    protected final Context context;
    protected final RealmProvider realmProvider;
    protected final Realm realm;
    protected RealmResults<EntityCountReaction> likesCountResult;
    protected UpdateLikeSubscriber updateLikeSubscriber;
    protected SaveReactionTask saveReactionTask;
    protected DeleteReactionTask deleteLikeTask;
    /**
     * Starts at -1 until a count is bound; bindLikesCount then sets it to the record's count, or
     * to null when no record matches.
     */
    protected Integer likesCount = -1;
    /**
     * Created on the constructing thread's Looper and used to delay listener registration while a
     * write transaction is open.
     */
    final Handler handler = new Handler();

    public BaseItemLikeReactionHandler(Context context,
                                       RealmProvider realmProvider) {

        this.context = context;
        this.realmProvider = realmProvider;
        this.realm = realmProvider.getRealm();
    }

    /**
     * Opens the who-reacted screen with the reaction type fixed to "Like" and with like-specific
     * title and count labels.
     */
    public void openWhoLikedMy(long featureId, long entityId, String entityType) {
        Intent intent = ReactionsStandardsApplicationHandler.getInstance().getWhoReactedListActivityIntent(context, featureId, entityType, entityId);
        intent.putExtra("ENTITY_ID_EXTRA", entityId);
        intent.putExtra("ENTITY_TYPE_EXTRA", entityType);
        intent.putExtra("REACTION_TYPE_EXTRA", "Like");
        intent.putExtra("FEATURE_ID_EXTRA", featureId);

        WhoReactedConfigurationModel whoReactedConfigurationModel = new WhoReactedConfigurationModel();
        whoReactedConfigurationModel.setReactionsTitleLabelResId(R.string.who_liked_list_title);
        whoReactedConfigurationModel.setNoReactionsLabelResId(R.string.comments_no_likes_label);
        whoReactedConfigurationModel.setOneReactionLabelResId(R.string.comments_one_like_label);
        whoReactedConfigurationModel.setMultipleReactionsLabelResId(R.string.comments_likes_label);

        intent.putExtra("CONFIGURATION_EXTRA", whoReactedConfigurationModel);
        context.startActivity(intent);
    }

    public void getLikesCount(long featureId, final long itemId) {

        // Calling this again for another item detaches the old result first, so only the latest
        // item drives likesCount.
        if (likesCountResult != null && likesCountResult.isValid()) {
            likesCountResult.removeAllChangeListeners();
        }
        likesCountResult = realm.where(EntityCountReaction.class)
                .equalTo("entityId", itemId)
                .equalTo("reactionType", "Like")
                .equalTo("entityType", getEntityType())
                .findAll();

        // While a write transaction is open, registration is posted to the handler to run on a
        // later message instead of right away.
        if (realm.isInTransaction()) {
            handler.post(() -> likesCountResult.addChangeListener(likesCountChangedListener));
        } else {
            likesCountResult.addChangeListener(likesCountChangedListener);
        }

        // Binds the current value at once, so likesCount is set without waiting for a change.
        bindLikesCount(likesCountResult.first(null));
    }

    protected final OrderedRealmCollectionChangeListener<RealmResults<EntityCountReaction>> likesCountChangedListener =
            (results, changeSet) -> bindLikesCount(results.first(null));


    /**
     * For example, a cached 3 and a record of 3 change nothing; a cached 3 and no record give
     * null; a cached null and a record of 5 give 5.
     */
    protected void bindLikesCount(EntityCountReaction reactionCount) {
        if (likesCount == null && reactionCount == null) {
            return;
        }
        if (likesCount != null && reactionCount != null && likesCount.equals(reactionCount.getCount())) {
            return;
        }
        likesCount = reactionCount != null ? reactionCount.getCount() : null;
    }

    /**
     * For a comment like, the given featureId and entityId are dropped: the feature id comes from
     * a resource integer, the entity id is the comment's server id, and the entity type becomes
     * "Comment".
     */
    public void saveLike(long featureId, long entityId, Reaction commentReaction) {
        String entityType;

        if (commentReaction == null) {
            entityType = getEntityType();
        } else {
            entityType = "Comment";
            featureId = context.getResources().getInteger(R.integer.reactions_feature_id);
            entityId = commentReaction.getServerId();
        }

        Reaction reaction = new Reaction();
        reaction.setEntityType(entityType);
        reaction.setEntityId(entityId);
        reaction.setReactionType("Like");

        // Disposing the earlier subscriber means a save or delete that is still running will not
        // call any callbacks.
        if (updateLikeSubscriber != null) {
            updateLikeSubscriber.dispose();
        }
        // The subscriber stores the resolved entityId, so the item callback gets the comment's
        // server id only on the comment path, where that callback is not used.
        updateLikeSubscriber = new UpdateLikeSubscriber(entityId, commentReaction, true);

        saveReactionTask = new SaveReactionTask(realmProvider, context, (int) featureId, reaction, entityType);
        saveReactionTask.execute(updateLikeSubscriber);
    }

    /**
     * Mirrors saveLike with the same entity resolution, but runs the delete task and reports
     * didLike as false.
     */
    public void deleteLike(long featureId, long entityId, Reaction commentReaction) {
        String entityType;

        if (commentReaction == null) {
            entityType = getEntityType();
        } else {
            entityType = "Comment";
            featureId = context.getResources().getInteger(R.integer.reactions_feature_id);
            entityId = commentReaction.getServerId();
        }

        Reaction reaction = new Reaction();
        reaction.setEntityType(entityType);
        reaction.setEntityId(entityId);
        reaction.setReactionType("Like");

        if (updateLikeSubscriber != null) {
            updateLikeSubscriber.dispose();
        }
        updateLikeSubscriber = new UpdateLikeSubscriber(entityId, commentReaction, false);
        deleteLikeTask = new DeleteReactionTask(realmProvider, context, (int) featureId, reaction, entityType);
        deleteLikeTask.execute(updateLikeSubscriber);
    }

    /**
     * Call when the owner goes away, so no count change or task result reaches a dead view.
     */
    public void dispose() {
        if (likesCountResult != null && likesCountResult.isValid()) {
            likesCountResult.removeAllChangeListeners();
        }

        if (updateLikeSubscriber != null) {
            updateLikeSubscriber.dispose();
        }

    }

    private Reaction getOrCopyFromRealm(Reaction reaction) {
        Reaction copy = reaction;

        if (reaction != null && reaction.isManaged() && reaction.isValid()) {
            copy = realm.copyFromRealm(reaction);
        }
        return copy;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    protected abstract String getEntityType();

    /**
     * Empty by default; the subscriber calls it only on a successful item like or unlike, never on
     * the comment path.
     */
    protected void trackAnalyticsItemLiked(long id) {

    }

    protected abstract void onSaveLikeError();

    protected abstract void onLikeUpdateSuccessful(boolean didLike, long entityId);

    protected abstract void onCommentLikeUpdateSuccessful(boolean didLike, Reaction parentReaction);

    /**
     * Carries one save or delete request's context to the callbacks and stays silent once
     * disposed.
     */
    protected class UpdateLikeSubscriber extends DefaultSingleSubscriber<Boolean> {

        private final long entityId;
        private Reaction parentReaction;
        private boolean didLike;

        public UpdateLikeSubscriber(long entityId, Reaction parentReaction, boolean didLike) {
            this.parentReaction = parentReaction;
            this.entityId = entityId;
            this.didLike = didLike;
        }

        @Override
        public void onError(Throwable throwable) {
            // The parent handler runs first; the subclass error hook is then skipped when this
            // subscriber was replaced or disposed.
            super.onError(throwable);
            if (isDisposed()) {
                return;
            }
            onSaveLikeError();
        }

        @Override
        public void onSuccess(Boolean success) {
            if (isDisposed()) {
                return;
            }

            // No comment reaction means the request was for the item itself, so analytics and the
            // item callback run; otherwise only the comment callback runs.
            if (parentReaction == null) {
                trackAnalyticsItemLiked(entityId);
                onLikeUpdateSuccessful(didLike, entityId);
            } else {
                onCommentLikeUpdateSuccessful(didLike, parentReaction);
            }
        }
    }
}
