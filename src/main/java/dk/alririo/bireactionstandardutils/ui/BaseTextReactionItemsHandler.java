/*
 * Builds a flat list of detached top-level reactions for one entity, each followed by its child
 * reactions, from a live Realm query. Call setRealmProvider to open the Realm and initParams to
 * set the ids before loadRealmCommentList. That method registers a change listener that rebuilds
 * the list and, when rows are inserted, refreshes reaction info for the listed comments.
 * refreshComments runs a server fetch whose subscriber reports its outcome through
 * onConversationUpdateStatusUpdatedEvent and the listener. onCleared disposes pending subscribers,
 * removes listeners and closes the Realm.
 */
package dk.alririo.bireactionstandardutils.ui;

import android.content.Context;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.tasks.GetReactionsForEntityTask;
import dk.alririo.bireactionstandardutils.tasks.UpdateEntityReactionsInfoTask;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class BaseTextReactionItemsHandler {

    public static final Integer BATCH_SIZE = 0;
    private Realm realm;
    private RealmProvider realmProvider;
    private TextReactionListListener listener;

    @Getter
    protected ArrayList<Reaction> commentsList = new ArrayList<>();
    private String reactionType;
    private String entityType;

    @Getter
    private boolean isEditable = false;

    @Getter
    private RealmResults<Reaction> liveTopLevelCommentsList;

    //OPERATIONS
    @Getter
    private SingleLiveEvent onCommentsRefreshedEvent = new SingleLiveEvent();

    @Getter
    private
    SingleLiveEvent<Resource<Boolean>> onConversationUpdateStatusUpdatedEvent = new SingleLiveEvent<>();
    private long entityId;
    private long featureId;
    private CompositeDisposable updateReactionsContainer = new CompositeDisposable();
    /**
     * Created lazily on the first refresh and reused; later refreshes update only entityId and
     * featureId, so entityType and reactionType are fixed at creation.
     */
    private GetReactionsForEntityTask getTextReactionsForConversationTask;

    private Context context;
    private UpdateEntityReactionsInfoTask getChildReactionsInfoTask;


    public BaseTextReactionItemsHandler(Context context, String entityType, String reactionType) {
        this.context = context;
        this.entityType = entityType;
        this.reactionType = reactionType;
    }

    public Realm getRealm() {
        return realm;
    }

    public RealmProvider getRealmProvider() {
        return realmProvider;
    }

    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
        initRealm();
    }

    public void initParams(long featureId, long entityId) {
        this.featureId = featureId;
        this.entityId = entityId;
    }


    //region Public Methods
    public void setListener(TextReactionListListener listener) {
        this.listener = listener;
    }

//endregion

    //region Lifecycle

    public void initRealm() {
        // Opens a Realm only when none is open, so calling setRealmProvider twice does not leave
        // an extra instance open.
        if (realm == null || realm.isClosed()) {
            this.realm = realmProvider.getRealm();
        }
    }

    /**
     * Disposes first so that late task results find their subscriber disposed and return early;
     * listeners are removed before close, while the results are still valid.
     */
    public void onCleared() {
        if (updateReactionsContainer != null) {
            updateReactionsContainer.dispose();
        }
        if (liveTopLevelCommentsList != null && liveTopLevelCommentsList.isValid()) {
            liveTopLevelCommentsList.removeAllChangeListeners();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }


//endregion

    //region Private Methods
    private OrderedRealmCollectionChangeListener<RealmResults<Reaction>> getTopLevelCommentChangeListener() {
        return (collection, changeSet) -> {
            // A change set with both insertions and deletions or modifications takes this branch
            // only, so no reaction-info refresh runs for it.
            if (changeSet.getDeletions().length > 0 || changeSet.getChanges().length > 0) {
                updateCommentsUiData();
            } else if (changeSet.getInsertions().length > 0) {
                updateCommentsUiData();
                refreshCommentsReactions();
            }
        };
    }
//endregion

    //region Load and Update

    /**
     * Updates Top Level Comments from Realm
     */
    public void loadRealmCommentList() {
        // Detaches the previous results' listener so that repeated loads do not stack callbacks.
        if (liveTopLevelCommentsList != null && liveTopLevelCommentsList.isValid()) {
            liveTopLevelCommentsList.removeAllChangeListeners();
        }

        // Top-level means parentReaction is null; all five fields must match.
        RealmQuery<Reaction> query = realm.where(Reaction.class)
                .equalTo("entityId", entityId)
                .isNull("parentReaction")
                .equalTo("featureId", featureId)
                .equalTo("entityType", entityType)
                .equalTo("reactionType", reactionType);

        this.liveTopLevelCommentsList = applyTopLevelReactionQuery(query)
                .findAll();
        liveTopLevelCommentsList.addChangeListener(getTopLevelCommentChangeListener());
        // Builds the list at once, because the listener only reacts to later changes.
        updateCommentsUiData();
    }

    protected RealmQuery applyTopLevelReactionQuery(RealmQuery<Reaction> query){
        // Overridable hook; the default shows the newest comments first.
        return query.sort("createdTimestamp", Sort.DESCENDING);
    }

    private RealmResults<Reaction> getSubCommentsList(long parentServerId) {
        // Children are matched by the parent's serverId and reactionType only, not by entity or
        // feature.
        return realm.where(Reaction.class)
                .equalTo("parentReaction.serverId", parentServerId)
                .equalTo("reactionType", reactionType)
                .sort("createdTimestamp", Sort.ASCENDING)
                .findAll();
    }

    public void updateCommentsUiData() {
        // Rebuilt from scratch each time, so positions stay aligned with the live results after
        // any change.
        commentsList.clear();

        for (Reaction realmComment : liveTopLevelCommentsList) {
            commentsList.add(realm.copyFromRealm(realmComment));
            RealmResults<Reaction> subCommentList = getSubCommentsList(realmComment.getServerId());
            commentsList.addAll(realm.copyFromRealm(subCommentList));
        }

        // Fires once per rebuild, after the whole list is filled.
        onCommentsRefreshedEvent.call();
    }

    public void refreshComments() {
        // A zero entityId skips the fetch entirely, and no event or listener callback fires.
        if (entityId == 0) return;

        if (getTextReactionsForConversationTask == null) {
            getTextReactionsForConversationTask = new GetReactionsForEntityTask(realmProvider, context,
                    featureId, entityId, entityType, reactionType, BATCH_SIZE, true, true);
        } else {
            getTextReactionsForConversationTask.setEntityId(entityId);
            getTextReactionsForConversationTask.setFeatureId(featureId);
        }
        LoadMessagesSubscriber loadMessagesSubscriber = new LoadMessagesSubscriber();
        // Registered so that onCleared can dispose it, which makes its callbacks return early.
        updateReactionsContainer.add(loadMessagesSubscriber);

        getTextReactionsForConversationTask.execute(loadMessagesSubscriber);
    }
//endregion

    //region Refresh Reactions Counter

    public void refreshCommentsReactions() {
        // An empty list sends no request.
        if (commentsList.isEmpty()) return;

        List<Long> commentIds = new ArrayList<>();

        // Ids come from commentsList, so child comments are included; if the live results are
        // invalid, the task still runs, with an empty id list.
        if (liveTopLevelCommentsList != null && liveTopLevelCommentsList.isValid()) {
            for (Reaction reaction : commentsList) {
                commentIds.add(reaction.getServerId());
            }
        }

        if (getChildReactionsInfoTask == null) {
            getChildReactionsInfoTask = new UpdateEntityReactionsInfoTask(context, realmProvider);
        }

        getChildReactionsInfoTask.setEntityIds(commentIds);
        // Feature id comes from a resource value, not from the handler's featureId, and the task's
        // entity type is set to reactionType.
        getChildReactionsInfoTask.setFeatureId(context.getResources().getInteger(R.integer.reactions_feature_id));
        getChildReactionsInfoTask.setEntityType(reactionType);
        getChildReactionsInfoTask.execute();
    }

    //endregion
    public Reaction getClickedComment(int position) {
        // Returns null when the position is at or past the list size or when the live results are
        // invalid.
        if (commentsList != null && liveTopLevelCommentsList.isValid() && position < commentsList.size()) {
            return commentsList.get(position);
        }
        return null;
    }

    private void onConversationUpdateSuccessful() {
        onConversationUpdateStatusUpdatedEvent.setValue(Resource.success(true));
        if (listener != null) {
            listener.onRefreshFinished();
        }
    }

    protected final class LoadMessagesSubscriber extends DefaultSingleSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // super.onError runs even when disposed; only this handler's own reaction is skipped.
            if (isDisposed()) {
                return;
            }
            onConversationUpdateError(e);
        }

        @Override
        public void onSuccess(Boolean conversationUpdated) {
            if (isDisposed()) {
                return;
            }
            onConversationUpdateSuccessful();
        }
    }

    private void onConversationUpdateError(Throwable e) {
        // A 404 only calls onEntityNotFoundOnServer: no error value is posted and
        // onRefreshFinished is not called. Any other error posts Resource.error with the message
        // and then finishes the refresh.
        if (e instanceof HTTPException && ((HTTPException) e).getErrorCode() == 404) {
            if (listener != null) {
                listener.onEntityNotFoundOnServer();
            }
        } else {
            onConversationUpdateStatusUpdatedEvent.setValue(Resource.error(e.getMessage()));

            if (listener != null) {
                listener.onRefreshFinished();
            }
        }
    }

    public interface TextReactionListListener {

        void onRefreshFinished();

        void onEntityNotFoundOnServer();
    }
}
