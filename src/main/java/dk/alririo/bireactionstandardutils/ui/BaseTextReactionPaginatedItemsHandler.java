/*
 * Keeps a live Realm query for the top-level reactions of one entity across one or more reaction
 * types and signals every change through onConversationUpdateStatusUpdatedEvent. Call
 * setRealmProvider first to open the Realm, then initParams, then initTextReactionsRealm.
 * onCleared disposes subscriptions, detaches the listener and closes the Realm. Sort field and
 * page size are settable.
 */
package dk.alririo.bireactionstandardutils.ui;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import lombok.Getter;
import lombok.Setter;

public class BaseTextReactionPaginatedItemsHandler{

    protected Realm realm;
    protected RealmProvider realmProvider;

    protected RealmResults<Reaction> topLevelTextReactions;

    @Getter
    protected SingleLiveEvent<Resource<Boolean>> onConversationUpdateStatusUpdatedEvent
            = new SingleLiveEvent<>();

    @Getter
    protected SingleLiveEvent<Resource<Boolean>> onLoadTextReactionsEvent = new SingleLiveEvent<>();
    protected String entityType;
    /**
     * The single-type constructor wraps its argument in a one-element array, so the query always
     * matches with in().
     */
    protected String[] reactionTypes;
    protected long entityId;
    protected long featureId;

    @Getter
    @Setter
    protected int pageSize = 0;
    @Getter
    @Setter
    protected String sortBy =  "createdTimestamp";
    @Getter
    @Setter
    protected boolean sortAscending = false;


    /**
     * Disposed in onCleared.
     */
    protected CompositeDisposable updateReactionsContainer = new CompositeDisposable();

    public BaseTextReactionPaginatedItemsHandler(String entityType,  String[] reactionTypes) {
        this.entityType = entityType;
        this.reactionTypes = reactionTypes;
    }

    public BaseTextReactionPaginatedItemsHandler(String entityType, String reactionType) {
        this.entityType = entityType;
        this.reactionTypes = new String[]{reactionType};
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

    public RealmResults<Reaction> getTopLevelTextReactions() {
        return topLevelTextReactions;
    }

    public SingleLiveEvent<Resource<Boolean>> getOnConversationUpdateStatusUpdatedEvent() {
        return onConversationUpdateStatusUpdatedEvent;
    }

    public SingleLiveEvent<Resource<Boolean>> getOnLoadTextReactionsEvent() {
        return onLoadTextReactionsEvent;
    }

    public void initParams(long featureId, long entityId) {
        this.featureId = featureId;
        this.entityId = entityId;
    }

    //region Lifecycle

    public void initRealm() {
        // Opens a Realm only when none is open or the previous one was closed.
        if (realm == null || realm.isClosed()) {
            this.realm = realmProvider.getRealm();
        }
    }

    public void onCleared() {
        if (updateReactionsContainer != null) {
            updateReactionsContainer.dispose();
        }
        // Listeners are removed before the Realm is closed, while the results are still valid.
        if (topLevelTextReactions != null && topLevelTextReactions.isValid()) {
            topLevelTextReactions.removeAllChangeListeners();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }


    public void initTextReactionsRealm() {
        // Detaches the old results' listener so that re-initialising does not stack callbacks.
        if (topLevelTextReactions != null && topLevelTextReactions.isValid()) {
            topLevelTextReactions.removeAllChangeListeners();
        }

        RealmQuery<Reaction> query = realm.where(Reaction.class)
                .equalTo("entityId", entityId)
                .isNull("parentReaction")
                .equalTo("featureId", featureId)
                .equalTo("entityType", entityType)
                .in("reactionType", reactionTypes);

        // Results are kept in the field; callers read topLevelTextReactions after each event.
        this.topLevelTextReactions = applyTopLevelReactionQuery(query)
                .findAll();

        topLevelTextReactions.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<Reaction>>() {
            @Override
            public void onChange(RealmResults<Reaction> collection, OrderedCollectionChangeSet changeSet) {
                // Every change set, whether insertions, deletions or modifications, posts the same
                // success value; postValue lets the Realm callback thread hand the value to
                // LiveData observers on the main thread.
                onConversationUpdateStatusUpdatedEvent.postValue(Resource.success(true));
            }
        });
    }

    protected RealmQuery applyTopLevelReactionQuery(RealmQuery<Reaction> query){
        // serverId breaks ties when sortBy values are equal, e.g. two reactions with the same
        // timestamp keep a stable order by id.
        return query.sort(sortBy, Sort.ASCENDING, "serverId", Sort.ASCENDING);
    }

}
