/*
 * Sends up and down votes for an entity and opens the list of who voted. Each of the four public
 * vote methods maps to one operation type and calls voteEntity. voteEntity adds a new subscriber
 * to a shared CompositeDisposable and runs a VoteEntityTask with the subclass's reaction type.
 * Earlier subscribers are not cancelled, so every pending vote can still report back until dispose
 * clears the container. On success the subscriber calls the analytics hook and then the subclass
 * callback; on error it calls the error hook.
 */
package dk.alririo.bireactionstandardutils.utils;

import android.content.Context;
import android.content.Intent;

import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.interfaces.ReactionsStandardsApplicationHandler;
import dk.alririo.bireactionstandardutils.tasks.VoteEntityTask;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedConfigurationModel;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.utils.RealmProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.realm.Realm;
import io.realm.RealmResults;

public abstract class BaseItemVoteReactionHandler {

    protected final Context context;

    protected final RealmProvider realmProvider;
    protected final Realm realm;

    /**
     * Holds every vote subscriber. RxJava's CompositeDisposable disposes anything added after it
     * is disposed, so votes sent after dispose never reach the callbacks.
     */
    protected final CompositeDisposable updateLikesContainer = new CompositeDisposable();

    protected RealmResults<EntityCountReaction> likesCountResult;

    /**
     * Only the most recent task is kept here; each vote replaces it.
     */
    protected VoteEntityTask voteEntityTask;

    public BaseItemVoteReactionHandler(Context context,
                                       RealmProvider realmProvider) {

        this.context = context;

        this.realmProvider = realmProvider;
        this.realm = realmProvider.getRealm();

    }

    public void onAddDownVote(long featureId, long entityId) {
        voteEntity(featureId, entityId, VoteEntityTask.OperationType.ADD_DOWN_VOTE);
    }

    public void onDeleteDownVote(long featureId, long entityId) {
        voteEntity(featureId, entityId, VoteEntityTask.OperationType.DELETE_DOWN_VOTE);
    }

    public void onAddUpVote(long featureId, long entityId) {
        voteEntity(featureId, entityId, VoteEntityTask.OperationType.ADD_UP_VOTE);
    }

    public void onDeleteUpVote(long featureId, long entityId) {
        voteEntity(featureId, entityId, VoteEntityTask.OperationType.DELETE_UP_VOTE);
    }

    /**
     * The subscriber is added to the container before the task runs, so dispose can silence it
     * even while the task is in flight.
     */
    private void voteEntity(long featureId, long entityId, VoteEntityTask.OperationType operationType) {
        UpdateVoteSubscriber updateVoteSubscriber = new UpdateVoteSubscriber(entityId, operationType);
        updateLikesContainer.add(updateVoteSubscriber);
        voteEntityTask = new VoteEntityTask(realmProvider, context, featureId, entityId, getReactionType(), operationType);
        voteEntityTask.execute(updateVoteSubscriber);
    }

    /**
     * Ends all pending vote callbacks at once; this container cannot be reused afterwards.
     */
    public void dispose() {
        if (likesCountResult != null && likesCountResult.isValid()) {
            likesCountResult.removeAllChangeListeners();
        }
        updateLikesContainer.dispose();
    }

    protected abstract void onSaveVoteError();

    protected abstract void onSaveVoteSuccessful(long entityId, VoteEntityTask.OperationType operationType);

    protected abstract String getReactionType();

    public abstract void trackAnalyticsActionVoted(long entityId, VoteEntityTask.OperationType operationType);

    public void openWhoReacted(long featureId, long entityId, String entityType, String reactionType) {
        Intent intent = ReactionsStandardsApplicationHandler.getInstance().getWhoReactedListActivityIntent(context, featureId, entityType, entityId);
        intent.putExtra("ENTITY_ID_EXTRA", entityId);
        intent.putExtra("ENTITY_TYPE_EXTRA", entityType);
        intent.putExtra("REACTION_TYPE_EXTRA", reactionType);
        intent.putExtra("FEATURE_ID_EXTRA", featureId);

        WhoReactedConfigurationModel whoReactedConfigurationModel = new WhoReactedConfigurationModel();

        // "DownVoting" and "UpVoting" pick matching labels; any other value sends a configuration
        // with none of these labels set.
        switch (reactionType) {
            case "DownVoting":
                whoReactedConfigurationModel.setReactionsTitleLabelResId(R.string.who_reacted_list_title);
                whoReactedConfigurationModel.setNoReactionsLabelResId(R.string.comments_no_downvotes_label);
                whoReactedConfigurationModel.setOneReactionLabelResId(R.string.comments_one_downvotes_label);
                whoReactedConfigurationModel.setMultipleReactionsLabelResId(R.string.comments_downvotes_label);
                break;

            case "UpVoting":
                whoReactedConfigurationModel.setReactionsTitleLabelResId(R.string.who_reacted_list_title);
                whoReactedConfigurationModel.setNoReactionsLabelResId(R.string.comments_no_upvotes_label);
                whoReactedConfigurationModel.setOneReactionLabelResId(R.string.comments_one_upvotes_label);
                whoReactedConfigurationModel.setMultipleReactionsLabelResId(R.string.comments_upvotes_label);
                break;
        }

        intent.putExtra("CONFIGURATION_EXTRA", whoReactedConfigurationModel);
        context.startActivity(intent);
    }

    protected final class UpdateVoteSubscriber extends DefaultSingleSubscriber<Boolean> {

        private final long entityId;
        private final VoteEntityTask.OperationType operationType;

        public UpdateVoteSubscriber(long entityId, VoteEntityTask.OperationType operationType) {
            this.entityId = entityId;
            this.operationType = operationType;
        }

        @Override
        public void onError(Throwable throwable) {
            // The parent handler always runs first; the subclass error hook is skipped once the
            // container has been disposed.
            super.onError(throwable);
            if (isDisposed()) {
                return;
            }
            onSaveVoteError();
        }

        @Override
        public void onSuccess(Boolean success) {
            if (isDisposed()) {
                return;
            }

            // Analytics is recorded before the subclass callback, with the same entity and
            // operation.
            trackAnalyticsActionVoted(entityId, operationType);
            onSaveVoteSuccessful(entityId, operationType);
        }
    }
}
